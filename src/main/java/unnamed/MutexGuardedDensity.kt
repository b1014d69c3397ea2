/*
 * Forwards each density and unit conversion to delegate, and adds two flags tied to a mutex.
 * resetAfterLock takes the lock and clears both flags, and it leaves the lock held. lockedRead
 * waits for the lock to come free only when neither flag is set, and then returns active.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexGuardedDensity(val delegate: ContentPadding) : ProgressState, ContentPadding {
    val mutex: Mutex = Mutex(false)
    var active: Boolean = false
    var pending: Boolean = false

    override fun textUnitToPx(value: Long): Float {
        return delegate.textUnitToPx(value)
    }

    override fun roundDpToPx(value: Float): Int {
        return delegate.roundDpToPx(value)
    }

    suspend fun resetAfterLock() {
        // The lock stays held after this call, so a later lockedRead with both flags clear
        // suspends until some caller unlocks the mutex.
        mutex.lock()
        active = false
        pending = false
    }

    suspend fun lockedRead(): Boolean {
        // When either flag is set, active is returned at once and the mutex is not touched.
        if (!active && !pending) {
            // Waits for the current holder of the lock to release it
            mutex.lock()
            // The lock is released right away; it is taken only to wait for the current holder.
            mutex.unlock()
        }
        return active
    }

    override fun dpSizeToSize(value: Long): Long {
        return delegate.dpSizeToSize(value)
    }

    override fun density(): Float {
        return delegate.density()
    }

    override fun textUnitToDp(value: Long): Float {
        return delegate.textUnitToDp(value)
    }

    override fun dpToSp(value: Float): Long {
        return delegate.dpToSp(value)
    }

    override fun fontScale(): Float {
        return delegate.fontScale()
    }

    override fun intToDp(value: Int): Float {
        return delegate.intToDp(value)
    }

    override fun dpToPx(value: Float): Float {
        return delegate.dpToPx(value)
    }

    override fun floatToSp(value: Float): Long {
        return delegate.floatToSp(value)
    }

    override fun sizeToDpSize(value: Long): Long {
        return delegate.sizeToDpSize(value)
    }

    override fun floatToDp(value: Float): Float {
        return delegate.floatToDp(value)
    }
}
