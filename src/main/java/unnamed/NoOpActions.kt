package unnamed

/** The player buttons' default focus callback: does nothing. */
class NoOpActions(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
