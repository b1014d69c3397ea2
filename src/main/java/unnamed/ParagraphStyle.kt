/*
 * Holds an immutable set of paragraph settings and rejects a negative specified line height at
 * construction. merge overlays another style's fields onto this one through
 * ParagraphStyleFactory.combine. equals, hashCode and toString cover the same nine fields, with
 * lineHeight compared, hashed and printed through TextUnitUtils rather than as a raw Long.
 */
package unnamed

class ParagraphStyle(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotion?
) {
    init {
        // An unspecified line height skips the check. Otherwise a negative value makes check throw
        // IllegalStateException with the value in its message, so no instance exists with a
        // negative specified height.
        if (!TextUnitUtils.isEqual(lineHeight, TextUnitUtils.UNSPECIFIED)) {
            check(TextUnitUtils.value(lineHeight) >= 0.0f) {
                "lineHeight can't be negative (" + TextUnitUtils.value(lineHeight) + ")"
            }
        }
    }

    fun merge(other: ParagraphStyle?): ParagraphStyle {
        // A null argument returns this same instance. Otherwise combine receives this style plus
        // every field of the other one, so the result depends on how combine chooses between the
        // two.
        return other?.let {
            ParagraphStyleFactory.combine(
                this,
                it.textAlign,
                it.textDirection,
                it.lineHeight,
                it.textIndent,
                it.platformStyle,
                it.lineHeightStyle,
                it.lineBreak,
                it.hyphens,
                it.textMotion
            )
        } ?: this
    }

    override operator fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ParagraphStyle -> return false
            else -> {
                return this.textAlign == other.textAlign &&
                    textDirection == other.textDirection &&
                    TextUnitUtils.isEqual(lineHeight, other.lineHeight) &&
                    textIndent == other.textIndent &&
                    platformStyle == other.platformStyle &&
                    lineHeightStyle == other.lineHeightStyle &&
                    lineBreak == other.lineBreak &&
                    hyphens == other.hyphens &&
                    textMotion == other.textMotion
            }
        }
    }

    /**
     * Folds the fields in the order equals checks them and multiplies by 31 after each step except
     * the last; a null textIndent, platformStyle, lineHeightStyle or textMotion contributes 0.
     */
    override fun hashCode(): Int {
        var result = textAlign.hashCode() * 31
        result = HashUtils.combineInt(textDirection, result, 31)
        result = HashUtils.combineLong(lineHeight, result, 31)
        result = (result + (textIndent?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        result = (result + (lineHeightStyle?.hashCode() ?: 0)) * 31
        result = HashUtils.combineInt(lineBreak, result, 31)
        result = HashUtils.combineInt(hyphens, result, 31)
        return result + (textMotion?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ParagraphStyle(" +
            "textAlign=${TextAlignHelper.asString(textAlign)}, " +
            "textDirection=${TextDirectionHelper.asString(textDirection)}, " +
            "lineHeight=${TextUnitUtils.asString(lineHeight)}, " +
            "textIndent=$textIndent, " +
            "platformStyle=$platformStyle, " +
            "lineHeightStyle=$lineHeightStyle, " +
            "lineBreak=${LineBreakHelper.asString(lineBreak)}, " +
            "hyphens=${HyphensHelper.asString(hyphens)}, " +
            "textMotion=$textMotion)"
    }
}
