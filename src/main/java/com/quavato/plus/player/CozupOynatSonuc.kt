package com.quavato.plus.player

import com.quavato.plus.data.model.Channel

/**
 * Kaynağı çözücüyle çözüp oynatır. Çözücü null ya da boş adres döndürürse
 * oynatıcı hata durumuna geçer ve verilen mesaj gösterilir.
 */
internal suspend fun QuavaToPlayerEngine.cozupOynatSonuc(
    cozucu: suspend (String) -> String?,
    channel: Channel,
    hataMesaji: String,
) {
    val cozulmus = cozucu(channel.streamUrl)
    // A null or blank result stops here, so playback never starts with an empty address.
    if (cozulmus.isNullOrBlank()) {
        _playerState.value = PlayerState.ERROR
        _errorMessage.value = hataMesaji
        return
    }
    // Only streamUrl is replaced; the copy keeps every other channel field.
    startChannelPlayback(channel.copy(streamUrl = cozulmus))
}
