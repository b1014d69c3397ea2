package unnamed

/** The progress card's remove button (kind 2): its callback, under the name of [CallbackAction] with the callback first. */
fun CallbackAction(callback: () -> Unit, kind: Int): () -> Unit = callback
