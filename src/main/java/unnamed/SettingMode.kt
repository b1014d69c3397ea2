package unnamed

/** The device mode, as the phone settings' mode options name it. */
typealias SettingMode = DeviceMode
