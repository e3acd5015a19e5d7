/*
 * Defines the app's fixed palette and font, and wraps content in a Material 3 theme built from one
 * light colour scheme. FitTokTheme ignores both of its flags, so every screen sees the same
 * colours.
 */
package com.talnora.fittok.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.talnora.fittok.R

/**
 * The app's own colours: page background, accent (buttons, like) and icon tint.
 */
object AppColors {
    val background = Color(0xFFFFF8F5)
    val accent = Color(0xFFE0457B)
    val iconTint = Color.White
}

/** The app's font family (a package named `fonts` would hide Robolectric's font assets). */
object AppFonts {
    val primary = FontFamily(Font(R.font.nimbus_sans_regular))
}

/**
 * Material roles get near-black text on white surfaces, and the accent is set as secondary, so
 * Material components pick up the accent through secondary and onSecondary.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF111111),
    onPrimary = Color.White,
    secondary = AppColors.accent,
    onSecondary = Color.White,
    background = Color.White,
    onBackground = Color(0xFF111111),
    surface = Color.White,
    onSurface = Color(0xFF111111),
)

/** The root screen calls it with both flags false, so it always uses the light colours. */
@Composable
fun FitTokTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = LightColors, content = content)
}
