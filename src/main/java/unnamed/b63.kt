package unnamed

/** The screens of the app's navigation rail (s33.t), under their minified enum's name (also NavDestination). */
enum class b63(val label: String) {
    HOME("Ana Sayfa"),
    LIVE_TV("Canlı TV"),
    LISTELERIM("Listelerim"),
    MOVIES("Filmler"),
    SERIES("Diziler"),
    FAVORITES("Favoriler"),
    SON_IZLENENLER("Son İzlenenler"),
    SETTINGS("Ayarlar"),
}
