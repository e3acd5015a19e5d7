/*
 * Measures in two subcomposition passes. The first pass composes the full text plus one ellipsis
 * character and measures it without limits, which fills layoutRef as a side effect. The second
 * pass composes the shortened text, which reads that layout, and measures it under the real
 * constraints. Only the second result is placed, and its size becomes the size of the whole
 * layout.
 */
package middleellipsis

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

class MiddleEllipsisMeasure(
    val layoutRef: Ref.ObjectRef<TextLayoutResult?>,
    val text: String,
    val ellipsisChar: Char,
    val color: Color,
    val fontSize: TextUnit,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val lineHeight: TextUnit,
    val softWrap: Boolean,
    val textStyle: TextStyle,
    val ellipsisString: String,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val maxLines: Int,
    val breakOffsets: ArrayList<Int>,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override operator fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {

        // First pass: lay out the full text plus one ellipsis character without limits to get glyph bounds
        val measurables = scope.subcompose("MiddleEllipsisText_calculate") {
            MiddleEllipsisContent(
                text, ellipsisChar, color,
                fontSize, letterSpacing, textDecoration, lineHeight, softWrap, textStyle, layoutRef
            )
        }
        // Unbounded constraints let the text take its natural width. The returned placeable is not
        // kept, because only the recorded layout is needed.
        measurables[0].measure(Constraints())
        // If no layout was recorded, the second pass could not read glyph boxes, so the layout
        // reports zero size instead.
        if (layoutRef.element == null) {
            return scope.layout(0, 0) {}
        }
        // Must come after the first measure, because MiddleEllipsisLayout reads layoutRef while
        // composing. Distinct slot ids keep the two passes separate.
        val placeable = scope.subcompose("MiddleEllipsisText_apply") {
            MiddleEllipsisLayout(
                text, ellipsisString, layoutRef, color, fontSize, letterSpacing, textDecoration,
                lineHeight, softWrap, onTextLayout, textStyle, constraints, maxLines, breakOffsets
            )
        }[0].measure(constraints)
        return scope.layout(
            placeable.width, placeable.height
        ) {
            placeable.place(0, 0)
        }
    }
}
