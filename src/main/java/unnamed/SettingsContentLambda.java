package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two settings rows as lazy-list item content. Kind 0 draws the remote-shortcuts
 * card and any other kind draws the data-refresh card; both read the same navigator and uiState.
 */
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
                // Skip only when the change bits show nothing relevant changed and the composer
                // allows skipping; the earlier output is then kept.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The icon is built on first use and kept in a static field, so later compositions
                // reuse it instead of rebuilding the path.
                ImageVector imageIcon = PlayerOverlayKt.deviceIconB;
                if (imageIcon == null) {
                    // The path points below use the 24 by 24 coordinate space set here.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.SettingsRemote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    List list = PathBuilderList.emptyPath;
                    SolidColor solidColor = new SolidColor(Color2.defaultFill);
                    PathBuilder pathBuilder = new PathBuilder(0);
                    pathBuilder.moveTo(15.0f, 9.0f);
                    pathBuilder.lineTo(9.0f, 9.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.verticalLineToRelative(12.0f);
                    pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.horizontalLineToRelative(6.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.lineTo(16.0f, 10.0f);
                    pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(12.0f, 15.0f);
                    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                    pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                    pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(7.05f, 6.05f);
                    pathBuilder.lineToRelative(1.41f, 1.41f);
                    pathBuilder.curveTo(9.37f, 6.56f, 10.62f, 6.0f, 12.0f, 6.0f);
                    pathBuilder.reflectiveCurveToRelative(2.63f, 0.56f, 3.54f, 1.46f);
                    pathBuilder.lineToRelative(1.41f, -1.41f);
                    pathBuilder.curveTo(15.68f, 4.78f, 13.93f, 4.0f, 12.0f, 4.0f);
                    pathBuilder.reflectiveCurveToRelative(-3.68f, 0.78f, -4.95f, 2.05f);
                    pathBuilder.close();
                    pathBuilder.moveTo(12.0f, 0.0f);
                    pathBuilder.curveTo(8.96f, 0.0f, 6.21f, 1.23f, 4.22f, 3.22f);
                    pathBuilder.lineToRelative(1.41f, 1.41f);
                    pathBuilder.curveTo(7.26f, 3.01f, 9.51f, 2.0f, 12.0f, 2.0f);
                    pathBuilder.reflectiveCurveToRelative(4.74f, 1.01f, 6.36f, 2.64f);
                    pathBuilder.lineToRelative(1.41f, -1.41f);
                    pathBuilder.curveTo(17.79f, 1.23f, 15.04f, 0.0f, 12.0f, 0.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                    imageIcon = imageVectorBuilder.build();
                    PlayerOverlayKt.deviceIconB = imageIcon;
                }
                ImageVector imageIcon2 = imageIcon;
                long color = AppPalette.accent;
                // The status text is read from uiState on every composition, so toggling the
                // setting updates the label.
                String statusLabel = ((SyncUiState) uiState.getValue()).remoteShortcutsEnabled ? "Açık" : "Kapalı";
                // Both checks always run because | does not short-circuit. The click handler is
                // rebuilt when either input differs, otherwise the remembered one is reused.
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
                    ImageVector createRefreshIcon = ComposeUiHelpers.createRefreshIcon();
                    long color2 = AppPalette.accent;
                    // While a refresh runs, the description and the button label switch to their
                    // in-progress text.
                    String contentDescription = ((SyncUiState) uiState.getValue()).refreshing ? "İçerikler sunucudan yeniden indiriliyor…" : "Kanal listesini ve Dizi & Film içeriklerini sunucudan yeniden indirir.";
                    String label = ((SyncUiState) uiState.getValue()).refreshing ? "Yenileniyor…" : "Şimdi Yenile";
                    // Passed to the card as false while a refresh is in progress and true
                    // otherwise.
                    boolean z = !((SyncUiState) uiState.getValue()).refreshing;
                    // Only the navigator feeds this handler, so uiState changes alone never
                    // rebuild it.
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
