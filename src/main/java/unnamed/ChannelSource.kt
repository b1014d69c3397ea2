package unnamed

/** What RefreshSuspendLambda refreshes (branch 0) or reloads (any other branch). */
interface ChannelSource {
    suspend fun refresh()

    suspend fun reload()
}
