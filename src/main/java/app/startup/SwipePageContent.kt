package app.startup

import D.d0_2
import D.e0_2
import D.k0_2
import D.z_2
import D0.I_2
import H0.K_2
import Lb.t_2
import V.X_2
import V.z0_2
import Y.T
import Y.Y_2
import Y.m0_2
import Y.o_2
import Za.l_2
import actions.ControllerAction
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import callbacks.SwipeCallback
import cards.SwipeCards
import com.google.android.gms.internal.measurement.w1
import com.talnora.fittok.R
import fields.SearchFields
import focus.FocusFlagAction
import gestures.FocusPointerHandler
import graphics.LayerTransform
import jb.B_2
import k0.r_2
import kotlin.collections.A
import kotlin.collections.CollectionsKt
import network.responses.SwipeItem
import overlay.OverlayContent
import p0.s_2
import r0.F_2
import r0.L_2
import r0.q_2
import requests.FocusRequestAction
import state.StateSetter
import swipe.LoadState
import swipe.SwipeController
import t.J_2
import theme.AppColors

/**
 * Page body that receives the scaffold padding and stacks four parts: the top button, the card
 * area, the search row, and an animated overlay drawn above them.
 */
class SwipePageContent(
    val swipeState: p0.j,
    val controller: SwipeController,
    val loadState: Y_2,
    val items: Y_2,
    val onSwipeLeft: w.e_2,
    val onSwipeRight: w.e_2,
    val onSelect: Function1<*, *>,
    val selection: Y_2,
    val onAction: Function0<*>,
    val skippedItems: Y_2,
    val focusRequester: s_2,
    val onSubmit: B_2,
    val searchText: Y_2,
    val showFilter: Y_2,
    val showOverlay: Y_2
) : l_2 {
    override fun invoke(padding: Any?, composerArg: Any?, changedArg: Any?): Any {
        val innerPadding = padding as d0_2
        val composer = composerArg as o_2
        var changed2 = (changedArg as Number).toInt()
        if ((changed2 and 6) == 0) {
            changed2 = changed2 or (if (composer.g(innerPadding)) 4 else 2)
        }
        if ((changed2 and 19) == 18 && composer.B()) {
            com.talnora.fittok.R()
            return Unit
        }

        val modifier = k0.o_2.b
        // The background is applied before both paddings, so it fills the whole area, including
        // the scaffold insets and the 16 outer spacing. Moving it after a padding would leave that
        // band unpainted.
        val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c

        // Root box: background, scaffold padding and outer spacing
        val rootModifier: r_2 = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.b(fillElement, AppColors.background, F_2.a),
                innerPadding
            ),
            16f
        )
        val center = k0.c_2.d
        val rootPolicy: K_2 = D.r_2.d(center, false)
        val rootKey = composer.P
        val rootLocals: m0_2 = composer.m()
        val rootMaterialized: r_2 = k0.a_2.c(composer, rootModifier)
        val createNode = J0.k.b
        composer.b0()
        if (composer.O) {
            composer.l(createNode)
        } else {
            composer.l0()
        }
        val setPolicy = J0.k.f
        Y.b_2.A(composer, rootPolicy, setPolicy)
        val setLocals = J0.k.e
        Y.b_2.A(composer, rootLocals, setLocals)
        val setHash = J0.k.g
        if (composer.O || composer.L() != rootKey) {
            J_2.m(rootKey, composer, rootKey, setHash)
        }
        val setModifier = J0.k.d
        Y.b_2.A(composer, rootMaterialized, setModifier)

        // Column that clears focus on pointer input
        val topArrangement = D.k.e
        composer.X(-1232553272)
        val focusChanged = composer.i(swipeState)
        var pointerHandler = composer.L()
        val empty: T = Y.k.a
        // The handler is rebuilt only when swipeState differs from the last composition or nothing
        // is cached yet. Otherwise the same instance is reused across recompositions.
        if (focusChanged || pointerHandler == empty) {
            pointerHandler = FocusPointerHandler(swipeState, 2)
            composer.i0(pointerHandler)
        }
        val handler = pointerHandler as PointerInputEventHandler
        composer.p(false)
        val columnModifier = I_2.a(fillElement, Unit, handler)
        val columnPolicy = z_2.a(topArrangement, k0.c_2.D, composer, 6)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = k0.a_2.c(composer, columnModifier)
        composer.b0()
        if (composer.O) {
            composer.l(createNode)
        } else {
            composer.l0()
        }
        Y.b_2.A(composer, columnPolicy, setPolicy)
        Y.b_2.A(composer, columnLocals, setLocals)
        if (composer.O || composer.L() != columnKey) {
            J_2.m(columnKey, composer, columnKey, setHash)
        }
        Y.b_2.A(composer, columnMaterialized, setModifier)

        // Top row with a single button
        val topRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val centerVertically = k0.c_2.B
        val topRowPolicy = k0_2.a(D.k.b, centerVertically, composer, 54)
        val topRowKey = composer.P
        val topRowLocals = composer.m()
        val topRowMaterialized = k0.a_2.c(composer, topRowModifier)
        composer.b0()
        if (composer.O) {
            composer.l(createNode)
        } else {
            composer.l0()
        }
        Y.b_2.A(composer, topRowPolicy, setPolicy)
        Y.b_2.A(composer, topRowLocals, setLocals)
        if (composer.O || composer.L() != topRowKey) {
            J_2.m(topRowKey, composer, topRowKey, setHash)
        }
        Y.b_2.A(composer, topRowMaterialized, setModifier)
        composer.X(-1823593069)
        val topActionChanged = composer.i(controller)
        var topAction = composer.L()
        // Rebuilt only for a different controller, so the top button keeps one callback instance
        // while the controller stays the same.
        if (topActionChanged || topAction == empty) {
            topAction = ControllerAction(controller, 1)
            composer.i0(topAction)
        }
        val onTopAction = topAction as Function0<*>
        composer.p(false)
        val buttonColors = V.d_2.b(AppColors.accent, q_2.f, composer)
        val mediumSpacing = 12f
        val zero = 0f
        X_2.a(
            onTopAction, null, false, null, buttonColors, null, null,
            e0_2(zero, mediumSpacing, zero, mediumSpacing), SwipePageComposables.topButtonContent,
            composer, 805306368, 366
        )
        composer.p(true)

        // Card area: loading indicator, card stack or empty text
        val centerHorizontally = k0.c_2.E
        val centerArrangement = D.k.d
        val cardColumnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val cardColumnPolicy = z_2.a(centerArrangement, centerHorizontally, composer, 54)
        val cardColumnKey = composer.P
        val cardColumnLocals = composer.m()
        val cardColumnMaterialized = k0.a_2.c(composer, cardColumnModifier)
        composer.b0()
        if (composer.O) {
            composer.l(createNode)
        } else {
            composer.l0()
        }
        Y.b_2.A(composer, cardColumnPolicy, setPolicy)
        Y.b_2.A(composer, cardColumnLocals, setLocals)
        if (composer.O || composer.L() != cardColumnKey) {
            J_2.m(cardColumnKey, composer, cardColumnKey, setHash)
        }
        Y.b_2.A(composer, cardColumnMaterialized, setModifier)
        // Loading takes priority. The indicator is shown even if items still holds entries from an
        // earlier load.
        val loadValue = loadState.value as LoadState
        val loading = LoadState.Loading
        val centerAlignment = k0.c_2.v
        if (loadValue == loading) {
            composer.X(-695636815)
            w1.f(6, 2, composer, androidx.compose.foundation.layout.c_2.m(modifier, 80f), false)
            composer.p(false)
        } else {
            val contentList = items.value as List<*>
            // An empty list that is not loading shows the no-items text instead of the card stack,
            // the hint image and the vote buttons.
            if (contentList.isNotEmpty()) {
                composer.X(-695054883)
                val stackModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val stackPolicy = D.r_2.d(centerAlignment, false)
                val stackKey = composer.P
                val stackLocals = composer.m()
                val stackMaterialized = k0.a_2.c(composer, stackModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.l0()
                }
                Y.b_2.A(composer, stackPolicy, setPolicy)
                Y.b_2.A(composer, stackLocals, setLocals)
                if (composer.O || composer.L() != stackKey) {
                    J_2.m(stackKey, composer, stackKey, setHash)
                }
                Y.b_2.A(composer, stackMaterialized, setModifier)
                composer.X(-1761940618)
                // Indexes below count positions in orderedItems, not in items.value. The position
                // formula depends on that order.
                val orderedItems: Iterable<*> = CollectionsKt.U(items.value as List<*>)
                val results = ArrayList<Any>(kotlin.collections.B_2.o(orderedItems, 10))
                val iterator = orderedItems.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val nextIndex = index + 1
                    // index starts at 0 and only grows by one, so it turns negative only after Int
                    // overflow, which needs more than Int.MAX_VALUE items.
                    if (index < 0) {
                        A.n()
                        throw NullPointerException()
                    }
                    val itemText = (entry as SwipeItem).text
                    composer.X(-2113970041)
                    // This check runs once per item. Each iteration keeps its own cached callback
                    // by position in the loop, so when items shift, the cached callbacks follow
                    // positions, not items.
                    val swipeChanged = composer.g(selection) or composer.i(controller) or composer.g(onAction)
                    var swipeHandler = composer.L()
                    if (swipeChanged || swipeHandler == empty) {
                        swipeHandler = SwipeCallback(controller, onAction, selection, 11)
                        composer.i0(swipeHandler)
                    }
                    val onSwiped = swipeHandler as Function1<*, *>
                    composer.p(false)
                    // Position of the card counted from the end, excluding skipped items
                    val position = (items.value as List<*>).size - index - (skippedItems.value as List<*>).size - 1
                    // Worked example: with 5 items and 2 skipped, index 0 gives 5 - 0 - 2 - 1 = 2
                    // and index 2 gives 0. Index 4 gives -2, so the later entries get negative
                    // positions.
                    SwipeCards.swipeCard(controller, itemText, onSelect, onSwiped, position, composer, 8)
                    results.add(Unit)
                    index = nextIndex
                }
                composer.p(false)

                // Swipe hint image drawn with a graphics layer
                composer.X(-1761905448)
                // The layer block depends on both swipe handlers. A change to either one rebuilds
                // it.
                val leftChanged = composer.i(onSwipeLeft)
                val layerChanged = leftChanged or composer.i(onSwipeRight)
                var layerBlock = composer.L()
                if (layerChanged || layerBlock == empty) {
                    layerBlock = LayerTransform(21, onSwipeLeft, onSwipeRight)
                    composer.i0(layerBlock)
                }
                val layer = layerBlock as Function1<*, *>
                composer.p(false)
                // The hint image sits in a box transformed by this layer. The transform follows
                // the swipe handlers, not the card position.
                val hintModifier = androidx.compose.ui.graphics.a_2.a(modifier, layer)
                val hintPolicy = D.r_2.d(center, false)
                val hintKey = composer.P
                val hintLocals = composer.m()
                val hintMaterialized = k0.a_2.c(composer, hintModifier)
                val createNode2 = J0.k.b
                composer.b0()
                if (composer.O) {
                    composer.l(createNode2)
                } else {
                    composer.l0()
                }
                val setPolicy2 = J0.k.f
                Y.b_2.A(composer, hintPolicy, setPolicy2)
                val setLocals2 = J0.k.e
                Y.b_2.A(composer, hintLocals, setLocals2)
                val setHash2 = J0.k.g
                if (composer.O || composer.L() != hintKey) {
                    J_2.m(hintKey, composer, hintKey, setHash2)
                }
                val setModifier2 = J0.k.d
                Y.b_2.A(composer, hintMaterialized, setModifier2)
                d2.o_2.c(
                    m3.f_2.V(R.drawable.swipe_48dp_000000, composer), null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 200f), null, null, 0.0f, null,
                    composer, 432, 120
                )
                composer.p(true)
                composer.p(true)

                // Dislike and like buttons
                val buttonSpacing = 20f
                // This 20 gap is separate from the 20 spacing inside the vote row. Changing one
                // does not move the other.
                D.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, buttonSpacing))
                val voteRowPolicy = k0_2.a(D.k.g(buttonSpacing), k0.c_2.A, composer, 6)
                val voteRowKey = composer.P
                val voteRowLocals = composer.m()
                val voteRowMaterialized = k0.a_2.c(composer, modifier)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode2)
                } else {
                    composer.l0()
                }
                Y.b_2.A(composer, voteRowPolicy, setPolicy2)
                Y.b_2.A(composer, voteRowLocals, setLocals2)
                if (composer.O || composer.L() != voteRowKey) {
                    J_2.m(voteRowKey, composer, voteRowKey, setHash2)
                }
                Y.b_2.A(composer, voteRowMaterialized, setModifier2)
                // Both vote buttons use the same shadow: elevation 10 with a 12-corner shape. The
                // clickable face inside is 44 square with 8 corners.
                val elevation = 10f
                val shadowShape = K.g.a(mediumSpacing)
                val shadowColor = q_2.d
                val dislikeShadow = d0.o_2.I(modifier, elevation, shadowShape, false, shadowColor, shadowColor, 4)
                val dislikeShadowPolicy = D.r_2.d(center, false)
                val dislikeShadowKey = composer.P
                val dislikeShadowLocals = composer.m()
                val dislikeShadowMaterialized = k0.a_2.c(composer, dislikeShadow)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode2)
                } else {
                    composer.l0()
                }
                Y.b_2.A(composer, dislikeShadowPolicy, setPolicy2)
                Y.b_2.A(composer, dislikeShadowLocals, setLocals2)
                if (composer.O || composer.L() != dislikeShadowKey) {
                    J_2.m(dislikeShadowKey, composer, dislikeShadowKey, setHash2)
                }
                Y.b_2.A(composer, dislikeShadowMaterialized, setModifier2)
                composer.X(-2113893995)
                // Rebuilt when the controller or onAction changes. VoteAction with 0 here and 1
                // for the like button keeps both buttons on the same class.
                val dislikeChanged = composer.i(controller) or composer.g(onAction)
                var dislikeClick = composer.L()
                if (dislikeChanged || dislikeClick == empty) {
                    dislikeClick = VoteAction(controller, onAction, 0)
                    composer.i0(dislikeClick)
                }
                val onDislike = dislikeClick as Function0<*>
                composer.p(false)
                // The click handling comes before size and background in the chain, so the
                // clickable region covers the 44 square.
                val dislikeClickable = androidx.compose.foundation.c_2.c(modifier, false, null, onDislike, 7)
                val buttonSize = 44f
                val dislikeSized = androidx.compose.foundation.layout.c_2.m(dislikeClickable, buttonSize)
                val buttonColor = q_2.f
                val buttonCorner = 8f
                val dislikeButton = androidx.compose.foundation.a_2.b(dislikeSized, buttonColor, K.g.a(buttonCorner))
                val dislikeButtonPolicy = D.r_2.d(centerAlignment, false)
                val dislikeButtonKey = composer.P
                val dislikeButtonLocals = composer.m()
                val dislikeButtonMaterialized = k0.a_2.c(composer, dislikeButton)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode2)
                } else {
                    composer.l0()
                }
                Y.b_2.A(composer, dislikeButtonPolicy, setPolicy2)
                Y.b_2.A(composer, dislikeButtonLocals, setLocals2)
                if (composer.O || composer.L() != dislikeButtonKey) {
                    J_2.m(dislikeButtonKey, composer, dislikeButtonKey, setHash2)
                }
                Y.b_2.A(composer, dislikeButtonMaterialized, setModifier2)
                val dislikeIcon = Tb.l_2.G()
                val iconSize = 28f
                V.H_2.a(
                    dislikeIcon, "Dislike", androidx.compose.foundation.layout.c_2.m(modifier, iconSize),
                    shadowColor, composer, 3504
                )
                composer.p(true)
                composer.p(true)
                val likeShadow = d0.o_2.I(modifier, elevation, K.g.a(mediumSpacing), false, shadowColor, shadowColor, 4)
                val likeShadowPolicy = D.r_2.d(center, false)
                val likeShadowKey = composer.P
                val likeShadowLocals = composer.m()
                val likeShadowMaterialized = k0.a_2.c(composer, likeShadow)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode2)
                } else {
                    composer.l0()
                }
                Y.b_2.A(composer, likeShadowPolicy, setPolicy2)
                Y.b_2.A(composer, likeShadowLocals, setLocals2)
                if (composer.O || composer.L() != likeShadowKey) {
                    J_2.m(likeShadowKey, composer, likeShadowKey, setHash2)
                }
                Y.b_2.A(composer, likeShadowMaterialized, setModifier2)
                composer.X(-2113840138)
                // Same cache rule as the dislike button. Only the last VoteAction argument
                // differs.
                val likeChanged = composer.i(controller) or composer.g(onAction)
                var likeClick = composer.L()
                if (likeChanged || likeClick == empty) {
                    likeClick = VoteAction(controller, onAction, 1)
                    composer.i0(likeClick)
                }
                val onLike = likeClick as Function0<*>
                composer.p(false)
                val likeButton = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.c_2.c(modifier, false, null, onLike, 7),
                        buttonSize
                    ),
                    buttonColor,
                    K.g.a(buttonCorner)
                )
                val likeButtonPolicy = D.r_2.d(centerAlignment, false)
                val likeButtonKey = composer.P
                val likeButtonLocals = composer.m()
                val likeButtonMaterialized = k0.a_2.c(composer, likeButton)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode2)
                } else {
                    composer.l0()
                }
                Y.b_2.A(composer, likeButtonPolicy, setPolicy2)
                Y.b_2.A(composer, likeButtonLocals, setLocals2)
                if (composer.O || composer.L() != likeButtonKey) {
                    J_2.m(likeButtonKey, composer, likeButtonKey, setHash2)
                }
                Y.b_2.A(composer, likeButtonMaterialized, setModifier2)
                // Lazily built and cached heart icon
                var favorite: x0.f_2? = a.a_2.v
                // The heart vector is built on first use and stored in a.a_2.v. Every later
                // composition reuses the stored vector instead of rebuilding the path.
                if (favorite == null) {
                    // The path coordinates assume a 24 by 24 viewport drawn at a default size of
                    // 24 by 24. Changing the viewport without scaling the points would clip or
                    // shrink the shape.
                    val builder = x0.e_2("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = L_2(q_2.b)
                    val path = t_2(2)
                    path.k(12.0f, 21.35f)
                    path.j(-1.45f, -1.32f)
                    path.f(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
                    path.f(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
                    path.g(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
                    path.f(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
                    path.f(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
                    path.g(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
                    // The path returns to its start point (12, 21.35) before closing, so the
                    // outline ends where it began.
                    path.i(12.0f, 21.35f)
                    path.e()
                    x0.e_2.a(builder, path.a, fill)
                    favorite = builder.b()
                    a.a_2.v = favorite
                }
                val likeTint = AppColors.accent
                V.H_2.a(
                    favorite!!, "Like", androidx.compose.foundation.layout.c_2.m(modifier, iconSize),
                    likeTint, composer, 432
                )
                composer.p(true)
                composer.p(true)
                composer.p(true)
                composer.p(false)
            } else {
                composer.X(-695498679)
                z0_2.b(
                    B0.c_2.U(R.string.swipe_page_no_items_found, composer), null, q_2.d, 0L, null, null, 0L,
                    f1.k(3), 0L, 0, false, 0, 0, null, composer, 384, 0, 130554
                )
                composer.p(false)
            }
        }
        composer.p(true)

        // Bottom row with the search field and its action
        val bottomRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val bottomRowPolicy = k0_2.a(D.k.a, centerVertically, composer, 48)
        val bottomRowKey = composer.P
        val bottomRowLocals = composer.m()
        val bottomRowMaterialized = k0.a_2.c(composer, bottomRowModifier)
        val createNode3 = J0.k.b
        composer.b0()
        if (composer.O) {
            composer.l(createNode3)
        } else {
            composer.l0()
        }
        val setPolicy3 = J0.k.f
        Y.b_2.A(composer, bottomRowPolicy, setPolicy3)
        val setLocals3 = J0.k.e
        Y.b_2.A(composer, bottomRowLocals, setLocals3)
        val setHash3 = J0.k.g
        if (composer.O || composer.L() != bottomRowKey) {
            J_2.m(bottomRowKey, composer, bottomRowKey, setHash3)
        }
        val setModifier3 = J0.k.d
        Y.b_2.A(composer, bottomRowMaterialized, setModifier3)
        if (!(1.0f > 0.0)) {
            E.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill makes the field box take whatever row width is left after the 4
        // spacer and the 44 action slot.
        val element = LayoutWeightElement(1.0f, true)
        val fieldBoxPolicy = D.r_2.d(center, false)
        val fieldBoxKey = composer.P
        val fieldBoxLocals = composer.m()
        val fieldBoxMaterialized = k0.a_2.c(composer, element)
        composer.b0()
        if (composer.O) {
            composer.l(createNode3)
        } else {
            composer.l0()
        }
        Y.b_2.A(composer, fieldBoxPolicy, setPolicy3)
        Y.b_2.A(composer, fieldBoxLocals, setLocals3)
        if (composer.O || composer.L() != fieldBoxKey) {
            J_2.m(fieldBoxKey, composer, fieldBoxKey, setHash3)
        }
        Y.b_2.A(composer, fieldBoxMaterialized, setModifier3)
        val fieldModifier = androidx.compose.ui.focus.a_2.b(modifier, focusRequester)
        val query = searchText.value as String
        val placeholder = B0.c_2.U(R.string.swipe_page_text_field_placeholder, composer)
        composer.X(-1761750631)
        var valueChange = composer.L()
        // Created only when the slot is empty, with no key compared, so later compositions keep
        // the first setter.
        if (valueChange == empty) {
            valueChange = StateSetter(searchText, 15)
            composer.i0(valueChange)
        }
        val onValueChange = valueChange as Function1<*, *>
        composer.p(false)
        composer.X(-1761746683)
        val controllerChanged = composer.i(controller)
        val submitChanged = controllerChanged or composer.i(onSubmit) or composer.i(swipeState)
        var submit = composer.L()
        // Submitting from the field and from the confirm button both use SearchSubmitAction with
        // the same four inputs. Only the last argument differs: 1 here, 0 for the button.
        if (submitChanged || submit == empty) {
            submit = SearchSubmitAction(controller, onSubmit, searchText, swipeState, 1)
            composer.i0(submit)
        }
        val onSubmitSearch = submit as Function0<*>
        var focusGained = j2.a_2.g(-1761740478, composer, false)
        if (focusGained == empty) {
            // onFocus and onBlur are the same class over showFilter, differing only by 8 and 9.
            // Like the value setter, each is created once and never compared against new inputs.
            focusGained = FocusFlagAction(showFilter, 8)
            composer.i0(focusGained)
        }
        val onFocus = focusGained as Function0<*>
        var focusLost = j2.a_2.g(-1761736285, composer, false)
        if (focusLost == empty) {
            focusLost = FocusFlagAction(showFilter, 9)
            composer.i0(focusLost)
        }
        val onBlur = focusLost as Function0<*>
        composer.p(false)
        SearchFields.searchField(fieldModifier, query, onValueChange, onSubmitSearch, placeholder, onFocus, onBlur, composer, 1769856)
        composer.p(true)
        D.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 4f))
        val actionModifier = androidx.compose.foundation.layout.c_2.p(modifier, 44f)
        val actionPolicy = D.r_2.d(centerAlignment, false)
        val actionKey = composer.P
        val actionLocals = composer.m()
        val actionMaterialized = k0.a_2.c(composer, actionModifier)
        composer.b0()
        if (composer.O) {
            composer.l(createNode3)
        } else {
            composer.l0()
        }
        Y.b_2.A(composer, actionPolicy, setPolicy3)
        Y.b_2.A(composer, actionLocals, setLocals3)
        if (composer.O || composer.L() != actionKey) {
            J_2.m(actionKey, composer, actionKey, setHash3)
        }
        Y.b_2.A(composer, actionMaterialized, setModifier3)
        // showFilter decides what fills the 44 action slot: the confirm button while true, the
        // tune icon otherwise. Both branches open and close their own group, so either side can be
        // swapped without shifting the other.
        if (showFilter.value as Boolean) {
            composer.X(1221285292)
            composer.X(-1761716879)
            val confirmChanged = composer.i(controller) or composer.i(onSubmit) or composer.i(swipeState)
            var confirm = composer.L()
            if (confirmChanged || confirm == empty) {
                confirm = SearchSubmitAction(controller, onSubmit, searchText, swipeState, 0)
                composer.i0(confirm)
            }
            val onConfirm = confirm as Function0<*>
            composer.p(false)
            X_2.c(onConfirm, null, false, null, SwipePageComposables.submitButtonContent, composer, 196608, 30)
            composer.p(false)
        } else {
            composer.X(1221993115)
            val tuneIcon = m3.f_2.V(R.drawable.tune_24dp, composer)
            val tuneModifier = androidx.compose.foundation.layout.c_2.m(modifier, 32f)
            composer.X(-1761688306)
            var requestFocus = composer.L()
            // Created once per slot. The tune icon works only through focusRequester, the same one
            // attached to the search field.
            if (requestFocus == empty) {
                requestFocus = FocusRequestAction(25, focusRequester)
                composer.i0(requestFocus)
            }
            val onTune = requestFocus as Function0<*>
            composer.p(false)
            d2.o_2.c(
                tuneIcon, null, androidx.compose.foundation.c_2.c(tuneModifier, false, null, onTune, 7), null, null,
                0.0f, null, composer, 48, 120
            )
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
        composer.p(true)
        composer.p(true)

        // Animated overlay above the page
        androidx.compose.animation.b_2.d(
            showOverlay.value as Boolean, null, v.F_2.c(null, 3), v.F_2.d(null, 3), null,
            g0.i_2.d(1347366473, OverlayContent(12, innerPadding, showOverlay), composer), composer, 200064, 18
        )
        return Unit
    }
}
