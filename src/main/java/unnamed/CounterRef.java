/*
 * Increments or decrements a counter on its target, and kind selects which one: 0 changes a
 * Composer's reentrancyCount and any other value changes a CountedState's counter. The cast fails
 * if target does not match kind.
 */
package unnamed;

public final class CounterRef
{
    public final int kind;
    public final Object target;

    public CounterRef(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).reentrancyCount--;
                break;
            default:
                --((CountedState) this.target).counter;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ++((Composer) this.target).reentrancyCount;
                break;
            default:
                ++((CountedState) this.target).counter;
        }
    }
}
