/*
 * Wraps another data source and, for anything other than a manifest, checks the first four bytes
 * of the stream to pick a path. If they match the signature, open() reads the whole response into
 * memory and unpackStegoPng turns it into a segment, which read() then serves from that buffer.
 * Otherwise the probed bytes are kept as a prefix that read() hands out before passing reads
 * straight to upstream. The fields reset in open() and close() carry this state between open and
 * read calls.
 */
package com.quavato.plus.player

import android.net.Uri
import android.util.Log
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.Inflater
import unnamed.f20
import unnamed.g03
import unnamed.h20
import unnamed.k20

/**
 * PNG içine gizlenmiş segmentleri açan DataSource.
 *
 * Manifestler (.m3u8 / .mpd) olduğu gibi geçirilir. Diğer kaynaklarda ilk 4 bayt
 * PNG imzasıysa tüm veri belleğe alınıp [Companion.unpackStegoPng] ile çözülür;
 * değilse okunan baytlar önce verilip okuma upstream'den sürer.
 */
class StegoPngDataSource(
    private val upstream: h20
) : h20 {

    companion object {
        private const val TAG = "StegoPngDS"
        private const val PNG_IMZA_UZUNLUGU = 4

        // MPEG-TS senkron baytı ve paket boyu.
        private const val TS_SYNC_BYTE: Byte = 0x47
        private const val TS_PACKET_SIZE = 188

        /**
         * Fewer than four bytes read (a short or empty stream) always counts as no match, so no
         * index past the read data is checked.
         */
        fun pngImzasiMi(bytes: ByteArray, uzunluk: Int): Boolean =
            uzunluk >= PNG_IMZA_UZUNLUGU &&
                bytes[0].toInt() == 0x89 - 256 && bytes[1].toInt() == 0x50 &&
                bytes[2].toInt() == 0x4E && bytes[3].toInt() == 0x47

        /**
         * Inflates until the stream reports finished. It stops early if a call yields nothing and
         * wants more input, so truncated data returns whatever was inflated so far instead of
         * looping forever. end() runs even if inflate throws.
         */
        private fun decompressWithInflater(input: ByteArray, nowrap: Boolean): ByteArray {
            val inflater = Inflater(nowrap)
            inflater.setInput(input)
            val outStream = ByteArrayOutputStream(input.size * 2)
            val buffer = ByteArray(65536)
            try {
                while (!inflater.finished()) {
                    val len = inflater.inflate(buffer)
                    if (len == 0 && inflater.needsInput()) break
                    outStream.write(buffer, 0, len)
                }
            } finally {
                inflater.end()
            }
            return outStream.toByteArray()
        }

        // Önce zlib-wrapped (Inflater(false)); başarısız olursa raw-deflate
        // (Inflater(true)) deneriz.
        private fun decompressZlib(input: ByteArray): ByteArray {
            // Any exception from the wrapped attempt, such as a bad header, triggers one retry on
            // the same input without the wrapper; a failure there propagates to the caller.
            return try {
                decompressWithInflater(input, nowrap = false)
            } catch (e: Exception) {
                decompressWithInflater(input, nowrap = true)
            }
        }

        /**
         * 8. bayttan itibaren, kendisi ve bir paket sonrası (varsa) 0x47 olan
         * ilk konumu döndürür; bulunamazsa -1.
         */
        private fun findTsSyncOffset(buffer: ByteArray, size: Int): Int {
            // Scanning starts after the 8-byte signature. A 0x47 is accepted only if the byte one
            // packet later is also 0x47, or if that position lies past the end. For example, with
            // size 400 and 0x47 at offsets 10 and 198, the result is 10.
            var offset = 8
            while (offset < size) {
                if (buffer[offset] == TS_SYNC_BYTE) {
                    val next = offset + TS_PACKET_SIZE
                    if (next >= size || buffer[next] == TS_SYNC_BYTE) {
                        return offset
                    }
                }
                offset += 1
            }
            return -1
        }

        fun unpackStegoPng(bytes: ByteArray): ByteArray {
            // Inputs under 64 bytes or without the signature are returned unchanged. Both the
            // decode attempt and the sync-byte fallback run only inside this branch.
            if (bytes.size >= 64 &&
                bytes[0].toInt() == 0x89 - 256 && bytes[1].toInt() == 0x50 &&
                bytes[2].toInt() == 0x4E && bytes[3].toInt() == 0x47
            ) {
                try {
                    val buf = ByteBuffer.wrap(bytes)
                    // The PNG header fields are read big-endian (ByteBuffer's default) at offsets
                    // 16 and 20.
                    val width = buf.getInt(16)
                    val height = buf.getInt(20)
                    val idatBytes = ByteArrayOutputStream()

                    // Yalnızca IDAT verisi toplanır; IEND'de durulur.
                    var offset = 8
                    // Each chunk is a 4-byte length, a 4-byte type, its data and a 4-byte CRC.
                    // IDAT chunks whose data would run past the end are skipped, but the walk goes
                    // on.
                    while (offset + 8 <= bytes.size) {
                        val chunkLen = buf.getInt(offset)
                        val chunkType = String(bytes, offset + 4, 4, Charsets.US_ASCII)
                        if (chunkType == "IDAT") {
                            if (offset + 8 + chunkLen <= bytes.size) {
                                idatBytes.write(bytes, offset + 8, chunkLen)
                            }
                        } else if (chunkType == "IEND") {
                            break
                        }
                        offset += 12 + chunkLen  // size + type + data + crc
                    }

                    val idatData = idatBytes.toByteArray()
                    if (idatData.isNotEmpty() && width > 0 && height > 0 &&
                        width.toLong() * 3 + 1 <= Int.MAX_VALUE
                    ) {
                        val decompressed = decompressZlib(idatData)
                        val stride = width * 3 + 1
                        // Yalnızca çözülmüş veride tam olarak bulunan satırlar kadar yer ayrılır.
                        val satirSayisi = minOf(height, decompressed.size / stride)
                        val rgbSize = satirSayisi * (width * 3)

                        // Her satır: 1 filtre baytı + width*3 RGB baytı; filtre baytı atlanır.
                        val rgbPixels = ByteArray(rgbSize)
                        var srcPos = 0
                        var dstPos = 0
                        for (y in 0 until satirSayisi) {
                            val rowStart = srcPos + 1  // filter byte atlanır
                            if (rowStart + width * 3 > decompressed.size) break
                            if (dstPos + width * 3 > rgbSize) break
                            System.arraycopy(decompressed, rowStart, rgbPixels, dstPos, width * 3)
                            srcPos += stride
                            dstPos += width * 3
                        }

                        // Piksel verisi "RGBTS" ile başlıyorsa 9. bayttaki uzunluk kadar
                        // veri 45. bayttan itibaren zlib ile çözülür.
                        if (rgbSize >= 49 && String(rgbPixels, 0, 5, Charsets.US_ASCII) == "RGBTS") {
                            // The length is a big-endian int at bytes 9–12 of the pixel data. The
                            // 49-byte minimum above guarantees those bytes and the payload start
                            // at 45 exist.
                            val encVideoLen = ByteBuffer.wrap(rgbPixels).getInt(9)
                            val encVideoStart = 45
                            if (encVideoLen > 0 && encVideoStart + encVideoLen <= rgbSize) {
                                val encVideo = ByteArray(encVideoLen)
                                System.arraycopy(rgbPixels, encVideoStart, encVideo, 0, encVideoLen)
                                val video = decompressZlib(encVideo)
                                // An empty inflate result falls through to the sync-byte fallback
                                // instead of returning nothing.
                                if (video.isNotEmpty()) {
                                    return video
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while parsing or inflating is logged and swallowed, so the
                    // caller still gets either a trimmed or the original array.
                    Log.w(TAG, "Stego PNG decompress denemesi başarısız, sahte başlık kontrolüne geçiliyor: ${e.message}")
                }

                // Çözülemezse ilk TS senkron baytından öncesi kesilir.
                val tsOffset = findTsSyncOffset(bytes, bytes.size)
                // A found offset is always at least 8, so this only rules out -1.
                if (tsOffset > 0) {
                    val out = ByteArray(bytes.size - tsOffset)
                    System.arraycopy(bytes, tsOffset, out, 0, out.size)
                    return out
                }
            }
            return bytes
        }
    }

    private var currentData: ByteArray? = null
    private var readPosition = 0
    private var onEk: ByteArray? = null
    private var onEkKonumu = 0

    /**
     * Listeners go to upstream, so transfers are reported for the raw bytes read, including those
     * buffered in open().
     */
    override fun addTransferListener(transferListener: g03) {
        upstream.addTransferListener(transferListener)
    }

    override fun close() {
        currentData = null
        readPosition = 0
        onEk = null
        onEkKonumu = 0
        upstream.close()
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return upstream.getResponseHeaders()
    }

    override fun getUri(): Uri? {
        return upstream.getUri()
    }

    override fun open(dataSpec: k20): Long {
        readPosition = 0
        currentData = null
        onEk = null
        onEkKonumu = 0
        val opened = upstream.open(dataSpec)

        // Manifest (HLS .m3u8 / DASH .mpd) olduğu gibi geçirilir.
        val path = dataSpec.uri.toString().lowercase()
        // The manifest check looks at the whole lowercased URI string. A manifest is returned with
        // no probing, and later reads go straight to upstream.
        if (path.endsWith(".m3u8") || path.endsWith(".mpd")) {
            return opened
        }

        // İlk 4 baytı okuyup PNG mi yoksa düz segment mi diye belirle;
        // PNG ise tüm veriyi belleğe al.
        val probe = ByteArray(PNG_IMZA_UZUNLUGU)
        var okunan = 0
        // Reads are looped because upstream may return fewer bytes than asked. End of input stops
        // the loop with fewer than four bytes.
        while (okunan < PNG_IMZA_UZUNLUGU) {
            val n = upstream.read(probe, okunan, PNG_IMZA_UZUNLUGU - okunan)
            if (n == -1) break
            okunan += n
        }
        if (!pngImzasiMi(probe, okunan)) {
            // Düz segment: okunan baytlar read() içinde önce verilir.
            onEk = probe.copyOf(okunan)
            return opened
        }

        val out = ByteArrayOutputStream()
        out.write(probe, 0, okunan)
        val chunk = ByteArray(32 * 1024)
        while (true) {
            val n = upstream.read(chunk, 0, chunk.size)
            if (n == -1) break
            out.write(chunk, 0, n)
        }
        val rawData = out.toByteArray()
        currentData = unpackStegoPng(rawData)
        // The returned length is the unpacked size, not upstream's reported length, because read()
        // serves only from currentData on this path.
        return currentData!!.size.toLong()
    }

    override fun read(targetBuffer: ByteArray, offset: Int, length: Int): Int {
        val data = currentData
        if (data != null) {
            // Memory-backed reads return -1 once the buffer is exhausted. Upstream is not read
            // again after open() drained it.
            if (readPosition >= data.size) return -1
            val toRead = minOf(length, data.size - readPosition)
            System.arraycopy(data, readPosition, targetBuffer, offset, toRead)
            readPosition += toRead
            return toRead
        }

        // Sondalamada okunan baytlar önce verilir, sonra upstream'den okunur.
        val probe = onEk
        if (probe != null && onEkKonumu < probe.size) {
            // A zero-length request returns 0 without consuming any of the prefix.
            if (length == 0) return 0
            val toRead = minOf(length, probe.size - onEkKonumu)
            System.arraycopy(probe, onEkKonumu, targetBuffer, offset, toRead)
            onEkKonumu += toRead
            return toRead
        }

        return upstream.read(targetBuffer, offset, length)
    }

    /**
     * Each created source wraps a fresh upstream source from the given factory.
     */
    class Factory(private val upstreamFactory: f20) : f20 {
        override fun createDataSource(): h20 {
            return StegoPngDataSource(upstreamFactory.createDataSource())
        }
    }
}
