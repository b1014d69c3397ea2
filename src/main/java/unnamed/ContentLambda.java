/*
 * Composable wrapper chosen by type. On invoke it casts its first argument to a Composer and
 * renders either the full SettingsContent screen (type 0) or only SettingsUi.DeviceTypeSelector
 * (any other type), with the captured device mode and change callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int type;
    public final DeviceMode currentDeviceMode;
    public final Function1 onDeviceModeChange;

    public ContentLambda(DeviceMode currentDeviceMode, Function1 onDeviceModeChange, int changed, int type) {
        this.type = type;
        this.currentDeviceMode = currentDeviceMode;
        this.onDeviceModeChange = onDeviceModeChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int type = this.type;
        Composer composer = (Composer) p0;
        // Every value other than 0, including negatives, goes to the selector. Both branches
        // ignore the second argument and pass flags from PlayerOverlayKt.mixBits(1).
        switch (type) {
            case 0: {
                int updatedFlags = PlayerOverlayKt.mixBits(1);
                SettingsContentKt.SettingsContent(this.currentDeviceMode, this.onDeviceModeChange, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = PlayerOverlayKt.mixBits(1);
                SettingsUi.DeviceTypeSelector(this.currentDeviceMode, this.onDeviceModeChange, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
