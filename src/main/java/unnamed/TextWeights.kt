package unnamed

/** Font weights (TextWeight, FontWeight's companion). */
typealias TextWeights = TextWeight
