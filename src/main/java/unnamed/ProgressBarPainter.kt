/*
 * Draws a progress bar as two ProgressBarDrawer segments: one from a computed start to 1 using
 * inDuration, then one from 0 to the current progress using outDuration; onDone then draws on the
 * same canvas.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.math.min

class ProgressBarPainter(
    val mode: Int,
    val baseValue: Float,
    val progressProvider: () -> Float,
    val inDuration: Long,
    val outDuration: Long,
    val onDone: (CanvasDrawer) -> Unit
) : Lambda<Unit>(1), Function1<CanvasDrawer, Unit> {

    override fun invoke(canvas: CanvasDrawer) = with(canvas) {
        val totalW = ProgressMath.crossExtent(canvas.size())
        val fillW = if (mode != 0 && !(ProgressMath.crossExtent(canvas.size()) > ProgressMath.mainExtent(canvas.size())))
            baseValue + canvas.toPx(totalW) else baseValue
        val normalized = fillW / canvas.toPx(ProgressMath.mainExtent(canvas.size()))

        val current = progressProvider()
        // For example, progress 0.3 with normalized 0.1 gives 0.4; progress 0.6 with normalized
        // 0.5 gives 1.1, so the first segment is skipped.
        val scaled = current + min(current, normalized)

        if (scaled <= 1f) {
            ProgressBarDrawer.drawSegment(canvas, scaled, 1f, inDuration, totalW, mode)
        }
        ProgressBarDrawer.drawSegment(canvas, 0f, current, outDuration, totalW, mode)
        onDone(canvas)
    }
}
