/*
 * A coroutine context element that exposes a volume, keyed by VolumeKeys.KEY unless an
 * implementation overrides getKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface VolumeElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key<?> getKey() {
        return VolumeKeys.KEY;
    }

    float getVolume();
}
