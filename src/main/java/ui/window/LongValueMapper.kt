package ui.window

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

// Blends the overlay colour on top of the given colour.
object LongValueMapper : (Color) -> Color {
    override fun invoke(color: Color): Color {
        // The overlay ends up on top and the argument is the background it is blended over.
        return OverlayColor.compositeOver(color)
    }
}
