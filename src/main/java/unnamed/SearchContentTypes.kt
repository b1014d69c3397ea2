package unnamed

/** The content-type lambda of the plugin search results' items: LazyListScope.items' default, which gives null. */
object SearchContentTypes {
    @JvmField val resultContentType: (Any?) -> Any? = { null }
}
