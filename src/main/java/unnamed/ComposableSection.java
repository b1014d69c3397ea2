/*
 * Lazy-list item content chosen by a fixed index. Index 0 emits an empty-state message whose
 * button runs the action; 1, 2 and 3 each emit a selectable card, and any other index emits the
 * update-check card. Every case casts the first two arguments to the item scope and the composer.
 * Every case then applies the same skip test on the third argument before emitting anything, and
 * all cases share one action.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableSection implements Function3 {
    public final int index;
    public final Function0 action;

    /**
     * The index picks the single branch that invoke takes on every call; it cannot change after
     * construction.
     */
    public ComposableSection(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0: {
                LazyItemScope item = (LazyItemScope) p1;
                Composer c = (Composer) p2;
                // Throws on a null item scope before any UI is emitted; every case repeats this
                // check.
                item.getClass();
                // The changed bits masked with 17 must equal exactly 16, and c.getSkipping() must be true,
                // for c.skipToGroupEnd() to run and nothing to be emitted. For example, 16 or 18 qualifies, but
                // 17 or 0 does not.
                if ((((Integer) p3).intValue() & 17) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Passes the title, body text, button label and action to the empty-state
                    // composable; the trailing integer is forwarded to it unchanged.
                    PluginCatalogScreens.showEmptyState("Henüz kurulu eklenti yok", "Dizi ve film kaynaklarını eklemek için katalogdan eklenti kurun. Eklentileri incelemek ve tek tıkla yüklemek için Katalog sayfasını açabilirsiniz.", "Kataloğu Aç ve İndir", action, c, 438);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) p1;
                Composer c = (Composer) p2;
                item.getClass();
                // Same mask test as case 0: flags 16 or 18 with a skipping composer skip, while 17
                // or 0 always emit.
                if ((((Integer) p3).intValue() & 17) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Card arguments are icon, colour, title, description and button label. The
                    // two false flags and the trailing integers 28032 and 96 are identical in
                    // every card case, so only the icon, colour and texts differ between indices.
                    SettingsUi.SelectableCard(SyncScreens.getExtensionIcon(), AppPalette.accent, "Eklentiler", "Dizi & Film kaynağı ekleyin, kaldırın ve açıp kapatın.", "Yönet", false, false, action, c, 28032, 96);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope item = (LazyItemScope) p1;
                Composer c = (Composer) p2;
                item.getClass();
                if ((((Integer) p3).intValue() & 17) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    SettingsUi.SelectableCard(PlayerOverlayKt.createSyncIcon(), AppPalette.accent, "Cihazlar Arası Eşitle", "Aynı ağdaki telefon veya TV ile favorileri, izleme ilerlemesini ve listelerinizi eşitleyin.", "Eşitle", false, false, action, c, 28032, 96);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope item = (LazyItemScope) p1;
                Composer c = (Composer) p2;
                item.getClass();
                if ((((Integer) p3).intValue() & 17) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // This is the only card drawn with AppPalette.secondary; the others use
                    // AppPalette.accent.
                    SettingsUi.SelectableCard(ComposeUtils.getSubtitlesIcon(), AppPalette.secondary, "Altyazılar", "Renk, boyut, arka plan, konum, gölge, zamanlama ve varsayılan dil ayarlarını düzenleyin.", "Düzenle", false, false, action, c, 28032, 96);
                }
                return Unit.INSTANCE;
            }
            // Any index other than 0 to 3, negative values included, falls through to the
            // update-check card.
            default: {
                LazyItemScope item = (LazyItemScope) p1;
                Composer c = (Composer) p2;
                item.getClass();
                if ((((Integer) p3).intValue() & 17) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    SettingsUi.SelectableCard(ComposeUtils.getSystemUpdateAltIcon(), AppPalette.accent, "Güncellemeyi Denetle", "Yeni bir sürüm varsa sunucudan kontrol edip indirir.", "Denetle", false, false, action, c, 28032, 96);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
