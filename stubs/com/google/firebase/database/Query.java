/*
 * Stand-in for the Firebase Realtime Database client's Query (see FirebaseDatabase): a listener
 * gets the value at this location once, posted to the main thread, unless it is removed first.
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listen(listeners(database.valueListeners), listener,
                value -> listener.onDataChange(new DataSnapshot(getRef(), value)), listener::onCancelled);
        return listener;
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        listen(listeners(database.childListeners), listener, value -> {
            if (!(value instanceof Map))
                return;
            String previousChildName = null;
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                String key = (String) child.getKey();
                listener.onChildAdded(new DataSnapshot(getRef().child(key), child.getValue()), previousChildName);
                previousChildName = key;
            }
        }, listener::onCancelled);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners(database.valueListeners).remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners(database.childListeners).remove(listener);
    }

    /** The listeners at this location, whichever reference to it added them. */
    private Set<Object> listeners(Map<List<String>, Set<Object>> byLocation) {
        return byLocation.computeIfAbsent(path, location -> Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    private void listen(final Set<Object> listeners, final Object listener, final Consumer<Object> onValue,
                        final Consumer<DatabaseError> onCancelled) {
        listeners.add(listener);
        database.mainThread.post(() -> {
            // Unlike the real client, which calls a value or child listener again on each later
            // change until it is removed, the stub drops it here, so later edits to the file reach
            // no one.
            if (!listeners.remove(listener))
                return;
            Object value;
            try {
                value = database.read(path);
            } catch (Exception e) {
                onCancelled.accept(new DatabaseError(e.toString()));
                return;
            }
            onValue.accept(value);
        });
    }
}
