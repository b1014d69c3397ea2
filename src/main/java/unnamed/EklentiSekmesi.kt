package unnamed

/** The plugin screen's tabs: the installed plugins and the catalogue. */
enum class EklentiSekmesi { KURULU, KATALOG }
