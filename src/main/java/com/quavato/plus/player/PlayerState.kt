/*
 * Playback phases the engine publishes; ERROR also follows a failed address resolution.
 */
package com.quavato.plus.player

enum class PlayerState { IDLE, BUFFERING, READY, ENDED, ERROR }
