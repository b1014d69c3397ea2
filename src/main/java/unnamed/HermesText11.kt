package unnamed

/** catalogEntryItem's restart block is the first commit's CatalogDialogInvoker (variant 0). */
typealias HermesText11 = CatalogDialogInvoker
