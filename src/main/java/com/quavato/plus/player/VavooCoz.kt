/*
 * Resolver for Vavoo addresses; a null or blank result makes playback fail.
 */
package com.quavato.plus.player

import com.quavato.plus.util.VavooResolver

internal suspend fun vavooCoz(url: String): String? = VavooResolver.resolve(url)
