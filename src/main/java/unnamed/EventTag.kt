package unnamed

import android.util.Log

/** Reports a plugin download event (why a download gave no stream) to the plugin log. */
object EventTag {
    fun olayGonder(olay: String) {
        Log.w("QuavatoPlugin", olay)
    }
}
