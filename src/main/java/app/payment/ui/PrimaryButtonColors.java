/*
 * Value holder for five colors, each packed in a long, for a primary button: the normal and
 * success backgrounds, their foreground colors, and the border. equals, hashCode and toString all
 * use the same five fields, so two instances with equal colors behave as equal keys.
 */
package app.payment.ui;

import graphics.ColorUtils;
import hashing.NodeComposeHelper;
import unsigned.UnsignedLongCompanion;
import unsigned.UnsignedLongs;

public final class PrimaryButtonColors {
    public final long background;
    public final long onBackground;
    public final long successBackground;
    public final long onSuccessBackground;
    public final long border;

    public PrimaryButtonColors(long bgColor, long textColor, long successBgColor, long successTextColor, long borderColor) {
        this.background = bgColor;
        this.onBackground = textColor;
        this.successBackground = successBgColor;
        this.onSuccessBackground = successTextColor;
        this.border = borderColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryButtonColors)) {
            return false;
        }
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) other;
        // Compares the colors field by field through ColorUtils.areEqual; the first mismatch
        // returns false.
        if (!ColorUtils.areEqual(this.background, primaryButtonColors.background) || !ColorUtils.areEqual(this.onBackground, primaryButtonColors.onBackground) || !ColorUtils.areEqual(this.successBackground, primaryButtonColors.successBackground) || !ColorUtils.areEqual(this.onSuccessBackground, primaryButtonColors.onSuccessBackground) || !ColorUtils.areEqual(this.border, primaryButtonColors.border)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorUtils.SENTINEL;
        UnsignedLongCompanion companion = UnsignedLongs.COMPANION;
        // Starts from the background hash times 31, then folds in onBackground, successBackground
        // and onSuccessBackground through NodeComposeHelper.combine with 31 as the middle
        // argument. The border hash is added last.
        return Long.hashCode(this.border) + NodeComposeHelper.combine(NodeComposeHelper.combine(NodeComposeHelper.combine(Long.hashCode(this.background) * 31, 31, this.onBackground), 31, this.successBackground), 31, this.onSuccessBackground);
    }

    public final String toString() {
        // Each color is written through ColorUtils.describe rather than as the raw long.
        return "PrimaryButtonColors(background=" + ColorUtils.describe(this.background) + ", onBackground=" + ColorUtils.describe(this.onBackground) + ", successBackground=" + ColorUtils.describe(this.successBackground) + ", onSuccessBackground=" + ColorUtils.describe(this.onSuccessBackground) + ", border=" + ColorUtils.describe(this.border) + ")";
    }
}
