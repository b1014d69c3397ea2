package com.quavato.plus.data.plugin

/** Medya kaynak kategorileri (şu an yalnızca eklenti). */
enum class MediaKaynakTuru {
    /**
     * The only value; eklentiMi in MediaKaynak tests against it.
     */
    EKLENTI,
}
