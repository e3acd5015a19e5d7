/*
 * Captures every argument of a panel render call: the state, size modifiers, corner shape,
 * elevation, three long colour values and the content lambda. It replays that call whenever invoke
 * receives a Composer and an Integer, and returns Unit.
 */
package app.lifecycle2;

import app.compose.ContentLambda;
import app.runtime.Composer;
import app.runtime.Updater;
import app.shape.CornerShape;
import app.surface.BuiltinSerializersKt;
import app.ui.modifier.ComposeSizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final PanelState panelState;
    public final ComposeSizeModifiers theme;
    public final CornerShape shape;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final ContentLambda lambda1;
    public final int changed;

    public ContentInvoker(PanelState panelState, ComposeSizeModifiers composeSizeModifiers, CornerShape cornerShape, float f, long j, long j2, long j3, ContentLambda contentLambda, int i) {
        this.panelState = panelState;
        this.theme = composeSizeModifiers;
        this.shape = cornerShape;
        this.elevation = f;
        this.containerColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.lambda1 = contentLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured flags is forced on first, so 4 becomes 5, and the result then goes
        // through updateChangedFlags.
        int i = Updater.updateChangedFlags(this.changed | 1);
        ContentLambda contentLambda = this.lambda1;
        BuiltinSerializersKt.render(this.panelState, this.theme, this.shape, this.elevation, this.containerColor, this.contentColor, this.borderColor, contentLambda, composer, i);
        return Unit.INSTANCE;
    }
}
