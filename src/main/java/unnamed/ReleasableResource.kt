package unnamed

/** What FlagUpdateCoroutine kind 2 releases when its flag is set. */
interface ReleasableResource {
    fun release()
}
