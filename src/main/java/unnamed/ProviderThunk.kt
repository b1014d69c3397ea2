/*
 * Defers the call to provider.provide() until invoked and returns its result.
 */
package unnamed

class ProviderThunk(@JvmField val provider: ValueProvider, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        provider.provide()
}
