package unnamed

/** The audio/subtitle picker dialog's content (ComposeDialogContent) under its minified name. */
typealias v13 = ComposeDialogContent
