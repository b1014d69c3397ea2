/*
 * Runnable bound to one AspectRatioFrameLayout; running it only resets resizeScheduled to false,
 * so code that reads the flag afterwards sees no resize pending.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class AspectRatioResetRunnable implements Runnable {

    public final AspectRatioFrameLayout frameLayout;
    public boolean resizeScheduled;

    public AspectRatioResetRunnable(AspectRatioFrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    @Override
    public void run() {
        resizeScheduled = false;
        // value is not used
        int mode = AspectRatioFrameLayout.m;
    }
}
