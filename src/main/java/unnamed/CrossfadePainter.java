/*
 * Painter that fades from fromPainter to toPainter over durationMillis, timed with
 * SystemClock.uptimeMillis from the first draw. Each unfinished draw paints both painters centred
 * and scaled by easing, then bumps ticks. Once progress reaches 1 it drops fromPainter and from
 * then on paints only toPainter. setAlpha and setColorFilter write state objects that every draw
 * reads.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.Lazy;
import kotlin.ranges.RangesKt;

public final class CrossfadePainter extends Painter {
    public Painter fromPainter;
    public final Painter toPainter;
    public final EasingFunction easing;
    public final int durationMillis;
    public final boolean reverse;
    public final IntState ticks;
    public long startTime;
    public boolean finished;
    public final FloatState alpha;
    public final CollectedFlow colorFilterState;

    public CrossfadePainter(Painter fromPainter, Painter toPainter, EasingFunction easing, int durationMillis, boolean reverse) {
        this.fromPainter = fromPainter;
        this.toPainter = toPainter;
        this.easing = easing;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        Lazy lazy = LazyHolder.lazy;
        this.ticks = new IntState(0);
        // A startTime of -1 means no frame has been drawn yet, and draw replaces it with the first
        // frame's uptime.
        this.startTime = -1L;
        this.alpha = new FloatState(1.0f);
        this.colorFilterState = ComposeHelpers.createSnapshotState(null, EmptyComposeValue.policy);
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha.setValue(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilterState.setValue(colorFilter);
    }

    @Override
    public final long getIntrinsicSize() {
        long fromSize;
        Painter painter = this.fromPainter;
        if (painter != null) {
            fromSize = painter.getIntrinsicSize();
        } else {
            fromSize = 0;
        }
        long toSize;
        Painter painter2 = this.toPainter;
        if (painter2 != null) {
            toSize = painter2.getIntrinsicSize();
        } else {
            toSize = 0;
        }
        // If either painter reports the constant 9205357640488583168L, so does the crossfade.
        // Otherwise width and height are each maximised separately, so 100x50 and 80x120 give
        // 100x120, and a null painter contributes 0.
        if ((fromSize != 9205357640488583168L) && (toSize != 9205357640488583168L)) {
            return ComposeUiHelpers.packFloats(Math.max(ProgressMath.widthOf(fromSize), ProgressMath.widthOf(toSize)), Math.max(ProgressMath.heightOf(fromSize), ProgressMath.heightOf(toSize)));
        }
        return 9205357640488583168L;
    }

    @Override
    public final void draw(CanvasDrawer drawScope) {
        if (this.finished) {
            drawPainter(drawScope, this.toPainter, this.alpha.getValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        long start = this.startTime;
        if (start == -1) {
            this.startTime = uptimeMillis;
            start = uptimeMillis;
        }
        // This value is progress, not a duration: elapsed time over durationMillis, so 250 ms of
        // 500 gives 0.5. It is clamped to 0..1 only for the alpha maths, while the unclamped value
        // decides finished.
        float duration = ((float) (uptimeMillis - start)) / this.durationMillis;
        float coerceIn = RangesKt.coerceIn(duration, 0.0f, 1.0f);
        float value = coerceIn * this.alpha.getValue();
        float value2;
        // With reverse set, fromPainter fades out as toPainter fades in; without it, fromPainter
        // stays at full alpha beneath. At progress 0.5 and alpha 1, from draws at 0.5 or 1.0 and
        // to draws at 0.5.
        if (this.reverse) {
            value2 = this.alpha.getValue() - value;
        } else {
            value2 = this.alpha.getValue();
        }
        this.finished = ((double) duration) >= 1.0d;
        drawPainter(drawScope, this.fromPainter, value2);
        drawPainter(drawScope, this.toPainter, value);
        if (this.finished) {
            // fromPainter is released once the fade completes, and later frames take the early
            // branch at the top of draw.
            this.fromPainter = null;
            return;
        }
        // ticks is read and written on every unfinished frame, so its value changes once per frame
        // until the fade finishes.
        this.ticks.setValue(this.ticks.getValue() + 1);
    }

    public final void drawPainter(CanvasDrawer drawScope, Painter painter, float alpha) {
        // A null painter or an alpha of 0 or less draws nothing, which is how a fully faded-out
        // fromPainter gets skipped.
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long size = drawScope.getSize();
        long intrinsicSize = painter.getIntrinsicSize();
        long drawSize = size;
        // Scaling applies only when both the intrinsic size and the target size are specified;
        // otherwise the painter is drawn at the full area size.
        if ((intrinsicSize != 9205357640488583168L && !ProgressMath.isUnspecified(intrinsicSize)) && (size != 9205357640488583168L && !ProgressMath.isUnspecified(size))) {
            float computeScale = this.easing.computeScale(intrinsicSize, size);
            drawSize = ComposeUtils.scaleSize(intrinsicSize, computeScale);
        }
        CollectedFlow colorFilter = this.colorFilterState;
        if (size != 9205357640488583168L && !ProgressMath.isUnspecified(size)) {
            // Center the scaled painter inside the available area.
            float widthOf = (ProgressMath.widthOf(size) - ProgressMath.widthOf(drawSize)) / 2.0f;
            float heightOf = (ProgressMath.heightOf(size) - ProgressMath.heightOf(drawSize)) / 2.0f;
            AccessibilityNodeCompat accessibilityNodeCompat = (AccessibilityNodeCompat) drawScope.getDrawContext().transform;
            // The same offsets are negated after drawing, so the shared transform is left as it
            // was for later drawing. For example, a 200x200 area with a 100x50 drawSize shifts by
            // 50 and 75.
            accessibilityNodeCompat.offset(widthOf, heightOf, widthOf, heightOf);
            painter.drawSized(drawScope, drawSize, alpha, (ColorFilter) colorFilter.getValue());
            AccessibilityNodeCompat accessibilityNodeCompat2 = (AccessibilityNodeCompat) drawScope.getDrawContext().transform;
            accessibilityNodeCompat2.offset(-widthOf, -heightOf, -widthOf, -heightOf);
            return;
        }
        painter.drawSized(drawScope, drawSize, alpha, (ColorFilter) colorFilter.getValue());
    }
}
