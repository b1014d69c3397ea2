/*
 * Immutable value of four longs treated as unsigned, with equals and hashCode both built from all
 * four fields.
 */
package unnamed;

import kotlin.ULong;

public final class ULongQuadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ULongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof check also rejects null, so equals never throws on a foreign or null
        // argument.
        if (obj == null || !(obj instanceof ULongQuadruple)) return false;

        ULongQuadruple other = (ULongQuadruple) obj;
        int marker = Color2.marker;
        // Fields are compared in order with ULong.equals_impl0, and the first mismatch returns
        // false.
        if (!ULong.equals_impl0(this.first, other.first)) return false;
        if (!ULong.equals_impl0(this.second, other.second)) return false;
        if (!ULong.equals_impl0(this.third, other.third)) return false;
        if (!ULong.equals_impl0(this.fourth, other.fourth)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int marker = Color2.marker;
        // The first field's hash is multiplied by 31, the second and third are folded in through
        // Hashing.mixLong, and the fourth's hash is added last. Equal objects therefore get equal
        // hashes.
        int result = ULong.hashCode_impl(this.first) * 31;
        result = Hashing.mixLong(this.second, result, 31);
        result = Hashing.mixLong(this.third, result, 31);
        return ULong.hashCode_impl(this.fourth) + result;
    }
}
