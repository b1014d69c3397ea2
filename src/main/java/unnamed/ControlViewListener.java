/*
 * Single listener object for a player control view. Player event batches call the view's matching
 * refresh methods, and button clicks become player commands or open popups through the view's d().
 * Popup dismissal calls the visibility helper's g() only when the view's H0 flag is set. Player
 * commands are guarded by s(n) availability checks and go through the player cast to
 * ComposerCache.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class ControlViewListener implements PlayerListener, View.OnClickListener, PopupWindow.OnDismissListener {

    public final PlayerControlView controlView;

    public ControlViewListener(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onDismiss() {
        PlayerControlView controlView = this.controlView;
        if (controlView.H0) {
            controlView.c.g();
        }
    }

    @Override
    public final void onEvents(MediaPlayerRef player, PlayerEvents events) {
        // An event set containing 13 triggers every refresh below, because 13 appears in every
        // check; other events trigger only the refreshes whose list includes them.
        boolean playWhenReadyChanged = events.a(4, 5, 13);
        PlayerControlView controlView = this.controlView;
        if (playWhenReadyChanged) {
            controlView.m();
        }
        if (events.a(4, 5, 7, 13)) {
            controlView.o();
        }
        if (events.a(8, 13)) {
            controlView.p();
        }
        if (events.a(9, 13)) {
            controlView.r();
        }
        if (events.a(8, 9, 11, 0, 16, 17, 13)) {
            controlView.l();
        }
        if (events.a(11, 0, 13)) {
            controlView.s();
        }
        if (events.a(12, 13)) {
            controlView.n();
        }
        if (events.a(2, 13)) {
            controlView.t();
        }
    }

    @Override
    public final void onClick(View view) {
        PlayerControlView controlView = this.controlView;

        ImageView fullscreenButton = controlView.F;
        View settingsButton = controlView.K;
        View playbackSpeedButton = controlView.J;
        View overflowButton = controlView.I;
        ControlVisibilityHelper visibilityHelper = controlView.c;
        MediaPlayerRef player = controlView.s0;
        // With no player attached a click does nothing at all, not even the visibility call.
        if (player == null) return;
        // Runs before the view dispatch, so every click on an attached player reaches the
        // visibility helper, whichever button it was.
        visibilityHelper.g();
        if (controlView.w == view) {
            ComposerCache exoPlayer = (ComposerCache) player;
            if (exoPlayer.s(9)) {
                exoPlayer.E();
            }
        } else if (controlView.v == view) {
            ComposerCache exoPlayer = (ComposerCache) player;
            if (exoPlayer.s(7)) {
                exoPlayer.F();
            }
        } else if (controlView.y == view) {
            ComposerCache exoPlayer = (ComposerCache) player;
            // Returns early when p() reports 4 or command 12 is unavailable.
            if (exoPlayer.p() == 4 || !exoPlayer.s(12)) {
                return;
            }
            exoPlayer.U();
            long j = exoPlayer.u;
            // Target is the current position plus the step u; for example 10000 + 5000 = 15000,
            // which is clamped to 12000 if n() returns 12000. When n() returns
            // -9223372036854775807, no upper clamp is applied.
            long i = exoPlayer.i() + j;
            long n = exoPlayer.n();
            if (n != -9223372036854775807L) {
                i = Math.min(i, n);
            }
            // The lower clamp keeps seeks non-negative: position 3000 with a backward step of
            // 10000 gives -7000 and seeks to 0.
            exoPlayer.D(Math.max(i, 0L));
        } else if (controlView.z == view) {
            ComposerCache exoPlayer = (ComposerCache) player;
            if (!exoPlayer.s(11)) {
                return;
            }
            exoPlayer.U();
            // t is negated so the same add-and-clamp code as the forward step moves backwards.
            long j = -exoPlayer.t;
            long i = exoPlayer.i() + j;
            long n = exoPlayer.n();
            if (n != -9223372036854775807L) {
                i = Math.min(i, n);
            }
            exoPlayer.D(Math.max(i, 0L));
        } else if (controlView.x == view) {
            // When MediaUtil.Q accepts the player together with w0, MediaUtil.B handles the click;
            // otherwise J(false) runs, but only if command 1 is available.
            if (MediaUtil.Q(player, controlView.w0)) {
                MediaUtil.B(player);
            } else {
                ComposerCache exoPlayer = (ComposerCache) player;
                if (exoPlayer.s(1)) {
                    exoPlayer.J(false);
                }
            }
        } else if (controlView.C == view) {
            ComposerCache exoPlayer = (ComposerCache) player;
            if (!exoPlayer.s(15)) {
                return;
            }
            exoPlayer.U();
            int i = exoPlayer.E;
            int i2 = controlView.B0;
            // Picks the next enabled repeat mode; keeps the current one if none is enabled
            for (int i3 = 1; i3 <= 2; i3++) {
                // Tries modes in the order current+1, then current+2, modulo 3. With current 1 and
                // B0 = 1, mode 2 is rejected because bit 2 is clear, and mode 0 is taken because
                // it is always allowed. With B0 = 3 the result is 2.
                int i4 = (i + i3) % 3;
                if (i4 == 0 || (i4 != 1 ? i4 == 2 && (i2 & 2) != 0 : (i2 & 1) != 0)) {
                    i = i4;
                    break;
                }
            }
            exoPlayer.L(i);
        } else if (controlView.D == view) {
            ComposerCache exoPlayer = (ComposerCache) player;
            if (!exoPlayer.s(14)) {
                return;
            }
            exoPlayer.U();
            // The toggled value is computed from F after U(), and U() is called again before the
            // comparison.
            boolean shuffleModeEnabled = !exoPlayer.F;
            ListenerSet listeners = exoPlayer.l;
            exoPlayer.U();
            // Acts only when the flag actually flips. It sends internal message 12 with argument 1
            // or 0 and queues listener event 9. Q() runs next, and listeners.b() runs last, after
            // both.
            if (exoPlayer.F != shuffleModeEnabled) {
                exoPlayer.F = shuffleModeEnabled;
                HandlerWrapper handler = exoPlayer.k.r;
                handler.getClass();
                HandlerMessage message = HandlerWrapper.b();
                message.a = handler.a.obtainMessage(12, shuffleModeEnabled ? 1 : 0, 0);
                message.b();
                listeners.c(9, new PlayerFlagDispatcher(0, shuffleModeEnabled));
                exoPlayer.Q();
                listeners.b();
            }
        } else if (overflowButton == view) {
            // Each popup button calls the helper's f() and then d() with one of the view's fields
            // o, p, r or q plus the clicked view.
            visibilityHelper.f();
            controlView.d(controlView.o, overflowButton);
        } else if (playbackSpeedButton == view) {
            visibilityHelper.f();
            controlView.d(controlView.p, playbackSpeedButton);
        } else if (settingsButton == view) {
            visibilityHelper.f();
            controlView.d(controlView.r, settingsButton);
        } else if (fullscreenButton == view) {
            visibilityHelper.f();
            controlView.d(controlView.q, fullscreenButton);
        }
    }
}
