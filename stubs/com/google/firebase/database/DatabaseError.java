/*
 * Stand-in for the Firebase Realtime Database client's DatabaseError (see FirebaseDatabase): why a
 * location could not be read.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
