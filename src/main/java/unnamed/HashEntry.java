/*
 * A key-value pair that can be linked to neighbouring entries through next and previous, exposed
 * as a Map.Entry whose value cannot be replaced. Equality and hash combine key and value, and both
 * are used without null checks.
 */
package unnamed;

import java.util.Map;

public final class HashEntry implements Map.Entry {
    public final Object key;
    public HashEntry next;
    public HashEntry previous;
    public final Object value;

    public HashEntry(Object key2, Object value2) {
        this.key = key2;
        this.value = value2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another HashEntry can compare equal, not another Map.Entry implementation.
        if (!(obj instanceof HashEntry)) {
            return false;
        }
        HashEntry other = (HashEntry) obj;
        if (!this.key.equals(other.key) || !this.value.equals(other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of key and value hashes, so equal entries always get equal hash codes.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object object) {
        // Entries are immutable through this interface; every call throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
