package app.order.ui

import align.TextAlignment
import clicks.ClickAction
import com.talnora.fittok.R
import graphics.ColorFactory
import graphics.Colors
import keyed.KeyedRestart
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.Spacers
import material.ButtonColorDefaults
import material.ButtonColorSet
import material.Buttons
import material.Texts
import node.NodeSetters
import platform.ClipboardAccess
import platform.PlatformLocals
import resources.StringResources
import restart.IndexedRestart
import result.ResultPageRestart
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableValue
import shape.RoundedShapes
import styledtext.AnnotatedTextBuilder
import styledtext.SpanStyleSpec
import support.CompositionHelpers
import tasks.ActionItem
import text.FontFamilies
import text.TextColorSpec
import ui.Alignments
import ui.Modifiers
import ui.UiModifier
import units.TextUnits

/**
 * The only input is changed. It is skipped only when changed is 0 and the composer is skipping.
 */
fun showPaymentFailed(
    changed: Int,
    composeBuilder: Composer
) {
    composeBuilder.startRestartGroup(-1083112460)
    if (changed == 0 && composeBuilder.isSkipping()) {
        composeBuilder.skipToGroupEnd()
    } else {
        Texts.text(
            StringResources.stringResource(R.string.order_page_failed_payment_title, composeBuilder),
            null, 0L, TextUnits.sp(18), TextColorSpec.title, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
            null, composeBuilder, 199680, 0, 130518
        )
        Spacers.spacer(composeBuilder, androidx.compose.foundation.layout.c_2.g(UiModifier.EMPTY, 16f))
        Texts.text(
            StringResources.stringResource(R.string.order_page_failed_payment_body, composeBuilder),
            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composeBuilder, 0, 0,
            131070 // 0x1FFFE
        )
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the block re-runs
    // this with the same changed.
    val scope = composeBuilder.endRestartGroup()
    if (scope != null) {
        scope.block = IndexedRestart(changed, 19)
    }
}

fun showResultPage(
    changed: Int,
    composeBuilder: Composer,
    orderId: String?,
    onReturn: () -> Unit,
    success: Boolean
) {
    composeBuilder.startRestartGroup(-1676831522)
    // Each parameter adds a "changed" bit (4, 32, 256) or a "same" bit (2, 16, 128). If all three
    // are the same, dirty includes 2|16|128 = 146.
    val dirty = (if (composeBuilder.changedFlag(success)) 4 else 2) or changed or
            (if (composeBuilder.changed(orderId)) 32 else 16) or
            (if (composeBuilder.changedInstance(onReturn)) 256 else 128)
    // 0x93 = 146 | 1. The body is skipped only when all three inputs are unchanged and bit 0 is
    // clear.
    if ((dirty and 0x93) == 146 && composeBuilder.isSkipping()) {
        composeBuilder.skipToGroupEnd()
    } else {
        val modifier = UiModifier.EMPTY
        val fillMax = androidx.compose.foundation.layout.c_2.c
        val boxAlignment = Alignments.boxContentAlignment

        // Outer full-size box node
        val outerPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
        val outerKey = composeBuilder.compoundKeyHash
        val outerLocals = composeBuilder.currentLocalMap()
        val outerModifier = Modifiers.materialize(composeBuilder, fillMax)
        val nodeFactory = NodeSetters.nodeFactory
        // Each startReusableNode is closed by an end(true): the column at the first one, then the
        // card, then the outer box last.
        composeBuilder.startReusableNode()
        if (composeBuilder.inserting) {
            composeBuilder.createNode(nodeFactory)
        } else {
            composeBuilder.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeRuntime.update(composeBuilder, outerPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        ComposeRuntime.update(composeBuilder, outerLocals, setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is reapplied only on insert or when the remembered hash differs.
        if (composeBuilder.inserting || composeBuilder.rememberedValue() != outerKey) {
            CompositionHelpers.applyKeyHash(outerKey, composeBuilder, outerKey, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeRuntime.update(composeBuilder, outerModifier, setModifier)

        // Inner card box node
        val cardModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            Colors.white,
            RoundedShapes.rounded(8f)
        )
        val innerPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
        val innerKey = composeBuilder.compoundKeyHash
        val innerLocals = composeBuilder.currentLocalMap()
        val innerModifier = Modifiers.materialize(composeBuilder, cardModifier)
        composeBuilder.startReusableNode()
        if (composeBuilder.inserting) {
            composeBuilder.createNode(nodeFactory)
        } else {
            composeBuilder.useNode()
        }
        ComposeRuntime.update(composeBuilder, innerPolicy, setMeasurePolicy)
        ComposeRuntime.update(composeBuilder, innerLocals, setLocalMap)
        if (composeBuilder.inserting || composeBuilder.rememberedValue() != innerKey) {
            CompositionHelpers.applyKeyHash(innerKey, composeBuilder, innerKey, setKeyHash)
        }
        ComposeRuntime.update(composeBuilder, innerModifier, setModifier)
        // The return button is placed through this card-box scope, so it is a child of the card,
        // not the outer box.
        val boxScope = androidx.compose.foundation.layout.b_2.a

        // Column node holding the result texts
        val columnModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.a_2.n(modifier, 16f),
            0.0f, 20f, 0.0f, 0.0f, 13
        )
        val columnAlignment = Alignments.columnAlignment
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, columnAlignment, composeBuilder, 48)
        val columnKey = composeBuilder.compoundKeyHash
        val columnLocals = composeBuilder.currentLocalMap()
        val columnMaterialized = Modifiers.materialize(composeBuilder, columnModifier)
        composeBuilder.startReusableNode()
        if (composeBuilder.inserting) {
            composeBuilder.createNode(nodeFactory)
        } else {
            composeBuilder.useNode()
        }
        ComposeRuntime.update(composeBuilder, columnPolicy, setMeasurePolicy)
        ComposeRuntime.update(composeBuilder, columnLocals, setLocalMap)
        if (composeBuilder.inserting || composeBuilder.rememberedValue() != columnKey) {
            CompositionHelpers.applyKeyHash(columnKey, composeBuilder, columnKey, setKeyHash)
        }
        ComposeRuntime.update(composeBuilder, columnMaterialized, setModifier)
        // A success without an order id falls back to the failed texts.
        if (success && orderId != null) {
            composeBuilder.startReplaceGroup(-1387262569)
            // Moves orderId's bits 32/16 down to 4/2, the slot showPaymentSuccess reads for its
            // first parameter. For example, 32 shr 3 = 4, and 4 and 0xe = 4.
            showPaymentSuccess(orderId, composeBuilder, (dirty shr 3) and 0xe)
            composeBuilder.end(false)
        } else {
            composeBuilder.startReplaceGroup(-1387139592)
            showPaymentFailed(0, composeBuilder)
            composeBuilder.end(false)
        }
        composeBuilder.end(true)

        val buttonModifier = boxScope.a(Alignments.returnButtonAlignment)
        composeBuilder.startReplaceGroup(-1477906202)
        // Masking with 0x380 gives 256 only when onReturn changed. Only then, or when nothing is
        // remembered, the click action is rebuilt.
        val invalid = (dirty and 0x380) == 256
        var remembered = composeBuilder.rememberedValue()
        if (invalid || remembered == ComposerDefaults.EMPTY) {
            remembered = ClickAction(24, onReturn)
            composeBuilder.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<*>
        composeBuilder.end(false)
        Buttons.textButton(onClick, buttonModifier, false, null, OrderComposables.returnButtonContent, composeBuilder, 196608, 28)
        composeBuilder.end(true)
        composeBuilder.end(true)
    }
    val scope = composeBuilder.endRestartGroup()
    if (scope != null) {
        // The restart block captures the current arguments so the page can recompose on its own.
        scope.block = ResultPageRestart(success, orderId, onReturn, changed)
    }
}

fun showPaymentSuccess(
    orderId: String,
    composeBuilder: Composer,
    changed: Int
) {
    composeBuilder.startRestartGroup(-1348453937)
    // When the caller's bits 4/2 for orderId are both clear, orderId is compared here: 4 if it
    // changed, 2 if not.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composeBuilder.changed(orderId)) 4 else 2)
    } else {
        changed
    }
    // Skipped only when orderId is known to be unchanged (bit 2) and bit 0 is clear.
    if ((dirty and 3) == 2 && composeBuilder.isSkipping()) {
        composeBuilder.skipToGroupEnd()
    } else {
        val clipboard = composeBuilder.consume(PlatformLocals.clipboard) as ClipboardAccess?
        composeBuilder.startReplaceGroup(-1164067756)
        // The copied flag is created once, as false, and kept across recompositions. Both the copy
        // action and the button label use it.
        var copiedValue = composeBuilder.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (copiedValue == empty) {
            copiedValue = ComposeRuntime.mutableStateOf(false)
            composeBuilder.updateRememberedValue(copiedValue)
        }
        val copied = copiedValue as MutableValue<*>
        composeBuilder.end(false)
        // The scope is remembered so every click launches the copy in the same scope.
        var scopeValue = composeBuilder.rememberedValue()
        if (scopeValue == empty) {
            scopeValue = ComposeRuntime.createCoroutineScope(kotlin.coroutines.g.d, composeBuilder)
            composeBuilder.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as ActionItem?

        val partyPopper = String(Character.toChars(0x1F389))
        val partyText = "$partyPopper ${StringResources.stringResource(R.string.order_page_successful_payment_title, composeBuilder)}"

        Texts.text(
            partyText, null, 0L, TextUnits.sp(18), TextColorSpec.title, null, 0L, TextAlignment(3), 0L, 0, false,
            0, 0, null, composeBuilder, 199680, 0, 130518
        )
        val modifier = UiModifier.EMPTY
        val spacing = 16f
        Spacers.spacer(composeBuilder, androidx.compose.foundation.layout.c_2.g(modifier, spacing))

        // "Your order id is" followed by the highlighted id
        composeBuilder.startReplaceGroup(-1164055354)
        val builder = AnnotatedTextBuilder()
        builder.append(StringResources.stringResource(R.string.order_page_your_order_id_is, composeBuilder))
        val styleIndex = builder.pushStyle(
            SpanStyleSpec(
                0L, 0L, null, null, null, FontFamilies.highlight, null, 0L, null, null, null,
                ColorFactory.rgb(240, 240, 240), null, null, 63455
            )
        )
        // The style is popped even if append throws, so text added later is not styled.
        try {
            // The spaces are inside the styled span, so the style covers them as well as the id.
            builder.append(" $orderId ")
        } finally {
            builder.pop(styleIndex)
        }
        val orderIdText = builder.toAnnotatedText()
        composeBuilder.end(false)
        Texts.annotatedText(
            orderIdText, null, 0L, TextUnits.sp(14), null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
            null, composeBuilder, 3072, 261622
        )
        Spacers.spacer(composeBuilder, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
        val body = StringResources.stringResource(R.string.order_page_successful_payment_body, composeBuilder)
        val fontSize = TextUnits.sp(14)
        val lineHeight = TextUnits.sp(16)
        Texts.text(
            body, null, 0L, fontSize, null, null, 0L, TextAlignment(3), lineHeight, 0, false, 0, 0, null,
            composeBuilder, 3072, 6, 129526
        )
        Spacers.spacer(composeBuilder, androidx.compose.foundation.layout.c_2.g(modifier, spacing))

        composeBuilder.startReplaceGroup(-1164030444)
        // The copy action is rebuilt when orderId changed (bit 4) or when the scope or clipboard
        // instance changed. Otherwise the remembered one is reused.
        val invalid = ((dirty and 0xe) == 4) or composeBuilder.changedInstance(coroutineScope) or
                composeBuilder.changedInstance(clipboard)
        var onCopy = composeBuilder.rememberedValue()
        if (invalid || onCopy == empty) {
            val action = OrderActionFunction(
                OrderActionFunction.COPY_TO_CLIPBOARD,
                orderId,
                coroutineScope,
                clipboard,
                copied
            )
            composeBuilder.updateRememberedValue(action)
            onCopy = action
        }
        val onClick = onCopy as Function0<*>
        composeBuilder.end(false)
        val shape = RoundedShapes.rounded(6f)
        val defaults = ButtonColorDefaults.colors(composeBuilder)
        val contentColor = Colors.white
        Buttons.button(
            onClick, null, false, shape,
            ButtonColorSet.copyWith(defaults, ColorFactory.rgb(37, 99, 235), contentColor, 12),
            null, null, null,
            ComposableLambdas.remember(147732927, ButtonContent(copied, 0), composeBuilder),
            composeBuilder, 805306368, 486
        )
    }
    val scope = composeBuilder.endRestartGroup()
    if (scope != null) {
        // The restart block keeps orderId so recomposition can re-run with it.
        scope.block = KeyedRestart(changed, 4, orderId)
    }
}
