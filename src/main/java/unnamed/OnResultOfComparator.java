/*
 * Ordering that applies keyFunction to both objects and compares the two keys with the wrapped
 * ordering. equals and hashCode depend on both parts, and toString renders them as
 * ordering.onResultOf(function).
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class OnResultOfComparator extends BaseOrdering implements Serializable {
    public final KeyFunction keyFunction;
    public final BaseOrdering ordering;

    public OnResultOfComparator(KeyFunction keyFunction, BaseOrdering ordering) {
        super(0);
        this.keyFunction = keyFunction;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        KeyFunction function = this.keyFunction;
        // keyFunction runs once per argument on every comparison; keys are not cached.
        return this.ordering.compare(function.apply(obj), function.apply(obj2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OnResultOfComparator)) {
            return false;
        }
        OnResultOfComparator other = (OnResultOfComparator) obj;
        return this.keyFunction.equals(other.keyFunction) && this.ordering.equals(other.ordering);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal comparators share a hash.
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    @Override
    public final String toString() {
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
