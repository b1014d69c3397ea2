/*
 * Unit tests for the pure URL and JSON rules of the Vavoo and YouTube resolvers: id extraction,
 * host checks, request building and response parsing.
 */
package com.quavato.plus.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ResolverPolicyTest {
    @Test
    fun vavooRules() {
        // The id comes from the numeric path segment; the query and the pipe headers are ignored.
        assertEquals("12345", VavooResolverPolicy.extractChannelId("https://vavoo.to/play/12345.m3u8?x=1|Referer=a"))
        // Digits in an earlier segment stay out of the id, and an id segment before "index" is found.
        assertEquals("123", VavooResolverPolicy.extractChannelId("https://vavoo.to/live2/play/123.ts"))
        assertEquals("123", VavooResolverPolicy.extractChannelId("https://vavoo.to/play/123/index.m3u8"))
        assertTrue(VavooResolverPolicy.isVavooUrl("HTTPS://VAVOO.TO/live/1"))
        // The host check ignores case, but a bare host with no path is not taken.
        assertFalse(VavooResolverPolicy.isVavooUrl("https://vavoo.to"))
        // The id is trimmed and embedded unencoded in a fixed TR/tr resolve request.
        assertEquals(
            "https://vavoo.to/live/resolve?region=TR&language=tr&url=https://vavoo.to/live/play/7",
            VavooResolverPolicy.buildResolveRequestUrl(" 7 "),
        )
        // A non-numeric id throws instead of building a request.
        assertThrows(IllegalArgumentException::class.java) { VavooResolverPolicy.buildResolveRequestUrl("abc") }
        // The URL is trimmed. A null url, a non-http scheme, or a non-object JSON gives null.
        assertEquals("https://s/x.m3u8", VavooResolverPolicy.parseResolvedUrl("""{"url":" https://s/x.m3u8 "}"""))
        assertNull(VavooResolverPolicy.parseResolvedUrl("""{"url":null}"""))
        assertNull(VavooResolverPolicy.parseResolvedUrl("""{"url":"ftp://s"}"""))
        assertNull(VavooResolverPolicy.parseResolvedUrl("[1]"))
    }

    @Test
    fun youTubeRules() {
        val id = "dQw4w9WgXcQ"
        val p = YouTubeLiveResolverPolicy
        // The v parameter is found anywhere in the query.
        assertEquals(id, p.extractVideoId("https://www.youtube.com/watch?feature=x&v=$id"))
        assertEquals(id, p.extractVideoId("https://youtu.be/$id?t=3"))
        assertEquals(id, p.extractVideoId("https://m.youtube.com/live/$id"))
        // A v value shorter than the 11-character id is refused, as is a host that is not YouTube.
        assertNull(p.extractVideoId("https://www.youtube.com/watch?v=short"))
        assertNull(p.extractVideoId("https://example.com/watch?v=$id"))
        // The HTML-escaped &amp; inside the canonical link is handled.
        assertEquals(id, p.canonicalVideoId("""<link rel="canonical" href="https://www.youtube.com/watch?a=1&amp;v=$id">"""))
        assertTrue(p.isChannelLiveUrl("https://youtube.com/@kanal/live"))
        assertTrue(p.isChannelLiveUrl("https://www.youtube.com/channel/UC1/live"))
        // youtu.be links never count as channel live pages, and an empty handle is refused.
        assertFalse(p.isChannelLiveUrl("https://youtu.be/@kanal/live"))
        assertFalse(p.isChannelLiveUrl("https://www.youtube.com/@/live"))
        assertTrue(p.isYouTubeUrl("https://youtu.be/x"))
        assertEquals("https://h/m.m3u8", p.parseHlsManifestUrl("""{"streamingData":{"hlsManifestUrl":"https://h/m.m3u8"}}"""))
        assertNull(p.parseHlsManifestUrl("""{"streamingData":{"hlsManifestUrl":null}}"""))
        val govde = p.playerRequestBody(id)
        // The request body carries the video id and an androidSdkVersion of 30.
        assertTrue(govde.contains("\"videoId\":\"$id\"") && govde.contains("\"androidSdkVersion\":30"))
    }
}
