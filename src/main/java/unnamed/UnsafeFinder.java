/*
 * Privileged action that finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields
 * reflectively and returning the first static value that is an Unsafe. The kind field only decides
 * what happens when no such field exists.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
    public final int kind;

    public UnsafeFinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        int i = this.kind;
        Unsafe unsafe = null;
        switch (i) {
            case 0:
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    // get(null) reads a static field's value, and setAccessible(true) above lets
                    // non-public fields be read.
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                // Kind 0 treats a missing instance as an error, while every other kind returns
                // null instead.
                throw new NoSuchFieldError("the Unsafe");
            default:
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        unsafe = (Unsafe) Unsafe.class.cast(obj);
                        break;
                    }
                }
                return unsafe;
        }
    }
}
