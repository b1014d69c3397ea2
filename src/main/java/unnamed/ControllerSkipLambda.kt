package unnamed

/** The overlay's side buttons: kind 2 back, 3 forward; 10 s seeks for seekable media, else the previous or next channel. */
class ControllerSkipLambda(private val isSeekable: Boolean, private val controller: PlayerController, private val kind: Int) : () -> Unit {
    override fun invoke() = when {
        isSeekable && kind == 2 -> controller.skipBack()
        isSeekable -> controller.skipForward()
        kind == 2 -> controller.previousChannel()
        else -> controller.nextChannel()
    }
}
