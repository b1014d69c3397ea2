/*
 * Returns a new set of int arrays built by ColorUtil.createIntArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> newIntArraySet() {
        return ColorUtil.createIntArraySet();
    }
}
