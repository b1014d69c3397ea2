/*
 * A Function1 whose mode 0 maps a DosyaTransferOzeti through YerelAgEsitlemeServisi.mapTransfer,
 * while every other mode returns its Float argument unchanged.
 */
package unnamed;

import com.quavato.plus.data.sync.DosyaTransferOzeti;
import com.quavato.plus.data.sync.YerelAgEsitlemeServisi;

import kotlin.jvm.functions.Function1;

public final class TransferMapperFunction implements Function1<Object, Object> {

    public final int mode;

    public TransferMapperFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p) {
        switch (mode){
            case 0:
                return YerelAgEsitlemeServisi.mapTransfer((DosyaTransferOzeti) p);
            default:
                Float value = (Float) p;
                // Unboxing makes a null argument throw NullPointerException before anything is
                // returned.
                value.floatValue();
                return value;
        }
    }
}
