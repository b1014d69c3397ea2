/*
 * One class serving as many single-argument functions, chosen by the variant number fixed at
 * construction. invoke casts its argument to the type the variant expects and returns a value
 * derived from it. Most variants build an id or key string from a model object, often with a fixed
 * prefix, while a few return Unit, negate an Integer, pass the argument through or change a view.
 * An argument of the wrong type for the variant fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.quavato.plus.data.model.Category;
import com.quavato.plus.data.model.Channel;
import com.quavato.plus.data.model.KullaniciListesi;
import com.quavato.plus.data.model.M3uList;
import com.quavato.plus.data.model.MediaProgress;
import com.quavato.plus.data.plugin.KatalogDurumu;
import com.quavato.plus.data.plugin.KuruluEklenti;
import com.quavato.plus.data.plugin.MediaKaynak;
import com.quavato.plus.data.plugin.PluginJarManifest;
import com.quavato.plus.data.sync.BulunanCihaz;
import com.quavato.plus.player.QualityOption;
import com.quavato.plus.plugin.api.PluginHomeSection;
import com.quavato.plus.plugin.api.PluginMedia;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapperLambda implements Function1 {
    public final int variant;

    public MapperLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Pads to two lowercase hex digits, and the formatter adds 256 to negative bytes:
                // byte 10 gives "0a", byte -1 gives "ff".
                return String.format("%02x", (Byte) obj);
            case 1: {
                KatalogDurumu durumu = (KatalogDurumu) obj;
                // Combines the "katalog-" prefix with the plugin id of the catalog state's record.
                return StringConcat.concat("katalog-", durumu.getKayit().getPluginId());
            }
            case 2: {
                KuruluEklenti eklenti = (KuruluEklenti) obj;
                return eklenti.getPluginId();
            }
            case 3:
                // Unwraps one level only and returns null when the throwable has no cause.
                return ((Throwable) obj).getCause();
            case 4:
                // Only regular files are read as plugin manifests; directories and missing paths
                // map to null.
                return ((File) obj).isFile() ? PluginJarManifest.Companion.oku((File) obj) : null;
            case 5:
                return ((File) obj).getName();
            case 6: {
                BulunanCihaz cihaz = (BulunanCihaz) obj;
                return cihaz.getId();
            }
            case 7:
                // Ignores its argument and returns Unit, as do variants 16 and 22.
                return Unit.INSTANCE;
            case 8: {
                Channel channel = (Channel) obj;
                // Joins id and stream URL with an underscore, e.g. id 7 and URL "u" give "7_u";
                // variant 15 produces the same key.
                return channel.getId() + "_" + channel.getStreamUrl();
            }
            case 9: {
                Category category = (Category) obj;
                return category.getId();
            }
            case 10: {
                M3uList list = (M3uList) obj;
                return StringConcat.withPrefix(list.getId(), "m3u_");
            }
            case 11: {
                Channel channel = (Channel) obj;
                // Same id and URL pairing as variant 8, but prefixed "ch_", so id 7 and URL "u"
                // give "ch_7_u".
                return "ch_" + channel.getId() + "_" + channel.getStreamUrl();
            }
            case 12: {
                Channel channel = (Channel) obj;
                // Prefixed "son_" instead, giving "son_7_u" for the same channel.
                return "son_" + channel.getId() + "_" + channel.getStreamUrl();
            }
            case 13: {
                KullaniciListesi listesi = (KullaniciListesi) obj;
                return listesi.getId();
            }
            case 14: {
                String text = (String) obj;
                // Returns the argument unchanged after checking it is a String.
                return text;
            }
            case 15: {
                Channel channel = (Channel) obj;
                return channel.getId() + "_" + channel.getStreamUrl();
            }
            case 16:
                return Unit.INSTANCE;
            case 17: {
                PluginHomeSection section = (PluginHomeSection) obj;
                return StringConcat.concat("tv_bolum_", section.getTitle());
            }
            case 18: {
                KeyedItem item = (KeyedItem) obj;
                return item.getKey();
            }
            case 19: {
                MediaKaynak kaynak = (MediaKaynak) obj;
                return kaynak.getId();
            }
            case 20: {
                MediaProgress progress = (MediaProgress) obj;
                return progress.getProgressKey();
            }
            case 21: {
                PluginMedia media = (PluginMedia) obj;
                return StringConcat.concat("tv_vitrin_", media.getId());
            }
            case 22:
                return Unit.INSTANCE;
            case 23: {
                PlayerView container = (PlayerView) obj;
                View subtitleView = container.getSubtitleView();
                if (subtitleView != null) {
                    // Works only through a side effect: hides the player's subtitle view when one
                    // exists and returns Unit.
                    subtitleView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 24:
                return (Float) obj;
            case 25: {
                QualityOption option = (QualityOption) obj;
                return option.getId();
            }
            case 26:
                // Negation maps 5 to -5, but Integer.MIN_VALUE overflows and stays
                // Integer.MIN_VALUE; variant 27 behaves identically.
                return -((Integer) obj).intValue();
            case 27:
                return -((Integer) obj).intValue();
            case 28: {
                KatalogDurumu durumu = (KatalogDurumu) obj;
                return StringConcat.concat("tv_katalog_", durumu.getKayit().getPluginId());
            }
            // Every variant outside 0 to 28, including negative ones, lands here and expects a
            // KuruluEklenti.
            default: {
                KuruluEklenti eklenti = (KuruluEklenti) obj;
                return StringConcat.concat("tv_kurulu_", eklenti.getPluginId());
            }
        }
    }
}
