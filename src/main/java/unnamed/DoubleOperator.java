package unnamed;

/**
 * A unary operation on a primitive double, so no boxing takes place.
 */
public interface DoubleOperator {
    /**
     * Applies this operator to the given operand.
     */
    double apply(double operand);
}
