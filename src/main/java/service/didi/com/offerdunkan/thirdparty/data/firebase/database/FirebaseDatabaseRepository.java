/*
 * Reads and writes chat data in Firebase Realtime Database under three paths: user/<id>/data for
 * profile and online flag, user/<id>/room/<roomId> for each user's view of a room, and
 * message/<roomId>/<key> for messages. One-shot reads use single-value listeners and hand the
 * decoded object to a callback. The add...Listener methods keep their reference and listener in
 * fields so removeListener can detach them later. Only the latest registration of each kind is
 * held, so a new registration of the same kind replaces the stored pair.
 */
package service.didi.com.offerdunkan.thirdparty.data.firebase.database;

import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import service.didi.com.offerdunkan.chats.domain.model.Message;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebase;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebaseV2;

public class FirebaseDatabaseRepository {
    // listeners
    private DatabaseReference otherUserReference;
    /**
     * Shared by addCurrentUserRoomListener and addCurrentUserRoomsListener, so whichever of the
     * two ran last is the one removeListener detaches.
     */
    private DatabaseReference currentUserReference;
    private ValueEventListener otherUserListener;
    private ValueEventListener currentUserListener;
    private ValueEventListener otherOnlineListener;
    private DatabaseReference otherOnlineReference;

    public interface FirebaseDatabaseUserCallback<T> {
        void onSuccess(T result);
        void onError(Exception e);
    }

    public interface FirebaseDatabaseMessageCallback<T> {
        void onSuccess(List<T> result);
        void onError(Exception e);
    }

    /**
     * Detaches each stored listener that has been registered. The null checks let it be called
     * before any add...Listener method, and each reference is assigned in the same method as its
     * listener.
     */
    public void removeListener() {
        if (otherUserListener != null)
            otherUserReference.removeEventListener(otherUserListener);
        if (currentUserListener != null)
            currentUserReference.removeEventListener(currentUserListener);
        if (otherOnlineReference != null)
            otherOnlineReference.removeEventListener(otherOnlineListener);
    }

