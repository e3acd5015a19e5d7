// Stand-in for the PayPal SDK's payment button (PayPalButton and its style enums; the SDK is not
// served in the version the app calls), under the names the recovered code gives them: a plain
// button labelled PayPal that keeps the style it is given.
package paypalbuttons

import android.content.Context
import android.widget.Button

enum class ButtonColor { GOLD }

enum class ButtonLabel { PAY }

enum class ButtonSize { MEDIUM }

class PayButton(context: Context) : Button(context) {
    /**
     * Stored only: nothing here draws them, unlike PayPal's styled button.
     */
    var color: ButtonColor? = null
    var label: ButtonLabel? = null
    var size: ButtonSize? = null
    var customCornerRadius: Float? = null

    init {
        text = "PayPal"
    }
}
