package unnamed

/** A navigation tab's click: hands the tab to onClick unless it is already the selected one. */
class NavTabClick(private val selected: Boolean, private val onClick: Function1<Any?, Any?>, private val tab: NavTab) : () -> Unit {
    override fun invoke() {
        if (!selected) onClick(tab)
    }
}
