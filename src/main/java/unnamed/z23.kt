package unnamed

/** The favourites grid's content (ContentBuilder) under its minified name. */
typealias z23 = ContentBuilder
