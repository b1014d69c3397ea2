/*
 * Checks that UserFacingError turns exceptions and Media3 playback errors into fixed Turkish
 * messages, with an optional subject word put in front of the wording.
 */
package com.quavato.plus.util

import androidx.media3.common.PlaybackException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserFacingErrorTest {
    @Test
    fun exceptionsBecomePlainMessages() {
        assertEquals("Sunucu adresi çözümlenemedi. Adresi kontrol edin.", UserFacingError.from(UnknownHostException("h")))
        assertEquals("Yayına zaman aşımına uğradı. Bağlantınız yavaş olabilir.", UserFacingError.from(SocketTimeoutException(), "Yayına"))
        assertEquals("Güvenli bağlantı kurulamadı. Sertifika hatası olabilir.", UserFacingError.from(SSLHandshakeException("x")))
        // A ConnectException gets the same text as a plain IOException.
        assertEquals(UserFacingError.from(IOException()), UserFacingError.from(ConnectException()))
        // The exception's own message, gizli, does not reach the text.
        assertEquals("İçerik kaynağına bir hata oluştu.", UserFacingError.from(IllegalStateException("gizli"), "İçerik kaynağına"))
    }

    @Test
    fun playbackErrorsByCode() {
        fun hata(kod: Int) = UserFacingError.fromPlayback(PlaybackException("x", null, kod))
        assertEquals(2004, UserFacingError.errorCodeFor(PlaybackException("x", null, 2004)))
        assertEquals("Yayın sunucusu isteği kabul etmedi.", hata(2004))
        // Code 2001 falls back to the generic I/O wording with the stream subject.
        assertEquals(UserFacingError.from(IOException(), "Yayına"), hata(2001))
        // An unmapped code still shows its number.
        assertEquals(true, hata(9999).contains("9999"))
    }
}
