/*
 * Draws the text with one ellipsis character appended, as an ordinary Text, and stores each
 * resulting layout in the shared reference. A later pass reads glyph boxes from that layout,
 * including the box of the trailing character.
 */
package middleellipsis

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

@Composable
fun MiddleEllipsisContent(
    text: String,
    ellipsisChar: Char,
    color: Color,
    fontSize: TextUnit,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    lineHeight: TextUnit,
    softWrap: Boolean,
    textStyle: TextStyle,
    layoutRef: Ref.ObjectRef<TextLayoutResult?>,
) {
    // The extra character gives the layout a box at index text.length. The layout pass reads that
    // box as the width of one ellipsis character.
    val text = "$text$ellipsisChar"
    Text(
        text,
        color = color,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        softWrap = softWrap,
        onTextLayout = { layoutRef.element = it },
        style = textStyle
    )
}
