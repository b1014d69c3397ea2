package unnamed

/** The content-type lambdas of the track lists' items: LazyListScope.items' default, which gives null. */
object TrackKeys {
    @JvmField val audioTrackKey: (Any?) -> Any? = { null }
    @JvmField val subtitleKey: (Any?) -> Any? = { null }
}
