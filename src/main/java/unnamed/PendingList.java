/*
 * Pairs a ClearableRefHolder owner with a mutable ArrayList of items that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingList {

    public final ClearableRefHolder owner;

    public final ArrayList items = new ArrayList();

    public PendingList(ClearableRefHolder clearableRefHolder) {
        this.owner = clearableRefHolder;
    }
}
