/*
 * JSON type adapter that finds its real adapter lazily and caches it. On the first read or write
 * it takes the mapper's factory list and chooses the first factory after a skip target that can
 * create an adapter for typeToken; the skip target is factory or annotationAdapterFactory. The
 * result is kept in delegate for every later call. Two flags short-circuit the work: when nullSafe
 * is true, read skips the value and returns null, and when serializeNulls is true, write emits a
 * JSON null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeAdapterWrapper extends JsonTypeAdapter {
    public final FieldExcluder factory;
    public final boolean nullSafe;
    public final boolean serializeNulls;
    public final JsonMapper gson;
    public final TypeToken typeToken;
    /**
     * Adapter cached after the first lookup. It is volatile so that a value set by one thread is
     * seen by the others without locking.
     */
    public volatile JsonTypeAdapter delegate;

    public TypeAdapterWrapper(FieldExcluder factory, boolean nullSafe, boolean serializeNulls, JsonMapper gson, TypeToken typeToken) {
        this.factory = factory;
        this.nullSafe = nullSafe;
        this.serializeNulls = serializeNulls;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, JsonReadException {
        // With nullSafe set, the whole JSON value is skipped and no delegate is ever resolved.
        if (this.nullSafe) {
            reader.skipValue();
            return null;
        } else {
            JsonTypeAdapter candidateTypeAdapter = this.delegate;
            if (candidateTypeAdapter == null) {
                JsonMapper targetFactory = this.gson;
                FieldExcluder filteredFactory = this.factory;
                TypeToken type = this.typeToken;
                AnnotationAdapterFactory nullSafeFactory = targetFactory.annotationAdapterFactory;
                ConcurrentHashMap adapterCalls = nullSafeFactory.adapterFactoryMap;
                // Factory after which the delegate lookup continues
                Object typeAdapter = filteredFactory;
                // The skip target becomes annotationAdapterFactory when factory is dummyFactory.
                // It also does so when factory is the same object as the factory registered for
                // the raw type through AdapterAnnotation, so the search then skips past
                // annotationAdapterFactory.
                if (typeAdapter != AnnotationAdapterFactory.dummyFactory) {
                    Class rawType = type.getRawType();
                    JsonAdapterFactory cached = (JsonAdapterFactory) adapterCalls.get(rawType);
                    // A factory already registered for this raw type is compared directly, without
                    // creating a new one.
                    if (cached != null) {
                        if (cached == typeAdapter) {
                            typeAdapter = nullSafeFactory;
                        }
                    } else {
                        AdapterAnnotation annotation = (AdapterAnnotation) rawType.getAnnotation(AdapterAnnotation.class);
                        if (annotation != null) {
                            Class value = annotation.value();
                            if (JsonAdapterFactory.class.isAssignableFrom(value)) {
                                // The annotation's factory class is instantiated and registered
                                // with putIfAbsent. If another thread registered first, its
                                // instance is the one kept and compared.
                                JsonAdapterFactory created = (JsonAdapterFactory) nullSafeFactory.constructorFactory.get(TypeToken.get(value)).construct();
                                cached = (JsonAdapterFactory) adapterCalls.putIfAbsent(rawType, created);
                                if ((cached != null ? cached : created) == typeAdapter) {
                                    typeAdapter = nullSafeFactory;
                                }
                            }
                        }
                    }
                } else {
                    typeAdapter = nullSafeFactory;
                }

                // Factories up to and including the skip target are passed over, and the first
                // later factory that returns non-null wins. For example, with the list [A, B, C],
                // target A, B returning null and C returning an adapter, the delegate is C's.
                boolean filterFound = false;
                Iterator factoryIterator = targetFactory.factories.iterator();

                while (true) {
                    if (!factoryIterator.hasNext()) {
                        // If the target never appears in the list, the mapper's ordinary
                        // getAdapter lookup is used instead.
                        if (!filterFound) {
                            candidateTypeAdapter = targetFactory.getAdapter(type);
                            break;
                        }

                        // If the target was found but no later factory handled the type, an
                        // unsupported-type error is raised through EventTag.
                        EventTag.throwUnsupported(type, "GSON cannot serialize or deserialize ");
                        return null;
                    }

                    JsonAdapterFactory factory = (JsonAdapterFactory) factoryIterator.next();
                    if (filterFound) {
                        candidateTypeAdapter = factory.create(targetFactory, type);
                        if (candidateTypeAdapter != null) {
                            break;
                        }
                    } else if (factory == typeAdapter) {
                        filterFound = true;
                    }
                }

                // Caching means the factory search runs only while delegate is still null.
                this.delegate = candidateTypeAdapter;
            }

            return candidateTypeAdapter.read(reader);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        // With serializeNulls set, a JSON null is written whatever the value is, and no delegate
        // is resolved.
        if (this.serializeNulls) {
            writer.nullValue();
        } else {
            JsonTypeAdapter candidateTypeAdapter = this.delegate;
            if (candidateTypeAdapter == null) {
                JsonMapper targetFactory = this.gson;
                FieldExcluder filteredFactory = this.factory;
                TypeToken type = this.typeToken;
                AnnotationAdapterFactory nullSafeFactory = targetFactory.annotationAdapterFactory;
                ConcurrentHashMap adapterCalls = nullSafeFactory.adapterFactoryMap;
                // Factory after which the delegate lookup continues
                Object typeAdapter = filteredFactory;
                // This is the same resolution as in read. Whichever of read or write runs first
                // fills delegate for both.
                if (typeAdapter != AnnotationAdapterFactory.dummyFactory) {
                    Class rawType = type.getRawType();
                    JsonAdapterFactory cached = (JsonAdapterFactory) adapterCalls.get(rawType);
                    if (cached != null) {
                        if (cached == typeAdapter) {
                            typeAdapter = nullSafeFactory;
                        }
                    } else {
                        AdapterAnnotation annotation = (AdapterAnnotation) rawType.getAnnotation(AdapterAnnotation.class);
                        if (annotation != null) {
                            Class annotationValue = annotation.value();
                            if (JsonAdapterFactory.class.isAssignableFrom(annotationValue)) {
                                JsonAdapterFactory created = (JsonAdapterFactory) nullSafeFactory.constructorFactory.get(TypeToken.get(annotationValue)).construct();
                                cached = (JsonAdapterFactory) adapterCalls.putIfAbsent(rawType, created);
                                if ((cached != null ? cached : created) == typeAdapter) {
                                    typeAdapter = nullSafeFactory;
                                }
                            }
                        }
                    }
                } else {
                    typeAdapter = nullSafeFactory;
                }

                boolean filterFound = false;
                Iterator factoryIterator = targetFactory.factories.iterator();

                while (true) {
                    if (!factoryIterator.hasNext()) {
                        if (!filterFound) {
                            candidateTypeAdapter = targetFactory.getAdapter(type);
                            break;
                        }

                        EventTag.throwUnsupported(type, "GSON cannot serialize or deserialize ");
                        return;
                    }

                    JsonAdapterFactory factory = (JsonAdapterFactory) factoryIterator.next();
                    if (filterFound) {
                        candidateTypeAdapter = factory.create(targetFactory, type);
                        if (candidateTypeAdapter != null) {
                            break;
                        }
                    } else if (factory == typeAdapter) {
                        filterFound = true;
                    }
                }

                this.delegate = candidateTypeAdapter;
            }

            candidateTypeAdapter.write(writer, value);
        }
    }
}
