package util

import android.util.Patterns

/**
 * The email checks of the payments page: a non-blank address of the platform's email pattern.
 */
fun isValidEmail(email: String): Boolean = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
