/*
 * JSON adapter with three behaviors picked by kind, which each constructor fixes, reusing three
 * Object fields with a different type per kind. Kind 0 reads and writes maps, wrapping its key and
 * value adapters in kind 1 adapters and building maps from a MapFactory. Kind 1 reads with a
 * declared adapter and, when writing, may switch to the adapter for the value's runtime class
 * obtained from the GsonHolder. Kind 2 maps enum constants to and from names, built once from the
 * enum's constant fields and any JsonName annotation.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MultiKindTypeAdapter extends JsonAdapter {

    /**
     * 0 for maps, 1 for the runtime-type wrapper, 2 for enums; read and write switch on it, and
     * any other value takes the enum path.
     */
    public final int kind;
    /**
     * Kind 0: kind 1 adapter for keys; kind 1: the GsonHolder; kind 2: map from name and
     * alternates to constant.
     */
    public final Object keyAdapter;
    /**
     * Kind 0: kind 1 adapter for values; kind 1: the declared adapter; kind 2: map from toString
     * to constant.
     */
    public final Object valueAdapter;
    /**
     * Kind 0: the MapFactory; kind 1: the declared Type; kind 2: map from constant to its written
     * name.
     */
    public final Object typeOrNames;

    /**
     * factory is not stored; keys and values are each wrapped with their declared type so
     * runtime-type selection applies to both.
     */
    public MultiKindTypeAdapter(FactorySource factory, GsonHolder gsonHolder, Type keyType, JsonAdapter keyAdapter, Type valueType, JsonAdapter valueAdapter, MapFactory mapFactory) {
        this.kind = 0;
        this.keyAdapter = new MultiKindTypeAdapter(gsonHolder, keyAdapter, keyType);
        this.valueAdapter = new MultiKindTypeAdapter(gsonHolder, valueAdapter, valueType);
        this.typeOrNames = mapFactory;
    }

    public MultiKindTypeAdapter(GsonHolder gsonHolder, JsonAdapter elementTypeAdapter, Type componentType) {
        this.kind = 1;
        this.keyAdapter = gsonHolder;
        this.valueAdapter = elementTypeAdapter;
        this.typeOrNames = componentType;
    }

    public MultiKindTypeAdapter(Class<?> classOfT) {
        this.kind = 2;
        this.keyAdapter = new HashMap();
        this.valueAdapter = new HashMap();
        this.typeOrNames = new HashMap();
        try {
            Class clazz = classOfT;
            EnumFieldsAction action = new EnumFieldsAction(clazz);
            Field[] constantFields = (Field[]) AccessController.doPrivileged(action);
            for (int i = 0; i < constantFields.length; i++) {
                Field field = constantFields[i];
                // Each field is read as a static field via get(null), so only enum constant fields
                // can appear here.
                Enum enumConstant = (Enum) field.get(null);
                String name = enumConstant.name();
                Enum source = enumConstant;
                String toStringName = source.toString();
                JsonName annotation = field.getAnnotation(JsonName.class);
                // An annotation replaces the written name, and each alternate is also accepted
                // when reading; e.g. value "b" with alternate "B" on constant BAR maps both "b"
                // and "B" to BAR and writes "b".
                if (annotation != null) {
                    name = annotation.value();
                    String[] alternates = annotation.alternate();
                    for (int j = 0; j < alternates.length; j++) {
                        String alternate = alternates[j];
                        ((HashMap) this.keyAdapter).put(alternate, enumConstant);
                    }
                }
                ((HashMap) this.keyAdapter).put(name, enumConstant);
                ((HashMap) this.valueAdapter).put(toStringName, enumConstant);
                ((HashMap) this.typeOrNames).put(enumConstant, name);
            }
        } catch (IllegalAccessException e) {
            // An IllegalAccessException here cannot be recovered from and becomes an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public Object read(JsonInput jsonInput) throws IOException {
        switch (this.kind) {
            case 0:
                Object obj;
                int peekToken = jsonInput.peekToken();
                // Peek code 9 is consumed with readNull and yields null rather than an empty map.
                if (peekToken == 9) {
                    jsonInput.readNull();
                    obj = null;
                } else {
                    Object construct = ((MapFactory) this.typeOrNames).construct();
                    Map deserialized = (Map) construct;
                    // Code 1 reads the array form, where each entry is a two-element array [key,
                    // value]; e.g. [[1,"a"],[2,"b"]] gives {1=a, 2=b}. Any other code is read as
                    // an object.
                    if (peekToken == 1) {
                        jsonInput.openArray();
                        while (jsonInput.hasMore()) {
                            jsonInput.openArray();
                            Object key = ((MultiKindTypeAdapter) this.keyAdapter).read(jsonInput);
                            Object value = ((MultiKindTypeAdapter) this.valueAdapter).read(jsonInput);
                            // A repeated key fails only when the earlier value was non-null,
                            // because put returns null both for a new key and for a key mapped to
                            // null.
                            if (deserialized.put(key, value) != null) {
                                throw new JsonFailure("duplicate key: " + key);
                            }
                            jsonInput.closeArray();
                        }
                        jsonInput.closeArray();
                    } else {
                        jsonInput.openObject();
                        while (jsonInput.hasMore()) {
                            // Turn the pending name token into a value token so the key adapter can read it.
                            ReaderAccess.INSTANCE.getClass();
                            int peeked = jsonInput.peeked;
                            // 0 means nothing has been peeked yet, so doPeek fills it before the
                            // code is remapped.
                            if (peeked == 0) {
                                peeked = jsonInput.doPeek();
                            }
                            if (peeked == 13) {
                                jsonInput.peeked = 9;
                            } else if (peeked == 12) {
                                jsonInput.peeked = 8;
                            } else {
                                // Codes other than 13, 12 and 14 fail with an unexpectedToken
                                // error naming "a name".
                                if (peeked != 14) {
                                    throw jsonInput.unexpectedToken("a name");
                                }
                                jsonInput.peeked = 10;
                            }
                            // After the remap the key adapter reads the name as an ordinary value,
                            // and then the value adapter reads the member's value.
                            Object key2 = ((MultiKindTypeAdapter) this.keyAdapter).read(jsonInput);
                            Object value2 = ((MultiKindTypeAdapter) this.valueAdapter).read(jsonInput);
                            if (deserialized.put(key2, value2) != null) {
                                throw new JsonFailure("duplicate key: " + key2);
                            }
                        }
                        jsonInput.closeObject();
                    }
                    obj = deserialized;
                }
                return obj;
            case 1:
                // Kind 1 reads only with the declared adapter; runtime-type switching applies to
                // writing alone.
                return ((JsonAdapter) this.valueAdapter).read(jsonInput);
            default:
                if (jsonInput.peekToken() == 9) {
                    jsonInput.readNull();
                    return null;
                }
                // Name lookup is tried before toString lookup; an unknown string returns null
                // instead of failing.
                String value3 = jsonInput.readString();
                Object it = ((HashMap) this.keyAdapter).get(value3);
                if (it == null) {
                    it = ((HashMap) this.valueAdapter).get(value3);
                }
                return it;
        }
    }

    @Override
    public void write(JsonOutput jsonOutput, Object value) throws IOException {
        switch (this.kind) {
            case 0:
                Map map = (Map) value;
                // Only the value adapter is used here; keys bypass keyAdapter and are written as
                // String.valueOf(key), so a null key becomes "null".
                JsonAdapter entryTypeAdapter = (JsonAdapter) this.valueAdapter;
                if (map == null) {
                    jsonOutput.writeNull();
                } else {
                    // Writing always emits the name/value form, never the array form that read
                    // accepts at code 1.
                    jsonOutput.beginMap();
                    Iterator entries = map.entrySet().iterator();
                    while (entries.hasNext()) {
                        Object nextEntry = entries.next();
                        Map.Entry entry = (Map.Entry) nextEntry;
                        jsonOutput.writeName(String.valueOf(entry.getKey()));
                        entryTypeAdapter.write(jsonOutput, entry.getValue());
                    }
                    jsonOutput.endMap();
                }
                return;
            case 1:
                JsonAdapter chosen = (JsonAdapter) this.valueAdapter;
                Type currentType = (Type) this.typeOrNames;
                Type runtimeType = currentType;
                // The runtime class is used only for a non-null value whose declared type is a
                // Class or TypeVariable; e.g. declared Object with a String value looks up
                // String's adapter.
                if (value != null && ((currentType instanceof Class) || (currentType instanceof TypeVariable))) {
                    runtimeType = value.getClass();
                }
                // When the runtime type is the same object as the declared one, the declared
                // adapter is kept without a lookup.
                if (runtimeType != currentType) {
                    TypeToken typeToken = TypeToken.get(runtimeType);
                    GsonHolder gsonHolder = (GsonHolder) this.keyAdapter;
                    JsonAdapter runtimeTypeAdapter = gsonHolder.adapterFor(typeToken);
                    if (runtimeTypeAdapter instanceof ReflectiveTypeAdapter) {
                        // A reflective runtime adapter is used only when the declared adapter is reflective as well.
                        JsonAdapter current;
                        JsonAdapter previous;
                        // Unwraps AdapterWrapper delegates until a non-wrapper is reached or a
                        // wrapper returns itself, which ends the loop.
                        for (current = chosen; current instanceof AdapterWrapper; current = previous) {
                            previous = ((AdapterWrapper) current).delegate();
                            if (previous == current) break;
                        }
                        // Otherwise the declared, non-reflective adapter is kept, e.g. a custom
                        // adapter for the declared type wins over a reflective one for the
                        // subclass.
                        if (current instanceof ReflectiveTypeAdapter) {
                            chosen = runtimeTypeAdapter;
                        }
                    } else {
                        chosen = runtimeTypeAdapter;
                    }
                }
                chosen.write(jsonOutput, value);
                return;
            default:
                Object obj = (Enum) value;
                HashMap constantNames = (HashMap) this.typeOrNames;
                // A null constant writes a null value, and so does a constant missing from the
                // map.
                jsonOutput.writeValue(obj == null ? null : (String) constantNames.get(obj));
                return;
        }
    }

}
