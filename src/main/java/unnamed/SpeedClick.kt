package unnamed

/** A speed row's click: the player plays at that speed. */
class SpeedClick(val viewModel: PlayerController, val speed: Float, val kind: Int) : Function0<Unit> {
    override fun invoke() = viewModel.setSpeed(speed)
}
