package com.quavato.plus.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the subtitle settings and the player rest on: the drawn size's clamp and the offset's range and steps. */
class SubtitleStyleTest {
    @Test
    fun theDrawnSizeScalesTheBaseAndStaysBetween12And48Sp() {
        assertEquals(30, SubtitleStyle(size = SubtitleSize.LARGE).fontSizeSp(SubtitleStyle.TV_BASE_FONT_SP))
        assertEquals(48, SubtitleStyle(size = SubtitleSize.EXTRA_LARGE).fontSizeSp(40))
        assertEquals(12, SubtitleStyle(size = SubtitleSize.SMALL).fontSizeSp(10))
    }

    @Test
    fun theOffsetStaysWithin15SecondsInHalfSecondStepsAndIsShownSo() {
        assertEquals(listOf(1_500, 15_000, -15_000, -500), listOf(1_250, 20_000, -16_000, -501).map { SubtitleStyle.clampDelay(it) })
        assertEquals(listOf("+2,5 sn", "-1 sn", "0 sn"), listOf(2_500, -1_000, 200).map { SubtitleStyle.formatDelay(it) })
    }
}
