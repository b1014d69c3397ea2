/*
 * Runs one of six holder actions chosen by kind: invalidate the layout node, dispatch a pending
 * update, save the view hierarchy state, or run the release, reset or update block on the typed
 * view. Only the state-saving branch returns something other than Unit.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray

class AndroidViewUpdateLambda(private val holder: TouchLayout, private val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? = when(kind) {
        0 -> {
        val view = holder.layoutNode
        view.invalidateLayout()
        Unit
    }
        1 -> {
        // Dispatch is skipped unless an update is pending, the holder is attached and the holder
        // is still the view's direct parent.
        if (holder.needsUpdate && holder.isAttachedToWindow() && holder.view.parent === holder) {
            ViewHolderSupport.registry(holder).dispatch(
                holder,
                ViewHolderSupport.updateKey,
                holder.update
            )
        }
        Unit
    }
        2 -> {
        val array = SparseArray<Parcelable>()
        holder.typedView.saveHierarchyState(array)
        array
    }
        3 -> {
        holder.typedView.let {
            holder.releaseBlock(it)
            holder.release()
        }
        Unit
    }
        4 -> {
        holder.typedView.let {
            holder.resetBlock(it)
        }
        Unit
    }
        else -> {
        holder.typedView.let {
            holder.updateBlock(it)
        }
        Unit
    }
    }
}
