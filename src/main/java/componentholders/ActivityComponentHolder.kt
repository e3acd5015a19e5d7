/*
 * Gives an activity a component built lazily on top of the application's component, and pairs each
 * non-retained holder with a retained holder for the same activity.
 */
package componentholders

import androidx.activity.ComponentActivity
import appcore.ActivityComponentImpl
import componentowner.ComponentOwner

/**
 * The activity's component, made once over the application's. [delegate] is the holder of the
 * retained part, whose own delegate is the activity.
 */
class ActivityComponentHolder(@JvmField val activity: ComponentActivity, retained: Boolean = false) : ComponentOwner {
    @JvmField
    val delegate: Any = if (retained) activity else ActivityComponentHolder(activity, true)

    private val component by lazy {
        // Requires the application to implement ComponentOwner; if it does not, the cast throws on
        // first access.
        ActivityComponentImpl((activity.application as ComponentOwner).generatedComponent())
    }

    override fun generatedComponent(): Any = component
}
