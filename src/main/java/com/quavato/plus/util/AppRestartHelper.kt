package com.quavato.plus.util

import android.content.Context
import android.content.Intent

/** Starts the app afresh from its launcher activity, then ends the current process. */
object AppRestartHelper {
    fun restart(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(intent.component))
        Runtime.getRuntime().exit(0)
    }
}
