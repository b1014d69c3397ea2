/*
 * Lazily resolves a process-wide default registry: getInstance reflectively calls a static
 * getEmptyRegistry on an optional class, falls back to EMPTY_REGISTRY and caches the result in a
 * volatile field.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyRegistry {


    public static final EmptyRegistry EMPTY_REGISTRY = new EmptyRegistry();
    public static volatile EmptyRegistry defaultInstance;

    public final Map emptyMap = Collections.emptyMap();


    public static EmptyRegistry getInstance() {
        // value is not used
        RegistryBootstrap bootstrap = RegistryBootstrap.DEFAULT;
        // Double-checked locking: once defaultInstance is set, the volatile read skips the lock,
        // and the second read under the lock stops two threads from both creating an instance.
        EmptyRegistry registry = defaultInstance;
        if (registry == null) {
            EmptyRegistry created;
            synchronized (EmptyRegistry.class) {
                created = defaultInstance;
                if (created == null) {
                    Class cls = ExtensionRegistryClass.CLASS;
                    created = null;
                    if (cls != null) {
                        try {
                            created = (EmptyRegistry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                            // falls back to EMPTY_REGISTRY below
                        }
                    }
                    // Reached both when the class is null and when the reflective call failed or
                    // returned null.
                    if (created == null) {
                        created = EMPTY_REGISTRY;
                    }
                    // Published only after it is fully chosen, so readers outside the lock never
                    // see a half-set value.
                    defaultInstance = created;
                }
            }
            return created;
        }
        return registry;
    }
}
