/*
 * Mutable holder for one one-argument Kotlin callback, null until set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerHolder {
    public Function1 callback;
}
