/*
 * State holder for a Typeface that is already resolved: resolved is always true, and getValue
 * returns the stored typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceState implements ControlsStateHolder {
    public final Object typeface;
    public final boolean resolved;

    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.resolved = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
