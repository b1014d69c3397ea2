/*
 * Wraps Math.max as a two-Int function object, with one shared instance in the companion.
 */
package unnamed

class MaxIntFunction : (Int, Int) -> Int {
    override fun invoke(a: Int, b: Int) = java.lang.Math.max(a, b)

    companion object {
        val maxFunction = MaxIntFunction()
    }

}
