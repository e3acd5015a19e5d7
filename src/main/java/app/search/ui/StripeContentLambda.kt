/*
 * Draws loading placeholders and background boxes through one composable lambda class, with kind
 * choosing the body and a captured Modifier sizing or placing it. Kinds 0 and 3 receive a shimmer
 * Brush. Kind 0 lays out a placeholder row: a 56dp rounded square, a gap, then a column of two
 * bars at 75% and 50% width. Kind 3 paints a single rounded spacer shaped by the modifier. The
 * other kinds receive a BoxScope. Kind 1 shows ImageContent, kind 2 fills a box with the Stripe
 * background color, and any other kind passes a remembered kind 3 lambda to J2_2.x.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.search.image.ImageContent
import app.stripe.theme.StripeColors
import app.stripe.theme.StripeColorsLocal
import com.google.android.gms.internal.measurement.J2_2

class StripeContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val shimmer = receiver as Brush
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Mark the shimmer brush as changed or unchanged unless the caller already did.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(shimmer)) 4 else 2) else changed
                // Skips only when dirty masked with 0x13 is 18. For example, changed = 16 with an
                // unchanged brush gives dirty = 18 and skips, while a changed brush gives 20 and
                // redraws.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = this.modifier.fillMaxWidth()
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    // On insert a new layout node is created. On recomposition the existing node
                    // at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The hash is stored in a slot, so SetCompositeKeyHash is applied only on
                    // insert or when the hash differs.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    // One corner radius is shared by the square and both text bars.
                    val cornerRadius = 6.dp
                    Box(Modifier.size(56.dp).clip(RoundedCornerShape(cornerRadius)).background(shimmer), composer, 0)
                    val spacing = 8.dp
                    Spacer(Modifier.size(spacing), composer, 0)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // The column gets a bare Modifier, so it takes only the width the row leaves
                    // it.
                    val columnMaterialized = composer.materialize(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    val lineHeight = 16.dp
                    Box(
                        Modifier.fillMaxWidth(0.75f).height(lineHeight).clip(RoundedCornerShape(cornerRadius)).background(shimmer),
                        composer,
                        0
                    )
                    Spacer(Modifier.size(spacing), composer, 0)
                    Box(
                        Modifier.fillMaxWidth(0.5f).height(lineHeight).clip(RoundedCornerShape(cornerRadius)).background(shimmer),
                        composer,
                        0
                    )
                    // The first endNode closes the column and the second closes the row, in
                    // reverse of their startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                receiver as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured modifier is passed to ImageContent as is.
                    ImageContent(this.modifier, composer, 0)
                }
                return Unit
            }
            2 -> {
                receiver as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-2124194779)
                    val consumed = composer.consume(StripeColorsLocal) as StripeColors
                    composer.endReplaceableGroup()
                    val colorBackground = consumed.background
                    // The background color comes from the StripeColorsLocal value current in
                    // composition.
                    Box(this.modifier.background(colorBackground, RectangleShape), composer, 0)
                }
                return Unit
            }
            3 -> {
                val shimmer = receiver as Brush
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(shimmer)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = RoundedCornerShape(4.dp)
                    // Size and placement come entirely from the captured modifier. The brush fills
                    // it inside 4dp rounded corners.
                    Spacer(this.modifier.clip(shape).background(shimmer), composer, 0)
                }
                return Unit
            }
            else -> {
                receiver as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    J2_2.x(
                        rememberComposableLambda(-1295716665, true, StripeContentLambda(this.modifier, 3), composer),
                        composer,
                        6
                    )
                }
                return Unit
            }
        }
    }
}
