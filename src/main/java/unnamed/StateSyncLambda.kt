/*
 * Suspend handler over an xu2 scope whose branch is chosen by i. The public three-argument
 * constructor selects mode 1 and fills all three slots. The two-argument constructor puts its
 * target in l1 and takes the mode from the caller. Mode 0 stores a distance in a Provider's state,
 * mode 1 routes one event to PlanEvaluator, and the other mode consumes one pointer's changes for
 * a PlaybackRequest.
 */
package unnamed

class StateSyncLambda private constructor(
    private val i: Int,
    private val j1: Any?,
    private val k1: Any?,
    private val l1: Any?
) : suspend (xu2) -> Unit {

    constructor(holder: DelegatingHolder, keys: KeyProvider, sink: ResultSink) : this(1, holder, keys, sink)

    constructor(target: Any?, mode: Int) : this(mode, null, null, target)

    override suspend fun invoke(taskScope: xu2) {
        when (i) {
            0 -> {
                val holder = l1 as Provider
                val handlerState = holder.state

                val reference = vv2.a(taskScope, false, m32.Initial)
                // The state holds zero until a matching event has been found.
                handlerState.setValue(iq1(0L))

                var observedEvent = taskScope.a(m32.Initial)
                var secondaryEvent: v32? = null

                // The loop reads events with m32.Initial until one arrives whose changes all pass
                // pv1.q, then takes its first change. It leaves only through the break.
                outer@while (true) {
                    if (secondaryEvent == null) {
                        val anyDown = observedEvent.a.all { pv1.q(it) }
                        if (anyDown) {
                            secondaryEvent = observedEvent.a.get(0)
                        } else {
                            observedEvent = taskScope.a(m32.Initial)
                        }
                    } else {
                        break@outer
                    }
                }

                val currentDown = secondaryEvent!!
                val delta = iq1.g(currentDown.c, reference.c)
                handlerState.setValue(iq1(delta))

                return kotlin.Unit
            }

            1 -> {
                val event = PlanEvaluator.awaitEvent(taskScope)
                val isDown = PlanEvaluator.isPress(event)

                // Bits 0 and 5 are tested by the mask 33. A press with either bit set and no
                // change reporting b() goes to handlePress. Otherwise a non-press goes to
                // handleNonPress, and a press is dropped.
                if (isDown && (event.c and 33) != 0) {
                    val changes = event.a
                    val anyConsumed = changes.any { it.b() }

                    if (!anyConsumed) {
                        PlanEvaluator.handlePress(taskScope, j1 as DelegatingHolder, k1 as KeyProvider, event)
                        return kotlin.Unit
                    }
                }

                if (!PlanEvaluator.isPress(event)) {
                    val host = l1 as ResultSink
                    PlanEvaluator.handleNonPress(taskScope, host, event)
                }
                return kotlin.Unit
            }

            else -> {
                val event = l1 as PlaybackRequest
                val currentRef = vv2.a(taskScope, true, m32.Initial)

                val type = currentRef.i
                // Only types 3 and 4 are handled; any other type returns at once.
                if (type == 3 || type == 4) {
                    // Check bounds
                    val pos = currentRef.c
                    val x = iq1.d(pos)
                    val y = iq1.e(pos)
                    val size = taskScope.o.E
                    // The size packs the width into the high 32 bits and the height into the low
                    // 32 bits. For example, 0x0000006400000000C8 read as high 0x64 and low 0xC8
                    // gives width 100 and height 200.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xFFFFFFFFL).toInt()

                    val xInBounds = x >= 0 && x < width
                    val yInBounds = y >= 0 && y < height
                    val inBounds = xInBounds && yInBounds

                    var pass = m32.Initial
                    // A position outside the bounds switches the pass to m32.Main, unless
                    // interceptOutside is set.
                    if (!event.interceptOutside && !inBounds) {
                        pass = m32.Main
                    }

                    // Wait for a pressed change of the same pointer within the timeout
                    var upChange: v32?
                    while (true) {
                        val result = taskScope.a(pass)
                        upChange = result.a.firstOrNull { !it.b() && u32.a(it.a, currentRef.a) && it.d }
                        // The loop gives up when no matching change arrives, or when the change's
                        // b is at least d().c() past the reference's b. It keeps a change once its
                        // distance from the reference exceeds d().e().
                        if (upChange == null || upChange.b - currentRef.b >= taskScope.d().c()) {
                            upChange = null
                            break
                        }
                        if (iq1.c(iq1.g(upChange.c, currentRef.c)) > taskScope.d().e()) {
                            break
                        }
                    }

                    // Nothing is consumed unless a change was found and shouldConsume returns
                    // true.
                    if (upChange == null || !(event.shouldConsume.invoke() as Boolean)) {
                        return kotlin.Unit
                    }
                    upChange.a()

                    // Keep consuming the pointer's changes while it stays pressed
                    while (true) {
                        val result = taskScope.a(m32.Initial)
                        val next = result.a.firstOrNull { !it.b() && u32.a(it.a, currentRef.a) && it.d }
                            ?: return kotlin.Unit
                        next.a()
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
