package unnamed

/** rememberCoroutineScope's remembered holder under its minified name: ScopeHolder, its scope read as c. */
typealias vx = ScopeHolder

val ScopeHolder.c get() = scope
