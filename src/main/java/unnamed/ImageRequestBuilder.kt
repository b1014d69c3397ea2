package unnamed

import coil.request.ImageRequest

/** Coil's ImageRequest.Builder, as the lowered code names it. */
typealias ImageRequestBuilder = ImageRequest.Builder

/** ImageRequest.Builder.data(value), written as a property. */
var ImageRequest.Builder.data: Any?
    get() = throw UnsupportedOperationException()
    set(value) { data(value) }

/** The logo request's settings: a cross-fade. */
fun ImageRequest.Builder.applyDefaults(): ImageRequest.Builder = crossfade(true)

/** The request's cross-fade. */
fun ImageRequest.Builder.enableCrossfade(): ImageRequest.Builder = crossfade(true)

/** crossfade() with the default duration. */
fun ImageRequest.Builder.crossfade(): ImageRequest.Builder = crossfade(true)
