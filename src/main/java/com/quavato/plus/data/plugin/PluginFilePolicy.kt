package com.quavato.plus.data.plugin

import java.io.File

/**
 * Eklenti dosya işlemleri — SAF, Android'siz.
 */
object PluginFilePolicy {

    /**
     * [hedef] için hazırlık: varsa (gerekirse yazılabilir kılınarak) silinir, sonra üst klasör
     * oluşturulur. `true` = hedef yok ve üst klasör hazır; `false` = silinemedi/oluşturulamadı.
     */
    fun hazirla(hedef: File): Boolean {
        // The return values of setWritable and delete are ignored. Success is judged only by the
        // exists() checks that follow.
        if (hedef.exists() && !hedef.canWrite()) hedef.setWritable(true)
        if (hedef.exists() && hedef.canWrite()) hedef.delete()
        if (hedef.exists()) return false                   // silinemedi
        val ust = hedef.parentFile ?: return false
        // The mkdirs result is ignored. isDirectory is checked again, so a folder that already
        // exists or was created elsewhere still counts as ready.
        if (!ust.isDirectory) ust.mkdirs()
        return ust.isDirectory
    }

    /**
     * [hedef] dosyasını salt okunur yapar. `true` = dosya artık yazılamaz; `false` = dosya değil
     * ya da yazılamaz kılınamadı.
     */
    fun saltOkuYap(hedef: File): Boolean {
        if (!hedef.isFile) return false
        // A file that is already not writable is reported as success and left unchanged.
        if (!hedef.canWrite()) return true
        hedef.setReadOnly()
        return !hedef.canWrite()
    }

    /**
     * [hedef]'i (gerekirse yazılabilir kılarak) siler. `true` = artık yok.
     */
    fun sil(hedef: File): Boolean {
        if (!hedef.exists()) return true
        if (!hedef.canWrite()) hedef.setWritable(true)
        hedef.delete()
        return !hedef.exists()
    }
}
