/*
 * Composable confirmation dialogs. FavoriteToggleDialog picks a fixed title, message and button
 * text for adding or removing a favorite channel and delegates to ConfirmDialog. ConfirmDialog
 * remembers a focus requester, a Boolean state and a launched effect, picks the confirm colour and
 * shows a platform Dialog whose content is a remembered composable lambda. Both compute a dirty
 * bitmask of changed parameters, skip when nothing changed and the composer allows skipping, and
 * register a restart lambda so the function can rerun with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class FavoriteDialogKt {
    /**
     * Holds boxed Integers 23, 66 and 160, so a contains check only matches Integer values, not
     * Long.
     */
    public static final Set channelIds = SetsKt.setOf(new Integer[]{23, 66, 160});

    public static final void ConfirmDialog(String title, String message, String confirmText, Function0 onConfirm, Function0 onDismiss, boolean isDestructive, Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-1432681560);
        // Each parameter owns a bit group in dirty that records whether it changed since the last composition.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(confirmText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // Bit 32 of defaults means isDestructive was left at its default. Its slot then gets both
        // bits (65536 | 131072), and the passed value is later replaced by true.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(isDestructive) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the unchanged bit of each of the six slots. Example: if every
        // parameter reports unchanged, the result is 2+16+128+1024+8192+65536 = 74898, and the
        // body is skipped when the composer allows it. If the title changed, bit 1 is missing and
        // the body runs.
        if ((74899 & dirty) != 74898 || !composer.getSkipping()) {
            if ((defaults & 32) != 0) {
                isDestructive = true;
            }
            LayoutMetrics dimensions = ig3.m(composer);
            // Each rememberedValue call reads the next slot in order, so the focus, state and
            // effect reads must keep this exact order between compositions.
            Object rememberedFocus = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            final FocusRequester focusTargetSearch = (FocusRequester) (rememberedFocus == empty ? HashUtils2.rememberFocusTarget(composer) : rememberedFocus);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                // The flag starts false and is shared with the dialog content through
                // ConfirmDialogContent.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            final MutableState state = (MutableState) rememberedState;
            Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                // Created once and reused, so the LaunchedEffect below gets the same block on
                // every recomposition.
                effect = new ConfirmDialogEffect(focusTargetSearch, null, 0);
                composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, so the effect starts when the dialog enters composition and is not
            // restarted by recomposition.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 6);
            // 4294922834L is the ARGB value 0xFFFF5252.
            long colour = isDestructive ? ColorKt.Color(4294922834L) : AppPalette.accent;
            // DialogProperties enable dismiss on back press and outside click, inherit the secure
            // flag, turn off the platform default width and fit system windows. dirty >> 12 & 14
            // moves onDismiss's slot down to Dialog's first slot (8192 >> 12 = 2, 16384 >> 12 =
            // 4).
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true), (Function2) ComposableLambdaKt.rememberComposableLambda(-1839952833, true, new ConfirmDialogContent(state, dimensions, title, message, focusTargetSearch, onDismiss, onConfirm, colour, confirmText), composer, 54), composer, dirty >> 12 & 14 | 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed and defaults, so a rerun applies
            // the same default substitution.
            scope.updateScope(new ConfirmDialogRestart(title, message, confirmText, onConfirm, onDismiss, isDestructive, changed, defaults));
        }
    }

    public static final void FavoriteToggleDialog(String channelName, boolean isFavorite, Function0 onConfirm, Function0 onDismiss, Composer composer, final int changed) {
        composer.startRestartGroup(1032149048);
        int dirty = changed | (composer.changed(channelName) ? 4 : 2) | (composer.changed(isFavorite) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
        // 1171 is 1+2+16+128+1024. Skipping needs channelName, isFavorite and onConfirm to report
        // unchanged, and the caller's changed must already carry 1024 for onDismiss, which is not
        // checked here.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            if (isFavorite) {
                // Separate replace-group keys keep the two branches from sharing remembered slots
                // when isFavorite flips.
                composer.startReplaceGroup(1081592366);
                // (dirty << 3) & 7168 moves onConfirm's slot to ConfirmDialog's onConfirm slot
                // (128 << 3 = 1024). Defaults 32 makes ConfirmDialog replace the false here with
                // true, so removal uses the 0xFFFF5252 colour.
                ConfirmDialog("Favorilerden \u00c7\u0131kar", "\"" + channelName + "\" kanal\u0131n\u0131 favorilerinizden \u00e7\u0131karmak istiyor musunuz?", "\u00c7\u0131kar", onConfirm, onDismiss, false, composer, (dirty << 3) & 7168 | 24966, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1081880666);
                // Extra bits 196608 mark the isDestructive slot and defaults is 0, so false is
                // kept and the accent colour is used.
                ConfirmDialog("Favorilere Ekle", "\"" + channelName + "\" kanal\u0131n\u0131 favorilere eklemek ister misiniz?", "Ekle", onConfirm, onDismiss, false, composer, (dirty << 3) & 7168 | 221574, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FavoriteToggleDialogRestart(channelName, isFavorite, onConfirm, onDismiss, changed));
        }
    }
}
