// Stand-in for com.google.firebase.database.DatabaseException (Firebase Realtime Database): thrown
// when a value cannot be written or read as the asked type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
