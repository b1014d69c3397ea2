package unnamed

/** An entry of the sync screen's device list (CihazSarmalayici wraps a found device as one). */
interface DeviceListEntry
