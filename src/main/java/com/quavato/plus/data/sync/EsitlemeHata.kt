/*
 * Lists the sync error kinds as enum constants, each carrying the fixed Turkish message shown to
 * the user, so callers pick a constant and read kullaniciMesaji instead of composing text.
 */
package com.quavato.plus.data.sync

/**
 * Tür güvenli eşitleme hataları; her biri kullanıcıya gösterilecek bir mesaj taşır.
 */
enum class EsitlemeHata(val kullaniciMesaji: String) {
    AG_YOK("Yerel ağ bağlantısı bulunamadı. Cihazların aynı Wi-Fi veya yerel ağda olduğundan emin olun."),
    KOD_GECERSIZ("Girilen bağlantı kodu geçersiz. Alıcı ekrandaki kodu kontrol edin."),
    BAGLANAMADI("Hedef cihaza ulaşılamadı. Diğer cihazda Cihaz Eşitle ekranının açık olduğundan emin olun."),
    ZAMAN_ASIMI("Bağlantı zaman aşımına uğradı. Alıcı cihaz süresi içinde yanıt vermedi."),
    /**
     * The text promises a four-digit PIN, so it must change if the PIN length does.
     */
    PIN_HATALI("Girilen PIN kodu hatalı. Alıcı ekrandaki 4 haneli PIN kodunu kontrol edin."),
    REDDEDILDI("Eşitleme isteği karşı cihaz tarafından reddedildi."),
    PAKET_BOZUK("Alınan eşitleme verisi bozuk veya uyumsuz sürümde."),
    KAYIT_HATASI("Eşitlenen veriler cihaza kaydedilirken bir sorun oluştu."),
    DOSYA_OKUNAMADI("Seçilen dosya okunamadı veya boş."),
    /**
     * The message names the receiver's save folder literally.
     */
    DOSYA_KAYDEDILEMEDI("Alıcı cihaz dosyayı İndirilenler/QuavaToPlus klasörüne kaydedemedi.")
}
