package com.quavato.plus.data.plugin

import java.io.File
import java.security.MessageDigest
import kotlin.text.trim

/**
 * Eklenti dosyasının SHA-256 özeti — SAF, Android'siz.
 */
object PluginHashPolicy {

    /** Verilen dosyanın SHA-256 özetini (küçük harf hex) döner. */
    fun sha256Hex(file: File): String = sha256Hex(file.readBytes())

    /** Bayt dizisinin SHA-256 özetini (küçük harf hex) döner. */
    fun sha256Hex(bytes: ByteArray): String {
        // getInstance returns a new digest on each call, so concurrent callers share no state.
        val md = MessageDigest.getInstance("SHA-256")
        // Each byte becomes exactly two hex digits, with negative bytes shown unsigned. A SHA-256
        // digest of 32 bytes gives 64 characters.
        return md.digest(bytes).joinToString("") { "%02x".format(it) }
    }

    /** Beklenen özet ile gerçek özet eşleşiyor mu; boşluklar kırpılır, büyük/küçük harfe duyarsız. */
    fun matches(expected: String, actual: String): Boolean =
        expected.trim().equals(actual.trim(), ignoreCase = true)
}
