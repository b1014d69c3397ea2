package unnamed

import android.view.View

import kotlin.jvm.internal.Lambda

class ListIndexLambda(val kind: Int, val source: Any, val data: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Kinds 0–16 treat the argument as an index into `data`. An index out of range throws.
        0 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        1 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        2 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        3 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        4 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        5 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        6 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        7 -> (source as Mapper).invoke((data as List<*>)[(p0 as Number).toInt()])
        8 -> (source as MapperLambda).invoke((data as ArrayList<*>)[(p0 as Number).toInt()])
        9 -> (source as Mapper2).invoke((data as List<*>)[(p0 as Number).toInt()])
        10 -> (source as MapperLambda).invoke((data as ArrayList<*>)[(p0 as Number).toInt()])
        11 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        12 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        13 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        // This kind also passes the index itself as the first argument.
        14 -> (source as ComposeLambda).invoke((p0 as Number).toInt(), (data as List<*>)[p0.toInt()])
        15 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        16 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        17 -> run {
            val state = p0 as TypefaceState
            val handle = source as CacheHandle
            val lock = handle.lock as CacheLock
            val key = data as TypefaceKey
            // The check and the cache write happen under one lock, so a resolved state is never
            // removed after a concurrent put.
            synchronized(lock) {
                val resolved = state.resolved
                val cache = handle.cache as ResultCache
                if (resolved) { cache.put(key, state) } else { cache.remove(key) }
            }
            Unit
        }
        18 -> run {
            (p0 as Number).toLong()
            val accumulator = source as DeltaAccumulator
            // Reads and zeroes the pending delta before the callback runs. A delta added during
            // the callback is kept for the next call.
            val pending = accumulator.pendingDelta
            accumulator.pendingDelta = 0.0f
            (data as (Any?) -> Any?).invoke(pending)
            Unit
        }
        19 -> run {
            p0 as InsetsEvent
            val holder = source as InsetsHolder
            val view = data as View
            val listener = holder.insetsListener
            // Only the first accessor installs the listener. Later ones just bump the count.
            if (holder.accessorCount == 0) {
                ApplyInsetsSupport.setListener(view, listener)
                // A detached view gets insets on attach through the attach listener, so a request
                // is made only when the view is already attached.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                InsetsAnimationSupport.setCallback(view, listener)
            }
            holder.accessorCount++
            DisposableAction(13, holder, view)
        }
        20 -> run {
            val c = p0 as ComposeEvent
            val content = data as ComposableBlock
            val composition = source as LifecycleBoundComposition
            // A disposed composition ignores new content.
            if (!composition.disposed) {
                val qr = c.owner.lifecycle()
                composition.content = content
                // The first call registers for lifecycle updates. Later calls apply content right
                // away only once the lifecycle is at least CREATED.
                if (composition.observedLifecycle == null) {
                    composition.observedLifecycle = qr
                    qr.register(composition)
                } else if (qr.state().compareTo(LifecycleState.CREATED) >= 0) {
                    composition.inner.applyContent(ComposableBlock(true, -2000640158, ContentRunnable(composition, content, 1)))
                }
            }
            Unit
        }
        else -> run {
            val my = p0 as my1
            val placeable = source as PlaceableNode
            val zIndex = (data as LayerSpec).zIndex
            val packInts = PluginUiHelpers.packInts(0, 0)
            my.c(placeable)
            // Places at the node's own offset plus zero, keeping the zIndex from the layer spec.
            placeable.placeAtOffset(OffsetUtils.add(packInts, placeable.positionOffset), zIndex, null)
            Unit
        }
    }
}
