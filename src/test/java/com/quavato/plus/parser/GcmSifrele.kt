package com.quavato.plus.parser

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Test data: base64(IV12 ‖ ciphertext ‖ tag16), AES-256-GCM with [aad], as the encrypted lists and keys.bin carry it. */
fun gcmSifrele(anahtar: ByteArray, aad: String, metin: String): String {
    val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val c = Cipher.getInstance("AES/GCM/NoPadding")
    c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(anahtar, "AES"), GCMParameterSpec(128, iv))
    c.updateAAD(aad.toByteArray())
    return Base64.getEncoder().encodeToString(iv + c.doFinal(metin.toByteArray()))
}
