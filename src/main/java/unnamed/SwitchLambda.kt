/*
 * Bundles many single-argument callbacks into one class, with kind choosing the branch. The
 * companion holds one shared instance per kind from 0 to 29. Many kinds ignore the input and
 * return Unit or null. The others cast the input to a fixed type and call into it, change its
 * flags or build a value from it. Kind 29, like any kind not listed, falls to the else branch and
 * returns Unit.
 */
package unnamed

class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> {
                // Kind 1 casts the input to tb0 and calls tb0.B with fixed arguments, discards the
                // result and returns Unit.
                tb0.B(it as tb0, zs.f, 0L, 0L, 0.0f, 126)
                Unit
            }

            2, 3, 4 -> null
            5 -> {
                dk2.f(it as sj2, 0)
                Unit
            }

            6 -> Unit
            // Kind 7 returns Unit for null input. Any other input triggers rg1.c() and yields
            // null.
            7 -> if (it == null) {
                Unit
            } else {
                rg1.c()
                null
            }

            // Kinds 8 and 11 clear d, 9 and 12 copy d into e, and 10 and 13 clear c, each on the
            // object from a(). Order matters: running kind 9 after kind 8 leaves e false.
            8 -> {
                (it as p4).a().d = false
                Unit
            }

            9 -> {
                val p = it as p4
                p.a().e = p.a().d
                Unit
            }

            10 -> {
                (it as p4).a().c = false
                Unit
            }

            11 -> {
                (it as p4).a().d = false
                Unit
            }

            12 -> {
                val p = it as p4
                p.a().e = p.a().d
                Unit
            }

            13 -> {
                (it as p4).a().c = false
                Unit
            }

            14 -> Unit
            15 -> null
            16 -> {
                // Destructuring reads elements 0 and 1, so a shorter list throws
                // IndexOutOfBoundsException and non-numeric elements throw ClassCastException. For
                // example, [3, 7] yields v31(3, 7).
                val (first, second) = it as List<*>
                v31(
                    (first as Number).toInt(),
                    (second as Number).toInt()
                )
            }

            // Kind 17 ignores its input and always returns an empty list.
            17 -> emptyList<Any?>()
            18 -> null
            19 -> Unit
            20 -> null
            21 -> {
                val (first, second) = it as List<*>
                // Same pairing as kind 16, but builds an a61.
                a61(
                    (first as Number).toInt(),
                    (second as Number).toInt()
                )
            }

            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> null
            26 -> {
                val py = it as py1
                if (py.A()) {
                    // Kind 26 calls py.e.w0 with py itself, and only when py.A() is true.
                    py.e.w0(py)
                }
                Unit
            }

            27, 28 -> null
            else -> Unit
        }
    }

    companion object {
        @JvmField val Stage0 = SwitchLambda(0)
        @JvmField val Stage1 = SwitchLambda(1)
        @JvmField val Stage2 = SwitchLambda(2)
        @JvmField val Stage3 = SwitchLambda(3)
        @JvmField val Stage4 = SwitchLambda(4)
        @JvmField val Stage5 = SwitchLambda(5)
        @JvmField val Stage6 = SwitchLambda(6)
        @JvmField val Stage7 = SwitchLambda(7)
        @JvmField val Stage8 = SwitchLambda(8)
        @JvmField val Stage9 = SwitchLambda(9)
        @JvmField val Stage10 = SwitchLambda(10)
        @JvmField val Stage11 = SwitchLambda(11)
        @JvmField val Stage12 = SwitchLambda(12)
        @JvmField val Stage13 = SwitchLambda(13)
        @JvmField val Stage14 = SwitchLambda(14)
        @JvmField val Stage15 = SwitchLambda(15)
        @JvmField val Stage16 = SwitchLambda(16)
        @JvmField val Stage17 = SwitchLambda(17)
        @JvmField val Stage18 = SwitchLambda(18)
        @JvmField val Stage19 = SwitchLambda(19)
        @JvmField val Stage20 = SwitchLambda(20)
        @JvmField val Stage21 = SwitchLambda(21)
        @JvmField val Stage22 = SwitchLambda(22)
        @JvmField val Stage23 = SwitchLambda(23)
        @JvmField val Stage24 = SwitchLambda(24)
        @JvmField val Stage25 = SwitchLambda(25)
        @JvmField val Stage26 = SwitchLambda(26)
        @JvmField val Stage27 = SwitchLambda(27)
        @JvmField val Stage28 = SwitchLambda(28)
        @JvmField val Stage29 = SwitchLambda(29)
    }
}
