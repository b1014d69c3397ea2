/*
 * Keeps saved UI state as string-keyed values, with optional providers and state flows alongside.
 * put checks a value's type, stores it and pushes it into any flow registered for that key.
 * toBundle first asks every provider for its current state and stores the result through put, then
 * exports all regular values as two parallel lists under "keys" and "values". The map constructor
 * seeds the values restored from an earlier save.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateStore {
    /**
     * put accepts a value that is an instance of any listed class. isInstance is always false for
     * primitive Class objects, so boxed numbers such as Integer pass only through Serializable,
     * which the boxed types implement.
     */
    public static final Class[] ALLOWED_TYPES = {boolean.class, boolean[].class, double.class, double[].class,
            int.class, int[].class, long.class, long[].class, String.class, String[].class, Binder.class,
            Bundle.class, byte.class, byte[].class, char.class, char[].class, CharSequence.class,
            CharSequence[].class, ArrayList.class, float.class, float[].class, Parcelable.class, Parcelable[].class,
            Serializable.class, short.class, short[].class, SparseArray.class, Size.class, SizeF.class};
    public final LinkedHashMap<String, Object> regularValues;
    public final LinkedHashMap<String, StateProvider> providers;
    public final LinkedHashMap observers;
    public final LinkedHashMap<String, MutableStateFlow<Object>> flows;
    public final StateProvider savedStateProvider;

    public SavedStateStore() {
        this.regularValues = new LinkedHashMap<>();
        this.providers = new LinkedHashMap<>();
        this.observers = new LinkedHashMap();
        this.flows = new LinkedHashMap<>();
        this.savedStateProvider = new StateProviderDispatcher(2, this);
    }

    public SavedStateStore(HashMap savedState) {
        this();
        // Only regularValues is seeded here; providers and flows start empty.
        this.regularValues.putAll(savedState);
    }

    public static final Bundle toBundle(SavedStateStore handle) {
        LinkedHashMap<String, StateProvider> providerMap = handle.providers;
        LinkedHashMap<String, Object> valueMap = handle.regularValues;
        // MapsKt.toMap iterates a snapshot of the providers, not the live map.
        for (Map.Entry<String, StateProvider> entry : MapsKt.toMap(providerMap).entrySet()) {
            // Provider output overwrites any regular value with the same key, and it must pass
            // put's type check, or IllegalArgumentException escapes from toBundle.
            handle.put(entry.getValue().saveState(), entry.getKey());
        }
        Set keys = valueMap.keySet();
        // Both lists follow the map's insertion order, so index i in "values" belongs to index i
        // in "keys".
        List keyList = new ArrayList(keys.size());
        List values = new ArrayList(keyList.size());
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            keyList.add(key);
            values.add(valueMap.get(key));
        }
        return BundleUtils.bundleOf(TuplesKt.to("keys", keyList), TuplesKt.to("values", values));
    }

    public final void put(Object value, String key) {
        // Null is stored without a type check. A non-null value of no listed type throws before
        // any map or flow is changed.
        if (value != null) {
            for (Class clazz : ALLOWED_TYPES) {
                if (clazz.isInstance(value)) {
                    this.observers.get(key);
                    this.regularValues.put(key, value);
                    // If a flow exists for this key it is given the new value; without one, only
                    // the map changes.
                    MutableStateFlow setter = (MutableStateFlow)this.flows.get(key);
                    if (setter == null) {
                        return;
                    }
                    setter.setValue(value);
                    return;
                }
            }
            throw new IllegalArgumentException("Can't put value with type " + value.getClass() + " into saved state");
        }
        this.observers.get(key);
        this.regularValues.put(key, value);
        MutableStateFlow setter = (MutableStateFlow)this.flows.get(key);
        if (setter == null) {
            return;
        }
        setter.setValue(value);
    }
}
