package unnamed

/** The favourites reorder button's content: SortSheetContent kind 2's (the sort icon and "Sırala", or "Bitti" while reordering). */
class l01(private val kind: Int, private val active: Boolean) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        SortSheetContent(kind, active).invoke(scope, composer, changed)
    }
}
