/*
 * Binds one Java field to a JSON member name, holding the reflective Field, an optional accessor
 * Method, separate adapters for writing and reading, and flags for whether the member is
 * serialized and deserialized. writeField reads the current value and emits the name, then the
 * value, through the write adapter.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundField {

    public final Method accessor;
    public final boolean deserialized;
    public final String jsonName;
    public final Field field;
    public final String fieldName;
    public final JsonAdapter readAdapter;
    public final boolean serialized;
    public final JsonAdapter writeAdapter;

    /**
     * fieldName comes from field.getName(), so field must be non-null; accessor may be null, which
     * makes writeField read the field directly.
     */
    public BoundField(String jsonName, Field field, Method accessor, JsonAdapter writeAdapter, JsonAdapter readAdapter, boolean serialized, boolean deserialized) {
        Method method = accessor;
        boolean isSerialized = serialized;
        this.accessor = method;
        this.writeAdapter = writeAdapter;
        this.readAdapter = readAdapter;
        this.serialized = isSerialized;
        this.deserialized = deserialized;
        this.jsonName = jsonName;
        this.field = field;
        this.fieldName = field.getName();
    }

    public void writeField(JsonOutput jsonOutput, Object instance) throws IOException, IllegalAccessException {
        Object value;
        // With an accessor the value comes from invoking it with no arguments; without one,
        // Field.get is used, and its IllegalAccessException propagates to the caller.
        Method method = this.accessor;
        if (method != null) {
            try {
                Object[] args = null;
                value = method.invoke(instance, args);
            } catch (InvocationTargetException exception) {
                String methodSignature = ReflectionUtils.describe(method, false);
                Throwable cause = exception.getCause();
                throw new JsonFailure(CodeUtils.concatThree("Accessor ", methodSignature, " threw exception"), cause);
            }
        } else {
            value = this.field.get(instance);
        }
        // A value that is the instance itself is skipped entirely, name included, so an object is
        // never written as its own member.
        if (value == instance) {
            return;
        }
        jsonOutput.writeName(this.jsonName);
        this.writeAdapter.write(jsonOutput, value);
    }

}
