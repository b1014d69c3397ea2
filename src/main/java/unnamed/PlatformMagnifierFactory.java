/*
 * Makes magnifiers from the platform Magnifier class through a single shared instance, and reports
 * that zoom cannot be updated on the magnifiers it makes.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements MagnifierFactory {

    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    @Override
    public final boolean canUpdateZoom() {
        return false;
    }

    @Override
    public final MagnifierHandle create(final View view, final boolean useTextDefault, final long size, final float cornerRadius, final float elevation, final boolean clippingEnabled, final ContentPadding contentPadding, final float initialZoom) {
        // Only the view is used; the size, corner radius, elevation, clipping, padding and zoom
        // arguments are ignored, so the platform's defaults for the view apply.
        return new PlatformMagnifierImpl(new Magnifier(view));
    }
}
