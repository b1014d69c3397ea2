/*
 * Data class wrapping a string-to-string map. EMPTY is one shared instance with no entries.
 */
package unnamed

data class Tags(
    val tags: Map<String, String>
) {
    companion object {
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
