package unnamed

internal class FlingVelocityStep(private val controller: ScrollController) {
    // Splits the velocity between the pre-fling dispatch, this fling and the post-fling dispatch.
    suspend operator fun invoke(available: PackedVelocity): PackedVelocity {
        val preConsumed = controller.dispatcher.preFling(available)
        val afterPreFling = available - preConsumed
        val left = controller.fling(afterPreFling)
        val postConsumed = controller.dispatcher.postFling(afterPreFling - left, left)
        // Returns total consumed velocity. For example, with 100 available, preFling takes 20,
        // fling leaves 30 and postFling takes 10, giving 80.
        return available - (left - postConsumed)
    }
}
