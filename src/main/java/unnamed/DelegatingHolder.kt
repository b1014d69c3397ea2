/*
 * Gathers many unrelated callback and delegate roles in one class: kind records which role an
 * instance was built for and target holds the object that role works on. Each constructor fixes
 * both fields, and each method casts target to the type its role expects before delegating to it
 * or editing it, so a method only works on an instance built for its role. Some roles keep state
 * in target across calls: the pointer map read and rewritten by produce, and the key-to-scope map
 * shared by add, remove and removeScope.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.ranges.RangesKt

class DelegatingHolder :
    VideoFrameListener,
    Callback,
    PagerScrollScope,
    PreferencesStore,
    InstallResultCallback,
    SplitStrategy,
    SettleAnimator,
    AnimationsProvider,
    VectorizedAnimation {
    /**
     * Role tag set by every constructor; the first constructor and get() branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Object the current role works on; its runtime type depends on kind and on which constructor
     * ran.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Kind 10 creates the pointer map that produce reads, 17 the scope map used by add and
        // remove, and any kind without its own branch gets a PlatformHelper whose argument depends
        // on whether the device runs SDK 28 or later.
        when (kind) {
            10 -> this.target = LongKeyMap(null)
            17 -> {
                // Touches the shared empty metadata before the map is created.
                val emptyGroup = MapMetadata.emptyGroup
                this.target = OpenHashMap()
            }
            22 -> this.target = ConfigurationHolder(13)
            else -> {
                this.target =
                    if (Build.VERSION.SDK_INT >= 28) {
                        PlatformHelper(14)
                    } else {
                        PlatformHelper(15)
                    }
            }
        }
    }

    /**
     * Turns a raw pointer event into per-pointer changes by pairing each pointer with what target
     * remembers about the same id from the previous event. target keeps only pointers that were
     * down, so after the call it holds exactly the pointers still pressed.
     */
    fun produce(
        event: RawPointerEvent,
        positionCalculator: PositionCalculator,
    ): ProcessedPointerEvent {
        val previousPointers = this.target as LongKeyMap
        val changes = LongKeyMap((event.pointers as ArrayList<*>).size)
        val pointers = event.pointers as ArrayList<*>
        val size = pointers.size
        for (i in 0 until size) {
            val value = pointers[i] as PointerData
            val id = value.id
            // Read before the map is updated below, so previous still describes the last event
            // rather than this one.
            val previous = previousPointers.get(id) as PreviousPointer?

            val previousPosition: Long
            val previousUptime: Long
            val previousDown: Boolean
            // A pointer not remembered as down reports its own uptime and position as previous
            // values and previousDown false, giving zero time and position deltas.
            if (previous == null) {
                previousUptime = value.uptime
                previousPosition = value.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // Positions are stored in screen coordinates and mapped into the current local
                // space only when read.
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
            }

            val pointerId = value.id
            changes.set(
                pointerId,
                PointerChange(
                    pointerId,
                    value.uptime,
                    value.position,
                    value.down,
                    value.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    value.type,
                    value.historical,
                    value.scrollDelta,
                    value.originalPosition,
                ),
            )

            // Example: id 3 down at uptime 100 is stored; the next event at 116 yields
            // previousUptime 100 and previousDown true; once id 3 comes up its entry is removed,
            // so a later touch reusing id 3 starts fresh.
            val down = value.down
            if (down) {
                previousPointers.set(id, PreviousPointer(value.uptime, value.positionOnScreen, down))
            } else {
                previousPointers.remove(id)
            }
        }
        return ProcessedPointerEvent(changes, event)
    }

    /**
     * Each key maps either to one scope or to a ScopeSet of several. Removes scope from the key's
     * entry, drops the key once no scope is left, and returns whether scope was found; a single
     * stored value is matched with ==.
     */
    fun remove(
        key: Any?,
        scope: Any?,
    ): Boolean {
        val map = this.target as OpenHashMap
        val value = map.get(key)
        if (value != null) {
            if (value is ScopeSet) {
                val removed = value.remove(scope)
                if (removed && value.isEmpty()) {
                    map.remove(key)
                }
                return removed
            }
            if (value == scope) {
                map.remove(key)
                return true
            }
        }
        return false
    }

    /**
     * Removes scope under every key in one pass over the map's metadata, eight slots per group,
     * deleting entries whose set becomes empty or whose single value is scope itself, compared by
     * identity.
     */
    fun removeScope(scope: Any?) {
        val map = this.target as OpenHashMap
        val metadata = map.metadata
        // Groups 0 through lastIndex are visited; with fewer than two metadata words there is
        // nothing to scan.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var group = metadata[groupIndex]
                // Skips groups in which no slot is occupied.
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    // Example: for any group before the last, groupIndex - lastIndex is negative,
                    // its inversion is non-negative and the shift gives 0, so 8 slots are scanned;
                    // at groupIndex == lastIndex the inversion of 0 is -1, the shift gives 1 and
                    // only 7 are scanned.
                    val slotsInGroup = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotsInGroup) {
                        // Tests the current slot's metadata byte, which the shift at the end of
                        // each pass moves into the low bits; only slots passing it hold a key and
                        // value.
                        if ((group and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + slot
                            val key = map.keys[index]
                            val value = map.values[index]
                            val shouldRemove: Boolean
                            if (value is ScopeSet) {
                                value.remove(scope)
                                shouldRemove = value.isEmpty()
                            } else {
                                shouldRemove = value === scope
                            }
                            // A ScopeSet that still holds other scopes stays in place; only an
                            // emptied set or a matching single scope clears the slot.
                            if (shouldRemove) {
                                map.removeValueAt(index)
                            }
                        }
                        group = group shr 8
                    }
                    // Only the last group scans fewer than 8 slots, so the walk ends right after
                    // it.
                    if (slotsInGroup != 8) {
                        return
                    }
                }
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Collects each piece yielded by a SplitIterator over sequence, with target as the matcher and
     * this instance as the strategy, into a read-only list.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val matcher = this.target as DelegatingHolder
        val iterator = SplitIterator(matcher, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * Moves the selection to position and sets the handle state from the updated range: a
     * collapsed range shows the cursor handle, any other range the selection handles.
     */
    fun selectAt(
        value: EditValue,
        position: Long,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment,
    ) {
        val manager = this.target as TextSelectionManager
        manager.setHandleState(
            if (TextRanges.isCollapsed(manager.updateSelection(value, position, isStartHandle, false, adjustment, false))) {
                HandleState.Cursor
            } else {
                HandleState.Selection
            },
        )
    }

    /**
     * Pager methods read target as a PagerScrollState; the page count is finite, as isInfinite
     * reports.
     */
    override fun itemCount(): Int {
        return (this.target as PagerScrollState).pageCount()
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long {
        // Spring methods forward their arguments unchanged to the VectorizedSpringAnimation built
        // by the kind 28 constructor.
        val e = this.target as VectorizedSpringAnimation
        return e.getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Listeners are notified only while a display surface is set, through a task carrying the
     * current elapsed-realtime stamp; the rendered flag is set even when no handler exists to post
     * to.
     */
    override fun onFirstFrameRendered() {
        val e = this.target as VideoHolder
        val surface = e.displaySurface
        if (surface != null) {
            val eventDispatcher = e.eventDispatcher
            val handler = eventDispatcher.handler
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(NotifyTask(eventDispatcher, surface, elapsedRealtime))
            }
            e.firstFrameRendered = true
        }
    }

    override fun firstVisibleItemIndex(): Int {
        return (this.target as PagerScrollState).firstVisiblePage
    }

    override fun animateSettle(
        scope: ScrollScopeHandle,
        offset: Float,
        velocity: Float,
        onFrame: Function1<*, *>,
        continuation: SettleContinuation,
    ): Any? {
        // Decays from value 0 at the fling velocity toward offset's magnitude signed by velocity;
        // e.g. offset -120 and velocity 800 give a target of 120.
        val animationState = Helpers.animationState(0f, velocity, 28)
        val absOffset = Math.abs(offset)
        val result =
            DecayAnimations.animateDecay(
                scope,
                Math.signum(velocity) * absOffset,
                offset,
                animationState,
                this.target as DecaySpec,
                onFrame,
                continuation,
            )
        // The suspension marker is handed straight back so the caller suspends too; any other
        // result is an AnimationResult.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationResult
    }

    override fun onFrameDropped() {
        val e = this.target as VideoHolder
        // A dropped buffer is counted only while a display surface is attached.
        if (e.displaySurface != null) {
            e.updateDroppedBufferCounters(0, 1)
        }
    }

    /**
     * index is ignored, so every index gets the same spec; kind 26 holds a SpringFloatSpec, which
     * the kind 28 constructor without a visibility threshold relies on.
     */
    override fun get(index: Int): FloatSpec {
        val kind = this.kind
        val target = this.target
        return when (kind) {
            26 -> target as SpringFloatSpec
            else -> target as FloatSpec
        }
    }

    override fun lastVisibleItemIndex(): Int {
        return ((this.target as PagerScrollState).layoutInfo().visiblePages.last() as MeasuredPage).index
    }

    /**
     * Returns a visible page's current offset directly; for a page off screen the distance is
     * estimated from page counts.
     */
    override fun calculateDistanceTo(index: Int): Float {
        val e = this.target as PagerScrollState
        val visiblePages = e.layoutInfo().visiblePages
        val size = visiblePages.size
        var position = 0
        var found: Any? = null
        while (position < size) {
            val item = visiblePages[position]
            if ((item as MeasuredPage).index == index) {
                found = item
                break
            }
            position++
        }
        val page = found as PageInfo?
        if (page == null) {
            // Example: index 5, current page 2, page size 300, spacing 20, offset fraction 0.25
            // and pageSizeWithSpacing 320 give 3 * 320 - 0.25 * 320 = 880.
            val pagesAway = (index - e.currentPage()).toFloat()
            val pageSize = e.pageSize()
            return pagesAway * ((e.measureResultState.value as PagerMeasureResult).pageSpacing + pageSize) -
                e.currentPageOffsetFraction() * e.pageSizeWithSpacing()
        }
        return (page as MeasuredPage).offset.toFloat()
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        val e = this.target as VectorizedSpringAnimation
        return e.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun onResultReceived(
        code: Int,
        data: Any?,
    ) {
        // Maps the profile installer result code to its name for logging; codes without a name,
        // such as 9, give an empty message.
        val message =
            if (code == 1) {
                "RESULT_INSTALL_SUCCESS"
            } else if (code == 2) {
                "RESULT_ALREADY_INSTALLED"
            } else if (code == 3) {
                "RESULT_UNSUPPORTED_ART_VERSION"
            } else if (code == 4) {
                "RESULT_NOT_WRITABLE"
            } else if (code == 5) {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            } else if (code == 6) {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            } else if (code == 7) {
                "RESULT_IO_EXCEPTION"
            } else if (code == 8) {
                "RESULT_PARSE_EXCEPTION"
            } else if (code == 10) {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            } else if (code == 11) {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            } else {
                ""
            }
        // Only the not-found, IO and parse results are logged, with data cast to the Throwable
        // behind them; every code is still recorded on the receiver.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun firstVisibleItemScrollOffset(): Int {
        return (this.target as PagerScrollState).firstVisiblePageOffset
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        val e = this.target as VectorizedSpringAnimation
        return e.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun onFailure(
        call: Call,
        e: IOException,
    ) {
        val future = this.target as ResponseFuture
        val failure = FailureValue(Objects.requireNonNull(e))
        // The future completes at most once: compareAndSetValue succeeds only while no value is
        // stored, so a later callback for the same call is ignored.
        if (BaseFuture.helper.compareAndSetValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }

    override fun onResponse(
        call: Call,
        response: Response,
    ) {
        val future = this.target as ResponseFuture
        // A null response is swapped for a marker so the stored value is never null, the state the
        // compare-and-set treats as unset.
        val value: Any = if (response == null) BaseFuture.nullValue else response
        if (BaseFuture.helper.compareAndSetValue(future, null, value)) {
            BaseFuture.complete(future)
        }
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        val e = this.target as VectorizedSpringAnimation
        return e.getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Jumps to page index with zero offset by writing the current page, nearest range and offset
     * fraction, clearing the cached key and forcing a remeasure when a handle exists; nothing is
     * animated.
     */
    override fun snapToItem(index: Int) {
        val e = this.target as PagerScrollState
        val offsetFraction = 0f / e.pageSizeWithSpacing()
        val position = e.scrollPosition
        (position.currentPageState as IntStateHolder).setIntValue(index)
        (position.nearestRange as NearestRangeState).update(index)
        (position.offsetFractionState as FloatStateHolder).setFloatValue(offsetFraction)
        position.cachedKey = null
        val remeasurement = e.remeasurementState.value as RemeasureHandle?
        if (remeasurement != null) {
            (remeasurement as LayoutNodeHandle).forceRemeasure()
        }
    }

    override suspend fun updateData(transform: Function2<Any?, Continuation<Any?>, Any?>): Any? {
        // The transform is wrapped in a TransformStep before reaching the underlying store, while
        // data() is passed through unchanged.
        return (this.target as PreferencesStore).updateData(TransformStep(transform, null, 0))
    }

    override fun data(): Flow<*> {
        return (this.target as PreferencesStore).data()
    }

    /**
     * Adds scope under key: a second, different scope turns the single stored value into a
     * ScopeSet, and adding the same scope again leaves the entry as it was.
     */
    fun add(
        key: Any?,
        scope: Any?,
    ) {
        val map = this.target as OpenHashMap
        val index = map.findInsertIndex(key)
        // findInsertIndex returns the index of an existing key, or the bitwise inverse of a free
        // slot, so -6 names slot 5.
        val absent = index < 0
        val existing: Any? = if (absent) null else map.values[index]

        var value = scope
        if (existing != null) {
            if (existing is ScopeSet) {
                existing.add(scope)
                value = existing
            } else if (existing !== scope) {
                val scopeSet = ScopeSet()
                scopeSet.add(existing)
                scopeSet.add(scope)
                value = scopeSet
            } else {
                value = existing
            }
        }
        if (absent) {
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = value
            return
        }
        map.values[index] = value
    }

    /**
     * Commits the editor and reads the entry back while holding the cache's monitor, so no other
     * block synchronized on the cache runs between the two steps; null when the read finds no
     * snapshot.
     */
    fun commitAndGet(): SnapshotHandle? {
        val editor = this.target as DiskEditor
        val cache = editor.cache as DiskLruStore
        val snapshot =
            synchronized(cache) {
                editor.complete(true)
                cache.get((editor.entry as DiskEntry).key)
            }
        if (snapshot != null) {
            return SnapshotHandle(snapshot)
        }
        return null
    }

    /**
     * Returns a memory-cached value only when memory reads are enabled and the cached bitmap suits
     * this request's config, size and scale; otherwise null.
     */
    fun getCacheValue(
        request: LoadRequest,
        key: CacheKey,
        size: TargetSize,
        scale: ScaleMode,
    ): CachedValue? {
        if (request.memoryCachePolicy.readEnabled) {
            val memoryCache = (this.target as LoaderCore).memoryCacheLazy.value as MemoryCacheImpl?
            var cached: CachedValue? = null
            if (memoryCache != null) {
                // The strong cache is tried first, the weak cache only on a miss.
                cached = memoryCache.strongCache.get(key)
                if (cached == null) {
                    cached = memoryCache.weakCache.get(key)
                }
            }
            if (cached != null) {
                val bitmap = cached.bitmap
                val config = bitmap.config
                val valid =
                    run {
                        // A hardware bitmap, with a missing config treated as ARGB_8888, is
                        // rejected unless the request allows hardware bitmaps.
                        if (!Helpers.isHardware(config ?: Bitmap.Config.ARGB_8888) || request.allowHardware) {
                            val sampled = cached.extras["coil#is_sampled"]
                            val isSampled = if (sampled is Boolean) sampled else false

                            // An original-size request accepts only an unsampled bitmap.
                            if (size == TargetSize.ORIGINAL) {
                                return@run !isSampled
                            }

                            // When the key records a transformation size, only an exact string
                            // match with the requested size counts.
                            val transformationSize = key.extras["coil#transformation_size"] as String?
                            if (transformationSize != null) {
                                return@run transformationSize == size.toString()
                            }

                            val width = bitmap.width
                            val height = bitmap.height

                            val widthDimension = size.width
                            // A non-pixel dimension becomes Int.MAX_VALUE, which the exact check
                            // treats as unconstrained.
                            val targetWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE

                            val heightDimension = size.height
                            val targetHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE

                            // If no size check passes, the bitmap still counts when the multiplier
                            // is 1 or inexact sizes are allowed, but a sampled bitmap is refused
                            // when it would need scaling up (multiplier above 1).
                            val multiplier = Utils.computeSizeMultiplier(width, height, targetWidth, targetHeight, scale)

                            val allowInexactSize = RequestUtils.allowInexactSize(request)
                            // Exact example: a 500x300 bitmap for a 501x300 target is within one
                            // pixel on both axes and is accepted.
                            if (allowInexactSize) {
                                val downsampleMultiplier = RangesKt.b(multiplier)
                                // Off by at most one pixel on either side counts as a match.
                                if (Math.abs(targetWidth - width * downsampleMultiplier) <= 1.0 ||
                                    Math.abs(targetHeight - downsampleMultiplier * height) <= 1.0
                                ) {
                                    return@run true
                                }
                            } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || Math.abs(targetWidth - width) <= 1) &&
                                (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || Math.abs(targetHeight - height) <= 1)
                            ) {
                                return@run true
                            }
                            (multiplier == 1.0 || allowInexactSize) && (!(multiplier > 1.0) || !isSampled)
                        } else {
                            false
                        }
                    }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Takes the key from the first registered keyer whose class accepts data's class and which
     * returns a non-null string; with no such keyer the result is null. data must be non-null
     * here.
     */
    fun newCacheKey(
        request: LoadRequest,
        data: Any?,
        options: ResolvedOptions,
        listener: LoadListener?,
    ): CacheKey? {
        val transformations = request.transformations
        val keyers = (this.target as LoaderCore).components.keyers
        val size = keyers.size
        var index = 0
        var base: String? = null
        while (index < size) {
            val pair = keyers[index] as Pair<*, *>
            val keyProvider = pair.component1() as KeyProvider
            if ((pair.component2() as Class<*>).isAssignableFrom(data!!.javaClass)) {
                base = keyProvider.key(data, options)
                if (base != null) {
                    break
                }
            }
            index++
        }
        if (base == null) {
            return null
        }

        val parameterMap = request.parameters.entryMap
        val extras: Map<String, String>
        if (parameterMap.isEmpty()) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            val iterator = parameterMap.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!
                SelectionAdjustment.failUnsupported()
                return null
            }
        }
        // With no parameters and no transformations the key is the keyer's string with empty
        // extras.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return CacheKey(base, emptyMap())
        }

        val mutableExtras = extras.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                transformations[0]!!
                SelectionAdjustment.failUnsupported()
                return null
            }
            mutableExtras["coil#transformation_size"] = options.size.toString()
        }

        return CacheKey(base, mutableExtras)
    }

    /**
     * Logs the error and, when the dispatcher has a handler, posts it there for delivery to
     * listeners.
     */
    fun onAudioSinkError(e: Exception) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher = (this.target as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(DispatchTask(eventDispatcher, e, 4))
        }
    }

    fun onAudioSinkIdle() {
    }

    /**
     * The caller picks the role tag and supplies its target directly.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 19 wraps element in a ContextChain on top of ContextDefaults.base.
     */
    constructor(element: ContextElement) {
        this.kind = 19
        this.target = ContextChain(ContextDefaults.base, element)
    }

    /**
     * Kind 3 keeps the loader as target; options is not stored.
     */
    constructor(loader: LoaderCore, options: LoaderOptions) {
        this.kind = 3
        this.target = loader
    }

    constructor(view: View) {
        this.kind = 18
        // Kind 18 uses ModernSoftInputController from SDK 30 and LegacySoftInputController below
        // it.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ModernSoftInputController(view)
            controller.view = view
            this.target = controller
        } else {
            this.target = LegacySoftInputController(view)
        }
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) {
        this.kind = 29
        val provider = ModelProviderImpl(store, factory, extras)
        this.target = provider
    }

    constructor(snapshot: PreferencesSnapshot) {
        this.kind = 7
        // Kind 7 keeps a new mutable copy of the preferences, so edits never touch the snapshot's
        // own map.
        this.target = snapshot.preferences.toMutableMap()
    }

    constructor(uuid: UUID, version: Int, data: ByteArray) {
        this.kind = 14
        this.target = uuid
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        this.kind = 28
        // Without a visibility threshold the spring is backed by a kind 26 holder, whose get()
        // returns the same SpringFloatSpec for each index.
        val animations: AnimationsProvider =
            if (visibilityThreshold != null) {
                VectorAnimations(dampingRatio, stiffness, visibilityThreshold)
            } else {
                DelegatingHolder(dampingRatio, stiffness)
            }
        this.target = VectorizedSpringAnimation(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 26
        // Kind 26 uses a fixed visibility threshold of 0.01.
        this.target = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }

    companion object {
        /**
         * Wraps a memory cache hit in a LoadSuccess sourced from MEMORY_CACHE; the disk cache key
         * and sampled flag come from the value's extras, falling back to null and false when
         * absent or of another type, and the placeholder flag is true only with a non-null chain
         * reporting it.
         */
        @JvmStatic
        fun createResult(
            chain: RequestChain?,
            request: LoadRequest,
            key: CacheKey,
            value: CachedValue,
        ): LoadSuccess {
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = ResultSource.MEMORY_CACHE
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"]
            val diskKey = if (diskCacheKey is String) diskCacheKey else null
            val sampled = extras["coil#is_sampled"]
            val isSampled = if (sampled is Boolean) sampled else false
            val configs = BitmapUtils.configs
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return LoadSuccess(drawable, request, source, key, diskKey, isSampled, isPlaceholderCached)
        }
    }
}
