package unnamed

/** The favourites screen's filter tabs: all, live channels, series and films (ComposeHelpers.showFilterTabs). */
enum class Filter(val label: String) {
    ALL("Tümü"),
    LIVE("Canlı TV"),
    MEDIA("Dizi/Film");

    companion object {
        /** The tabs in order, as the lowered code iterates them. */
        @JvmField val m: List<Filter> = entries
    }
}
