/*
 * Empties the shared ResourceValueCache when the system reports a configuration change, low memory
 * or a trim request. The trim level is ignored, so every level clears the whole cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final ResourceValueCache cache;

    public MemoryTrimCallbacks(ResourceValueCache cache) {
        this.cache = cache;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.cache.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.cache.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        this.cache.clear();
    }
}
