/*
 * Saves and restores state as Bundles. b() runs once per cycle: it merges the bundle stored under
 * the SavedStateHandlesProvider key into c, then creates d. a() copies c and each entry's
 * non-empty bundle into a new Bundle, then clears b.
 */
package unnamed

import android.os.Bundle

class af2(@JvmField val a: ef2, de: de3) : df2 {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Bundle? = null

    @JvmField
    val d: Lazy<*> = lazy(h92(2, de))

    override fun a(): Bundle {
        val outBundle = Bundle()
        val pending = c
        if (pending != null) {
            outBundle.putAll(pending)
        }
        // Each entry's bundle is written under that entry's key; an entry that yields Bundle.EMPTY
        // is left out.
        for (entry in (d.value as bf2).b.entries) {
            val key = entry.key as String
            val innerBundle = (entry.value as xe2).e.a()
            if (innerBundle != Bundle.EMPTY) {
                outBundle.putBundle(key, innerBundle)
            }
        }
        // Cleared here so that the next b() merges the restored bundle again.
        b = false
        return outBundle
    }

    fun b() {
        if (!b) {
            val restoredBundle = a.a("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val tmp = Bundle()
            val pending = c
            if (pending != null) {
                tmp.putAll(pending)
            }
            if (restoredBundle != null) {
                // Added after the pending values, so the restored value wins on a shared key.
                tmp.putAll(restoredBundle)
            }
            c = tmp
            b = true
            // Forces the lazily created holder.
            d.value
        }
    }
}
