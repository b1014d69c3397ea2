package unnamed

import kotlin.jvm.internal.Ref

/** Creates the host's outline for the scope's size and layout direction and stores it in [result]. */
class MeasureLayoutAction(
    val result: Ref.ObjectRef<it1?>,
    val host: MeasureHost,
    val measureScope: y11
) : () -> Unit {
    /**
     * Each call replaces result.element; the previous outline is not kept.
     */
    override fun invoke() {
        result.element = host.shape.i(
            measureScope.c.e(),
            measureScope.layoutDirection,
            measureScope,
        )
    }
}
