/*
 * Models a text motion setting as a linearity value and a subpixel flag, with two shared presets
 * whose names toString reports. Equality and the hash depend only on these two fields, so any
 * instance with linearity 2 and no subpixel equals Static.
 */
package unnamed

/**
 * 텍스트 모션 설정.
 *
 * @param linearity 텍스트 모션 선형성 값.
 * @param subpixel 서브픽셀 사용 여부.
 */
class TextMotionUserDispatcher(
    val linearity: Int,

    val subpixel: Boolean
) {
    override fun toString(): String {
        // The when compares by equals, so a newly built copy of a preset still prints the preset's
        // name; any other combination prints Invalid.
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }

    companion object {
        /**
         * 정적 텍스트 모션입니다.
         */
        val Static: TextMotionUserDispatcher = TextMotionUserDispatcher(
            linearity = 2,
            subpixel = false
        )

        /**
         * 애니메이션 텍스트 모션입니다.
         */
        val Animated: TextMotionUserDispatcher = TextMotionUserDispatcher(
            linearity = 1,
            subpixel = true
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotionUserDispatcher) return false

        if (linearity != other.linearity) return false
        if (subpixel != other.subpixel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = linearity.hashCode()
        result = 31 * result + subpixel.hashCode()
        return result
    }
}
