/*
 * Builds a ComponentHost for a context, then adds three components to its registry, starting with
 * one given the registry itself.
 */
package unnamed

import android.content.Context
import java.util.Objects

fun createComponentHost(context: Context): ComponentHost {
    // A null context throws NullPointerException here, before any host is built.
    val host = ComponentHost(Objects.requireNonNull(context))
    val registry = host.registry
    registry.add(ChainedComponent(registry))
    registry.add(DefaultComponent())
    registry.add(FallbackComponent())
    return host
}
