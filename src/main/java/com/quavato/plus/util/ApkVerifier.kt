package com.quavato.plus.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import java.io.InputStream
import java.security.MessageDigest

// Indirilmis guncelleme paketini kurmadan ONCE dogrular. Iki katman:
//   1) SHA-256 hash -> dosya beklenen icerikte mi?
//   2) imza uyumu -> arsivin imzalari yuklu uygulamanin imzalariyla uyusuyor mu?
object ApkVerifier {

    private const val BUFFER_SIZE = 16 * 1024

    // --- Imza okuma ----------------------------------------------------------

    // Platform surumune gore istenecek imza bayraklari.
    private fun imzaBayragi(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and later both flags are requested, so that signingInfo and the older
            // signatures field can both be filled. signaturesOf falls back to the latter.
            @Suppress("DEPRECATION")
            PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES
        } else {
            @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
        }

    // Bir paket bilgisinden imza listesini cikarir. API surumune gore signingInfo
    // ya da eski signatures alani kullanilir; imza yoksa bos liste doner.
    private fun signaturesOf(info: PackageInfo): List<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signing = info.signingInfo
            if (signing != null) {
                // With several signers, only the current signers are compared. With one signer,
                // the full certificate history is used, so rotated older certificates also appear
                // in the list.
                val list = if (signing.hasMultipleSigners()) {
                    signing.apkContentsSigners
                } else {
                    signing.signingCertificateHistory
                }
                // A null or empty list does not return here; it falls through to the legacy
                // signatures field.
                if (!list.isNullOrEmpty()) return list.map { it.toCharsString() }
            }
        }
        @Suppress("DEPRECATION")
        return info.signatures?.map { it.toCharsString() } ?: emptyList()
    }

    // Yuklu uygulamanin ve arsivin paket adi/imzalarini okuyup karari politikaya birakir.
    fun imzaKarari(context: Context, archive: File): GuncellemeKurulumPolicy.ImzaKarari {
        val pm = context.packageManager
        val bayrak = imzaBayragi()
        // A missing package or unreadable archive becomes null, and then an empty signature list.
        // The accept or reject decision is always left to the policy.
        val yuklu = runCatching { pm.getPackageInfo(context.packageName, bayrak) }.getOrNull()
        val arsiv = runCatching { pm.getPackageArchiveInfo(archive.absolutePath, bayrak) }.getOrNull()
        return GuncellemeKurulumPolicy.imzaKarari(
            uygulamaPaketAdi = context.packageName,
            arsivPaketAdi = arsiv?.packageName,
            kuruluImzalar = yuklu?.let { signaturesOf(it) } ?: emptyList(),
            arsivImzalar = arsiv?.let { signaturesOf(it) } ?: emptyList(),
        )
    }

    // Paketin surum kodu. Okunamazsa -1 doner.
    fun archiveVersionCode(context: Context, archive: File): Long {
        val info = runCatching {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageArchiveInfo(archive.absolutePath, 0)
        }.getOrNull() ?: return -1L
        // longVersionCode also carries the major version in its upper 32 bits. Before P only the
        // int versionCode exists.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION") info.versionCode.toLong()
        }
    }

    // --- Hash ----------------------------------------------------------------

    fun sha256Of(file: File): String = file.inputStream().use { sha256Of(it) }

    fun sha256Of(input: InputStream): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(BUFFER_SIZE)
        while (true) {
            // read may fill only part of the buffer, so only the first `read` bytes are hashed.
            // The stream is not closed here; the File overload closes it through use.
            val read = input.read(buffer)
            if (read == -1) break
            digest.update(buffer, 0, read)
        }
        return digest.digest().toHex()
    }

    // Beklenen SHA-256 ile dosyanin hash'i eslesiyor mu? 64 karakter olmayan
    // beklenti "eslesmiyor" sayilir; dosya okuma hatalari disari atilir.
    fun matchesHash(file: File, expectedSha256: String): Boolean {
        val beklenen = expectedSha256.trim().lowercase()
        // A SHA-256 hex digest is always 64 characters. Any other length can never match, so the
        // file is not even read.
        if (beklenen.length != 64) return false
        return sha256Of(file).lowercase() == beklenen
    }

    private val HEX = "0123456789abcdef".toCharArray()

    private fun ByteArray.toHex(): String {
        val sb = StringBuilder(size * 2)
        for (b in this) {
            val value = b.toInt() and 0xFF
            // `and 0xFF` maps negative bytes into 0..255, so both indexes stay in 0..15. For
            // example, byte 0xAF gives 175, which becomes "a" then "f".
            sb.append(HEX[value ushr 4]).append(HEX[value and 0x0F])
        }
        return sb.toString()
    }
}
