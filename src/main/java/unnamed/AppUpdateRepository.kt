package unnamed

import android.content.Context
import com.quavato.plus.data.local.PreferenceManager

/** The app's update data: the application context, its HTTP set-up and the stored preferences. */
class AppUpdateRepository(
    val context: Context,
    val httpClientHolder: HttpConfig,
    val preferenceManager: PreferenceManager,
)
