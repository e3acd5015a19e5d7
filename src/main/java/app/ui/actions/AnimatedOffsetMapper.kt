/*
 * Builds the animation spec for each navigation transition and keeps one float offset per
 * back-stack entry id in offsetStore. When the initial entry is not in the visible list, it
 * returns a spec with no enter or exit animation. Otherwise it reads the offset of the initial
 * entry, shifts it by one step, stores the result under the target id, and passes it along with
 * the three provider results.
 */
package app.ui.actions

import app.lifecycle2.ActivityOwner
import app.lifecycle2.ComposeStateHolder

import kotlin.jvm.functions.Function1

import collection.NodeComposeHelper

import shared.BackStackEntry

import transitions.EnterSpec
import transitions.ExitSpec
import transitions.SizeSpec
import transitions.TransitionScope
import transitions.TransitionSpec

class AnimatedOffsetMapper(
    val offsetStore: NodeComposeHelper,
    val itemState: NavStore,
    val sizeProvider: Function1<Any?, Any?>,
    val offsetProvider: Function1<Any?, Any?>,
    val alignProvider: Function1<Any?, Any?>,
    val visibleItems: ComposeStateHolder,
    val isReversed: ActivityOwner
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val state = p1 as TransitionScope
        return if ((visibleItems.value as List<*>).contains(state.initialState())) {
            val key = (state.initialState() as BackStackEntry).id
            val index = offsetStore.indexOf(key)
            var offset: Float
            // An entry seen for the first time is stored at 0 so it has an offset for later
            // lookups.
            if (index >= 0) {
                offset = offsetStore.values[index]
            } else {
                offsetStore.set(key, 0.0f)
                offset = 0.0f
            }

            // The offset only changes when the entry itself changes. A forward move adds one and a
            // back or reversed move subtracts one. For example, an initial offset of 2 gives the
            // target 3 going forward and 1 going back.
            if ((state.targetState() as BackStackEntry).id != (state.initialState() as BackStackEntry).id) {
                if (!(itemState.isBackNavigation.value as Boolean) && !(isReversed.value as Boolean)) {
                    offset += 1f
                } else {
                    offset -= 1f
                }
            }

            // Storing under the target id lets the next transition from that entry pick up this
            // offset.
            offsetStore.set((state.targetState() as BackStackEntry).id, offset)

            TransitionSpec(
                sizeProvider(state) as EnterSpec,
                offsetProvider(state) as ExitSpec,
                offset,
                alignProvider(state) as SizeSpec
            )
        } else {
            androidx.compose.animation.a_2.c(EnterSpec.none, ExitSpec.none)
        }
    }
}
