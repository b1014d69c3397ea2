/*
 * Describes a styled text span as an immutable value: a key, child items, flags, foreground and
 * background brushes with their alphas, and typographic metrics. Two specs are equal and hash
 * alike when all of these fields match.
 */
package unnamed

class TextStyleSpec(
    val key: String,
    val children: List<Any>,
    val flags: Int,
    val foreground: TextBrush?,
    val foregroundAlpha: Float,
    val background: TextBrush?,
    val backgroundAlpha: Float,
    val letterSpacing: Float,
    val fontWeight: Int,
    val fontStyle: Int,
    val lineHeight: Float,
    val fontSize: Float,
    val baselineShift: Float,
    val textIndent: Float
) : TextSpanBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance of a subclass never equals a TextStyleSpec.
        if (other == null || this::class != other::class) return false

        other as TextStyleSpec

        if (key != other.key) return false
        if (foreground != other.foreground) return false
        if (foregroundAlpha != other.foregroundAlpha) return false
        if (background != other.background) return false
        if (backgroundAlpha != other.backgroundAlpha) return false
        if (letterSpacing != other.letterSpacing) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (lineHeight != other.lineHeight) return false
        if (fontSize != other.fontSize) return false
        if (baselineShift != other.baselineShift) return false
        if (textIndent != other.textIndent) return false
        if (flags != other.flags) return false
        // Children are compared as lists, so order and each element's own equals count.
        return children == other.children
    }

    override fun hashCode(): Int {
        // Hash folds the same fields that equals compares, in the usual 31-multiplier chain, so
        // equal specs get equal hashes.
        var result = key.hashCode()
        result = 31 * result + children.hashCode()
        // A null brush contributes 0 to the hash.
        result = 31 * result + (foreground?.hashCode() ?: 0)
        result = 31 * result + foregroundAlpha.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + backgroundAlpha.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + baselineShift.hashCode()
        result = 31 * result + textIndent.hashCode()
        result = 31 * result + flags.hashCode()
        return result
    }
}
