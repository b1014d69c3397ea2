/*
 * Reflection WildcardType value that keeps at most one lower bound and exactly one upper bound,
 * both normalized through ComposableLambdaFactory, and renders itself in Java wildcard syntax.
 * Equality goes through ComposableLambdaFactory.sameWildcard, so it can match other WildcardType
 * implementations.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // The checks allow zero or one lower bound and exactly one upper bound. A lower bound also
        // requires the upper bound to be Object.class, as in ? super T.
        ComposableLambdaFactory.requireTrue(lowerBounds.length <= 1);
        ComposableLambdaFactory.requireTrue(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            ComposableLambdaFactory.requireNonPrimitive(lowerBounds[0]);
            ComposableLambdaFactory.requireTrue(upperBounds[0] == Object.class);
            this.lowerBound = ComposableLambdaFactory.normalizeType(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        // Without a lower bound, lowerBound stays null, and getLowerBounds then returns
        // ComposableLambdaFactory.NO_TYPES.
        Objects.requireNonNull(upperBounds[0]);
        ComposableLambdaFactory.requireNonPrimitive(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = ComposableLambdaFactory.normalizeType(upperBounds[0]);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && ComposableLambdaFactory.sameWildcard(this, (WildcardType) obj);
    }

    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return ComposableLambdaFactory.NO_TYPES;
    }

    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public final int hashCode() {
        Type type = this.lowerBound;
        // Addition binds tighter than XOR, so this is (upper.hashCode() + 31) ^ (lower.hashCode()
        // + 31), or (upper.hashCode() + 31) ^ 1 when there is no lower bound.
        return this.upperBound.hashCode() + 31 ^ (type != null ? type.hashCode() + 31 : 1);
    }

    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + ComposableLambdaFactory.describeType(type);
        }
        Type type2 = this.upperBound;
        // An Object upper bound prints as a bare ? rather than as ? extends Object.
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + ComposableLambdaFactory.describeType(type2);
    }
}
