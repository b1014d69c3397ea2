/*
 * Wraps each ValueResolver made by the delegate factory in a WrappedOutput carrying maxLines; two
 * wrappers are equal when both delegate and maxLines match.
 */
package unnamed

class TransformerWrapper(
    val delegate: ResourceFactory,
    val maxLines: Int
) : NodeFactory {
    override fun create(
        converter: TwoWayConverter
    ): ValueResolver {
        return WrappedOutput(delegate.create(converter), maxLines)
    }

    override fun equals(other: Any?): Boolean {
        return other is TransformerWrapper &&
            other.delegate == delegate &&
            other.maxLines == maxLines
    }

    override fun hashCode(): Int {
        var result = delegate.hashCode() * 31
        result = (ComposeHelpers.hashValue(maxLines) + result) * 31
        // 0L.hashCode() is 0, so this step adds nothing.
        return 0L.hashCode() + result
    }
}
