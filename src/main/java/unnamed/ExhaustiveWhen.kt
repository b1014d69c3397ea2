package unnamed

/** What a `when` over a sealed type throws when no branch matched (Kotlin's own exception). */
object ExhaustiveWhen {
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
