/*
 * Draws one of two status labels for a plugin: mode 0 draws a check icon through ButtonLabel.a,
 * and any other mode draws the text Açık or Kapalı, chosen by getAcik(). Both tint with
 * ButtonDefaults.labelColor, passing getAcik() as open and the current openFlow value as
 * highlighted. Both call composer.O instead of drawing when the low two bits of the second
 * argument equal 2 and composer.B() is true.
 */
package unnamed;

import com.quavato.plus.data.plugin.KuruluEklenti;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusLabelLambda implements Function2 {

    public final int mode;

    public final KuruluEklenti plugin;

    public final ReadableState openFlow;

    public StatusLabelLambda(KuruluEklenti kuruluEklenti, MutableState mutableState, int mode) {
        this.mode = mode;
        this.plugin = kuruluEklenti;
        this.openFlow = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        ReadableState state = this.openFlow;
        KuruluEklenti kuruluEklenti = this.plugin;
        // The label starts as Açık and is replaced by Kapalı only in the text mode, when getAcik()
        // is false.
        String str = "Açık";
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    ButtonLabel.a(SyncScreens.getCheckIcon(), null, androidx.compose.foundation.layout.c.m(ComposeNodeInit.a, 16.0f), ButtonDefaults.labelColor(kuruluEklenti.getAcik(), (Boolean) state.getValue()), composer, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.B()) {
                    if (!kuruluEklenti.getAcik()) {
                        str = "Kapalı";
                    }
                    TextComposables.Text(str, null, ButtonDefaults.labelColor(kuruluEklenti.getAcik(), (Boolean) state.getValue()), ComposeUtils.packInt(13), ContentColors.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
        }
    }
}
