/*
 * Gives UI events a one-argument handler whose kind decides how a captured MutableState and
 * callback react. Kind 0 stores text, kinds 1 and 2 clear a boolean flag around a selection, kind
 * 3 stores a text layout, and any other kind turns a tap position into a character offset. The tap
 * path works only when the state holds a TextLayoutResult, such as one stored by kind 3.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import app.ui.phone.PaymentMethodItem
import app.ui.phone.SheetItem

class StateUpdateLambda(
    @JvmField val stateHolder: MutableState<Any?>,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Takes the callback before the state holder. ScreenContentLambda builds instances through
     * this order.
     */
    constructor(callback: (Any?) -> Any?, stateHolder: MutableState<Any?>, kind: Int) : this(stateHolder, callback, kind)

    override fun invoke(a: Any?): Any? {
        when (kind) {
            0 -> {
                val text = a as String
                val stateHolder = this.stateHolder
                stateHolder.value = text
                // The callback receives the value read back from the state, not the raw argument.
                val value = stateHolder.value as String
                this.callback.invoke(value)
            }
            1 -> {
                val item = a as PaymentMethodItem
                // Kind 1 clears the flag before the callback runs. Kind 2 below runs the callback
                // first and clears the flag after it.
                this.stateHolder.value = false
                this.callback.invoke(item)
            }
            2 -> {
                val item = a as SheetItem
                this.callback.invoke(item)
                this.stateHolder.value = false
            }
            3 -> {
                val layoutResult = a as TextLayoutResult
                this.stateHolder.value = layoutResult
                this.callback.invoke(layoutResult)
            }
            else -> {
                val pointer = a as Offset
                var offset = pointer
                val stateHolder = this.stateHolder
                // With no stored layout, the pointer is left unchanged and no callback fires.
                val current = stateHolder.value as TextLayoutResult?
                if (current != null) {
                    val placeholders = current.placeholderRects
                    if (placeholders != null) {
                        // A tap inside an inline placeholder is moved just past its right edge.
                        val hit = placeholders.filterNotNull().firstOrNull { rect ->
                            pointer.x > rect.topLeft.x && pointer.x < rect.topRight.x
                        }
                        if (hit != null) {
                            offset = hit.topRight.copy(x = hit.topRight.x + 0.1f)
                        }
                    }
                }
                val latest = stateHolder.value as TextLayoutResult?
                if (latest != null) {
                    // One is subtracted from the offset found, so a tap that resolves to offset 5
                    // reports 4, and a tap before the first character reports -1.
                    val pos = latest.multiParagraph.getOffsetForPosition(offset) - 1
                    this.callback.invoke(pos)
                }
            }
        }
        return Unit
    }
}
