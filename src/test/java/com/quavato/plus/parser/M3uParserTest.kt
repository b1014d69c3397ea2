package com.quavato.plus.parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class M3uParserTest {
    private val liste = """
        #EXTM3U
        #EXTINF:-1 tvg-logo="http://l/a.png" group-title="Haber" http-user-agent="UA1",Kanal A
        http://s/a.m3u8|Referer=http://r/&User-Agent=UA2&X-Key=k%3D1
        #EXTINF:-1 group-title="",Kanal B
        #EXTVLCOPT:http-user-agent=VLC
        rtsp://s/b
        #EXTINF:-1,Dosya
        file:///yerel.ts
        # yorum
        https://s/c.ts
    """.trimIndent()

    @Test
    fun attributesHeadersAndStreamLines() {
        // Arguments are the text, the category id given to every channel, and the fallback group
        // name.
        val sonuc = M3uParser.parse(liste, 7, "Varsayilan")
        assertEquals(listOf("Kanal A", "Kanal B", "Dosya"), sonuc.channels.map { it.name })
        val a = sonuc.channels[0]
        // Channel ids start at 100000.
        assertEquals(100000, a.id)
        assertEquals("http://s/a.m3u8", a.streamUrl)
        assertEquals("http://l/a.png", a.logo)
        assertEquals("Haber", a.categoryName)
        assertEquals(7, a.categoryId)
        // The header part of the URL wins over the #EXTINF user agent.
        assertEquals("UA2", a.userAgent)
        // The part after | is split on &, User-Agent is taken out, and X-Key's value k%3D1 is
        // percent-decoded to k=1.
        assertEquals(mapOf("Referer" to "http://r/", "X-Key" to "k=1"), a.headers)
        val b = sonuc.channels[1]
        assertEquals("VLC", b.userAgent)
        // An empty group-title falls back to the default group name.
        assertEquals("Varsayilan", b.categoryName)
        // With no header string, headers is null, not an empty map.
        assertNull(b.headers)
        // file:// is skipped, so the pending "Dosya" title goes to the next stream URL.
        assertEquals("https://s/c.ts", sonuc.channels[2].streamUrl)
        // Groups are distinct and in first-seen order; Varsayilan is listed once though two
        // channels use it.
        assertEquals(listOf("Haber", "Varsayilan"), sonuc.groups)
        // A comma inside a quoted attribute is not the title's comma.
        assertEquals("Kanal C", M3uParser.parse("#EXTINF:-1 group-title=\"Haber, Spor\",Kanal C\nhttp://s/c").channels[0].name)
    }

    @Test
    fun urlWithoutExtinfIsUnnamed() {
        val sonuc = M3uParser.parse("#EXTINF:-1,\nhttp://x/1\nhttp://x/2")
        // A blank #EXTINF title becomes "Kanal" plus the id. A URL with no preceding #EXTINF gets
        // "İsimsiz Kanal". Ids step by one.
        assertEquals(listOf("Kanal 100000", "İsimsiz Kanal"), sonuc.channels.map { it.name })
        assertEquals(listOf(100000, 100001), sonuc.channels.map { it.id })
    }
}
