package unnamed

/** The content-type lambdas of the media lists' items (search results, catalog rows): LazyListScope.items' default, which gives null. */
object MediaContentTypes {
    @JvmField val searchResultContentType: (Any?) -> Any? = { null }
    @JvmField val catalogContentType: (Any?) -> Any? = { null }
}
