/*
 * A listener that builds the activity's component when the first context arrives, guarded by the
 * activity's injected flag.
 */
package deeplink

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.talnora.fittok.ui.screens.main.MainActivity

/**
 * Makes the activity's component once, as soon as the activity has a context.
 */
class ContextAvailableHandler(@JvmField val activity: MainActivity, @JvmField val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag is set before generatedComponent runs, so a second context callback for the
        // same activity does nothing.
        if (!activity.injected) {
            activity.injected = true
            activity.generatedComponent()
        }
    }
}
