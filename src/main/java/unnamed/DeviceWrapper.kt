/*
 * Wraps a found device so it can be held as a DeviceListEntry in a device list.
 */
package unnamed

import com.quavato.plus.data.sync.BulunanCihaz

data class CihazSarmalayici(
    @JvmField val cihaz: BulunanCihaz
) : DeviceListEntry {
    override fun toString(): String = "Cihaz(cihaz=" + cihaz + ")"
}
