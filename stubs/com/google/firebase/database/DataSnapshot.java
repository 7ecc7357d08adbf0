/*
 * Stand-in for the Firebase Realtime Database client's DataSnapshot (see FirebaseDatabase).
 * getValue(Class) fills an object through its public no-argument constructor and, for each
 * stored key, the setter named "set" and that key; keys with no setter are left out.
 */
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value))
            return valueType.cast(value);
        if (!(value instanceof Map))
            throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + valueType.getName());
        try {
            T object = valueType.getConstructor().newInstance();
            for (Map.Entry<?, ?> field : ((Map<?, ?>) value).entrySet())
                for (Method setter : valueType.getMethods())
                    if (setter.getName().equals("set" + field.getKey()) && setter.getParameterTypes().length == 1)
                        setter.invoke(object, field.getValue());
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Can't fill " + valueType.getName() + " at " + getKey() + ": " + e);
        }
    }
}
