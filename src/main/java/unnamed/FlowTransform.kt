package unnamed

/** The mapping a PreferenceFlow of another type applies to each upstream value. */
fun interface FlowTransform {
    suspend fun transform(value: Any?): Any?
}
