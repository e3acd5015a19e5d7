/*
 * Packs nine different composable bodies into one Function2 that the Compose runtime can call with
 * a Composer and a changed bitmask, and the integer kind chooses which body runs. Four untyped
 * slots carry each body's inputs. Each branch of invoke casts those slots back to the types it
 * needs, so the slot order a constructor sets must match the casts in its branch. The secondary
 * constructors fix the kind and slot order for kinds 1, 6, 7 and 8, while the other kinds are
 * built through the primary constructor. Every branch first tests whether it can skip, and
 * otherwise emits its UI through the composer it is given.
 */
package app.dispatch

import layout.BoxDefaults
import layout.BoxLayout
import layout.ColumnArrangement
import layout.ColumnScope
import layout.ListArrangement
import layout.PaddingValues
import layout.SheetState
import pager.PagerController
import uinode.ComposeNodeFactory
import app.payment.ui.SheetContentLambda
import navhost.ComposeNavHostKt
import host.ComposeHost
import bars.HostBar
import app.compose.ButtonColors
import app.compose.LocalColors
import app.compose.LocalMaterialTheme
import app.compose.MaterialDefaults
import style.TextStyleBuilder
import screens.SheetContent
import runtime.ActivityOwner
import runtime.Composer
import runtime.Updater
import font.ColorDefaults
import font.TextColorSpec
import font.Weight
import entries.ItemEntry
import entries.PendingEntry
import widgets.ComposeButtonKt
import widgets.SelectionPanel
import widgets.TextUnits
import navigation.EntryScreens
import navigation.NavStore
import navigation.ScrollModifiers
import sheetui.SheetBar
import sheetui.SheetTheme
import modifier.AlignmentCompanion
import modifier.ComposeModifier
import modifier.ModifierLayoutHelper
import appearance.ShapeSpec
import appearance.StyleDefaults
import appearance.TextStyleSpec
import appearance.ThemeSpec
import helpers.NodeComposeHelper
import unnamed.SheetPaneState
import state.ModifierChain
import shape.CornerShapes
import unit.UnitValues
import financial.FinancialConnectionsSheetSlot
import financial.PaneState
import composable.ComposableLambda
import composable.ComposableLambdas
import scaffold.SheetFrame
import selection.SelectionState
import selection.Viewer
import review.ReviewState
import androidx.compose.animation.c_2
import androidx.compose.foundation.layout.a_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.u1_2
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Holds the branch selector and its four inputs. The slots are plain Any? references, so a slot of
 * the wrong type shows up only as a ClassCastException when invoke reaches the cast. Any kind
 * outside 0 to 7 falls to the last branch, and kind 8 relies on that.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 1 constructor. The theme is placed last, so the slots become host, onPrimary,
     * onSecondary, theme. This matches the kind 1 branch, which reads fourth as SheetTheme and
     * second and third as the two button callbacks.
     */
    constructor(
        host: ComposeHost,
        theme: SheetTheme,
        onPrimary: Function0<Unit>,
        onSecondary: Function0<Unit>,
    ) : this(1, host, onPrimary, onSecondary, theme)

    /**
     * Kind 7 constructor. The action callback moves to the fourth slot, giving state, onDismiss,
     * label, onAction, which is the order the kind 7 branch casts them in.
     */
    constructor(
        onAction: Function1<*, *>,
        state: PaneState,
        onDismiss: Function0<Unit>,
        label: String,
    ) : this(7, state, onDismiss, label, onAction)

    /**
     * Kind 6 constructor. The viewer may be null and is kept in the first slot, which the kind 6
     * branch checks before drawing anything.
     */
    constructor(
        viewer: Viewer?,
        onSelect: Function1<*, *>,
        selection: SelectionState,
        onDismiss: Function0<Unit>,
    ) : this(6, viewer, onDismiss, selection, onSelect)

    /**
     * Builds kind 8, which has no branch of its own and is handled by the else branch. The review
     * goes first because that branch reads its details from the first slot.
     */
    constructor(
        review: ReviewState,
        entry: ItemEntry,
        onSelect: Function1<*, *>,
        onDismiss: Function0<Unit>,
    ) : this(8, review, onDismiss, entry, onSelect)

    /**
     * Every branch repeats the same skip test before it reads any slot, so no cast runs when the
     * group is skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Each kind renders a different composable; unchanged input lets the composer skip the group.
        when (kind) {
            0 -> {
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed = 6 gives 6 and 3 = 2, so it may
                // skip, while changed = 1 gives 1 and always runs the body.
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    // Skipping to the group end moves the composer past what this body emitted
                    // last time and leaves that output in place.
                    composer.skipToGroupEnd()
                } else {
                    // Forwards the pane state and three callbacks from the slots, with null in the
                    // second position and 0 as the final argument.
                    u1_2.j(
                        first as SheetPaneState,
                        null,
                        second as Function0<Unit>,
                        third as Function0<Unit>,
                        fourth as Function1<Any?, Unit>,
                        composer,
                        0,
                    )
                }
            }

            1 -> {
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits the host bar first, then the title, details and button row, all from
                    // the same SheetTheme. The two X1_2.y calls are placed before and after the
                    // buttons.
                    HostBar.show(first as ComposeHost, false, null, composer, 48, 4)
                    val sh = fourth as SheetTheme
                    SheetBar.title(sh, composer, 0)
                    SheetBar.details(sh, composer, 0)
                    X1_2.y(0.0f, composer, 0, 0x1)
                    // second is the primary callback and third is the secondary callback, as
                    // placed by the kind 1 constructor.
                    SheetBar.buttons(
                        sh,
                        second as Function0<Unit>,
                        third as Function0<Unit>,
                        composer,
                        0,
                    )
                    X1_2.y(0.0f, composer, 0, 0x1)
                }
            }

            2 -> {
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Both slots are passed as remembered composable lambdas, each under its own
                    // fixed key. The activity and owner go to the first lambda, and the nav store
                    // and sheet content go to a SheetContentRunner built with kind 13.
                    SheetFrame.show(
                        ComposableLambdas.remember(
                            1045885766,
                            FinancialConnectionsSheetSlot(
                                first as FinancialConnectionsSheetNativeActivity,
                                second as ActivityOwner,
                                0,
                            ),
                            composer,
                        ),
                        ComposableLambdas.remember(
                            1178447874,
                            SheetContentRunner(13, third as NavStore, fourth as SheetContent),
                            composer,
                        ),
                        composer,
                        0x36,
                    )
                }
            }

            3 -> {
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits two nested layout nodes by hand. The outer node is scrolled by the
                    // chain in first and measured with the arrangement in second. The inner node
                    // is padded by third and hosts the content lambda in fourth. Both nodes start
                    // from the empty modifier in container.
                    val container = ComposeModifier.empty
                    val base = c_2.a(ScrollModifiers.scrollable(container, first as ModifierChain, true), null, 3)
                    val alignment = AlignmentCompanion.start
                    val boxMeasurer = BoxLayout.measurePolicy(second as ColumnArrangement, alignment, composer, 0)
                    // The key hash and locals are captured before startReusableNode opens the
                    // node.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierLayoutHelper.materialize(composer, base)
                    val createFactory = ComposeNodeFactory.create
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasure = ComposeNodeFactory.setMeasure
                    // Updater.set applies each value to the current node. Measure policy, locals,
                    // key hash and modifier are applied in the same order for both nodes.
                    Updater.set(composer, boxMeasurer, setMeasure)
                    val setLocals = ComposeNodeFactory.setLocals
                    Updater.set(composer, locals, setLocals)
                    val setKeyHash = ComposeNodeFactory.setKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from keyHash, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeComposeHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactory.setModifier
                    Updater.set(composer, materialized, setModifier)

                    // Inner column carrying the padding.
                    val withPadding = a_2.m(container, third as PaddingValues)
                    // The inner node is measured with the default arrangement rather than the one
                    // from second. It reuses the factory and setters fetched for the outer node.
                    val colBoxMeasurer = BoxLayout.measurePolicy(BoxDefaults.defaultArrangement, alignment, composer, 0)
                    val colKeyHash = composer.compoundKeyHash
                    val colLocals = composer.currentLocals()
                    val colModifier = ModifierLayoutHelper.materialize(composer, withPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, colBoxMeasurer, setMeasure)
                    Updater.set(composer, colLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != colKeyHash) {
                        NodeComposeHelper.updateKeyHash(colKeyHash, composer, colKeyHash, setKeyHash)
                    }
                    Updater.set(composer, colModifier, setModifier)

                    (fourth as ComposableLambda).invoke(ColumnScope.instance, composer, 6)
                    // The two end calls close the inner node and then the outer node, one for each
                    // startReusableNode above.
                    composer.end(true)
                    composer.end(true)
                }
            }

            4 -> {
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Forwards the pager controller, sheet state, arrangement and item callback.
                    // The remaining parameters are passed as null or false.
                    ComposeNavHostKt.list(
                        null,
                        first as PagerController,
                        second as SheetState,
                        third as ListArrangement,
                        null,
                        null,
                        false,
                        fourth as Function1<Any?, Unit>,
                        composer,
                        0,
                    )
                }
            }

            5 -> {
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a theme from the ThemeSpec colors, a typography set and a shape set,
                    // then wraps the content lambda found in fourth. Seven text styles are derived
                    // from the TextStyleSpec in second, and the other six come from the current
                    // local value.
                    val colors = (first as ThemeSpec).colors
                    val textStyle = second as TextStyleSpec
                    val fontResource = textStyle.fontResource

                    // A custom font resource overrides every per-style family.
                    val customFamily =
                        if (fontResource != null) {
                            TextColorSpec(kotlin.collections.u_2.c(arrayOf(X1_2.g(fontResource.toInt()))))
                        } else {
                            null
                        }

                    // Every derived style starts as a copy of this one normalized default.
                    val baseStyle = StyleDefaults.normalize(TextStyleBuilder.defaultStyle)
                    val defaultFamily = ColorDefaults.fallback

                    // Font family precedence is the custom family, then the style's own font, then
                    // the fallback. With no fontResource and a null heading4Font, for example,
                    // heading4 uses ColorDefaults.fallback.
                    val heading4Family = customFamily ?: textStyle.heading4Font ?: defaultFamily
                    val heading4Size = textStyle.heading4Size
                    // requireUnit is checked on each size before its value is read.
                    TextUnits.requireUnit(heading4Size)
                    val heading4Value = UnitValues.value(heading4Size)
                    val fontScale = textStyle.fontScale
                    // The size keeps the bits selected by 0xff00000000L, while its value is
                    // multiplied by fontScale. For example, a heading4Size value of 20 with
                    // fontScale 1.5 is packed back as 30 with those bits unchanged.
                    val heading4 =
                        TextStyleBuilder.copy(
                            baseStyle, 0L,
                            TextUnits.pack(heading4Value * fontScale, heading4Size and 0xff00000000L),
                            Weight(textStyle.primaryWeight), heading4Family, 0L, 0, 0L, null, null, 16777177,
                        )

                    val heading5Family = customFamily ?: textStyle.heading5Font ?: defaultFamily
                    val heading5Size = textStyle.heading5Size
                    TextUnits.requireUnit(heading5Size)
                    // secondaryWeight is shared by heading5, heading6 and caption. heading4 is the
                    // only style that uses primaryWeight.
                    val secondaryWeight = textStyle.secondaryWeight
                    // heading5 is the only style with -0.32 em letter spacing. heading6, subtitle1
                    // and body2 use -0.15 em, and the others pass 0L.
                    val heading5 =
                        TextStyleBuilder.copy(
                            baseStyle, 0L,
                            TextUnits.pack(UnitValues.value(heading5Size) * fontScale, heading5Size and 0xff00000000L),
                            Weight(secondaryWeight), heading5Family,
                            TextUnits.em(-0.32), 0, 0L, null, null, 16777049,
                        )

                    val heading6Family = customFamily ?: textStyle.heading6Font ?: defaultFamily
                    val heading6Size = textStyle.heading6Size
                    TextUnits.requireUnit(heading6Size)
                    val heading6 =
                        TextStyleBuilder.copy(
                            baseStyle, 0L,
                            TextUnits.pack(UnitValues.value(heading6Size) * fontScale, heading6Size and 0xff00000000L),
                            Weight(secondaryWeight), heading6Family,
                            TextUnits.em(-0.15), 0, 0L, null, null, 16777049,
                        )

                    val body1Family = customFamily ?: textStyle.body1Font ?: defaultFamily
                    val bodySize = textStyle.bodySize
                    TextUnits.requireUnit(bodySize)
                    // bodyUnit and bodyWeight serve both body1 and subtitle1, so those two styles
                    // differ only in family and letter spacing.
                    val bodyUnit = bodySize and 0xff00000000L
                    val bodyWeight = textStyle.bodyWeight
                    val body1 =
                        TextStyleBuilder.copy(
                            baseStyle, 0L,
                            TextUnits.pack(UnitValues.value(bodySize) * fontScale, bodyUnit),
                            Weight(bodyWeight), body1Family, 0L, 0, 0L, null, null, 16777177,
                        )

                    val subtitle1Family = customFamily ?: textStyle.subtitle1Font ?: defaultFamily
                    TextUnits.requireUnit(bodySize)
                    val subtitle1 =
                        TextStyleBuilder.copy(
                            baseStyle, 0L,
                            TextUnits.pack(UnitValues.value(bodySize) * fontScale, bodyUnit),
                            Weight(bodyWeight), subtitle1Family,
                            TextUnits.em(-0.15), 0, 0L, null, null, 16777049,
                        )

                    val captionFamily = customFamily ?: textStyle.captionFont ?: defaultFamily
                    val captionSize = textStyle.captionSize
                    TextUnits.requireUnit(captionSize)
                    val caption =
                        TextStyleBuilder.copy(
                            baseStyle, 0L,
                            TextUnits.pack(UnitValues.value(captionSize) * fontScale, captionSize and 0xff00000000L),
                            Weight(secondaryWeight), captionFamily, 0L, 0, 0L, null, null, 16777177,
                        )

                    // body2 reads its own size but uses the body weight, not a heading weight.
                    val body2Family = customFamily ?: textStyle.body2Font ?: defaultFamily
                    val body2Size = textStyle.body2Size
                    TextUnits.requireUnit(body2Size)
                    val body2 =
                        TextStyleBuilder.copy(
                            baseStyle, 0L,
                            TextUnits.pack(UnitValues.value(body2Size) * fontScale, body2Size and 0xff00000000L),
                            Weight(bodyWeight), body2Family,
                            TextUnits.em(-0.15), 0, 0L, null, null, 16777049,
                        )

                    // The six styles not derived above are read from the current LocalColors
                    // value, cast to ButtonColors, and normalized. The constructor below takes all
                    // thirteen styles by position, so swapping two arguments would swap those
                    // styles.
                    val currentTypography = composer.consume(LocalColors.local) as ButtonColors
                    val heading1 = StyleDefaults.normalize(currentTypography.heading1)
                    val heading2 = StyleDefaults.normalize(currentTypography.heading2)
                    val heading3 = StyleDefaults.normalize(currentTypography.heading3)
                    val subtitle2 = StyleDefaults.normalize(currentTypography.subtitle2)
                    val button = StyleDefaults.normalize(currentTypography.button)
                    val overline = StyleDefaults.normalize(currentTypography.overline)
                    val typography =
                        ButtonColors(
                            heading1,
                            heading2,
                            heading3,
                            heading4,
                            heading5,
                            heading6,
                            subtitle1,
                            subtitle2,
                            body1,
                            body2,
                            button,
                            caption,
                            overline,
                        )

                    val shapes = third as ShapeSpec
                    val extraCorner = shapes.extraCornerSize
                    val currentShapes = composer.consume(LocalMaterialTheme.local) as MaterialDefaults
                    val cornerSize = shapes.cornerSize
                    // The small and medium shapes are both rounded from the same cornerSize. The
                    // large shape is kept from the current LocalMaterialTheme value.
                    val smallShape = CornerShapes.rounded(cornerSize)
                    val mediumShape = CornerShapes.rounded(cornerSize)
                    val largeShape = currentShapes.largeShape
                    val shapeSet = MaterialDefaults(smallShape, mediumShape, largeShape)

                    // Passes the colors, typography and shapes along with the content from fourth.
                    // That content is wrapped in a SheetContentLambda with kind 8 and remembered
                    // under a fixed key.
                    X1_2.p(
                        colors,
                        typography,
                        shapeSet,
                        ComposableLambdas.remember(
                            663726465,
                            SheetContentLambda(fourth as ComposableLambda, 8),
                            composer,
                        ),
                        composer,
                        0xc00,
                        0,
                    )
                }
            }

            6 -> {
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null viewer emits nothing for this kind.
                    val viewer = first as Viewer?
                    if (viewer != null) {
                        val selection = third as SelectionState
                        // The third argument is true when anything is selected. The fourth is true
                        // when either the primary or the secondary entry is a PendingEntry. For
                        // example, one selected item with a pending secondary entry gives true and
                        // true.
                        SelectionPanel.show(
                            viewer.source,
                            fourth as Function1<Any?, Unit>,
                            selection.selected.isNotEmpty(),
                            selection.primary is PendingEntry || selection.secondary is PendingEntry,
                            second as Function0<Unit>,
                            selection.selected,
                            composer,
                            0,
                        )
                    }
                }
            }

            7 -> {
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The slots are reordered for this call: the callback from fourth comes first,
                    // then the state, the dismiss callback and the label.
                    ComposeButtonKt.button(
                        fourth as Function1<Any?, Unit>,
                        first as PaneState,
                        second as Function0<Unit>,
                        third as String,
                        composer,
                        0,
                    )
                }
            }

            else -> {
                if ((changed and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reached by kind 8 and by any other unlisted kind. The review details from
                    // the first slot are shown with the entry, the select callback and the dismiss
                    // callback.
                    val details = (first as ReviewState).details
                    EntryScreens.show(
                        third as ItemEntry,
                        details,
                        fourth as Function1<Any?, Unit>,
                        second as Function0<Unit>,
                        composer,
                        0,
                    )
                }
            }
        }
    }

}
