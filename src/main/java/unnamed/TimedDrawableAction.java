/*
 * Builds a timed drawable from the target's current drawable and the scale of the target's b(),
 * then hands it to the target. The duration is checked to be positive in the constructor, and the
 * job parameter is not stored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class TimedDrawableAction implements Action {
    public final DrawableTarget target;
    public final int durationMillis;

    public TimedDrawableAction(RequestContext job, DrawableTarget target, int durationMillis) {
        this.target = target;
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            // A zero or negative duration calls ErrorReporter.j, and the throw null that follows
            // raises a NullPointerException, so no instance is created.
            ErrorReporter.j("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final void execute() {
        DrawableTarget target = this.target;
        Drawable previous = target.a();
        Scale scale = target.b().u;
        boolean noFade;
        // noFade is false only for a ConfigurableTarget whose g flag is set; every other target,
        // PlaceholderTarget included, gets true.
        if (target instanceof ConfigurableTarget && ((ConfigurableTarget) target).g) {
            noFade = false;
        } else {
            noFade = true;
        }
        TimedDrawable drawable = new TimedDrawable(previous, scale, durationMillis, noFade);
        // Any target other than ConfigurableTarget or PlaceholderTarget ends in ErrorReporter.e();
        // those two are handed the cross-fade.
        if ((!(target instanceof ConfigurableTarget) && !(target instanceof PlaceholderTarget))) {
            ErrorReporter.e();
        } else {
            target.setDrawable(drawable);
        }
    }
}
