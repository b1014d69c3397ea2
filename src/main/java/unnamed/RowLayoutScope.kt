package unnamed

/** Compose's RowScope instance under the name the lowered code also uses: RowScopeImpl. */
typealias RowLayoutScope = RowScopeImpl
