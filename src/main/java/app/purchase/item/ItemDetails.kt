/*
 * Shows one item from the view model's swipe deck as a sheet-style card with image, category
 * labels, title, price and a merchant button, followed by a round close control. ItemSheet looks
 * the item up by id, reads the FX quote from the view model, and renders nothing when no item
 * matches. Prices go through formatCurrency, which picks a locale for the currency code and prints
 * a whole-number amount followed by the code. The merchant button either calls the payment
 * navigation callback or runs an OutboundClickAction, depending on the product URL.
 */
package app.purchase.item

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.firebase.analytics.FirebaseAnalytics
import com.talnora.fittok.R
import app.network2.MainViewModel
import app.ui.OutboundClickAction
import network.responses.SwipeItem
import network.responses.FXQuoteResponse
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.round

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemSheet(
    modifier: Modifier = Modifier,
    viewModel: MainViewModel,
    itemId: String,
    isSample: Boolean,
    onClose: () -> Unit,
    navigateToPayments: (Modifier, String, String) -> Unit
) {
    val context = LocalContext.current
    // The analytics instance is fetched on every recomposition, but the event below is sent only
    // from the one-time effect.
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    // Both pages' items are in the swipe deck: its cards, and the results (liked cards).
    val items: List<SwipeItem> = if (isSample) {
        viewModel.images.collectAsState().value
    } else {
        viewModel.images.collectAsState().value
    }

    val fxQuote: FXQuoteResponse? by viewModel.fxQuote.collectAsState()

    // find returns the first entry whose id matches, or null; a null item makes the whole sheet
    // render empty.
    val item: SwipeItem? = items.find { it.id == itemId }
    // Both checks are case-sensitive substring tests on the product URL; a missing URL counts as
    // false for each.
    val isShein = item?.product_url?.contains("shein") ?: false
    val isSilverwind = item?.product_url?.contains("mysilverwind") ?: false
    // For mysilverwind URLs the displayed amount is the price minus 7.99, for example 27.99 gives
    // about 20.0; other items use the price as is.
    val amount = if (isSilverwind) item?.price?.minus(7.99f) else item?.price
    val currency = item?.currency

    val uriHandler = LocalUriHandler.current

    var isBrowserDialogShown by remember {
        mutableStateOf(false)
    }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Record the item view once
    LaunchedEffect(Unit) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, null)
    }

    if (item != null) {
        Column(
            modifier = modifier
                .padding(vertical = 20.dp)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .fillMaxWidth()
                        .padding(18.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    AsyncImage(
                        model = item.image_url,
                        contentDescription = item.ai_name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(400.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        contentScale = ContentScale.Crop
                    )
                    // The row is skipped for a null or empty list, so no empty scroll row takes up
                    // space.
                    if (!item.sub_categories.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier.horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            item.sub_categories.forEach { subCategory ->
                                CapitalizedLabel(subCategory)
                            }
                        }
                    }

                    item.ai_name?.let { name ->
                        Text(
                            name.split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } },
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // Show the price, converted with the FX quote when the price is in USD
                    if (amount != null && currency != null) {
                        val fx = fxQuote
                        // Conversion happens only when a quote has loaded and the currency is
                        // exactly "USD". Example: 19.99 at rate 1.5 gives 29.985, which rounds to
                        // 30 in the quote's currency. Any other currency is only rounded and shown
                        // in its own code.
                        val formattedAmount = if (fx != null && currency == "USD") {
                            formatCurrency(round(amount * fx.rate), fx.currencyCode)
                        } else {
                            formatCurrency(round(amount), currency)
                        }
                        Text(formattedAmount, fontWeight = FontWeight.Medium)
                    }
                }
                // This box is drawn after the card inside the same Box, so the button sits over
                // the image's top-left corner.
                Box(modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(24.dp)){
                    // Show link to Merchant
                    if(isShein){
                        // Shein items go to the in-app payment flow with this item's id instead of
                        // opening the merchant page.
                        ShowCheckoutButton {
                            // Triggers navigation
                            navigateToPayments(Modifier, itemId, "")
                        }
                    }else{
                        ShowShopButton {
                            // Logs the outbound click; a null product URL opens nothing.
                            OutboundClickAction(viewModel, item, uriHandler, isSample)()
                        }
                    }
                }
            }

            // The whole full-width row is clickable, not only the white circle, so a tap anywhere
            // beside the icon also closes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .clickable { onClose() },
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .background(Color.White, RoundedCornerShape(28.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Default.Close,
                        contentDescription = "Close",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Black
                    )
                }
            }
        }
    }

}

@Composable
fun CapitalizedLabel(text: String) {
    // Only the first character is changed, using the default locale's titlecase; the rest keeps
    // its original case, so "knitwear" becomes "Knitwear" and "tShirt" becomes "TShirt".
    val capitalizedText = if (text.isNotEmpty()) {
        buildString {
            append(if (text[0].isLowerCase()) text[0].titlecase(Locale.getDefault()) else text[0].toString())
            append(text.substring(1))
        }
    } else {
        text // Handle empty strings (return original).
    }

    Box(modifier = Modifier
        .border(0.5.dp, Color.LightGray, RoundedCornerShape(8.dp))
        .padding(horizontal = 8.dp)) {
        Text(text = capitalizedText, color = Color.Gray, fontSize = 10.sp)
    }
}

@Composable
fun ShowCheckoutButton(onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(stringResource(R.string.item_sheet_checkout_button))
    }
}

@Composable
fun ShowShopButton(onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(stringResource(R.string.item_sheet_shop_button))
    }
}

/**
 * Currency.getInstance throws for a code it does not know, so an unknown item currency or quote
 * code fails here rather than falling back.
 */
fun formatCurrency(amount: Float, currencyCode: String): String {
        val currency = java.util.Currency.getInstance(currencyCode)
    // The first available locale whose country currency equals the requested one sets the symbol
    // style. Locales without a country make Currency.getInstance throw, and the catch simply skips
    // them. The search order comes from the runtime, so which matching locale wins is not fixed.
    val locale = Locale.getAvailableLocales().firstOrNull {
        try {
            java.util.Currency.getInstance(it) == currency
        } catch (e: Exception) {
            false
        }
    } ?: Locale.US // Fallback to US if not found

    val formatter = NumberFormat.getCurrencyInstance(locale)
    // Zero fraction digits matches the already rounded amounts passed in, so no cents are printed.
    formatter.maximumFractionDigits = 0
    // Setting the currency explicitly keeps the right currency even when the US fallback locale is
    // used for a code that no locale matched.
    formatter.currency = java.util.Currency.getInstance(currencyCode)
    // The ISO code is appended after the locale-formatted amount, for example an amount of 30 in
    // USD reads like "$30 USD", so currencies that share a symbol stay distinguishable.
    return formatter.format(amount) + " $currencyCode"
}
