/*
 * Stream format kinds: M3U8 playlist, plain MP4 file, or DASH.
 */
package com.quavato.plus.data.model

enum class AkisTipi {
    M3U8,
    MP4,
    DASH
}
