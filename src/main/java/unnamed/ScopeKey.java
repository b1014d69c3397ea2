/*
 * One shared key instance for coroutine context lookups; context entries are matched against KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeKey implements CoroutineContext.Key {
    public static final ScopeKey KEY = new ScopeKey();
}
