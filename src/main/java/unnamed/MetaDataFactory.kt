package unnamed

/** The close icon's getter (MetaDataFactory.createCloseIcon). */
typealias MetaDataFactory = CloseIcons
