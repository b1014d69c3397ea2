/*
 * Immutable pair of a FirstSlot and a SecondSlot, set at construction.
 */
package unnamed;

public final class PairHolder {
    public final FirstSlot first;
    public final SecondSlot second;

    public PairHolder(FirstSlot firstMapping, SecondSlot secondMapping) {
        this.first = firstMapping;
        this.second = secondMapping;
    }
}
