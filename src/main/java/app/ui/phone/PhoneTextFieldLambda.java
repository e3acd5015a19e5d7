/*
 * Composable body of a phone-number text field. It reads the current text and transformation from
 * their states, remembers value, autofill, focus and keyboard callbacks keyed on the objects they
 * capture, builds the modifier chain, and hands everything to TextFields.outlinedField. The
 * remembered callbacks capture the shared SheetState, the ActionItem scope, the bring-into-view
 * requester, inputState and the FocusController. Each remember block sits in its own replace group
 * with a fixed key, so the order of these groups must stay the same across recompositions.
 */
package app.ui.phone;

import app.ui.actions.ActionLambda;
import autofill.AutofillKind;
import callbacks.SheetLambda;
import composable.ComposableContent;
import composable.ComposableContents;
import fill.BundleWriter;
import focus.FocusController;
import focus.FocusTarget;
import functions.LambdaBase;
import input.Transformation;
import jobs.ActionItem;
import app.compose.lambdas.ComposeLambdaDispatcher;
import material.FieldColors;
import material.TextFields;
import relocation.ViewRequester;
import runtime.ActivityOwner;
import runtime.ComposeDefaults;
import runtime.Composer;
import runtime.EmptyMarker;
import app.search.ui.KeyboardActionHandler;
import search.StateContentLambda;
import text.InputActions;
import text.InputOptions;
import ui.ComposeModifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneTextFieldLambda implements Function2 {
    public final SheetState state;
    public final ComposeModifier modifier;
    public final ViewRequester bringIntoViewRequester;
    public final FocusTarget focusRequester;
    public final ActionItem actionItem;
    public final ActivityOwner inputState;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final int flags;
    public final FocusController interactionSource;
    public final FieldColors keyboardActions;
    public final ActivityOwner textState;
    public final ActivityOwner prefixState;
    public final ActivityOwner suffixState;
    public final ActivityOwner transformationState;

    public PhoneTextFieldLambda(final SheetState state, final ComposeModifier modifier, final ViewRequester bringIntoViewRequester, final FocusTarget focusRequester, final ActionItem actionItem, final ActivityOwner inputState, final boolean enabled, final Function2 leadingIcon, final Function2 trailingIcon, final int flags, final FocusController interactionSource, final FieldColors keyboardActions, final ActivityOwner textState, final ActivityOwner prefixState, final ActivityOwner suffixState, final ActivityOwner transformationState) {
        this.state = state;
        this.modifier = modifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.focusRequester = focusRequester;
        this.actionItem = actionItem;
        this.inputState = inputState;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
        this.interactionSource = interactionSource;
        this.keyboardActions = keyboardActions;
        this.textState = textState;
        this.prefixState = prefixState;
        this.suffixState = suffixState;
        this.transformationState = transformationState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // Only the low two bits are kept: a value of 2 with a skipping composer skips the whole
        // body, so no callback is remembered or rebuilt in that pass.
        final int intValue = ((Number) obj2).intValue() & 0x3;
        if (intValue == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The text is read from textState on each composition that runs the body, so the field
            // shows its current value.
            final String text = (String) this.textState.getValue();
            // Each callback is remembered and only rebuilt when its inputs change.
            composer.startReplaceGroup(135306272);
            final SheetState state = this.state;
            // changedInstance compares by identity. The callback is rebuilt when a different
            // SheetState arrives, or on first composition, when the slot still holds the empty
            // marker.
            final boolean stateChanged = composer.changedInstance(state);
            Object valueCallback = composer.rememberedValue();
            final EmptyMarker empty = ComposeDefaults.EMPTY;
            if (stateChanged || valueCallback == empty) {
                valueCallback = new SheetLambda(18, state);
                composer.updateRememberedValue(valueCallback);
            }
            final LambdaBase valueLambda = (LambdaBase) valueCallback;
            composer.endGroup(false);
            final Function1 onValueChange = (Function1) valueLambda;
            // The modifier chain is built in order: the captured modifier with 1.0f, then the
            // bring-into-view requester, the focus requester, autofill, the focus-event handler,
            // the focus-changed handler, and finally the PhoneNumberTextField tag. Reordering
            // changes which modifiers wrap which.
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.e(this.modifier, 1.0f);
            final ViewRequester bringIntoViewRequester = this.bringIntoViewRequester;
            final ComposeModifier requesterModifier = androidx.compose.foundation.relocation.a_2.a(modifier, bringIntoViewRequester);
            final FocusTarget focusRequester = this.focusRequester;
            modifier = androidx.compose.ui.focus.a_2.b(requesterModifier, focusRequester);
            // A single autofill kind, PhoneNumberNational, is requested for this field.
            final List autofillKinds = kotlin.collections.z_2.c(AutofillKind.PhoneNumberNational);
            composer.startReplaceGroup(135316800);
            final boolean autofillStateChanged = composer.changedInstance(state);
            Object autofillCallback = composer.rememberedValue();
            // Same rule as the value callback: rebuilt only for a new SheetState instance or an
            // empty slot.
            if (autofillStateChanged || autofillCallback == empty) {
                autofillCallback = new SheetLambda(19, state);
                composer.updateRememberedValue(autofillCallback);
            }
            final LambdaBase autofillLambda = (LambdaBase) autofillCallback;
            composer.endGroup(false);
            modifier = BundleWriter.withAutofill(modifier, autofillKinds, (Function1) autofillLambda, composer, 48);
            composer.startReplaceGroup(135319345);
            final ActionItem scope = this.actionItem;
            // The non-short-circuit | makes both comparisons run on every composition, so each
            // records its value in the same order. With ||, a change in scope would skip the
            // requester check.
            final boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(bringIntoViewRequester);
            Object focusCallback = composer.rememberedValue();
            if (scopeChanged || focusCallback == empty) {
                focusCallback = new ActionLambda(12, scope, bringIntoViewRequester);
                composer.updateRememberedValue(focusCallback);
            }
            final Function1 onFocusEvent = (Function1) focusCallback;
            composer.endGroup(false);
            modifier = androidx.compose.ui.focus.a_2.d(modifier, onFocusEvent);
            composer.startReplaceGroup(135325871);
            final ActivityOwner inputState = this.inputState;
            // changed compares inputState by equality, while state is compared by identity. A
            // difference in either rebuilds the callback.
            final boolean inputChanged = composer.changed(inputState) | composer.changedInstance(state);
            Object inputCallback = composer.rememberedValue();
            if (inputChanged || inputCallback == empty) {
                inputCallback = new ActionLambda(13, state, inputState);
                composer.updateRememberedValue(inputCallback);
            }
            final Function1 onFocusChanged = (Function1) inputCallback;
            composer.endGroup(false);
            final ComposeModifier fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged), "PhoneNumberTextField");
            // Prefix and suffix content are remembered under fixed keys. The prefix captures both
            // the sheet state and prefixState; the suffix captures only suffixState.
            final ComposableContent prefix = ComposableContents.remember(-2131848280, new ComposeLambdaDispatcher(25, state, this.prefixState), composer);
            final ComposableContent suffix = ComposableContents.remember(-454824953, new StateContentLambda(14, this.suffixState), composer);
            // The transformation is re-read from its state on each composition, like the text.
            final Transformation transformation = (Transformation) this.transformationState.getValue();
            final InputOptions textStyle = new InputOptions(0, 4, this.flags, 115);
            composer.startReplaceGroup(135366508);
            final FocusController interactionSource = this.interactionSource;
            // Both keyboard handlers wrap the same FocusController with different kind codes, 7
            // and 8, and each is rebuilt when a new controller instance arrives.
            final boolean sourceChanged = composer.changedInstance(interactionSource);
            Object firstAction = composer.rememberedValue();
            if (sourceChanged || firstAction == empty) {
                firstAction = new KeyboardActionHandler(interactionSource, 7);
                composer.updateRememberedValue(firstAction);
            }
            final Function1 onFirstAction = (Function1) firstAction;
            composer.endGroup(false);
            // The second handler needs its own replace group and key so that its remembered slot
            // does not collide with the first.
            composer.startReplaceGroup(135362816);
            final boolean sourceChangedAgain = composer.changedInstance(interactionSource);
            Object secondAction = composer.rememberedValue();
            if (sourceChangedAgain || secondAction == empty) {
                secondAction = new KeyboardActionHandler(interactionSource, 8);
                composer.updateRememberedValue(secondAction);
            }
            final Function1 onSecondAction = (Function1) secondAction;
            composer.endGroup(false);
            // The two handlers become the first two InputActions arguments; the third is null.
            final InputActions callbacks = new InputActions(onFirstAction, onSecondAction, null, 58);
            final FieldColors keyboardActions = this.keyboardActions;
            // The remembered onValueChange and the tagged modifier reach outlinedField here,
            // together with prefix, suffix, icons, transformation and options. The trailing
            // integers are masks forwarded as given.
            TextFields.outlinedField(text, onValueChange, fieldModifier, this.enabled, null, prefix, suffix, this.leadingIcon, this.trailingIcon, transformation, textStyle, callbacks, true, 0, 0, null, keyboardActions, composer, 14155776, 24576, 492592);
        }
        return Unit.INSTANCE;
    }
}
