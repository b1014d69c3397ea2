// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quavato.plus.R
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/** Moved unchanged out of ComposeUtils.kt: copies customview-poolingcontainer PoolingContainer (listener holder, disposing the composers of a view tree). */
object PoolingContainer {

        /**
         * Keeps one holder per view by storing it in the view's tag slot under
         * pooling_container_listener_holder_tag. The first call creates and attaches it; later
         * calls return the same object. A foreign object stored under that tag makes the cast
         * throw.
         */
        @JvmStatic
        fun getPoolingContainerListenerHolder(view: View): PoolingHolder {
            var poolingHolder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingHolder?
            if (poolingHolder == null) {
                poolingHolder = PoolingHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, poolingHolder)
            }
            return poolingHolder
        }


        /**
         * Walks the descendant sequence of view and disposes every composition registered with
         * each view's pooling holder.
         */
        @JvmStatic
        fun disposeAllComposers(view: View) {
            @Suppress("UNCHECKED_CAST")
            val iterator = sequence(ViewDescendantsBlock(view, null, 4) as suspend SequenceScope<Any?>.() -> Unit).iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as View
                // Getting the holder creates and attaches one to views that had none, so this walk
                // can leave empty holders behind.
                val listeners = getPoolingContainerListenerHolder(next).listeners
                // Going from the last index down means a listener that removes itself while
                // disposing does not shift entries not yet visited.
                for (lastIndex in listeners.lastIndex downTo 0) {
                    (listeners.get(lastIndex) as PoolingListener).owner.disposeComposition()
                }
            }
        }
}
