/*
 * Creates instances by invoking a stored Method reflectively with the target class and
 * Object.class, after rejecting any class for which checkInstantiable returns a reason.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method allocateMethod;

    public ReflectiveAllocator(Method method) {
        this.allocateMethod = method;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String reason = DataSourceFactory.checkInstantiable(cls);
        if (reason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        }
        // The receiver passed is null, so the stored method must be static.
        return this.allocateMethod.invoke(null, new Object[]{cls, Object.class});
    }
}
