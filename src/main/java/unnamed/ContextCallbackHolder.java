/*
 * Listens for Android memory and configuration callbacks on behalf of an image request, which it
 * holds only weakly, and owns a network observer that it creates lazily. initialize builds the
 * observer once and takes the starting value of enabled from its online status. onTrimMemory and
 * onLowMemory pass the trim level on to both memory caches. Any callback that finds the request
 * already collected calls release, which unregisters the callbacks, shuts the observer down and
 * clears the reference, and does so only once. The callbacks and release all synchronize on the
 * holder.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

import kotlin.Lazy;

public final class ContextCallbackHolder implements ComponentCallbacks2
{
    /**
     * Held weakly so this holder does not keep the request alive; a null result from get() is what
     * triggers release.
     */
    public final WeakReference activityRef;
    public boolean enabled;
    public boolean released;
    /**
     * Context that release unregisters from; when it is null, that step is skipped.
     */
    public Context context;
    public NetworkObserver engine;
    
    public ContextCallbackHolder(final ImageRequest2 imageRequest2) {
        this.activityRef = new WeakReference(imageRequest2);
        this.enabled = true;
    }
    
    public final synchronized void initialize() {
        final ImageRequest2 imageRequest2 = (ImageRequest2)this.activityRef.get();
        if (imageRequest2 == null) {
            this.release();
        }
        else if (this.engine == null) {
            // Request options decide the observer: with network observation turned on, one is
            // created for the request's context with this holder passed in; otherwise a
            // ConfigurationHolder built with 15 is used.
            final NetworkObserver engine = imageRequest2.options.networkObserverEnabled ? PluginUiHelpers.createNetworkObserver(imageRequest2.context, this) : new ConfigurationHolder(15);
            this.engine = engine;
            // The engine null check makes initialize idempotent, so a second call keeps the first
            // observer and the state recorded from it.
            this.enabled = engine.isOnline();
        }
    }
    
    @Override
    public final synchronized void onConfigurationChanged(final Configuration configuration) {
        if (this.activityRef.get() == null) {
            this.release();
        }
    }
    
    @Override
    public final synchronized void onLowMemory() {
        // Low memory is handled as trim level 80, which Android defines as TRIM_MEMORY_COMPLETE.
        this.onTrimMemory(80);
    }
    
    @Override
    public final synchronized void onTrimMemory(final int n) {
        final ImageRequest2 imageRequest2 = (ImageRequest2)this.activityRef.get();
        if (imageRequest2 == null) {
            this.release();
        }
        else {
            final Lazy memoryCacheLazy = imageRequest2.memoryCacheLazy;
            if (memoryCacheLazy != null) {
                final MemoryCaches caches = (MemoryCaches)memoryCacheLazy.getValue();
                if (caches != null) {
                    // The strong and weak caches receive the same level; when the lazy or the
                    // cache is null, nothing is trimmed.
                    caches.strongCache.trimMemory(n);
                    caches.weakCache.trimMemory(n);
                }
            }
        }
    }
    
    public final synchronized void release() {
        if (this.released) {
            return;
        }
        // Set before any cleanup so that repeated or reentrant calls return at once.
        this.released = true;
        final Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        final NetworkObserver engine = this.engine;
        if (engine != null) {
            engine.shutdown();
        }
        this.activityRef.clear();
    }
}
