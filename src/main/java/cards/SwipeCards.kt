/*
 * Draws one card of a swipe stack as a clipped image with the product name along its bottom edge.
 * Each card is pushed down according to its stack position. Only the top card can be dragged;
 * while it moves, it also tilts. The drag offset is an Animatable that PointerInputHandler drives,
 * and that handler reports a finished swipe through onSwiped. A tap on any card passes its item to
 * onSelect.
 */
package cards

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.network2.MainViewModel
import app.ui.PointerInputHandler
import app.ui.SwipeDirection
import coil.compose.AsyncImage
import network.responses.SwipeItem

object SwipeCards {
    /**
     * One card of the stack. Position 0 is the top card, which follows a horizontal drag (past
     * 15 % of the screen width it is swiped away); higher positions lie under it; a negative
     * position is a card already swiped, which is not drawn.
     */
    @Composable
    fun swipeCard(
        viewModel: MainViewModel,
        item: SwipeItem,
        onSelect: (SwipeItem) -> Unit,
        onSwiped: (SwipeDirection) -> Unit,
        position: Int,
    ) {
        // A swiped card (negative position) draws nothing, so callers may keep it in the list with
        // an index below zero.
        if (position < 0) return
        // Keyed on id and versioning, so a new item, or a new version of the same item, starts
        // again at offset 0 instead of keeping the previous card's drag.
        val offset = remember(item.id, item.versioning) { Animatable(0f) }
        val width = LocalConfiguration.current.screenWidthDp.toFloat()
        // Only the top card takes drags; the cards beneath stay still.
        val drag = if (position == 0) {
            Modifier.pointerInput(item.id, item.versioning, PointerInputHandler(width, offset, onSwiped))
        } else {
            Modifier
        }
        Box(
            Modifier.fillMaxWidth(0.85f).aspectRatio(0.75f)
                .graphicsLayer {
                    translationX = offset.value
                    // The tilt follows the offset: an offset of 200 gives a 5 degree rotation, in
                    // the same direction as the drag.
                    rotationZ = offset.value / 40f
                    // Each position sits 12 dp lower than the one above, so position 2 is 24 dp
                    // below the top card.
                    translationY = position * 12.dp.toPx()
                }
                .then(drag)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.LightGray)
                .clickable { onSelect(item) },
            contentAlignment = Alignment.BottomStart
        ) {
            AsyncImage(item.image_url, item.product_name, Modifier.fillMaxSize())
            Text(
                item.product_name ?: "", Modifier.background(Color.Black.copy(alpha = 0.55f)).padding(8.dp).fillMaxWidth(),
                color = Color.White
            )
        }
    }
}
