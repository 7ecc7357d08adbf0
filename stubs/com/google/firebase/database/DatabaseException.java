/*
 * Stand-in for the Firebase Realtime Database client's DatabaseException (see FirebaseDatabase).
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
