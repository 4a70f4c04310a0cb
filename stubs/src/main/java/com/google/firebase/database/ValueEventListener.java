// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database): the
// callback of a value listener, called on the Android main thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
