package unnamed

/** The alignment that the lowered Arrangement.spacedBy calls pass (NodeLambdas'). */
object LayoutLambda {
    @JvmField val alignStart: Any = NodeLambdas.spacingAlignment
}
