package voice

import android.app.Activity

/**
 * Speech-to-text for the activity; the screens hold it but do not use it yet.
 */
class VoiceToTextParser(private val activity: Activity)
