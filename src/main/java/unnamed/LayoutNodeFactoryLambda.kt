/*
 * Each call builds a new TouchLayout from the captured arguments and returns its layoutNode;
 * releaseView must be a ViewOwner or the cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Lambda

class LayoutNodeFactoryLambda(
    val context: Context,
    val onSizeAvailable: Function1<Any?, Any?>,
    val viewFactory: ParentContext,
    val update: StateRegistry,
    val reset: Int,
    val releaseView: View
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return TouchLayout(context, onSizeAvailable, viewFactory, update, reset, releaseView as ViewOwner).layoutNode
    }
}
