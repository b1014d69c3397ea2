/*
 * Wraps a SparseArray whose starting capacity depends on mode: 1 uses SparseArray's default
 * constructor and any other value requests a capacity of 10.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder
{
    public final SparseArray array;

    public SparseArrayHolder(int mode) {
        switch (mode) {
            case 1:
                this.array = new SparseArray();
                break;

            default:
                SparseArray sparseArray = new SparseArray(10);
                this.array = sparseArray;
        }
    }
}
