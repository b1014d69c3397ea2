/*
 * Each call to get returns a new, empty ArrayList with initial capacity two.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ObjectSupplier, Serializable {
    @Override
    public final Object get() {
        return new ArrayList(2);
    }
}
