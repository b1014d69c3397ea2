package com.quavato.plus.data.plugin

/** Cozulmesi gereken (kaynak, slug, bolum kimligi). */
data class CozulecekBolum(val kaynakId: String, val slug: String, val bolumKimligi: String)
