package unnamed

/**
 * The back callback that FlagUpdateCoroutine kind 0 switches on or off (activity-compose's
 * PredictiveBackHandlerCallback, private to the library; SenderState.kt is its copy, LIB): while a
 * back gesture is not [locked] in progress, switching it off stops the [session].
 */
interface PredictiveBackCallback {
    val locked: Boolean
    var active: Boolean
    val session: Session?
    val onChange: (() -> Unit)?

    interface Session {
        fun stop()
    }
}
