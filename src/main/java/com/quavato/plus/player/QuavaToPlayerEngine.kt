package com.quavato.plus.player

/**
 * Both selected and auto; the resolution field holds descriptive text.
 */
val EN_YUKSEK_KALITE = QualityOption("auto","En Yüksek","Her zaman en iyi kalite",true,true)
