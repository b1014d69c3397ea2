/*
 * Invalidates a ResourceCache when the configuration changes or memory runs low. On a change, it
 * works out which configuration fields differ from the cached copy, drops every entry whose
 * referent is gone or depends on a changed field, and then stores the new configuration for the
 * next comparison. The low-memory and trim callbacks clear the whole cache, whatever the trim
 * level.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigurationCallbacks implements ComponentCallbacks2 {
   public final Configuration cachedConfig;
   public final ResourceCache cache;

   public ConfigurationCallbacks(Configuration cachedConfig, ResourceCache cache) {
      this.cachedConfig = cachedConfig;
      this.cache = cache;
   }

   public final void onConfigurationChanged(Configuration newConfig) {
      int changes = this.cachedConfig.updateFrom(newConfig);
      Iterator iterator = this.cache.resources.entrySet().iterator();

      while(iterator.hasNext()) {
         ImageVectorEntry entry = (ImageVectorEntry)((WeakReference)((Map.Entry)iterator.next()).getValue()).get();
         if (entry == null || Configuration.needNewResources(changes, entry.configFlags)) {
            // Removing through the iterator drops entries in the middle of the loop without
            // breaking the iteration.
            iterator.remove();
         }
      }

      // setTo makes the cached copy match newConfig exactly, beyond the fields updateFrom merged
      // in.
      this.cachedConfig.setTo(newConfig);
   }

   public final void onLowMemory() {
      this.cache.resources.clear();
   }

   public final void onTrimMemory(int level) {
      this.cache.resources.clear();
   }
}
