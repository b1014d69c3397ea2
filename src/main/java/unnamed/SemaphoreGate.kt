package unnamed

import kotlinx.coroutines.sync.Semaphore

class SemaphoreGate(permits: Int, val owner: ScopeHolder) {
    val semaphore: Semaphore = Semaphore(permits)

    // All gates compare equal to each other.
    override fun equals(other: Any?): Boolean = other is SemaphoreGate

    /**
     * The hash is per class so it agrees with the class-wide equality above.
     */
    override fun hashCode(): Int = SemaphoreGate::class.java.hashCode()
}
