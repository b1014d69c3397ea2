package unnamed

/** The file picker's activity-result launcher under its minified name. */
typealias jb1 = Launcher
