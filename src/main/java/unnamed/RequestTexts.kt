package unnamed

/** The incoming-request dialog's title (0) and message (1). */
typealias RequestTexts = IncomingSyncDialogContent
