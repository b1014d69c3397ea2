/*
 * Carries the suspended state of loadPlaylist between resumptions. key and playlist keep its
 * locals, and invokeSuspend stores the result, sets the sign bit of label to mark a resumption,
 * and re-enters loadPlaylist with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import com.quavato.plus.data.model.M3uList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlaylistLoadContinuation(
    @JvmField val owner: UserPlaylistRepository,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    @JvmField var key: String? = null
    @JvmField var playlist: M3uList? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return (owner::loadPlaylist as (String?, M3uList?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
