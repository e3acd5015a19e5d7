/*
 * Applies a fixed gold, medium, pay-labelled look to a PayButton, keeping only the corner radius
 * configurable at construction.
 */
package app.payments2

import paypalbuttons.ButtonColor
import paypalbuttons.ButtonLabel
import paypalbuttons.ButtonSize
import paypalbuttons.PayButton

class ButtonStyler(val cornerRadius: Float) : (PayButton) -> Unit {

    override fun invoke(btn: PayButton) {
        btn.color = ButtonColor.GOLD
        btn.label = ButtonLabel.PAY
        btn.size = ButtonSize.MEDIUM
        btn.customCornerRadius = cornerRadius
    }
}
