/*
 * Tells a lazy list's beyond-bounds layout whether more items exist past the laid-out ones in a
 * requested direction, and provides itself as the modifier-local value under KeyHolder.a.
 * Direction codes 1 and 2 work on either orientation, 3 and 4 only on a non-vertical list, and 5
 * and 6 only on a non-horizontal one; other codes are reported through CoroutineGuard.j.
 * isForwardDirection maps each code to forward or backward, and hasBeyondBoundsItem checks that
 * side against the list bounds.
 */
package unnamed;

public final class LazyListBeyondBounds implements BeyondBoundsLayout, ModifierLocalProvider {
    public static final BeyondBoundsDefaults defaultInstance = new BeyondBoundsDefaults();
    public final Orientation orientation;
    public final LayoutDirection layoutDirection;

    public final LazyListState state;

    public final ItemProvider itemProvider;

    public LazyListBeyondBounds(LazyListState lazyListState, ItemProvider itemProvider, LayoutDirection layoutDirection, Orientation orientation) {
        this.state = lazyListState;
        this.itemProvider = itemProvider;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
    }

    @Override
    public final ScopeKey getKey() {
        return KeyHolder.a;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    public final boolean hasBeyondBoundsItem(BeyondBoundsInfo beyondBoundsInfo, int direction) {
        Orientation orientation = this.orientation;
        if (direction == 5 || direction == 6) {
            if (orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            CoroutineGuard.j("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward asks whether b is below state.a() minus one, and backward whether a is above
        // zero; with state.a() returning 10, a b of 9 gives false.
        return isForwardDirection(direction) ? beyondBoundsInfo.b < this.state.a() - 1 : beyondBoundsInfo.a > 0;
    }

    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction != 2) {
            if (direction == 5) {
                return false;
            }
            if (direction == 6) {
                return true;
            }
            // Codes 3 and 4 flip with the layout direction ordinal: 3 is forward only at ordinal 1
            // and 4 only at ordinal 0, and other ordinals are reported through ErrorReporter.e and
            // return false.
            LayoutDirection layoutDirection = this.layoutDirection;
            if (direction == 3) {
                int ordinal = layoutDirection.ordinal();
                if (ordinal == 0) {
                    return false;
                }
                if (ordinal == 1) {
                    return true;
                }
                ErrorReporter.e();
                return false;
            }
            if (direction == 4) {
                int ordinal2 = layoutDirection.ordinal();
                if (ordinal2 == 0) {
                    return true;
                }
                if (ordinal2 == 1) {
                    return false;
                }
                ErrorReporter.e();
                return false;
            }
            CoroutineGuard.j("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        return true;
    }
}
