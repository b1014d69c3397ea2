/*
 * Runs one of fifteen unrelated actions on target, picked by kind: kinds 0 to 13 each cast target
 * to their own type, and any other kind treats it as lb3. A mismatched kind and target fails with
 * a ClassCastException at the first cast. Kinds 0 and 8 read and write target's fields while
 * holding a lock on them. Kinds 1, 2, 5, 6, 10, 11 and 12 return a value, and 1 and 5 may return
 * null. The other kinds return Unit.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = target as l92
                val continuation: Continuation<Unit>?
                synchronized(owner.b) {
                    // The continuation is taken and the state checked together under owner.b, and
                    // resumeWith runs only after that lock is released.
                    continuation = owner.r()
                    // Any state ordered at or below ShuttingDown throws with owner.d as the cause,
                    // even when r() already handed out a continuation.
                    if ((owner.r.value as g92) <= g92.ShuttingDown) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            owner.d
                        )
                    }
                }
                if (continuation != null) {
                    continuation.resumeWith(Result.success(Unit))
                }
                return Unit
            }
            1 -> {
                val holder = target as pe2
                val producer = holder.c
                val value = holder.m
                // When m is null, jc0.j gets the message and null is returned, so D only ever
                // receives a non-null value.
                return if (value != null) {
                    producer.D(holder, value)
                } else {
                    jc0.j("Value should be initialized")
                    null
                }
            }
            2 -> return y2.z(target as de3)
            3 -> {
                val node = target as gh2
                val padding = zi.C(node, ux.f) as ContentPadding
                val behavior = node.K
                // On every call the padding read through zi.C(node, ux.f) is wrapped in tc1, then
                // m30, and replaces behavior.decaySpec.
                val spec = tc1(padding)
                behavior.decaySpec = m30(spec)
                return Unit
            }
            4 -> {
                val state = target as ii2
                val source = state.e
                // f takes e.l as a Long, or 0 when e is null.
                state.f = if (source != null) (source.l.value as Number).toLong() else 0L
                return Unit
            }
            5 -> {
                val node = target as ll2
                val state = node.l
                val packed = (state.value as sm2).a
                // null is returned when packed equals 9205357640488583168L or sm2.e(packed) is
                // true; only other values reach node.c.b.
                return if (packed != 9205357640488583168L && !sm2.e(packed)) {
                    node.c.b(packed)
                } else {
                    null
                }
            }
            6 -> return (target as ContentPadding).z(125.0F)
            7 -> {
                val node = target as nn2
                // e runs only while t holds false, and a null e is skipped.
                if (!(node.t.value as Boolean)) {
                    val callback = node.e
                    callback?.invoke()
                }
                return Unit
            }
            8 -> {
                // The whole pass repeats for as long as tp2.c() returns true, checked after the
                // lock on f is released.
                do {
                    val owner = target as tp2
                    synchronized(owner.f) {
                        // While c is true, a nested call on this owner does nothing inside the
                        // lock. c is set for the pass and cleared both after it and before an
                        // exception is rethrown.
                        if (!owner.c) {
                            owner.c = true
                            try {
                                val scopes = owner.f
                                val size = scopes.l
                                if (size > 0) {
                                    val content = scopes.c
                                    var index = 0
                                    do {
                                        val scope = content[index] as sp2
                                        val set = scope.g
                                        val onChanged = scope.a
                                        val elements = set.b
                                        val metadata = set.a
                                        // Groups 0 to metadata.size - 2 are scanned, so a metadata
                                        // array of size 1 or less gives a negative lastGroup and
                                        // nothing is visited.
                                        val lastGroup = metadata.size - 2
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // Each metadata byte below 0x80 marks an occupied slot
                                                if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                                    // count is 8 before lastGroup and 7 at it. With
                                                    // lastGroup 2, group 0 gives (-2).inv() = 1, and 1
                                                    // ushr 31 = 0, so count is 8. Group 2 gives 0.inv()
                                                    // = -1, and -1 ushr 31 = 1, so count is 7 and the
                                                    // loop then breaks.
                                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (slot in 0 until count) {
                                                        if ((word and 0xffL) < 128L) {
                                                            // Byte slot of group maps to elements[group * 8 +
                                                            // slot]; for example, group 2, slot 3 is
                                                            // elements[19].
                                                            onChanged.invoke(elements[(group shl 3) + slot])
                                                        }
                                                        word = word shr 8
                                                    }
                                                    if (count != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        set.e()
                                        index++
                                    } while (index < size)
                                }
                            } catch (error: Throwable) {
                                owner.c = false
                                throw error
                            }
                            owner.c = false
                        }
                        Unit
                    }
                } while ((target as tp2).c())
                return Unit
            }
            9 -> {
                val manager = (target as ft2).a()
                val root = manager.c
                val size = (root.p() as ol1).c.l
                // Work happens only when w differs from the node count read from root.p(). In that
                // case every e21 in manager.o gets d = true, and w11.T runs unless root.G.d is
                // already set.
                if (manager.w != size) {
                    val iterator = manager.o.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as e21).d = true
                    }
                    if (!root.G.d) {
                        w11.T(root, false, 7)
                    }
                }
                return Unit
            }
            10 -> return (target as iw2).k
            11 -> return BaseInputConnection((target as ux2).a, false)
            12 -> {
                val view = target as oy2
                view.G = null
                pv1.G(view)
                et0.B(view)
                xh.M(view)
                return true
            }
            13 -> {
                val toggle = target as lz2
                // R receives the negation of Q; Q itself is not written here.
                toggle.R.invoke(!toggle.Q)
                return Unit
            }
            else -> {
                val pager = target as lb3
                val current = pager.t
                val counter = pager.q
                // The counter advances only while it equals t. With t 4 and j() 4 it becomes 5,
                // and a second call then finds 5 and leaves it unchanged.
                if (current == counter.j()) {
                    counter.k(counter.j() + 1)
                }
                return Unit
            }
        }
    }
}
