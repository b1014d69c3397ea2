/*
 * Instantiator that creates objects by invoking a stored reflective method on a target, passing
 * the requested class as its only argument, after rejecting classes that DataSourceFactory reports
 * as non-instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstantiator extends Instantiator {

    public final Method method;
    public final Object target;

    public MethodInstantiator(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public Object newInstance(Class<?> targetClass) throws IllegalAccessException, InvocationTargetException {
        // A non-null name marks the class as non-instantiable; it fails with AssertionError before
        // any invocation.
        String nonInstantiableName = DataSourceFactory.nonInstantiableName(targetClass);
        if (nonInstantiableName != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + nonInstantiableName);
        }
        Method method = this.method;
        Object target = this.target;
        Object[] arguments = {targetClass};
        // Exceptions thrown by the method propagate wrapped in InvocationTargetException.
        return method.invoke(target, arguments);
    }
}
