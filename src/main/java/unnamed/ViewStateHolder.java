/*
 * Exposes view attributes, current and maximum counts, and invalidation; the change callback
 * defaults to null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ViewStateHolder {
    Map getAttributes();

    int getCount();

    int getMaxCount();

    void invalidate();

    default Function1 getOnChange() {
        return null;
    }
}
