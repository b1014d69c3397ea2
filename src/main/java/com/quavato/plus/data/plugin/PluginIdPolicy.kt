package com.quavato.plus.data.plugin

import kotlin.text.Regex

/**
 * Eklenti kimliği ve sınıf adını doğrulayan SAF kurallar — Android'siz.
 */
object PluginIdPolicy {

    const val MAX_LENGTH = 128

    /**
     * The first character must be a lowercase letter or digit, so ids like ".x", "-x" and "_x" are
     * rejected. "a..b" matches this regex and is rejected only by the ".." check.
     */
    private val IZINLI = Regex("^[a-z0-9][a-z0-9._-]*$")

    /** Eklenti kimliği güvenli mi: boş değil, en çok [MAX_LENGTH] karakter, izinli karakterler, ".." yok. */
    fun isSafePluginId(id: String): Boolean =
        id.isNotEmpty() && id.length <= MAX_LENGTH && IZINLI.matches(id) && !id.contains("..")

    /**
     * Ana sınıf adı güvenli mi — Java/Kotlin nokta ayraçlı nitelenmiş sınıf adı
     * (`dev.secstv.plus.plugin.chat.Plugin` gibi) bekler.
     */
    fun isSafeMainClass(name: String): Boolean =
        name.isNotEmpty() && name.length <= MAX_LENGTH && IZINLI_SINIF.matches(name)

    /**
     * Every dot-separated part must start with a letter, and there are no empty parts. "a.B1"
     * passes, while "a..b", "a.1b" and "a.b$c" fail.
     */
    private val IZINLI_SINIF = Regex("^[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)*$")

    /** Nitelenmiş adın son parçasını döner. */
    fun simpleNameOf(fqcn: String): String = fqcn.substringAfterLast('.')
}
