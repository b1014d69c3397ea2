/*
 * Two composables written directly against the Compose runtime. WeightedBox draws a TV Button with
 * weight 1.0 that shows UpdateButtonContents.later. TopBarContent draws nothing while the state is
 * not visible. Otherwise it keeps a focus requester and remembered callbacks, launches an effect
 * keyed on the update phase, picks a colour from that phase and opens a Dialog whose content
 * receives every callback. Both register a restart lambda so the runtime can recompose them with
 * the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.tv.material3.ButtonKt;
import kotlin.Unit;

import com.quavato.plus.util.GithubUpdatePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class LayoutComposables {
    public static final void WeightedBox(Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(437294468);
        // Bit value 32 marks function0 as changed and 16 as unchanged, and the caller's flags are
        // ORed in.
        int changedFlags = (composer.changedInstance(function0) ? 32 : 16) | i;
        // The check passes only when bits 2 and 16 are set and bit 1 is clear, meaning the
        // callback was reported unchanged; with getSkipping the previous output is reused.
        if ((changedFlags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException(HashUtils2.floatMessage("invalid weight ", 1.0f, "; must be greater than zero"));
            }
            // The weight is capped at Float.MAX_VALUE. changedFlags >> 3 & 14 moves function0's
            // slot down for the Button call, so for example 32 becomes 4 and 16 becomes 2.
            ButtonKt.Button(function0, androidx.compose.foundation.layout.c.g(new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 44.0f), false, null, null, UpdateButtonContents.later, composer, changedFlags >> 3 & 14, 28);
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t == null) {
            return;
        }
        // The restart lambda captures the original arguments so the runtime can rerun this
        // function when its scope is invalidated; a null scope means there is nothing to restart.
        t.updateScope(new ScreenContentLambda4(function0, i, 9));
    }

    public static final void TopBarContent(UpdateUiState updateUiState, Function0 onPrimaryAction, Function0 retryContentDownload, Function0 showRefreshControls, Function0 onSecondaryAction, Function0 onThirdAction, Composer composer, int i) {
        // Calling getClass on each parameter throws a NullPointerException for a null argument
        // before any composer work starts.
        updateUiState.getClass();
        onPrimaryAction.getClass();
        retryContentDownload.getClass();
        showRefreshControls.getClass();
        onSecondaryAction.getClass();
        onThirdAction.getClass();
        composer.startRestartGroup(-1895170385);
        // Each parameter gets its own bit slot. The higher value of each pair marks it changed and
        // the lower marks it unchanged, for example 4 or 2 for updateUiState and 131072 or 65536
        // for onThirdAction.
        int changedFlags = i | (composer.changed(updateUiState) ? 4 : 2) | (composer.changedInstance(onPrimaryAction) ? 32 : 16) | (composer.changedInstance(retryContentDownload) ? 256 : 128) | (composer.changedInstance(showRefreshControls) ? 2048 : 1024) | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192) | (composer.changedInstance(onThirdAction) ? 131072 : 65536);
        ScopeUpdateScope scopeUpdateRecord;
        // 0x12493 selects bit 1 plus the low bit of all six slots. 74898 (0x12492) means every
        // parameter reported unchanged and bit 1 is clear.
        if ((0x12493 & changedFlags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean visible = updateUiState.visible;
            UpdateStatus updateStatus = updateUiState.getPhase();
            // While hidden, the group is closed early and a restart lambda with final argument 0
            // is registered, so no dialog is composed.
            if (!visible) {
                scopeUpdateRecord = composer.endRestartGroup();
                if (scopeUpdateRecord != null) {
                    scopeUpdateRecord.updateScope(new RefreshStatusContent(updateUiState, onPrimaryAction, retryContentDownload, showRefreshControls, onSecondaryAction, onThirdAction, i, 0));
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The focus requester is created on the first composition and taken from the slot
            // table after that.
            FocusRequester focusTargetSearch = (FocusRequester) (remembered == composerEmpty ? HashUtils2.rememberFocusTarget(composer) : remembered);
            // True when updateUiState was reported changed; in that case, or on first composition,
            // the remembered effect is rebuilt.
            boolean stateChanged = (changedFlags & 14) == 4;
            Object effect = composer.rememberedValue();
            if (stateChanged || effect == composerEmpty) {
                effect = new ConfirmDialogEffect(focusTargetSearch, null, 18);
                composer.updateRememberedValue(effect);
            }
            // updateStatus is the effect's key, so the effect restarts whenever the phase changes.
            EffectsKt.LaunchedEffect(updateStatus, (Function2) effect, composer, 0);
            GithubUpdatePolicy.Karar.Var decision = updateUiState.getKarar();
            int ordinal = updateStatus.ordinal();
            // Ordinal 8 selects tertiary, ordinal 9 selects muted, and every other phase uses
            // accent.
            long j = ordinal != 8 ? ordinal != 9 ? AppPalette.accent : AppPalette.muted : AppPalette.tertiary;
            // 57344 masks onSecondaryAction's slot, and 16384 means it changed, so the remembered
            // dismiss callback is replaced.
            boolean dismissChanged = (changedFlags & 57344) == 16384;
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == composerEmpty) {
                onDismiss = onSecondaryAction;
                composer.updateRememberedValue(onDismiss);
            }
            // The dialog content is a remembered composable lambda that captures the colour, the
            // state, the decision, the focus requester and all five callbacks.
            AndroidDialog_androidKt.Dialog((Function0) onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1992525638, true, new UpdateDialogContent(j, updateUiState, decision, showRefreshControls, onPrimaryAction, focusTargetSearch, onSecondaryAction, retryContentDownload, onThirdAction), composer, 54), composer, 384, 2);
        }
        scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord == null) {
            return;
        }
        // Registered with final argument 1, unlike the 0 used on the hidden path.
        scopeUpdateRecord.updateScope(new RefreshStatusContent(updateUiState, onPrimaryAction, retryContentDownload, showRefreshControls, onSecondaryAction, onThirdAction, i, 1));
    }
}
