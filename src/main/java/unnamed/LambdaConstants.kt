package unnamed

object LambdaConstants {
    /** A home section's content type (all sections share one). */
    @JvmField
    val contentType: Function1<Any?, Any?> = { _ -> "bolum" }
}
