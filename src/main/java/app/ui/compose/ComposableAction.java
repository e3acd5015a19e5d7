/*
 * Composable lambda that renders one captured text with one modifier as an action label, a label
 * or a caption, chosen by variant.
 */
package app.ui.compose;

import captions.Captions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import labels.Labels;

import runtime.ChangedFlags;
import runtime.Composer;

import screens.Screens;

import ui.Modifier;

public final class ComposableAction implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Modifier modifier;
    public final String text;

    /**
     * Ignores i and always builds the label variant.
     */
    public ComposableAction(int i, String text, Modifier modifier) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
    }

    /**
     * Variant comes from i2: 0 gives ActionLabel, 1 gives Label, and any other value gives
     * Caption.
     */
    public ComposableAction(String str, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                Screens.ActionLabel(ChangedFlags.update(49), composer, this.text, this.modifier);
                break;
            case 1:
                // The label call builds its flags from 7, while the other two calls build theirs
                // from 49.
                int changedFlags = ChangedFlags.update(7);
                Modifier labelModifier = this.modifier;
                Labels.Label(changedFlags, composer, this.text, labelModifier);
                break;
            default:
                Captions.Caption(ChangedFlags.update(49), composer, this.text, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
