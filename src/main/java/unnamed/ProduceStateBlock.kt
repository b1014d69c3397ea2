package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** produceState's effect: runs the producer (FlowCollectBlock) on the state it fills. */
class ProduceStateBlock(private val producer: Function2<*, *, *>, private val state: MutableState<Any?>, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = (producer as suspend (MutableState<Any?>) -> Unit)(state)
}
