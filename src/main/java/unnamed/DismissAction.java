package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes at most one dialog per call, checking in fixed order; when nothing is open it does
 * nothing.
 */
public final class DismissAction implements Function0 {
    public final int kind;
    public final PlayerController toggle;
    public final MutableState state;

    public DismissAction(final PlayerController toggle, final MutableState state, final int kind) {
        this.kind = kind;
        this.toggle = toggle;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind other than 0 checks the speed dialog first, then the channel list, quality,
            // and audio/subtitle dialogs.
            default: {
                if (((PlayerUiState) this.state.getValue()).isSpeedDialogVisible) {
                    this.toggle.setSpeedDialogVisible(false);
                    return Unit.INSTANCE;
                }
                if (((PlayerUiState) this.state.getValue()).isChannelListVisible) {
                    this.toggle.setChannelListVisible(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                if (((PlayerUiState) this.state.getValue()).isQualityDialogVisible) {
                    this.toggle.setQualityDialogVisible(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                if (((PlayerUiState) this.state.getValue()).isAudioSubtitleDialogVisible) {
                    this.toggle.setAudioSubtitleDialogVisible(false);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Kind 0 never closes the speed dialog. It starts at the channel list.
            case 0: {
                if (((PlayerUiState) this.state.getValue()).isChannelListVisible) {
                    this.toggle.setChannelListVisible(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                if (((PlayerUiState) this.state.getValue()).isQualityDialogVisible) {
                    this.toggle.setQualityDialogVisible(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                if (((PlayerUiState) this.state.getValue()).isAudioSubtitleDialogVisible) {
                    this.toggle.setAudioSubtitleDialogVisible(false);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
