/*
 * Composable lambda that replays a screen-content call. It holds the seven arguments captured at
 * construction and, when invoked with a composer, passes them unchanged to
 * NavigationHelper.screenContent along with a fixed changed mask.
 */
package app.ui;

import modifier.Modifier;
import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.NavigationHelper;

public final class ScreenContent implements Function2 {
    public final Modifier $title;
    public final String $subtitle;
    public final Function1 $contentAlignment;
    public final Function0 $headerItem;
    public final String $orientation;
    public final Function0 $effectiveExpanded;
    public final Function0 $enableInsetsPadding;

    /**
     * Fields are passed to screenContent by position, so reordering these parameters or fields
     * changes which value lands in each slot of that call.
     */
    public ScreenContent(Modifier title, String subtitle, Function1 contentAlignment, Function0 headerItem, String orientation, Function0 effectiveExpanded, Function0 enableInsetsPadding, int flags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$contentAlignment = contentAlignment;
        this.$headerItem = headerItem;
        this.$orientation = orientation;
        this.$effectiveExpanded = effectiveExpanded;
        this.$enableInsetsPadding = enableInsetsPadding;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int changed = ChangedFlags.update(1769857);
        Function0 effectiveExpanded = this.$effectiveExpanded;
        Function0 enableInsetsPadding = this.$enableInsetsPadding;
        NavigationHelper.screenContent(this.$title, this.$subtitle, this.$contentAlignment, this.$headerItem, this.$orientation, effectiveExpanded, enableInsetsPadding, composer, changed);
        return Unit.INSTANCE;
    }
}
