/*
 * A content factory that adds an entry point where no map is supplied. createWithEmptyMap passes
 * an empty map to createDefault, which by default forwards to create.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public interface FactoryWithMap extends ContentFactory {

    /**
     * Substitutes MapsKt.emptyMap() for the map argument and passes the other three arguments
     * through unchanged.
     */
    static ViewStateHolder createWithEmptyMap(FactoryWithMap factoryWithMap, int i, int i2, Function1 function1) {
        return factoryWithMap.createDefault(i, i2, MapsKt.emptyMap(), function1);
    }

    /**
     * Implementers may override this hook; if they don't, the call goes straight to create.
     */
    default ViewStateHolder createDefault(int i, int i2, Map map, Function1 function1) {
        return create(i, i2, map, function1);
    }

    ViewStateHolder create(int i, int i2, Map map, Function1 function1);
}
