package unnamed

/** androidx LifecycleOwner, as the lowered code names it. */
typealias LifecycleOwnerRef = androidx.lifecycle.LifecycleOwner
