/*
 * Forwards a lowered AndroidView call into Compose, casting its untyped factory and update
 * callbacks back to their real types.
 */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.content

/** AndroidView_androidKt under its minified name: AndroidView(factory, modifier, update). */
object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>, composer: Composer, changed: Int) = composer.content {
        // factory builds the View from a Context, and update applies state to that View.
        AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit)
    }
}
