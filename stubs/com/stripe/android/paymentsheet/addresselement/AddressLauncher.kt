// Stand-in for the Stripe SDK's address element (rememberAddressLauncher, AddressLauncher and its
// result; the SDK is not served in the version the app calls): present opens a plain form of the
// address fields and hands back what the user typed (Succeeded), or Canceled when it is dismissed.
package com.stripe.android.paymentsheet.addresselement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.stripe.android.paymentsheet.PaymentSheet

sealed class AddressLauncherResult {
    data class Succeeded(val address: AddressDetails) : AddressLauncherResult()
    object Canceled : AddressLauncherResult()
}

fun interface AddressLauncherResultCallback {
    fun onAddressLauncherResult(result: AddressLauncherResult)
}

class AddressLauncher internal constructor(private val callback: AddressLauncherResultCallback) {
    internal val showing = mutableStateOf(false)

    /**
     * Takes no publishable key or configuration, unlike Stripe's present, and shows only the plain
     * form below.
     */
    fun present() {
        showing.value = true
    }

    internal fun finish(result: AddressLauncherResult) {
        showing.value = false
        callback.onAddressLauncherResult(result)
    }
}

@Composable
fun rememberAddressLauncher(callback: AddressLauncherResultCallback): AddressLauncher {
    val launcher = remember { AddressLauncher(callback) }
    if (launcher.showing.value) Dialog({ launcher.finish(AddressLauncherResult.Canceled) }) {
        val fields = listOf("Name", "Address line 1", "City", "Postal code", "Country", "Phone")
            .map { it to remember { mutableStateOf("") } }
        Column(Modifier.background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp)) {
            fields.forEach { (label, value) ->
                OutlinedTextField(value.value, { value.value = it }, label = { Text(label) }, singleLine = true)
            }
            Button({
                val v = fields.map { it.second.value.ifEmpty { null } }
                // With no state or second-line field, state, line2 and isCheckboxSelected always
                // come back null here, which Stripe's element can fill.
                launcher.finish(AddressLauncherResult.Succeeded(AddressDetails(v[0], PaymentSheet.Address(v[2], v[4], v[1], null, v[3]), v[5])))
            }) { Text("Save address") }
        }
    }
    return launcher
}
