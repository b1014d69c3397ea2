package unnamed

/** String joining used where EndpointProvider builds its addresses. */
object HashUtils2 {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
