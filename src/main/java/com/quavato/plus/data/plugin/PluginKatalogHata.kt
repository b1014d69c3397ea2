/*
 * Lists the failures of fetching, checking and installing from a catalog, each with a fixed
 * user-facing text.
 */
package com.quavato.plus.data.plugin

/**
 * Katalog alma/doğrulama başarısızlıkları; her biri kullanıcıya gösterilecek [mesaj]ı taşır.
 */
enum class PluginKatalogHata(val mesaj: String) {
    /**
     * Its message asks the user to enter an encrypted address.
     */
    ADRES_GUVENSIZ("Katalog adresi güvenli değil. Şifreli bir adres girin."),
    SEMA_UYUSMUYOR("Katalog sürümü bu uygulamayla uyumlu değil."),
    COZULEMEDI("Katalog okunamadı."),
    KAYIT_YOK("Katalogda eklenti bulunamadı."),
    ASIRI_BUYUK("Katalog çok büyük."),
    ID_GUVENSIZ("Eklenti kimliği geçersiz olduğu için kurulamıyor."),
    API_UYUSMUYOR("Bu eklenti uygulamanın sürümüyle uyumlu değil."),
    ADRES_GECERSIZ("Eklenti dosya adresi geçersiz olduğu için kurulamıyor."),
    OZET_EKSIK("Eklenti doğrulama bilgisi eksik olduğu için kurulamıyor."),
    /**
     * The last two values concern short codes; the final message says either a short code or a
     * valid address is accepted.
     */
    KISAYOL_BULUNAMADI("Belirtilen kısa kod bulunamadı."),
    KISAYOL_GECERSIZ("Kısa kod veya geçerli bir adres girin."),
}
