package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction

object SearchFields {
    /**
     * One-line search field: the keyboard's search action submits, and focus changes are reported.
     */
    @Composable
    fun searchField(
        modifier: Modifier,
        text: String,
        onValueChange: (String) -> Unit,
        onSubmit: () -> Unit,
        placeholder: String,
        onFocus: () -> Unit,
        onBlur: () -> Unit,
    ) {
        OutlinedTextField(
            text, onValueChange,
            modifier.onFocusChanged { if (it.isFocused) onFocus() else onBlur() },
            placeholder = { Text(placeholder) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
        )
    }
}
