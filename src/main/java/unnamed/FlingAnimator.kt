/*
 * Holds the drag and collapse state of a fling animation. The flags are kept as Compose state, and
 * a layer handle is taken from an optional pool. toggle and reset read and lower these flags and
 * launch coroutines on the given scope for each transition. reset returns the handle to the pool
 * and clears the offset, the recorded value and all three jobs.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlingAnimator(
    val scope: CoroutineScope,
    val pool: LayerPool?,
    val config: AnimationOwner?,
) {

    var job: AnimationSpecFactory? = null

    var pendingJob: AnimationSpecFactory? = null

    var settleJob: AnimationSpecFactory? = null

    var isDragging = false

    val isExpanded = mutableStateOf(false)

    val isCollapsing = mutableStateOf(false)

    val isRunning = mutableStateOf(false)

    val isSettled = mutableStateOf(false)

    var lastValue = UNSET

    var anchor = 0L

    /**
     * The handle is obtained at construction. reset releases it and sets it to null, so toggle's
     * first branch cannot run again until a new handle is assigned.
     */
    var activeHandle: LayerHandle? = pool?.obtain()

    val offsetAnimatable = TransitionData(OffsetUtils(0L), ColorSpecKeys.offsetConverter)

    val scaleAnimatable = TransitionData(1f, ColorSpecKeys.floatConverter)

    val offsetState = mutableStateOf(OffsetUtils(0L))

    var startOffset = lastValue

    fun toggle() {
        val activeLocal = activeHandle
        val jobLocal = job
        // This branch needs both a job and a handle, and runs once per collapse: isCollapsing
        // stays true until reset lowers it.
        if (!isCollapsing.value && jobLocal != null && activeLocal != null) {
            isCollapsing.value = true
            val running = this.isRunning()
            val isCollapse = !running
            // When the animator is not running, the layer is hidden before the task launches. A
            // running animator keeps its alpha.
            if (!running) activeLocal.setAlpha(0f)
            scope.launch(block = ShowMessageTask(isCollapse, this, jobLocal, activeLocal))
            return
        }

        // This is reached when a collapse is already underway or the job or handle is missing. A
        // running animator is then made fully opaque and FlingStep mode 0 is launched.
        if (this.isRunning()) {
            activeLocal?.setAlpha(1f)
            scope.launch(block = FlingStep(this, 0))
        }

    }

    fun isRunning(): Boolean {
        return isRunning.value
    }

    /**
     * Each raised flag is lowered and launches its own FlingStep mode (2, 3 or 4) before the
     * offset, value, handle and jobs are cleared.
     */
    fun reset() {
        if (isExpanded.value) {
            isExpanded.value = false
            scope.launch(block = FlingStep(this, 2))
        }
        if (isCollapsing.value) {
            isCollapsing.value = false
            scope.launch(block = FlingStep(this, 3))
        }
        if (this.isRunning()) {
            isRunning.value = false
            scope.launch(block = FlingStep(this, 4))
        }
        isDragging = false
        setOffset(0L)
        lastValue = UNSET
        activeHandle?.let { handle -> pool?.release(handle) }
        activeHandle = null
        job = null
        settleJob = null
        pendingJob = null
    }

    fun setOffset(value: Long) {
        val packed = OffsetUtils(value)
        offsetState.value = packed
    }

    companion object {
        /**
         * Packs Int.MAX_VALUE into both halves to mark that no value has been recorded. lastValue
         * and startOffset start here, and reset puts lastValue back to this value.
         */
        val UNSET = Offsets.packInts(Int.MAX_VALUE, Int.MAX_VALUE)

        const val NONE = 0
    }
}
