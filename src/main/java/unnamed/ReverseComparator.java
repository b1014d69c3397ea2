/*
 * Ordering that reverses a wrapped ordering by swapping the arguments it passes to compare;
 * unreverse hands back the wrapped ordering rather than wrapping it a second time.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends BaseOrdering implements Serializable {

    public final BaseOrdering original;

    public ReverseComparator(BaseOrdering forwardOrder) {
        super(0);
        this.original = forwardOrder;
    }

    @Override
    public BaseOrdering unreverse() {
        return this.original;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Swapping the operands rather than negating the result avoids overflow when the original
        // returns Integer.MIN_VALUE.
        return this.original.compare(o2, o1);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            ReverseComparator other = (ReverseComparator) obj;
            BaseOrdering pref = this.original;
            return pref.equals(other.original);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Negated so a reversed ordering hashes differently from its original, while reversals of
        // equal orderings still hash alike.
        return -this.original.hashCode();
    }

    @Override
    public String toString() {
        BaseOrdering pref = this.original;
        return pref + ".reverse()";
    }
}
