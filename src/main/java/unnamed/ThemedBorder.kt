/*
 * Creates a RippleNode for an interaction source from the stored enabled flag and radius, with a
 * RippleColorSource built from this factory supplying its color.
 */
package unnamed

class ThemedBorder(
    @JvmField val enabled: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: Long
) : IndicationFactory {
    override fun create(source: InteractionSourceHandle): IndicationNode {
        val colorSource = RippleColorSource(this)
        return RippleNode(source, enabled, radius, colorSource)
    }

    /**
     * equals and hashCode use the same three fields, so equal factories hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ThemedBorder) {
            if (this.enabled == other.enabled && Dimensions.same(radius, other.radius)) {
                return this.color == other.color
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val seed = enabled.hashCode() * 31
        val mixed = HashHelper.mixFloat(radius, seed, 961)
        return color.toULong().hashCode() + mixed
    }
}
