package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mode 0 of the R8-merged PlaylistFileWriter: a library function reference that forwards to
 * dispatch on the bound AutofillView. Kept apart because the library types it reads are not in the
 * build; nothing constructs it.
 */
class AutofillDispatchReference : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    val mode: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        mode = 0
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (mode) {
            0 -> {
                val k = p1 as FocusDirectionWrapper
                val root = p2 as ItemKey
                val owner = boundReceiver as AutofillView
                owner.dispatch(k, root)
            }
            else -> Unit
        }
}
