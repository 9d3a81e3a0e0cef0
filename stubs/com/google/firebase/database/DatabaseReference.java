// Stand-in for the Firebase Realtime Database's DatabaseReference: a path into the local JSON tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A path into the database. Listeners get the node's value once, on the main thread; there are no
 * live changes, so a value listener is never called again.
 */
public class DatabaseReference {

    /** Listeners whose value is posted and not yet delivered. */
    private static final Set<ValueEventListener> PENDING = ConcurrentHashMap.newKeySet();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Returns a reference to the node at the given path below this one. */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    /** Delivers the node's current value to the listener once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    /** Delivers the node's current value to the listener once, and returns the listener. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        deliver(listener);
        return listener;
    }

    /** Stops the listener's value from arriving, if it has not arrived yet. */
    public void removeEventListener(ValueEventListener listener) {
        PENDING.remove(listener);
    }

    /**
     * Reads the file on the main thread, then calls onDataChange, or onCancelled when the file
     * cannot be read or parsed.
     */
    private void deliver(final ValueEventListener listener) {
        PENDING.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PENDING.remove(listener)) {
                return;
            }
            JsonElement root;
            try {
                root = FirebaseDatabase.readTree();
            } catch (IOException | JsonParseException e) {
                listener.onCancelled(new DatabaseError("Cannot read database file "
                        + FirebaseDatabase.fileName() + ": " + e));
                return;
            }
            listener.onDataChange(new DataSnapshot(root).child(path));
        });
    }
}
