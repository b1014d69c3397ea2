package unnamed

/** A one-argument mapping function (ListIndexLambda kind 7 maps a list element through it). */
typealias Mapper = (Any?) -> Any?
