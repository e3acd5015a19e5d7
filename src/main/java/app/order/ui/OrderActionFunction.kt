/*
 * Acts as a click handler whose behavior is picked by kind, with its inputs passed in untyped
 * slots. For COPY_TO_CLIPBOARD it launches the clipboard write in the given scope. It then sets
 * the flag in third to true right after launching, before that write has finished. Other kinds do
 * nothing.
 */
package app.order.ui

import android.content.ClipData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderActionFunction(
    val kind: Int,
    val orderId: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            COPY_TO_CLIPBOARD -> {
                val clip = ClipData.newPlainText("Order ID", orderId as String?)
                val action = CopyOrderIdAction(second as Clipboard, clip)
                (first as CoroutineScope).launch(block = action)
                (third as MutableState<Boolean>).value = true
            }
            // Kinds 1 to 4 are the payment SDK's bodies (OrderActionFunctionMerged.kt, not built).
        }
    }

    companion object {
        internal const val COPY_TO_CLIPBOARD = 0
    }

}
