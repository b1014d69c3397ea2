package unnamed

/** The content-type lambdas of the live-TV lists' items: LazyListScope.items' default, which gives null. */
object ListContentTypes {
    @JvmField val categoryContentType: (Any?) -> Any? = { null }
    @JvmField val channelContentType: (Any?) -> Any? = { null }
}
