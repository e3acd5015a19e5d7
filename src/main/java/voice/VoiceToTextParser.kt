package voice

import android.app.Application

/**
 * Speech-to-text for the app; the screens hold it but do not use it yet.
 */
class VoiceToTextParser(private val application: Application)
