/*
 * Holds one android ViewStructure, given at construction, in a final field.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureWrapper {
    public final ViewStructure structure;

    public ViewStructureWrapper(ViewStructure structure2) {
        this.structure = structure2;
    }
}
