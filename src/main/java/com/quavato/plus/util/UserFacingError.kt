package com.quavato.plus.util

import android.util.Log
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import androidx.media3.common.PlaybackException

/**
 * Teknik istisnaları (UnknownHostException, ConnectException vb.)
 * son kullaniciya gosterilecek sade, anlasilir Turkce mesajlara cevirir.
 * Teknik ayrinti yalnizca logcat'e yazilir.
 */
object UserFacingError {

    private const val TAG = "QuavaToError"

    /**
     * Oynatici hatasinin sayisal hata kodunu dondurur.
     */
    fun errorCodeFor(playbackError: PlaybackException): Int = playbackError.errorCode

    /**
     * Herhangi bir istisnayi kullaniciya uygun kisa bir mesaja donusturur.
     *
     * @param context Hatanin olustugu ozellik adi ("Sunucuya", "Yayına"),
     *   mesaja baglam eklemek icin kullanilir.
     */
    fun from(throwable: Throwable, context: String = "Sunucuya"): String {
        // The technical detail and stack trace go only to logcat. The returned text never includes
        // the exception message.
        Log.w(TAG, "$context hatasi: ${throwable.javaClass.simpleName}: ${throwable.message}", throwable)
        // Order matters: all four specific types extend IOException, so they must be checked
        // before the IOException branch.
        return when (throwable) {
            is UnknownHostException ->
                "Sunucu adresi çözümlenemedi. Adresi kontrol edin."
            is ConnectException ->
                network(context)
            is SocketTimeoutException ->
                "$context zaman aşımına uğradı. Bağlantınız yavaş olabilir."
            is SSLException ->
                "Güvenli bağlantı kurulamadı. Sertifika hatası olabilir."
            is IOException ->
                network(context)
            else ->
                "$context bir hata oluştu."
        }
    }

    /**
     * Oynatici hatalarini kullaniciya uygun mesaja çevirir.
     */
    fun fromPlayback(playbackError: PlaybackException): String {
        val code = errorCodeFor(playbackError)
        val cause = playbackError.cause
        Log.w(TAG, "Oynatici hatasi: code=$code cause=${cause?.javaClass?.simpleName}: ${playbackError.message}", playbackError)
        // Any code not listed falls back to a generic message that shows the code.
        return when (code) {
            2001,
            2002,
            ->
                network("Yayına")
            2004 ->
                "Yayın sunucusu isteği kabul etmedi."
            4001,
            4005,
            ->
                "Bu yayın biçimi cihazınızda desteklenmiyor."
            6003 ->
                "Yayın korumalı içerik içeriyor ve oynatılamıyor."
            else ->
                "Yayın oynatılamadı. (Hata kodu: $code)"
        }
    }

    /**
     * context is placed unchanged at the start of the sentence, e.g. "Yayına ulaşılamadı...".
     */
    fun network(context: String): String =
        "$context ulaşılamadı. Bağlantınızı kontrol edin."
}
