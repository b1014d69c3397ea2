/*
 * For an active node, records each of its alignment lines in graph at the node's coordinator. It
 * refreshes the node first when the node's alignment state is dirty. It then records every
 * alignment of each ancestor coordinator, up to but not including the owner's coordinator.
 */
package unnamed

class GraphChainWalker(val graph: AlignmentLines) : Function1<NodeChain, Unit> {
    public override fun invoke(node: NodeChain) {
        if (node.isActive()) {
            // Refreshing first keeps stale line values from being recorded.
            if (node.alignmentState().dirty) {
                node.refresh()
            }
            for (entry in node.alignmentState().lines.entries) {
                val alignmentLine = entry.key as AlignmentKey
                val value = (entry.value as Number).toInt()
                graph.recordAlignment(alignmentLine, value, node.coordinator())
            }
            // Walk up the parents until the owner's own coordinator is reached
            var layer = node.coordinator().parent!!
            // If the parent chain runs out before it reaches the owner's coordinator, the !!
            // throws.
            while (layer != graph.owner.coordinator()) {
                for (key in graph.alignmentsOf(layer).keys) {
                    val alignmentLine = key as AlignmentKey
                    graph.recordAlignment(alignmentLine, graph.getLinePosition(layer, alignmentLine), layer)
                }
                layer = layer.parent!!
            }
        }
    }
}
