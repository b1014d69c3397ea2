package unnamed

/** A track row's selection with no item, by kind: 15 is the subtitle list's "Altyazı Kapalı" row (subtitle off). */
class SelectCallback(private val kind: Int, private val onSelect: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        onSelect(null)
    }
}
