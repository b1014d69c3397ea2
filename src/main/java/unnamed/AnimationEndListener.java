/*
 * Animator listener with two uses, chosen by kind: kinds 0 to 2 move a ControlVisibilityHelper
 * through its visibility states for a PlayerControlView, and kind 3 completes a view transition.
 * At start, every control kind sets state 3. At end, kind 0 sets state 1 and kinds 1 and 2 set
 * state 2. Then a hide that was requested while the animation ran is posted to the view and the
 * request flag is cleared. For kind 3, the end handler sets the transition's progress to full
 * before finishing it for the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object subject;
    public final Object host;

    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ControlVisibilityHelper helper = (ControlVisibilityHelper) this.subject;
                helper.setVisibilityState(1);
                if (helper.pendingHide) {
                    ((PlayerControlView) this.host).post(helper.hideRunnable);
                    helper.pendingHide = false;
                    return;
                }
                return;
            case 1:
                ControlVisibilityHelper helper2 = (ControlVisibilityHelper) this.subject;
                helper2.setVisibilityState(2);
                if (helper2.pendingHide) {
                    ((PlayerControlView) this.host).post(helper2.hideRunnable);
                    helper2.pendingHide = false;
                    return;
                }
                return;
            case 2:
                ControlVisibilityHelper helper3 = (ControlVisibilityHelper) this.subject;
                helper3.setVisibilityState(2);
                if (helper3.pendingHide) {
                    ((PlayerControlView) this.host).post(helper3.hideRunnable);
                    helper3.pendingHide = false;
                    return;
                }
                return;
            default:
                // Any kind above 2 lands here; the transition constructor sets kind 3, with host
                // holding the state and subject holding the view.
                ViewTransitionState state = (ViewTransitionState) this.host;
                state.transition.setProgress(1.0f);
                ViewTransitionHelper.finish(state, (View) this.subject);
                return;
        }
    }

    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ControlVisibilityHelper) this.subject).setVisibilityState(3);
                return;
            case 1:
                ((ControlVisibilityHelper) this.subject).setVisibilityState(3);
                return;
            case 2:
                ((ControlVisibilityHelper) this.subject).setVisibilityState(3);
                return;
            default:
                // Transition animations add nothing at start beyond the adapter's default.
                super.onAnimationStart(animator);
                return;
        }
    }

    public AnimationEndListener(ViewTransitionState state, View view) {
        this.kind = 3;
        this.host = state;
        this.subject = view;
    }

    public AnimationEndListener(ControlVisibilityHelper helper, PlayerControlView playerControlView, int kind) {
        this.kind = kind;
        this.subject = helper;
        this.host = playerControlView;
    }
}
