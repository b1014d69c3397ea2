/*
 * Registers the callback under the key, wrapped in a CallbackAdapter.
 */
package unnamed

import kotlin.jvm.functions.Function1

fun registerCallback(registry: CallbackRegistry, key: CallbackKey, callback: Function1<*, *>) {
    registry.register(key, CallbackAdapter(callback))
}
