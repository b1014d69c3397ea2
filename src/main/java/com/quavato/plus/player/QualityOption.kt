/*
 * One video quality entry; groupIndex and trackIndex locate its track group and track.
 */
package com.quavato.plus.player

data class QualityOption(
    val id        : String,
    val name      : String,
    val resolution: String,
    val isSelected: Boolean,
    val isAuto    : Boolean,
    val groupIndex: Int = 0,
    val trackIndex: Int = 0,
)
