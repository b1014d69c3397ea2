package unnamed

/** The plugin screen's tab ([EklentiSekmesi]) under the name the catalogue button reads. */
typealias InstallState = EklentiSekmesi
