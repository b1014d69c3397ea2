package unnamed

/** The content-type lambda of the track lists' items: LazyListScope.items' default, which gives null. */
class TrackKeys private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField val audioTrackKey = TrackKeys()
        @JvmField val subtitleKey = TrackKeys()
    }
}
