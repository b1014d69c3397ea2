/*
 * Holds a render source, modifier, options and size, and on invocation passes them with the
 * composer to ContentBoxRenderer.render. The flag word passed on is always
 * ComposeArgs.updateChangedFlags(24625), whatever changed value the caller gives.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentBoxRenderCallLambda(
    val owner: RenderSource,
    val modifier: Modifier,
    val options: RenderOptions,
    val size: Float,
    defaultFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val recorder = composer as ComposeRecorder
        (changed as Number).toInt()
        ContentBoxRenderer.render(
            this.owner,
            this.modifier,
            this.options,
            this.size,
            recorder,
            ComposeArgs.updateChangedFlags(24625)
        )
        return Unit
    }
}
