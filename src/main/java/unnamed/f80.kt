package unnamed

/** The interface mode (DeviceMode), under its minified name. */
typealias f80 = DeviceMode
