/*
 * Shortens an overflowing text by keeping whole grapheme clusters from both ends and joining them
 * with the ellipsis string, then draws the result on one line. It relies on layoutRef already
 * holding the layout of the full text plus one ellipsis character, measured without a width limit.
 * Character widths come from that layout's bounding boxes, and cluster boundaries come from
 * breakOffsets. Text that already fits is drawn unchanged.
 */
package middleellipsis

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

@Composable
fun MiddleEllipsisLayout(
    text: String,
    ellipsisString: String,
    layoutRef: Ref.ObjectRef<TextLayoutResult?>,
    color: Color,
    fontSize: TextUnit,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    lineHeight: TextUnit,
    softWrap: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
    textStyle: TextStyle,
    constraints: Constraints,
    maxLines: Int,
    breakOffsets: ArrayList<Int>,
) {

    // Recomputed when the text, the ellipsis, the recorded layout or the available width changes.
    val text = remember(text, ellipsisString, layoutRef.element, constraints.maxWidth) {

        var text = text

        // Box of the last real character. Its right edge is the full unconstrained width of the
        // text.
        val single = layoutRef.element!!.getBoundingBox(text.lastIndex)

        val available = constraints.maxWidth.toFloat()

        // Only overflowing text is shortened. Otherwise the remember block returns the input text
        // as is.
        if (single.right > available) {

            // The measured ellipsis character sits right after the last character of the text
            val empty = layoutRef.element!!.getBoundingBox(text.lastIndex + 1)

            // The ellipsis string holds maxLines copies of the character, so its width is reserved
            // as one box times maxLines. For example, a 5px dot with maxLines 3 reserves 15px.
            val ellipsesWidth = (empty.right - empty.left) * maxLines

            // With maxWidth 200 and 15px reserved, 185px remain for the kept characters.
            val availableWidth = constraints.maxWidth.toFloat() - ellipsesWidth

            var endIndex = text.lastIndex

            // Points at the last entry of breakOffsets. The end side walks this index down one
            // cluster at a time.
            var breakIndex = breakOffsets.lastIndex

            val startBuilder = ArrayList<Char>()

            val endBuilder = ArrayList<Char>()

            var startWidth = 0f

            var endWidth = 0f

            // Despite its name, endPos counts clusters taken from the start and picks the next
            // start cluster from breakOffsets.
            var startPos = 0

            var endPos = 0

            // Counts loop rounds. Each round takes at most one cluster, so the loop runs at most
            // once per cluster. It also stops when startPos reaches endIndex.
            var i = 0

            // Take whole grapheme clusters alternately from the start and the end until the width is used up
            outer@ while (i < breakOffsets.size && startPos < endIndex) {

                val from = layoutRef.element!!.getBoundingBox(startPos)

                val to = layoutRef.element!!.getBoundingBox(endIndex)

                // The narrower side grows first, and the start wins a tie. The fit test uses only
                // the width of the next single character, not the whole cluster.
                if (
                    startWidth <= endWidth
                    && ((from.right - from.left) + startWidth + endWidth) <= availableWidth
                ) {

                    val commit = ArrayList<Char>()

                    // Cluster length is the gap between consecutive end offsets. For example,
                    // offsets [1, 3, 4] give lengths 1, 2 and 1.
                    val nextBreak = if (endPos == 0) {
                        breakOffsets[endPos]
                    } else breakOffsets[endPos] - breakOffsets[endPos - 1]

                    for (j in 0 until nextBreak) {

                        // Any exception while reading a character or its box ends the whole loop.
                        // Whatever has been committed so far is kept.
                        val result = runCatching {
                            commit.add(text[startPos])
                            val from = layoutRef.element!!.getBoundingBox(startPos)
                            startWidth += (from.right - from.left)
                            startPos++
                        }
                        if (result.exceptionOrNull() != null) break@outer
                    }

                    // The cluster is appended to startBuilder only if the running totals still
                    // fit.
                    if (startWidth + endWidth <= availableWidth) {
                        startBuilder.addAll(commit)
                        endPos++
                    }

                } else if (
                    startWidth >= endWidth
                    && ((to.right - to.left) + (startWidth + endWidth)) <= availableWidth
                ) {

                    val commit = ArrayList<Char>()

                    // The end-side cluster spans from the previous end offset up to this one.
                    val nextBreak = breakOffsets[breakIndex]

                    val lastBreak = breakOffsets[breakIndex - 1]

                    val nextSize = nextBreak - lastBreak

                    for (j in 0 until nextSize) {

                        val result = runCatching {
                            // Characters are read backwards and inserted at the front, so commit
                            // keeps their original order.
                            commit.add(0, text[endIndex])
                            val from = layoutRef.element!!.getBoundingBox(endIndex)
                            endWidth += (from.right - from.left)
                            endIndex--
                        }
                        if (result.exceptionOrNull() != null) break@outer
                    }

                    if (startWidth + endWidth <= availableWidth) {
                        // The cluster goes in front of the end part already kept, so the tail
                        // reads left to right.
                        endBuilder.addAll(0, commit)
                        breakIndex--
                    }

                } else break@outer

                i++
            }

            // For example, "abcdefgh" keeping "ab" and "gh" with "..." becomes "ab...gh".
            text = startBuilder.joinToString("") +
                    ellipsisString +
                    endBuilder.joinToString("")

        }

        text
    }

    // The shortened text is laid out on a single line, whatever maxLines is.
    Text(
        text,
        color = color,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        softWrap = softWrap,
        maxLines = 1,
        onTextLayout = onTextLayout,
        style = textStyle
    )
}
