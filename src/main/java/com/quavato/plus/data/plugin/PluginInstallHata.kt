/*
 * Policy checks in this package return one of these constants, or null when a check passes, and
 * the download client reports the constant's mesaj when it rejects an address.
 */
package com.quavato.plus.data.plugin

/** Eklenti indirme/doğrulama/kurma hatalarının tipli listesi — SAF. Her biri kullanıcıya
 *  gösterilecek kısa bir Türkçe mesaj taşır. */
enum class PluginInstallHata(val mesaj: String) {
    GUVENSIZ_PLUGIN_ID("Eklenti kimliği geçersiz."),
    GUVENSIZ_MAIN_CLASS("Eklenti ana sınıf adı geçersiz."),
    INDIRME_ADRESI_GUVENSIZ("Eklenti adresi güvenli değil."),
    API_SURUM_UYUSMUYOR("Bu eklenti uygulamanın sürümüyle uyumlu değil."),
    /**
     * Also returned when the actual digest is null; otherwise both digests are trimmed and
     * compared ignoring case.
     */
    OZET_UYUSMUYOR("Eklenti dosyası doğrulanamadı. Katalog güncellenmiş olabilir."),
    /**
     * Returned when the plugin id or main class differs; a differing API version gives
     * API_SURUM_UYUSMUYOR instead.
     */
    KIMLIK_AYRISMASI("Eklenti kimliği ile bildirilen kimlik eşleşmiyor."),
    INDIRILEMEDI("Eklenti indirilemedi."),
    DOSYA_YOK("Eklenti dosyası bulunamadı."),
    DOSYA_KORUNAMADI("Eklenti dosyası cihazda korumaya alınamadı."),
    KLASOR_YUKLENEMEDI("Eklenti klasörü cihazda oluşturulamadı."),
    MOTOR_YUKLENEMEDI("Eklenti çalıştırılamadı; cihaz desteklemiyor olabilir."),
    SINIF_YUKLENEMEDI("Eklenti dosyası cihazda açılamadı."),
    BASLATILAMADI("Eklenti başlatılamadı."),
    KURUCU_YOK("Eklenti sürümü uyumsuz; yeni sürümü deneyin."),
    ERISIM_RED("Eklenti çalıştırılmasına izin verilmedi."),
    BASLATMA_HATASI("Eklenti başlatılırken hata oluştu."),
    DOGRULAMA_HATASI("Eklenti doğrulanamadı; sürüm uyumsuz olabilir."),
    TEK_KOPYA_BOZUK("Eklenti uygulamayla uyumsuz."),
}
