// Stand-in for the Firebase Realtime Database's ValueEventListener: told a node's value.
package com.google.firebase.database;

/**
 * Told the value of a node, or why it could not be read.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
