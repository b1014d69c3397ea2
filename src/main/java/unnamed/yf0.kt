package unnamed

/** The sync view model's actions by kind (SyncAction), under their minified name. */
typealias yf0 = SyncAction
