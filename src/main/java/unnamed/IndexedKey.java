/*
 * Carries one integer index as a PluginUiHelpers subtype.
 */
package unnamed;

public final class IndexedKey extends PluginUiHelpers {
    public final int index;

    public IndexedKey(int i) {
        this.index = i;
    }
}
