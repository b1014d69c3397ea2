package unnamed

/** The channel browser's state under its minified name, its fields by their minified names (declaration order). */
typealias ft0 = CategoryUiState

val ft0.a get() = isLoading
val ft0.b get() = categories
val ft0.d get() = channels
val ft0.e get() = m3uLists
val ft0.f get() = currentQuery
val ft0.g get() = errorMessage
val ft0.h get() = searchFallbackVisible
