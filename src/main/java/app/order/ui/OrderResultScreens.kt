/*
 * Renders the end-of-payment screen: a centered white card showing either a success block or a
 * failure block, with a return button in its top-left corner. The success block holds a copied
 * flag, a coroutine scope and the current clipboard, and builds a copy handler from them. It also
 * hands the same flag to the button's content. A click therefore writes the order id to the
 * clipboard and flips the button label to its copied text.
 */
package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talnora.fittok.R

@Composable
fun showPaymentFailed() {
    Text(
        stringResource(R.string.order_page_failed_payment_title),
        fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(16.dp))
    Text(stringResource(R.string.order_page_failed_payment_body))
}

@Composable
fun showResultPage(
    orderId: String?,
    onReturn: () -> Unit,
    success: Boolean
) {
    // Outer full-size box node
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Inner card box node
        Box(
            Modifier.fillMaxWidth(1.0f).background(Color.White, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Column node holding the result texts
            Column(
                Modifier.padding(16.dp).padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A successful result with a null orderId still shows the failure text, because
                // the success block needs an id to display and copy.
                if (success && orderId != null) {
                    showPaymentSuccess(orderId)
                } else {
                    showPaymentFailed()
                }
            }

            // This button is declared after the column, so it draws above it at the card's
            // top-left. The column's top padding adds up to 36dp (16 plus 20), which keeps the
            // texts below that edge.
            TextButton(onReturn, Modifier.align(Alignment.TopStart)) {
                Text(stringResource(R.string.order_page_return_to_main_page))
            }
        }
    }
}

@Composable
fun showPaymentSuccess(
    orderId: String
) {
    val clipboard = LocalClipboard.current
    // The flag is remembered across recompositions, so the label keeps its copied form after the
    // first click.
    val copied = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // toChars turns this supplementary code point into a surrogate pair, so the resulting String
    // is two chars long.
    val partyPopper = String(Character.toChars(0x1F389))
    val partyText = "$partyPopper ${stringResource(R.string.order_page_successful_payment_title)}"

    Text(partyText, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    val modifier = Modifier
    val spacing = 16.dp
    Spacer(modifier.height(spacing))

    // "Your order id is" followed by the highlighted id
    val builder = AnnotatedString.Builder()
    builder.append(stringResource(R.string.order_page_your_order_id_is))
    // pushStyle returns the index that pop needs, and popping in finally closes the span even if
    // append throws. For orderId "A1", only " A1 " (spaces included) gets the monospace font and
    // the light grey background.
    val styleIndex = builder.pushStyle(
        SpanStyle(fontFamily = FontFamily.Monospace, background = Color(240, 240, 240))
    )
    try {
        builder.append(" $orderId ")
    } finally {
        builder.pop(styleIndex)
    }
    val orderIdText = builder.toAnnotatedString()
    Text(orderIdText, fontSize = 14.sp, textAlign = TextAlign.Center)
    Spacer(modifier.height(spacing))
    val body = stringResource(R.string.order_page_successful_payment_body)
    val fontSize = 14.sp
    val lineHeight = 16.sp
    Text(body, fontSize = fontSize, textAlign = TextAlign.Center, lineHeight = lineHeight)
    Spacer(modifier.height(spacing))

    // The copy action is rebuilt when orderId changed or when the scope or clipboard
    // instance changed. Otherwise the remembered one is reused.
    val onCopy = remember(orderId, coroutineScope, clipboard) {
        // The slots go in this order: the scope first, the clipboard second and the copied flag
        // third. This matches the casts OrderActionFunction performs for COPY_TO_CLIPBOARD.
        OrderActionFunction(
            OrderActionFunction.COPY_TO_CLIPBOARD,
            orderId,
            coroutineScope,
            clipboard,
            copied
        )
    }
    val shape = RoundedCornerShape(6.dp)
    val contentColor = Color.White
    Button(
        onCopy,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = Color(37, 99, 235), contentColor = contentColor)
    ) {
        // Kind 0 selects ButtonContent's Boolean branch, and this is the Button's RowScope.
        // Because copied is read there, the label recomposes when the handler sets it.
        ButtonContent(copied, 0)(this)
    }
}
