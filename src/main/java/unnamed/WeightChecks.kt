package unnamed

/** The library's requirement failure (TypeChecks). */
typealias WeightChecks = TypeChecks