    /**
     * Reads user/<userId>/data once and passes the decoded UserFirebaseV2 to onSuccess; a missing
     * node decodes to null.
     */
    public void getUserDataOnce(String userId, FirebaseDatabaseUserCallback<UserFirebaseV2> firebaseDatabaseUserCallback) {
        String queryUser = "user/" + userId + "/data";

        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference(queryUser);

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                UserFirebaseV2 userFirebase = dataSnapshot.getValue(UserFirebaseV2.class);
                firebaseDatabaseUserCallback.onSuccess(userFirebase);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Reads one room entry once, at user/<userId>/room/<roomId>, the same node the room listeners
     * watch.
     */
    public void getRoomDataOnce(String userId, String roomId, FirebaseDatabaseUserCallback<RoomActiveThread> firebaseDatabaseUserCallback) {
        String queryUser = "user/" + userId + "/room/" + roomId;

        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference(queryUser);

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                RoomActiveThread room = dataSnapshot.getValue(RoomActiveThread.class);
                firebaseDatabaseUserCallback.onSuccess(room);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Same read as the id-based overload, but takes the ids from the user and the first element of
     * its room list; an empty room list makes get(0) throw before any query is made.
     */
    public void getRoomDataOnce(UserFirebase userFirebase, FirebaseDatabaseUserCallback<RoomActiveThread> firebaseDatabaseUserCallback) {
        String queryUser = "user/" + userFirebase.getUserId() + "/room/" + userFirebase.getRooms().get(0).getRoomId();

        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference(queryUser);

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                RoomActiveThread room = dataSnapshot.getValue(RoomActiveThread.class);
                firebaseDatabaseUserCallback.onSuccess(room);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Fetches a room's messages once. limitToLast applies only for a positive limit, so 0 or a
     * negative value loads the whole room; with limit 20 and 50 stored messages, the 20 with the
     * greatest keys come back.
     */
    public void getMessageOnce(String roomId, int limit, FirebaseDatabaseMessageCallback<Message> firebaseDatabaseUserCallback) {
        String queryUser = "message/" + roomId;
        Query databaseReference = FirebaseDatabase.getInstance()
                .getReference(queryUser);

        if (limit > 0) {
            databaseReference = databaseReference.limitToLast(limit);
        }

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Children are decoded in snapshot order, which for push keys written by
                // sendMessage follows write order; an empty room gives an empty list, not null.
                List<Message> results = new ArrayList<>();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    results.add(message.getValue(Message.class));
                }
                firebaseDatabaseUserCallback.onSuccess(results);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                firebaseDatabaseUserCallback.onError(databaseError.toException());
            }
        });
    }

    /**
     * Watches the other participant's entry for this room and calls onSuccess on the first load
     * and after every change, until removeListener detaches it.
     */
    public void addOtherUserRoomListener(String otherUser, String roomId, FirebaseDatabaseUserCallback<RoomActiveThread> firebaseDatabaseUserCallback) {
        String otherUserString = "user/" + otherUser + "/room/" + roomId;

        otherUserReference = FirebaseDatabase.getInstance()
                .getReference(otherUserString);

        otherUserListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                RoomActiveThread roomActiveThread = dataSnapshot.getValue(RoomActiveThread.class);
                firebaseDatabaseUserCallback.onSuccess(roomActiveThread);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                firebaseDatabaseUserCallback.onError(databaseError.toException());
            }
        };

        otherUserReference.addValueEventListener(otherUserListener);
    }

    /**
     * Writes the user's first room object to user/<userId>/room/<roomId>, replacing the whole
     * entry.
     */
    public Boolean sendUserRoomUpdate(UserFirebase user) {
        String currentUserString = "user/" + user.getUserId() + "/room/" + user.getRooms().get(0).getRoomId();
        return FirebaseDatabase
                .getInstance()
                .getReference(currentUserString)
                .setValue(user.getRooms().get(0)).isSuccessful();
    }

    /**
     * Writes each of the first two users' first rooms to that user's own room path, so with users
     * [A, B] the writes go to user/A/room/<A's room id> and user/B/room/<B's room id>. The list
     * needs at least two users, each with at least one room, or get throws; users past the second
     * are ignored.
     */
    public Boolean sendUsersRoomUpdate(List<UserFirebase> users) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference("user");

        boolean firstSuccessful = databaseReference.child(users.get(0).getUserId() + "/room/" + users.get(0).getRooms().get(0).getRoomId())
                .setValue(users.get(0).getRooms().get(0)).isSuccessful();
        boolean secondSuccessful = databaseReference.child(users.get(1).getUserId() + "/room/" + users.get(1).getRooms().get(0).getRoomId())
                .setValue(users.get(1).getRooms().get(0)).isSuccessful();
        return firstSuccessful && secondSuccessful;
    }

    /**
     * Same as the other-user room listener, but stored in the current-user fields, which
     * addCurrentUserRoomsListener also uses.
     */
    public void addCurrentUserRoomListener(String userId, String roomId, FirebaseDatabaseUserCallback<RoomActiveThread> firebaseDatabaseUserCallback) {
        String currentUserString = "user/" + userId + "/room/" + roomId;

        currentUserReference = FirebaseDatabase.getInstance()
                .getReference(currentUserString);

        currentUserListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                RoomActiveThread roomActiveThread = dataSnapshot.getValue(RoomActiveThread.class);
                firebaseDatabaseUserCallback.onSuccess(roomActiveThread);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                firebaseDatabaseUserCallback.onError(databaseError.toException());
            }
        };

        currentUserReference.addValueEventListener(currentUserListener);
    }

    /**
     * Watches all of the user's rooms and delivers the full list, rebuilt from scratch, on the
     * first load and on every change to any room; a missing room node yields an empty list.
     */
    public void addCurrentUserRoomsListener(String userId, FirebaseDatabaseUserCallback<List<RoomActiveThread>> firebaseDatabaseUserCallback) {
        String currentUserString = "user/" + userId + "/room";

        currentUserReference = FirebaseDatabase.getInstance()
                .getReference(currentUserString);

        currentUserListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<RoomActiveThread> results = new ArrayList<>();
                for (DataSnapshot room : dataSnapshot.getChildren()) {
                    results.add(room.getValue(RoomActiveThread.class));
                }
                firebaseDatabaseUserCallback.onSuccess(results);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                firebaseDatabaseUserCallback.onError(databaseError.toException());
            }
        };

        currentUserReference.addValueEventListener(currentUserListener);
    }

    /**
     * Replaces the whole user/<userId>/data node with the given object, including the online flag
     * that addOtherUserOnlineListener watches and the fields getUserDataOnce reads.
     */
    public void sendOnlineStatus(String userId, UserFirebaseV2 userFirebaseV2) {
        String userDataString = "user/" + userId + "/data";

        FirebaseDatabase.getInstance()
                .getReference(userDataString)
                .setValue(userFirebaseV2).isSuccessful();
    }

    /**
     * push() creates a new unique child under message/<room>, so every call adds a message instead
     * of overwriting one; getMessageOnce reads from the same path.
     */
    public Boolean sendMessage(Message message) {
        return FirebaseDatabase.getInstance()
                .getReference("message/")
                .child(message.getRoom())
                .push()
                .setValue(message).isSuccessful();
    }

    /**
     * Watches only the online flag inside the other user's data node, a narrower path than the one
     * getUserDataOnce reads.
     */
    public void addOtherUserOnlineListener(String otherUserId, FirebaseDatabaseUserCallback<Boolean> otherUserCallback) {
        String userDataString = "user/" + otherUserId + "/data/online";

        otherOnlineReference = FirebaseDatabase.getInstance()
                .getReference(userDataString);

        otherOnlineListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Boolean isOnline = dataSnapshot.getValue(Boolean.class);
                // A missing flag reads as null and is reported as offline, so the callback never
                // receives null.
                if (isOnline == null) {
                    isOnline = false;
                }
                otherUserCallback.onSuccess(isOnline);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        };

        otherOnlineReference.addValueEventListener(otherOnlineListener);
    }
}
