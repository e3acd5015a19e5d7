package app.startup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.network2.FetchState
import app.network2.MainViewModel
import app.ui.SwipeDirection
import cards.SwipeCards
import com.talnora.fittok.R
import com.talnora.fittok.ui.theme.AppColors
import fields.SearchFields
import kotlinx.coroutines.CoroutineScope
import network.responses.SwipeItem

/**
 * Page body that receives the scaffold padding and stacks four parts: the top button, the card
 * area, the search row, and an animated overlay drawn above them.
 */
class SwipePageContent(
    val focusManager: FocusManager,
    val viewModel: MainViewModel,
    val loadState: State<FetchState>,
    val items: State<List<SwipeItem>>,
    val hintStart: Animatable<Float, *>,
    val hintShake: Animatable<Float, *>,
    val onSelect: (SwipeItem) -> Unit,
    val selection: MutableState<SwipeItem?>,
    val onAction: () -> Unit,
    val skippedItems: State<List<*>>,
    val focusRequester: FocusRequester,
    val scope: CoroutineScope,
    val searchText: MutableState<String>,
    val showFilter: MutableState<Boolean>,
    val showOverlay: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val modifier = Modifier
        // The background is applied before both paddings, so it fills the whole area, including
        // the scaffold insets and the 16 outer spacing. Moving it after a padding would leave that
        // band unpainted.
        // Root box: background, scaffold padding and outer spacing
        Box(
            Modifier.fillMaxSize().background(AppColors.background, RectangleShape).padding(innerPadding).padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Column that clears focus on pointer input. The handler is rebuilt only when
            // focusManager differs from the last composition.
            Column(
                Modifier.fillMaxSize().pointerInput(focusManager) { detectTapGestures { focusManager.clearFocus() } },
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top row with a single button
                Row(
                    modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rebuilt only for a different view model, so the top button keeps one
                    // callback instance while the view model stays the same.
                    val onTopAction = remember(viewModel) { { viewModel.showResults(true) } }
                    val mediumSpacing = 12.dp
                    Button(
                        onTopAction,
                        colors = ButtonDefaults.buttonColors(AppColors.accent, Color.White),
                        contentPadding = PaddingValues(0.dp, mediumSpacing, 0.dp, mediumSpacing),
                        content = SparkleIconContent
                    )
                }

                // Card area: loading indicator, card stack or empty text
                Column(
                    modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Loading takes priority. The indicator is shown even if items still holds
                    // entries from an earlier load.
                    if (loadState.value == FetchState.Loading) {
                        CircularProgressIndicator(modifier.size(80.dp))
                    } else if (items.value.isNotEmpty()) {
                        // An empty list that is not loading shows the no-items text instead of the
                        // card stack, the hint image and the vote buttons.
                        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                            // Indexes below count positions in orderedItems, not in items.value.
                            // The position formula depends on that order.
                            val orderedItems = items.value.reversed()
                            orderedItems.forEachIndexed { index, entry ->
                                // Each iteration keeps its own cached callback by position in the
                                // loop, so when items shift, the cached callbacks follow
                                // positions, not items.
                                val onSwiped = remember(selection, viewModel, onAction) {
                                    { direction: SwipeDirection ->
                                        viewModel.onSwipe(direction, onAction)
                                        selection.value = null
                                    }
                                }
                                // Position of the card counted from the end, excluding skipped items
                                val position = items.value.size - index - skippedItems.value.size - 1
                                // Worked example: with 5 items and 2 skipped, index 0 gives
                                // 5 - 0 - 2 - 1 = 2 and index 2 gives 0. Index 4 gives -2, so the
                                // later entries get negative positions.
                                SwipeCards.swipeCard(viewModel, entry, onSelect, onSwiped, position)
                            }

                            // Swipe hint image drawn with a graphics layer. The layer block
                            // depends on both hint animations; the transform follows them, not
                            // the card position.
                            Box(
                                modifier.graphicsLayer {
                                    alpha = hintStart.value
                                    rotationZ = hintShake.value
                                },
                                contentAlignment = Alignment.Center
                            ) {
                                Image(painterResource(R.drawable.swipe_48dp_000000), null, modifier.size(200.dp))
                            }
                        }

                        // Dislike and like buttons
                        val buttonSpacing = 20.dp
                        // This 20 gap is separate from the 20 spacing inside the vote row.
                        // Changing one does not move the other.
                        Spacer(modifier.height(buttonSpacing))
                        Row(horizontalArrangement = Arrangement.spacedBy(buttonSpacing), verticalAlignment = Alignment.Top) {
                            // Both vote buttons use the same shadow: elevation 10 with a 12-corner
                            // shape. The clickable face inside is 44 square with 8 corners.
                            val elevation = 10.dp
                            val shadowColor = Color.Black
                            val buttonSize = 44.dp
                            val buttonColor = Color.White
                            val buttonCorner = 8.dp
                            val iconSize = 28.dp
                            Box(modifier.shadow(elevation, RoundedCornerShape(12.dp), false, shadowColor, shadowColor)) {
                                // Rebuilt when the view model or onAction changes. SwipeAction with
                                // 0 here and 1 for the like button keeps both buttons on the same
                                // class.
                                val onDislike = remember(viewModel, onAction) { SwipeAction(viewModel, onAction, 0) }
                                // The click handling comes before size and background in the
                                // chain, so the clickable region covers the 44 square.
                                Box(
                                    modifier.clickable { onDislike.invoke() }.size(buttonSize)
                                        .background(buttonColor, RoundedCornerShape(buttonCorner)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(Icons.Filled.Close, "Dislike", modifier.size(iconSize), shadowColor)
                                }
                            }
                            Box(modifier.shadow(elevation, RoundedCornerShape(12.dp), false, shadowColor, shadowColor)) {
                                // Same cache rule as the dislike button. Only the last SwipeAction
                                // argument differs.
                                val onLike = remember(viewModel, onAction) { SwipeAction(viewModel, onAction, 1) }
                                Box(
                                    modifier.clickable { onLike.invoke() }.size(buttonSize)
                                        .background(buttonColor, RoundedCornerShape(buttonCorner)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Lazily built and cached heart icon
                                    var favorite: ImageVector? = favoriteIcon
                                    // The heart vector is built on first use and stored in
                                    // favoriteIcon. Every later composition reuses the stored
                                    // vector instead of rebuilding the path.
                                    if (favorite == null) {
                                        // The path coordinates assume a 24 by 24 viewport drawn at
                                        // a default size of 24 by 24. Changing the viewport without
                                        // scaling the points would clip or shrink the shape.
                                        val builder = ImageVector.Builder("Filled.Favorite", 24.dp, 24.dp, 24.0f, 24.0f)
                                        val fill = SolidColor(Color.Black)
                                        val path = PathBuilder()
                                        path.moveTo(12.0f, 21.35f)
                                        path.lineToRelative(-1.45f, -1.32f)
                                        path.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
                                        path.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
                                        path.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
                                        path.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
                                        path.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
                                        path.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
                                        // The path returns to its start point (12, 21.35) before
                                        // closing, so the outline ends where it began.
                                        path.lineTo(12.0f, 21.35f)
                                        path.close()
                                        builder.addPath(path.nodes, fill = fill)
                                        favorite = builder.build()
                                        favoriteIcon = favorite
                                    }
                                    val likeTint = AppColors.accent
                                    Icon(favorite, "Like", modifier.size(iconSize), likeTint)
                                }
                            }
                        }
                    } else {
                        Text(
                            stringResource(R.string.swipe_page_no_items_found), color = Color.Black,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Bottom row with the search field and its action
                Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1 with fill makes the field box take whatever row width is left after
                    // the 4 spacer and the 44 action slot.
                    Box(modifier.weight(1.0f, true), contentAlignment = Alignment.Center) {
                        val fieldModifier = modifier.focusRequester(focusRequester)
                        val query = searchText.value
                        val placeholder = stringResource(R.string.swipe_page_text_field_placeholder)
                        // Created only when the slot is empty, with no key compared, so later
                        // compositions keep the first setter.
                        val onValueChange = remember { { text: String -> searchText.value = text } }
                        // Submitting from the field and from the confirm button both use
                        // RequeryAction with the same four inputs. Only the last argument
                        // differs: 1 here, 0 for the button.
                        val onSubmitSearch = remember(viewModel, scope, focusManager) {
                            RequeryAction(viewModel, scope, searchText, focusManager, 1)
                        }
                        // onFocus and onBlur set and clear showFilter. Like the value setter, each
                        // is created once and never compared against new inputs.
                        val onFocus = remember { { showFilter.value = true } }
                        val onBlur = remember { { showFilter.value = false } }
                        SearchFields.searchField(fieldModifier, query, onValueChange, { onSubmitSearch.invoke() }, placeholder, onFocus, onBlur)
                    }
                    Spacer(modifier.width(4.dp))
                    Box(modifier.width(44.dp), contentAlignment = Alignment.Center) {
                        // showFilter decides what fills the 44 action slot: the confirm button
                        // while true, the tune icon otherwise.
                        if (showFilter.value) {
                            val onConfirm = remember(viewModel, scope, focusManager) {
                                RequeryAction(viewModel, scope, searchText, focusManager, 0)
                            }
                            IconButton({ onConfirm.invoke() }, content = CheckCircleIcon)
                        } else {
                            // Created once per slot. The tune icon works only through
                            // focusRequester, the same one attached to the search field.
                            val onTune = remember { { focusRequester.requestFocus() } }
                            Image(
                                painterResource(R.drawable.tune_24dp), null,
                                modifier.size(32.dp).clickable { onTune() }
                            )
                        }
                    }
                }
            }

            // Animated overlay above the page: a light veil under which the swipe hint shakes. It
            // takes no touches, so the cards can be swiped through it.
            AnimatedVisibility(showOverlay.value, enter = fadeIn(), exit = fadeOut()) {
                Box(Modifier.fillMaxSize().padding(innerPadding).background(AppColors.background.copy(alpha = 0.35f)))
            }
        }
    }

    private companion object {
        var favoriteIcon: ImageVector? = null
    }
}
