package com.quavato.plus.player

import com.quavato.plus.data.model.Channel

/**
 * Oynatıcı hatasında kanalın oynatımını yeniden başlatır.
 */
internal fun QuavaToPlayerEngine.onPlayerErrorRetry(kanal: Channel) {
    // Restarts with the same channel object, unchanged.
    startChannelPlayback(kanal)
}
