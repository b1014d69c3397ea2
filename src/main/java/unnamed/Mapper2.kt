package unnamed

/** A one-argument mapping function (ListIndexLambda kind 9 maps a list element through it). */
typealias Mapper2 = (Any?) -> Any?
