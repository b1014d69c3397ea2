/*
 * Builds the video track settings from the available tracks and a requested track. Highest-bitrate
 * forcing and the screen-size limit removal are always switched on.
 */
package com.quavato.plus.player

/**
 * Video kalitesi seçim kuralları.
 */
object VideoKalitePolicy {

    /**
     * Holds a group index and a track index that identify one track.
     */
    data class ParcaKonumu(val grupIndeksi: Int, val parcaIndeksi: Int)

    data class Parca(
        val grupIndeksi: Int,
        val parcaIndeksi: Int,
        val destekleniyor: Boolean = true
    )

    data class VideoAyari(
        val enYuksekBitHiziniZorla: Boolean,
        val ekranSiniriniKaldir: Boolean,
        val elleParca: ParcaKonumu?
    )

    fun ayar(parcalar: List<Parca>, istenen: ParcaKonumu?): VideoAyari {
        /**
         * The request counts only if some listed track matches both indices and is supported. A
         * null request or an empty list gives false.
         */
        val secilebilirIstenen = istenen != null && parcalar.any {
            it.grupIndeksi == istenen.grupIndeksi &&
                it.parcaIndeksi == istenen.parcaIndeksi &&
                it.destekleniyor
        }

        /**
         * An unmatched or unsupported request becomes a null manual track, so selection falls back
         * to automatic.
         */
        return VideoAyari(
            enYuksekBitHiziniZorla = true,
            ekranSiniriniKaldir = true,
            elleParca = istenen.takeIf { secilebilirIstenen }
        )
    }
}
