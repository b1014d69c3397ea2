/*
 * Reflective binding that creates the target through an ObjectSource and fills it field by field.
 * Each field's value is read with that field's own adapter and stored with Field.set; static final
 * fields are refused.
 */
package unnamed;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class ReflectiveFieldBinding extends ReflectiveAdapterBase {
    public final ObjectSource instanceCreator;

    public ReflectiveFieldBinding(ObjectSource objectSource, FieldLayout fieldLayout) {
        super(fieldLayout);
        this.instanceCreator = objectSource;
    }

    @Override
    public final Object createInstance() {
        return this.instanceCreator.construct();
    }

    @Override
    public final Object passThrough(Object instance) {
        return instance;
    }

    @Override
    public final void readField(Object obj, JsonTokenReader reader, BoundField field) throws IllegalAccessException, MalformedURLException, UnknownHostException, ReadException {
        Field target = field.field;
        Object value = field.typeAdapter.read(reader);
        // A JSON null for a primitive field is dropped and the field keeps its current value,
        // since Field.set cannot store null into a primitive.
        if (value == null && field.isPrimitive) {
            return;
        }
        if (field.isStaticFinal) {
            throw new JsonIoError("Cannot set value of 'static final' ".concat(ReflectionNames.describe(target, false)));
        }
        target.set(obj, value);
    }
}
