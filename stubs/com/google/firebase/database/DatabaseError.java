// Stand-in for the Firebase Realtime Database's DatabaseError: why a read was cancelled.
package com.google.firebase.database;

/**
 * Why a read was cancelled; here, because the database file could not be read.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
