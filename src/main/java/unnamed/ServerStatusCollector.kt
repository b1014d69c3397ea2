/*
 * Coroutine body with two variants that feed flows from service into viewModel through
 * SyncFlowCollector. Variant 0 collects the dosyaAktarimDurumu SharedFlow into a collector built
 * with 1. Variant 1 combines yerelIp and webPort through CombineTransformLambda and collects the
 * result into a collector built with 2. invoke creates a fresh instance via create and starts it,
 * and invokeSuspend tracks its place in label: 0 starts collection and 1 handles the resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quavato.plus.data.sync.YerelAgEsitlemeServisi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine

class ServerStatusCollector(
    @JvmField val service: YerelAgEsitlemeServisi,
    @JvmField val viewModel: LocalSyncViewModel,
    continuation: Continuation<*>?,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            0 -> ServerStatusCollector(service, viewModel, completion, 0)
            else -> ServerStatusCollector(service, viewModel, completion, 1)
        } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(scope, continuation) as ServerStatusCollector).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as ServerStatusCollector).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(receiver: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        receiver.getOrThrow()
                        val transferState = service.dosyaAktarimDurumu as SharedFlow<Any?>
                        val collector = SyncFlowCollector(viewModel, 1) as FlowCollector<Any?>
                        // label is set before collection starts, so a suspended collection resumes
                        // into state 1 rather than subscribing again.
                        label = 1
                        // Collection runs with this lambda as its continuation.
                        if (suspend { transferState.collect(collector) }
                                .startCoroutineUninterceptedOrReturn(this) === suspended
                        ) {
                            return suspended
                        }
                    }

                    // A failure thrown by the collection or by the collector is rethrown here.
                    1 -> receiver.getOrThrow()

                    else -> {
                        // Any label other than 0 or 1 means the body was resumed without having
                        // been started.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Collecting a SharedFlow never completes normally, so reaching this point after a
                // resume is treated as impossible.
                throw KotlinNothingValueException()
                return null
            }

            else -> {
                when (label) {
                    0 -> {
                        receiver.getOrThrow()
                        // combine emits once both yerelIp and webPort have produced a value, and
                        // again whenever either changes, passing the latest pair to
                        // CombineTransformLambda.
                        val flow: Flow<Any?> = combine(
                            service.yerelIp,
                            service.webPort,
                            CombineTransformLambda(3, null, 1) as suspend (Any?, Any?) -> Any?
                        )
                        val collector = SyncFlowCollector(viewModel, 2) as FlowCollector<Any?>
                        label = 1
                        // Collection runs with this lambda as its continuation.
                        if (suspend { flow.collect(collector) }
                                .startCoroutineUninterceptedOrReturn(this) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> receiver.getOrThrow()

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When the combined collection finishes, the body completes with Unit.
                return Unit
            }
        }
    }
}
