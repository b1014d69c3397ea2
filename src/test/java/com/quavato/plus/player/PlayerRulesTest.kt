/*
 * Covers the video quality rule and StegoPngDataSource, which unwraps stream bytes carried in PNG
 * pixels. stegoPng builds such a PNG by hand from zlib, chunk and imza. The data source is driven
 * through its Factory over a ByteArrayDataSource, so bytes flow as they do in playback. The engine
 * test reuses stegoPng.
 */
package com.quavato.plus.player

import android.net.Uri
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import com.quavato.plus.player.VideoKalitePolicy.Parca
import com.quavato.plus.player.VideoKalitePolicy.ParcaKonumu
import com.quavato.plus.player.VideoKalitePolicy.VideoAyari
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.DeflaterOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * DeflaterOutputStream writes a zlib stream, header included, which is the form PNG IDAT data
 * takes.
 */
private fun zlib(bytes: ByteArray) =
    ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { it.write(bytes) } }.toByteArray()

/**
 * A chunk is a 4-byte big-endian length, the 4-byte type, the data, then a CRC field written as
 * zero.
 */
private fun chunk(type: String, data: ByteArray) =
    ByteBuffer.allocate(12 + data.size).putInt(data.size).put(type.toByteArray()).put(data).putInt(0).array()

private val imza = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)

/** An RGB PNG one row high whose pixels are "RGBTS", the length at 9 and the zlib payload at 45. */
internal fun stegoPng(payload: ByteArray): ByteArray {
    val enc = zlib(payload)
    // Width is the pixel count for the 45-byte offset plus the payload, rounded up to whole 3-byte
    // RGB pixels. For example, a 100-byte compressed payload gives (45+100+2)/3 = 49 pixels, which
    // is 147 bytes.
    val genislik = (45 + enc.size + 2) / 3
    // The marker fills bytes 0 to 4. putInt(9, ...) writes the compressed length at absolute
    // offset 9 without moving the position. position(45) then places the payload.
    val pikseller = ByteBuffer.allocate(genislik * 3).put("RGBTS".toByteArray()).putInt(9, enc.size)
        .apply { position(45); put(enc) }.array()
    // Width, height 1, bit depth 8 and colour type 2 (RGB). The last three bytes (compression,
    // filter, interlace) stay zero.
    val ihdr = ByteBuffer.allocate(13).putInt(genislik).putInt(1).put(8).put(2).array()
    // The single scanline is prefixed with filter byte 0 before compression, as PNG rows require.
    return imza + chunk("IHDR", ihdr) + chunk("IDAT", zlib(byteArrayOf(0) + pikseller)) + chunk("IEND", ByteArray(0))
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerRulesTest {
    @Test
    fun qualityAlwaysForcesHighestAndPinsOnlyASupportedTrack() {
        val parcalar = listOf(Parca(0, 0), Parca(0, 1, destekleniyor = false))
        // The first two flags are true in every case. A position is pinned only when it exists in
        // the list and its track is supported.
        assertEquals(VideoAyari(true, true, ParcaKonumu(0, 0)), VideoKalitePolicy.ayar(parcalar, ParcaKonumu(0, 0)))
        assertEquals(VideoAyari(true, true, null), VideoKalitePolicy.ayar(parcalar, ParcaKonumu(0, 1)))
        assertEquals(VideoAyari(true, true, null), VideoKalitePolicy.ayar(parcalar, ParcaKonumu(1, 0)))
        assertEquals(VideoAyari(true, true, null), VideoKalitePolicy.ayar(parcalar, null))
    }

    /**
     * Two 188-byte TS packets, each starting with the sync byte and otherwise filled with 1.
     */
    private val ts = ByteArray(2 * 188) { if (it % 188 == 0) 0x47 else 1 }

    /**
     * The URL matters: the same PNG is unwrapped under a .png path but passed through under .m3u8.
     */
    private fun oku(bytes: ByteArray, url: String): ByteArray {
        val kaynak = StegoPngDataSource.Factory { ByteArrayDataSource(bytes) }.createDataSource()
        kaynak.open(DataSpec(Uri.parse(url)))
        return DataSourceUtil.readToEnd(kaynak).also { kaynak.close() }
    }

    @Test
    fun stegoPngSegmentsAreUnwrappedAndOtherBytesPassThrough() {
        assertArrayEquals(ts, oku(stegoPng(ts), "http://h/seg1.png"))
        // A PNG signature and a fake header before plain TS: cut at the first TS sync byte.
        assertArrayEquals(ts, StegoPngDataSource.unpackStegoPng(imza + ByteArray(40) + ts))
        val duz = "not a png, a plain segment".toByteArray()
        assertArrayEquals(duz, oku(duz, "http://h/seg2.ts"))
        val png = stegoPng(ts)
        // A playlist URL gets the PNG bytes back unchanged.
        assertArrayEquals(png, oku(png, "http://h/list.m3u8"))
    }
}
