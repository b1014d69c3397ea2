package unnamed

/** The favourites store (FavoriStore) under its minified name, as ComposeHelpers.favoritesScreen takes it. */
typealias rj0 = FavoriStore
