/*
 * Holds a PreferenceManager together with a new PlaylistCache that each repository instance
 * creates for itself.
 */
package unnamed;

import com.quavato.plus.data.local.PreferenceManager;

public final class PreferenceRepository {

    public final PreferenceManager preferenceManager;
    public final PlaylistCache store;

    public PreferenceRepository(PreferenceManager preferenceManager) {
        PlaylistCache store = new PlaylistCache();
        // Null check: a null preferenceManager throws NullPointerException before any field is
        // assigned.
        preferenceManager.getClass();
        this.preferenceManager = preferenceManager;
        this.store = store;
    }
}
