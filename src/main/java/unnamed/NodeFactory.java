/*
 * Single-method factory that builds a ValueResolver from a TwoWayConverter.
 */
package unnamed;

public interface NodeFactory {
    ValueResolver create(TwoWayConverter converter);
}
