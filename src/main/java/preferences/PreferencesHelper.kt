/*
 * Reads and writes strings in the private "fittok" preferences file. getString returns null for a
 * missing key. putString uses apply, so the value is readable at once but reaches disk later.
 */
package preferences

import android.content.Context

/**
 * The app's stored values (visit id and time, positive swipe count), as strings.
 */
class PreferencesHelper(context: Context) {
    private val preferences = context.getSharedPreferences("fittok", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
