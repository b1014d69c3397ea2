/*
 * Content for two settings list items, chosen by kind: 0 draws the remote-shortcut card and any
 * other value draws the data refresh card. Both read the current SyncUiState from the State, skip
 * when Compose reports nothing changed, remember a click action, and pass labels and flags to
 * SettingsUi.SelectableCard.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsRemoteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsContentLambda implements Function3 {
    public final int kind;
    public final LocalSyncViewModel navigator;
    public final State uiState;

    public SettingsContentLambda(LocalSyncViewModel navigator, State uiState, int i) {
        this.kind = i;
        this.navigator = navigator;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object composerEmpty = Composer.Companion.getEmpty();
        State uiState = this.uiState;
        LocalSyncViewModel navigator = this.navigator;
        switch (kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                item.getClass();
                // Passes only when bit 16 is set and bit 1 is clear; together with getSkipping,
                // the item is left as it was.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The icon (Icons.Filled.SettingsRemote) is fetched on first use and kept in a static field,
                // so later compositions reuse it.
                ImageVector imageIcon = PlayerOverlayKt.deviceIconB;
                if (imageIcon == null) {
                    imageIcon = SettingsRemoteKt.getSettingsRemote(Icons.Filled.INSTANCE);
                    PlayerOverlayKt.deviceIconB = imageIcon;
                }
                ImageVector imageIcon2 = imageIcon;
                long color = AppPalette.accent;
                // Reading uiState.getValue during composition ties the status label to
                // remoteShortcutsEnabled, so the card recomposes when that flag changes.
                String statusLabel = ((SyncUiState) uiState.getValue()).remoteShortcutsEnabled ? "Açık" : "Kapalı";
                // The non-short-circuit | makes both changed calls run and record their inputs.
                // The click action is rebuilt when either the view model or the state object
                // differs.
                boolean changed = composer.changedInstance(navigator) | composer.changed(uiState);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == composerEmpty) {
                    onClick = new SyncStateAction(navigator, uiState, 1);
                    composer.updateRememberedValue(onClick);
                }
                SettingsUi.SelectableCard(imageIcon2, color, "Kumanda Kısayolları", "Canlı TV'de arayüz kapalıyken ▲▼ kanal değiştirir, ◄► sesi kısar/açar. Arayüz açıkken tuşlar menüde gezinir.", statusLabel, false, false, (Function0) onClick, composer, 384, 96);
                return Unit.INSTANCE;
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                item2.getClass();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // createRefreshIcon is called on every composition, unlike the icon cached in
                    // the static field for kind 0.
                    ImageVector createRefreshIcon = ComposeUiHelpers.createRefreshIcon();
                    long color2 = AppPalette.accent;
                    // The description, the label and z all follow refreshing. While a refresh
                    // runs, the in-progress texts are shown and false is passed as the card's
                    // second boolean.
                    String contentDescription = ((SyncUiState) uiState.getValue()).refreshing ? "İçerikler sunucudan yeniden indiriliyor…" : "Kanal listesini ve Dizi & Film içeriklerini sunucudan yeniden indirir.";
                    String label = ((SyncUiState) uiState.getValue()).refreshing ? "Yenileniyor…" : "Şimdi Yenile";
                    boolean z = !((SyncUiState) uiState.getValue()).refreshing;
                    // Only the view model keys this action, since ViewModelAction does not take
                    // the state.
                    boolean h = composer2.changedInstance(navigator);
                    Object onRefresh = composer2.rememberedValue();
                    if (h || onRefresh == composerEmpty) {
                        onRefresh = new ViewModelAction(navigator, 9);
                        composer2.updateRememberedValue(onRefresh);
                    }
                    SettingsUi.SelectableCard(createRefreshIcon, color2, "Verileri Yenile", contentDescription, label, false, z, (Function0) onRefresh, composer2, 384, 32);
                }
                return Unit.INSTANCE;
        }
    }
}
