/*
 * Composable content for a dialog about an incoming GelenEsitlemeIstegi, where mode 0 draws the
 * bold title and any other mode draws the body text. Both branches skip drawing when the changed
 * bits report no change and the composer is skipping. In each branch, getDosyaIstegiMi chooses
 * between a file-offer layout and a data-sync layout.
 */
package unnamed;

import com.quavato.plus.data.sync.EsitlemePolicy;
import com.quavato.plus.data.sync.GelenEsitlemeIstegi;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncomingSyncDialogContent implements Function2 {

    public final int mode;
    public final GelenEsitlemeIstegi gelenIstek;

    public IncomingSyncDialogContent(GelenEsitlemeIstegi istegi, int mode) {
        this.mode = mode;
        this.gelenIstek = istegi;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0: {
                Composer receiver = (Composer) o;
                int changed = ((Integer) o2).intValue();
                // (changed & 3) == 2 means no input changed, so the previous output can be kept;
                // for example, changed 6 has low bits 2 and skips when getSkipping is true.
                if ((changed & 3) == 2 && receiver.getSkipping()) {
                    receiver.skipToGroupEnd();
                } else {
                    // The title is one of two fixed strings chosen by getDosyaIstegiMi and drawn
                    // in the bold font weight.
                    TextViews.INSTANCE.Text(gelenIstek.getDosyaIstegiMi() ? "Gelen Dosya Gönderim İsteği" : "Gelen Eşitleme İsteği", null, 0L, 0L, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 0x30000, 0, 0x1FFDE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer receiver = (Composer) o;
                int changed = ((Integer) o2).intValue();
                if ((changed & 3) == 2 && receiver.getSkipping()) {
                    receiver.skipToGroupEnd();
                } else {
                    if (gelenIstek.getDosyaIstegiMi()) {
                        // Separate replace-group keys keep the two message layouts in distinct
                        // composition groups, so a change of request type replaces the content
                        // rather than reusing it.
                        receiver.startReplaceGroup(-1106461089);

                        String gonderenAd = gelenIstek.getGonderenAd();
                        String dosyaAdi = gelenIstek.getDosyaAdi();
                        // boyutMetni turns the raw getDosyaBoyutu value into the size text shown
                        // in the message.
                        String boyut = EsitlemePolicy.INSTANCE.boyutMetni(gelenIstek.getDosyaBoyutu());
                        // The message lists the sender name, file name, size and a fixed save
                        // folder under the downloads directory, then asks whether to accept.
                        String mesaj = "\"" + gonderenAd + "\" cihazı bu cihaza bir dosya göndermek istiyor:\n\n• Dosya: " + dosyaAdi + "\n• Boyut: " + boyut + "\n• Kayıt yeri: İndirilenler/QuavaToPlus\n\nBu dosyayı kabul ediyor musunuz?";
                        // The body text is drawn at 20 sp, built through UiBasics.sp.
                        TextViews.INSTANCE.Text(mesaj, null, 0L, 0L, null, null, 0L, null, UiBasics.INSTANCE.sp(20), 0, false, 0, 0, null, receiver, 0, 6, 0x1FBFE);

                        receiver.endReplaceGroup();
                    } else {
                        receiver.startReplaceGroup(-1105918434);
                        String gonderenAd = gelenIstek.getGonderenAd();
                        String baslik = gelenIstek.getMod().getBaslik();
                        int favoriSayisi = gelenIstek.getFavoriSayisi();
                        int ilerlemeSayisi = gelenIstek.getIlerlemeSayisi();
                        int listeSayisi = gelenIstek.getListeSayisi();
                        // The sync message lists the sender name, the mode's getBaslik text and
                        // the favorite, progress and list counts, then asks whether to accept.
                        String mesaj = "\"" + gonderenAd + "\" cihazı verilerini bu cihazla eşitlemek istiyor:\n\n• Mod: " + baslik + "\n• " + favoriSayisi + " favori kanal\n• " + ilerlemeSayisi + " izleme ilerlemesi\n• " + listeSayisi + " kullanıcı listesi\n\nBu aktarımı kabul ediyor musunuz?";
                        TextViews.INSTANCE.Text(mesaj, null, 0L, 0L, null, null, 0L, null, UiBasics.INSTANCE.sp(20), 0, false, 0, 0, null, receiver, 0, 6, 0x1FBFE);
                        receiver.endReplaceGroup();

                    }

                }
                return Unit.INSTANCE;
            }
        }
    }
}
