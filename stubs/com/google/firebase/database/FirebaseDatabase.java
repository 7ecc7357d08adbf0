/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database is not
 * served and its server can't be had). The tree is a local JSON file named by the system property
 * "firebase.database.file", read afresh for each listener that is added; objects are children
 * in key order, and a null is no child. Listeners are called on the main thread, as the real client does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class FirebaseDatabase {

    static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    final Handler mainThread = new Handler(Looper.getMainLooper());
    // Listeners by location, so that any reference to a location removes them, as in the real client.
    final Map<List<String>, Set<Object>> valueListeners = new HashMap<>(), childListeners = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Collections.<String>emptyList()).child(path);
    }

    /** The value at path: a Map for an object, else a String, Integer, Long, Double, Boolean or null. */
    Object read(List<String> path) throws IOException, JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null)
            throw new IOException("no database file: set the system property " + FILE_PROPERTY);
        String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        Object node = toTree(new JSONTokener(json).nextValue());
        for (String key : path)
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    private static Object toTree(Object json) throws JSONException {
        if (json == JSONObject.NULL)
            return null;
        if (!(json instanceof JSONObject))
            return json;
        JSONObject object = (JSONObject) json;
        Map<String, Object> children = new TreeMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object child = toTree(object.get(key));
            if (child != null)
                children.put(key, child);
        }
        return children;
    }
}
