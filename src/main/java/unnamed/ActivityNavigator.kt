package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Navigator for activity destinations. Popping the back stack finishes the first
 * [Activity] found in the given context's wrapper chain.
 */
@jo1("activity")
public open class ActivityNavigator(context: Context) : lo1() {

    /**
     * Unwraps base contexts until an Activity is found. This is null when the chain has no
     * Activity, for example with an application context.
     */
    @JvmField
    public val activity: Activity? = generateSequence(context) {
        if (it is ContextWrapper) it.baseContext else null
    }.firstOrNull { it is Activity } as Activity?

    override fun createDestination(): in1 {
        return ActivityDestination(this)
    }

    /**
     * Always throws.
     */
    override fun c(destination: in1): in1 {
        throw IllegalStateException(
            "Destination ${(destination as ActivityDestination).intent} does not have an Intent set."
        )
    }

    /**
     * Finishing the activity counts as popping. Returns false when no activity was found, and
     * nothing is finished.
     */
    override fun popBackStack(): Boolean {
        val activity = this.activity
        if (activity != null) {
            activity.finish()
            return true
        }
        return false
    }
}
