/*
 * Sets layer alpha to 1.0 when compact, otherwise to 0.8.
 */
package unnamed

class ScaleAction(val compact: Boolean) : (GraphicsLayerProperties) -> Unit {
    override fun invoke(properties: GraphicsLayerProperties) {
        properties.alpha = if (compact) 1.0f else 0.8f
    }
}
