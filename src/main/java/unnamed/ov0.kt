package unnamed

import coil.request.ImageRequest

/** Coil's ImageRequest.Builder under its minified name (ImageRequestBuilder). */
typealias ov0 = ImageRequest.Builder

/** data(value), written as a field. */
var ImageRequest.Builder.c: Any?
    get() = throw UnsupportedOperationException()
    set(value) { data(value) }

/** The logo request's settings (applyDefaults: a cross-fade). */
fun ImageRequest.Builder.b(): ImageRequest.Builder = applyDefaults()

/** build(). */
fun ImageRequest.Builder.a(): ImageRequest = build()
