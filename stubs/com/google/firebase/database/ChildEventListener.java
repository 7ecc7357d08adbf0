/*
 * Stand-in for the Firebase Realtime Database client's ChildEventListener (see FirebaseDatabase).
 * The local tree never changes, so a child is only ever added.
 */
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
