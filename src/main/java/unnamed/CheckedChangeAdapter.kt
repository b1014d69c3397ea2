package unnamed

/** A device-mode option's switch: turning it either way selects the option (runs its click action). */
class CheckedChangeAdapter(private val onSelect: Function0<*>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onSelect()
    }
}
