package unnamed

/** Returns the first child node whose kinds match [mask], stopping at nodes of kind 2. */
fun findChildNode(holder: ModifierNodeHolder, mask: Int): ModifierNode? {
    // holder must also be a ModifierNode, or the cast throws ClassCastException.
    var child = (holder as ModifierNode).node.child
    // aggregateChildKinds lets the walk be skipped entirely when no node further down has any bit
    // of mask.
    if (child != null && (child.aggregateChildKinds and mask) != 0) {
        while (child != null) {
            val kinds = child.kindSet
            // Bit 2 is tested before mask, so a node with that bit ends the search with null even
            // when it also matches mask.
            if ((kinds and 2) != 0) {
                return null
            }
            if ((kinds and mask) != 0) {
                return child
            }
            child = child.child
        }
        return null
    }
    return null
}
