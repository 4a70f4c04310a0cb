// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database): one
// in-process tree of values per process; references point into it.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Repo repo = new Repo();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** A path like "user/42/data"; leading, trailing and doubled slashes are ignored. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, Repo.parsePath(path));
    }
}
