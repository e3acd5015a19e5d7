/*
 * Entry point that shows text shortened in the middle when it is wider than the space it gets.
 * Empty text goes straight to a plain Text. Otherwise it builds the ellipsis string and the
 * grapheme cluster end offsets, then hands them, together with a fresh layout reference, to a
 * SubcomposeLayout. That layout runs MiddleEllipsisMeasure as its measure function.
 */
package middleellipsis

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import java.text.BreakIterator
import kotlin.jvm.internal.Ref

@Composable
fun MiddleEllipsisText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current,
    ellipsisChar: Char = '.',
    maxLines: Int = 3,
) {

    // Empty text is drawn directly, because the layout pass reads the box at text.lastIndex, which
    // would be -1 here.
    if (text.isEmpty()) Text(
        text,
        color = color,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        softWrap = softWrap,
        onTextLayout = onTextLayout,
        style = textStyle
    ) else {

        // Not remembered, so each recomposition creates a new, empty reference that the first
        // measure pass fills.
        val layoutRef = Ref.ObjectRef<TextLayoutResult?>()

        // For example, '.' with maxLines 3 gives "...".
        val ellipsisString = ellipsisChar.toString().repeat(maxLines)

        // A character instance finds user-perceived character boundaries, so combining sequences
        // stay together.
        val boundary = BreakIterator.getCharacterInstance()

        boundary.setText(text)

        // End offsets of each user-perceived character
        val breakOffsets = ArrayList<Int>()

        while (boundary.next() != BreakIterator.DONE) breakOffsets += boundary.current()

        // The bound invoke reference passes the measure object as the layout's measure policy.
        SubcomposeLayout(
            modifier,
            MiddleEllipsisMeasure(
                layoutRef,
                text,
                ellipsisChar,
                color = color,
                fontSize = fontSize,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                lineHeight = lineHeight,
                softWrap = softWrap,
                textStyle,
                ellipsisString,
                onTextLayout,
                maxLines,
                breakOffsets
            )::invoke
        )
    }
}
