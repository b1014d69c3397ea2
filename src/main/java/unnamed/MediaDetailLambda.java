/*
 * Composable callback that, when invoked with a Composer and an int, renders one of three media
 * screens chosen by kind. Kind 0 renders the detail content, kind 1 the detail layout, and any
 * other value the list selector. The selector constructor always sets kind 2. The detail
 * constructor takes kind from its last argument. The generic fields hold different types per kind
 * and are cast back only at invocation.
 */
package unnamed;

import com.quavato.plus.data.model.MediaDetailData;
import com.quavato.plus.data.model.MediaItem;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

public final class MediaDetailLambda implements Function2 {
    public final int kind;
    /**
     * Holds a MediaItem for kinds 0 and 1, or a List for the selector.
     */
    public final Object primary;
    /**
     * Holds MediaDetailData for the detail kinds, or the selected String for the selector.
     */
    public final Object secondary;
    /**
     * Holds a Function6 for the detail kinds, or a String for the selector.
     */
    public final Object tertiary;
    public final boolean flag;
    /**
     * Holds a Function4 for the detail kinds, or a Function1 for the selector.
     */
    public final Function quaternary;
    /**
     * The selector ORs this with 1 before mixBits. The detail kinds pass it as a plain argument
     * and pass mixBits(1) separately.
     */
    public final int bits;
    public final String name;
    public final Function0 action;
    public final Function1 callback;

    /**
     * Argument order differs from field order: list goes to primary, str2 to secondary, str3 to
     * tertiary and function12 to quaternary.
     */
    public MediaDetailLambda(String str, List list, String str2, Function1 function1, Function0 function0, boolean z, String str3, Function1 function12, int i) {
        this.kind = 2;
        this.name = str;
        this.primary = list;
        this.secondary = str2;
        this.callback = function1;
        this.action = function0;
        this.flag = z;
        this.tertiary = str3;
        this.quaternary = function12;
        this.bits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int kind;
        kind = this.kind;
        Function quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SourceHolder.mediaDetailContent((MediaItem) primary, (MediaDetailData) secondary, this.flag, this.name, this.bits, this.callback, (Function6) tertiary, (Function4) quaternary, this.action, composer, PlayerOverlayKt.mixBits(1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DimensionsProvider.mediaDetailLayout((MediaItem) primary, (MediaDetailData) secondary, this.flag, this.name, this.bits, this.callback, (Function6) tertiary, (Function4) quaternary, this.action, composer, PlayerOverlayKt.mixBits(1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only this branch folds the stored bits into the mixBits argument; for example,
                // bits 6 becomes mixBits(7).
                MediaScreens.listSelector(this.name, (List) primary, (String) secondary, this.callback, this.action, this.flag, (String) tertiary, (Function1) quaternary, composer, PlayerOverlayKt.mixBits(this.bits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The final argument becomes kind, so the detail screens need 0 or 1 here.
     */
    public MediaDetailLambda(MediaItem mediaItem, MediaDetailData mediaDetailData, boolean z, String str, int i, Function1 function1, Function6 function6, Function4 function4, Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.primary = mediaItem;
        this.secondary = mediaDetailData;
        this.flag = z;
        this.name = str;
        this.bits = i;
        this.callback = function1;
        this.tertiary = function6;
        this.quaternary = function4;
        this.action = function0;
    }
}
