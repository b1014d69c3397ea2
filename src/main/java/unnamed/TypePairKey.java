/*
 * Key made of two KeyPart values and an index; sameType records whether both parts are the very
 * same instance.
 */
package unnamed;

public final class TypePairKey {
    public final KeyPart first;
    public final int index;
    public final boolean sameType;
    public final KeyPart second;

    public TypePairKey(KeyPart first, KeyPart second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.sameType = first == second;
    }
}
