/*
 * Immutable value of five 64-bit numbers that are compared and hashed as Kotlin unsigned longs.
 * Two instances are equal only when all five pairs match, and hashCode combines the fields from
 * first to fifth with multiplier 31.
 */
package unnamed;

import kotlin.ULong;

public final class FiveLongs {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;

    public FiveLongs(long first, long second, long third, long fourth, long fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FiveLongs)) {
            return false;
        }
        FiveLongs fiveLongs = (FiveLongs) obj;
        long thisFirst = this.first;
        long otherFirst = fiveLongs.first;
        int marker = Color2.marker;
        // Each field is compared only with its counterpart, so the same numbers in a different
        // order are not equal.
        return ULong.equals_impl0(thisFirst, otherFirst) && ULong.equals_impl0(this.second, fiveLongs.second) && ULong.equals_impl0(this.third, fiveLongs.third) && ULong.equals_impl0(this.fourth, fiveLongs.fourth) && ULong.equals_impl0(this.fifth, fiveLongs.fifth);
    }

    @Override
    public final int hashCode() {
        int marker = Color2.marker;
        // Starts from hash(first) times 31, folds in second, third and fourth in turn through
        // hashULong, and adds the unsigned hash of fifth last, so swapping fields changes the
        // result.
        return ULong.hashCode_impl(this.fifth) + CodeUtils.hashULong(this.fourth, CodeUtils.hashULong(this.third, CodeUtils.hashULong(this.second, ULong.hashCode_impl(this.first) * 31, 31), 31), 31);
    }
}
