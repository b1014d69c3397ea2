package unnamed

/** The alignment lambda that the lowered Arrangement.spacedBy calls pass, under its minified name (NodeLambdas). */
object e7 {
    @JvmField val u: Any = NodeLambdas.spacingAlignment
}
