/*
 * Resolver for YouTube live addresses; a null or blank result ends in ERROR.
 */
package com.quavato.plus.player

import com.quavato.plus.util.YouTubeLiveResolver

internal suspend fun youTubeLiveCoz(url: String): String? = YouTubeLiveResolver.resolve(url)
