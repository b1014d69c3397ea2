/*
 * Draws a full 360-degree indicator track, then an arc on top of it. The arc's rotation, start
 * angle, sweep and offset are read from four state holders on each draw.
 */
package unnamed

class CircularProgressStepDraw(
	private val startTime: Long,
	private val spec: ProgressSpec,
	private val rotationState: ControlsStateHolder,
	private val startAngleState: ControlsStateHolder,
	private val endAngleState: ControlsStateHolder,
	private val offsetState: ControlsStateHolder,
	private val strokeWidth: Float,
	private val endTime: Long,
) : (CanvasDrawer) -> Unit {
	override operator fun invoke(drawScope: CanvasDrawer) {
		ProgressBarDrawer.drawIndicator(drawScope, 0.0f, 360.0f, startTime, spec)
		// Scales the state value by 216 degrees and wraps it into 0 to 360. For example, 2.5 gives
		// 540, and 540 % 360 = 180.
		val rotation = (rotationState.value as Number).toFloat() * 216.0f % 360.0f
		val startAngle = (startAngleState.value as Number).toFloat()
		// Taking the absolute difference keeps the sweep positive even when the end angle is below
		// the start angle.
		val sweep = Math.abs(startAngle - (endAngleState.value as Number).toFloat())
		val offsetAngle = (offsetState.value as Number).toFloat() + (rotation + -90.0f)
		val arcStart = startAngle + offsetAngle
		// Rounded caps extend past the arc ends, so shift the start by half a cap in degrees
		val capAdjustment: Float
		if (spec.cap == 0) {
			capAdjustment = 0.0f
		} else {
			val radius = ProgressBarDrawer.indicatorDiameter / 2.0f
			// Converts half the stroke width to an angle at the indicator's radius, using 57.29578
			// degrees per radian.
			capAdjustment = strokeWidth / radius * 57.29578f / 2.0f
		}
		val adjustedStart = arcStart + capAdjustment
		// The sweep is floored at 0.1 so an arc is still drawn when the start and end angles are
		// equal.
		ProgressBarDrawer.drawIndicator(drawScope, adjustedStart, Math.max(sweep, 0.1f), endTime, spec)
	}
}
