/*
 * Adapts a call to androidx.compose.animation.a.c into a two-argument function. It casts the first
 * argument to ex and takes every other input from its fields. The second argument must be a
 * Number, but its value is not used.
 */
package unnamed

class AnimationContentLambda(
    val visible: Boolean,
    val modifier: cj1,
    val style: qf0,
    val config: oh0,
    val label: String,
    val content: (Any?, Any?, Any?) -> Unit,
    val changed: Int,
    val changedBits: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as ex
        (o1 as Number).toInt()
        val changedFlags = m5.e0(changed or 1)
        val defaultBits = changedBits
        androidx.compose.animation.a.c(visible, modifier, style, config, label, content, composer, changedFlags, defaultBits)
        return Unit
    }
}
