/*
 * Factory lambda whose result depends on $id$: id 0 creates a snapshot float state that starts at
 * 0.0f when selected and 1.0f otherwise; any other id returns the selection flag boxed as a
 * Boolean.
 */
package app.payload;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class AlphaProvider implements Function0 {
    public final boolean $isSelected;
    public final int $id$;

    public AlphaProvider(int id, boolean isSelected) {
        this.$id$ = id;
        this.$isSelected = isSelected;
    }

    @Override
    public final Object invoke() {
        switch (this.$id$) {
            case 0:
                float alpha = 1.0f;
                if (this.$isSelected) {
                    alpha = 0.0f;
                }
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(alpha);
            default:
                return Boolean.valueOf(this.$isSelected);
        }
    }
}
