package unnamed

/** A non-capturing callback by kind. Kind 17: the do-nothing "done" callback of a data refresh. */
class EndpointSupplier(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
