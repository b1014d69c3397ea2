/*
 * Holds either a draw block or a ComponentHost. When invoked, it turns a draw block into a
 * modifier (kind 0) or forwards a ComponentHost to en2.DEFAULT.b (kind 1). The private constructor
 * is reached only through the two secondary constructors, which set kind to match the type stored
 * in block.
 */
package unnamed

class ComposeDrawLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val block: Any?,
) : (Any?, Any?, Any?) -> Any? {

    constructor(host: ComponentHost, enabled: Boolean) : this(1, enabled, host)

    constructor(enabled: Boolean, block: () -> Unit) : this(0, enabled, block)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = o as cj1
                val composer = o1 as ex
                (o2 as Number).toInt()
                composer.T(-196777734)
                val localValue = (composer.k(ly2.a) as ky2).a
                val valueChanged = composer.e(localValue)
                val function = block as () -> Unit
                val blockChanged = valueChanged or composer.f(function)
                val invalid = blockChanged or composer.g(enabled)
                var drawBlock = composer.K()
                // A new ga is built and stored with c0 only when localValue, the block or enabled
                // changed, or when K returned zw.a.
                if (invalid || drawBlock === zw.a) {
                    drawBlock = ga(localValue, function, enabled)
                    composer.c0(drawBlock)
                }
                val result = androidx.compose.ui.draw.a.b(modifier, drawBlock as (Any?) -> Unit)
                composer.p(false)
                return result
            }
            else -> {
                val scope = o as nn2
                val composer = o1 as ex
                val changed = (o2 as Number).toInt()
                // changed and 0xe or 0x6000000 keeps bits 1 to 3 of changed and adds 0x6000000, so
                // changed 0x1F gives 0x600000E.
                en2.DEFAULT.b(scope, null, enabled, block as ComponentHost, null, null, 0.0F, 0.0F, composer, changed and 0xe or 0x6000000)
                return Unit
            }
        }
    }
}
