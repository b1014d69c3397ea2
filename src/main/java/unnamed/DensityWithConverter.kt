/*
 * Holds a density, a font scale and a converter, and uses the converter to turn packed unit values
 * into floats and back. Equality and hashing cover all three fields.
 */
package unnamed

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    @JvmField val converter: FontConverter
) : ContentPadding {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Float.compareTo treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        return other is DensityWithConverter &&
                density.compareTo(other.density) == 0 &&
                fontScale.compareTo(other.fontScale) == 0 &&
                converter == other.converter
    }

    override fun hashCode(): Int {
        var result = density.hashCode() * 31
        result = KotlinHelpers.hashFloat(fontScale, result, 31)
        return converter.hashCode() + result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }

    override fun doubleLambda(p1: Long): Float {
        // Only values whose unit type matches the 4294967296L tag are converted. Any other type
        // reports an illegal state, and 0 is returned if that call comes back.
        if (TextUnitHolder.isSameType(TextUnitUtils.typeOf(p1), 4294967296L)) {
            return converter.convert(TextUnitUtils.valueOf(p1))
        }
        ThreadLockNode.illegalState("Only Sp can convert to Px")
        return 0.0f
    }

    override fun toSpUnit(p1: Float): Long {
        // Packs with the same type tag that doubleLambda accepts, so the result can be passed back
        // into doubleLambda.
        return LayoutBasics.packFloatWithUnit(converter.convertBack(p1), 4294967296L)
    }
}
