/*
 * Wraps BasicTextField as a single-line search box whose keyboard shows a search action. The text
 * and onValueChange parameters are hoisted, so the caller owns the state and must pass each change
 * back in as text, or the field will not update.
 */
package fields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp

object SearchFields {
    /**
     * One-line search field: the keyboard's search action submits, and focus changes are reported.
     * Its decoration (app/dispatch/ComposeLambda2.kt kind 9) shows the placeholder while the text
     * is empty; app/ui/ScreenContent.java is its restart lambda.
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
        // The focus modifier is chained after the caller's modifier. Every focus change calls
        // exactly one of onFocus or onBlur, and the search key calls onSubmit.
        BasicTextField(
            text, onValueChange,
            modifier.onFocusChanged { if (it.isFocused) onFocus() else onBlur() },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
            decorationBox = { innerTextField ->
                Box(Modifier, contentAlignment = Alignment.CenterStart) {
                    // Placeholder text is shown only while the field is empty.
                    if (text.length == 0) {
                        // Drawn before innerTextField in the same Box, so the typed text and
                        // cursor sit over the grey placeholder at the start of the line. The first
                        // character typed removes it.
                        Text(placeholder, color = Color.Gray, fontSize = 14.sp)
                    }
                    // BasicTextField requires innerTextField to be called exactly once in the
                    // decoration box; otherwise the editable text does not appear.
                    innerTextField()
                }
            },
        )
    }
}
