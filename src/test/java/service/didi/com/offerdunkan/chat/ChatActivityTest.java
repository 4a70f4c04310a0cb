/*
 * Robolectric tests for ChatActivity, the chat between the current user and one fixed seller, with
 * the user taken from the stored profile. Helpers write and read Realtime Database paths and idle
 * the main looper so that callbacks run. Tests then check the message list, the header, the online
 * dot, the room rows under user/<id>/room/<room>, the push alerts recorded by the test backend,
 * and the block state both in the database and in the server's list. Each test uses a different
 * buyer id and so a different room.
 */
package service.didi.com.offerdunkan.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chat.presentation.ChatActivity;
import service.didi.com.offerdunkan.chat.presentation.FullScreenPhotoActivity;
import service.didi.com.offerdunkan.chat.presentation.adapter.MessageAdapter;
import service.didi.com.offerdunkan.chats.domain.model.Message;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebaseV2;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat with one seller; the current user buys, so the room is "<me>_<seller>". */
public class ChatActivityTest extends AppTestCase {
    private static final String SELLER = "seed-seller-1";

    /** The user the profile load would have stored. */
    static SharedPreferencesUtil signIn(String userId) {
        // Only the stored profile is written, not a Firebase sign-in. The display name is built
        // from the id.
        SharedPreferencesUtil pref = new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(app()));
        pref.saveMyProfile(userId, "Asha " + userId, "", "");
        return pref;
    }

    static void write(String path, Object value) {
        // The main looper is idled after setValue, so callbacks posted because of the write run
        // before the caller continues.
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T read(String path, Class<T> type) {
        Object[] value = new Object[1];
        // A one-shot listener stores the snapshot value, and the looper is idled before it is
        // returned. The result is null when the path holds nothing, when the read is cancelled, or
        // when the callback has not run by then.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(type);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(value[0]);
    }

    static RoomActiveThread room(String userId, String roomId) {
        RoomActiveThread room = read("user/" + userId + "/room/" + roomId, RoomActiveThread.class);
        // A missing room row becomes an empty RoomActiveThread, so callers can call its getters
        // without a null check.
        return room != null ? room : new RoomActiveThread();
    }

    private ChatActivity open(String me) {
        signIn(me);
        // The chat is opened with the seller as the other user and the room <me>_<seller>,
        // matching the buyer-first room ids used in the tests.
        Intent intent = new Intent(app(), ChatActivity.class)
                .putExtra("key.user.id", SELLER).putExtra("key.room.id", me + "_" + SELLER);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static MessageAdapter messages(Activity activity) {
        return (MessageAdapter) ((RecyclerView) activity.findViewById(R.id.chat_recycler)).getAdapter();
    }

    private static MenuItem blockItem(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.block_item);
    }

    private static boolean hasAlert(String room, String message) {
        List<JsonObject> alerts = backend.chatAlerts();
        // An alert counts only if its room, its text and its receiver, the seller, all match.
        return alerts.stream().anyMatch(a -> a.get("room").getAsString().equals(room)
                && a.get("message").getAsString().equals(message)
                && a.get("receiver_user_id").getAsString().equals(SELLER));
    }

    @Test
    public void openingShowsHeaderMessagesOnlineDotAndResetsUnread() {
        String me = "chat-buyer-37", roomId = me + "_" + SELLER;
        // Two messages, the buyer's room row with 2 unread and the seller's profile marked online
        // are seeded before the chat opens.
        write("message/" + roomId + "/a1", new Message(roomId, SELLER, "Hello, how can I help?", null, 1000));
        write("message/" + roomId + "/a2", new Message(roomId, me, "Is it in stock?", null, 2000));
        write("user/" + me + "/room/" + roomId, new RoomActiveThread(roomId, "Is it in stock?", SELLER, 2, 2000, false));
        write("user/" + SELLER + "/data", new UserFirebaseV2(SELLER, "Rasoi Kitchen", "", true));

        ChatActivity activity = open(me);
        TextView name = activity.findViewById(R.id.username);
        ImageView online = activity.findViewById(R.id.online);
        // The colour is resolved first because the dot is compared as a ColorDrawable colour.
        int green = ContextCompat.getColor(activity, R.color.green);
        waitUntil("header from uinfo", () -> name.getText().toString().equals("Rasoi Kitchen"));
        waitUntil("two messages", () -> messages(activity).getItemCount() == 2);
        waitUntil("online dot", () -> ((ColorDrawable) online.getDrawable()).getColor() == green);
        // Opening the chat must bring the seeded unread count of 2 down to 0 and save the room id
        // in the preferences.
        waitUntil("unread reset", () -> room(me, roomId).getUnreadMessageCount() == 0);
        assertEquals(roomId, new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(app())).getRoomId());

        // The seller answers (its app writes the message and this user's row) and goes offline.
        write("message/" + roomId + "/a3", new Message(roomId, SELLER, "Yes, until Sunday", null, 3000));
        write("user/" + me + "/room/" + roomId, new RoomActiveThread(roomId, "Yes, until Sunday", SELLER, 1, 3000, false));
        write("user/" + SELLER + "/data/online", false);
        // The live reply must be appended as the third item.
        waitUntil("live message", () -> messages(activity).getItemCount() == 3);
        assertEquals("Yes, until Sunday", messages(activity).getItem(2).getMessage());
        // The seller's write set this row to 1 unread, and the open chat must clear it again.
        waitUntil("read at once", () -> room(me, roomId).getUnreadMessageCount() == 0);
        waitUntil("offline dot", () -> ((ColorDrawable) online.getDrawable()).getColor()
                == ContextCompat.getColor(activity, R.color.gray_77));
    }

    @Test
    public void sendingTextStoresItAndAlertsTheSeller() {
        String me = "chat-buyer-38", roomId = me + "_" + SELLER;
        // The seller's row starts at 4 unread, so one sent message should make it 5.
        write("user/" + SELLER + "/room/" + roomId, new RoomActiveThread(roomId, "Earlier", me, 4, 500, false));
        ChatActivity activity = open(me);
        EditText field = activity.findViewById(R.id.message_edit);
        // The spaces around the text are there to check that the sent message, the alert and the
        // seller's row all carry the trimmed text.
        field.setText("  Can I collect at 6?  ");
        activity.findViewById(R.id.send).performClick();

        waitUntil("push request", () -> hasAlert(roomId, "Can I collect at 6?"));
        waitUntil("message shown", () -> messages(activity).getItemCount() == 1);
        Message sent = messages(activity).getItem(0);
        assertEquals(me, sent.getSenderId());
        assertEquals("Can I collect at 6?", sent.getMessage());
        // The field must be cleared once the message is sent.
        assertEquals("", field.getText().toString());
        RoomActiveThread sellerRow = room(SELLER, roomId);
        assertEquals("Can I collect at 6?", sellerRow.getMessage());
        assertEquals(5, sellerRow.getUnreadMessageCount());
        // The buyer's own row must name the seller as the other user.
        assertEquals(SELLER, room(me, roomId).getOtherUserId());
    }

    @Test
    public void sendingAPhotoUploadsItAndATapShowsItFullScreen() throws Exception {
        String me = "chat-buyer-39", roomId = me + "_" + SELLER;
        // A small file in the cache directory is what the picker returns.
        File picked = new File(app().getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4});
        ChatActivity activity = open(me);

        activity.findViewById(R.id.addphoto).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Answering the GET_CONTENT request with a file URI starts the upload. The message's photo
        // URL must point to an existing file under chat/<room>/, and the alert text must be
        // "Photo".
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        waitUntil("photo message", () -> messages(activity).getItemCount() == 1);
        String url = messages(activity).getItem(0).getPhotoUrl();
        assertTrue(Files.exists(new File(Uri.parse(url).getPath()).toPath()));
        assertTrue(new File(Uri.parse(url).getPath()).getPath().contains("chat/" + roomId + "/"));
        waitUntil("push request", () -> hasAlert(roomId, "Photo"));

        RecyclerView list = activity.findViewById(R.id.chat_recycler);
        waitUntil("row laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        // A tap on the photo in the row must open FullScreenPhotoActivity with the same URL.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_photo).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenPhotoActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(url, full.getStringExtra("key.photo.url"));
    }

    @Test
    public void aCannedAnswerGoesIntoTheMessage() {
        ChatActivity activity = open("chat-buyer-40");
        RecyclerView answers = activity.findViewById(R.id.answer_recycler);
        // Five canned answers are expected, and tapping the second must put its text into the
        // message field.
        waitUntil("answers", () -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 5);
        waitUntil("answer rows", () -> answers.findViewHolderForAdapterPosition(1) != null);
        answers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("What are your store timings?",
                ((EditText) activity.findViewById(R.id.message_edit)).getText().toString());
    }

    @Test
    public void blockingStopsMessagesAndUnblockingLiftsIt() throws Exception {
        String me = "chat-buyer-41", roomId = me + "_" + SELLER;
        ChatActivity activity = open(me);
        // The menu is used only after the room has loaded, which the test takes from the progress
        // view being gone.
        waitUntil("room loaded", () -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);

        // Blocking through the menu must set blockedOtherUser on the buyer's row, add the seller
        // to the server's block list for this buyer and rename the item to Unblock.
        shadowOf(activity).clickMenuItem(R.id.block_item);
        waitUntil("row flag set", () -> Boolean.TRUE.equals(room(me, roomId).getBlockedOtherUser()));
        assertTrue(call("listblockunblockuser?user_id=" + me, null).contains(SELLER));
        waitUntil("menu offers unblock", () -> "Unblock".equals(blockItem(activity).getTitle().toString()));

        ((EditText) activity.findViewById(R.id.message_edit)).setText("Hello?");
        activity.findViewById(R.id.send).performClick();
        // While blocked, a send must only show the toast: no alert goes out and the list stays
        // empty.
        waitUntil("blocked toast", () -> "Messages are blocked in this chat".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(hasAlert(roomId, "Hello?"));
        assertEquals(0, messages(activity).getItemCount());

        // A second click must undo all three changes.
        shadowOf(activity).clickMenuItem(R.id.block_item);
        waitUntil("row flag cleared", () -> Boolean.FALSE.equals(room(me, roomId).getBlockedOtherUser()));
        waitUntil("menu offers block", () -> "Block".equals(blockItem(activity).getTitle().toString()));
        assertFalse(call("listblockunblockuser?user_id=" + me, null).contains(SELLER));

        // The seller blocks this user: nothing goes out either.
        write("user/" + SELLER + "/room/" + roomId, new RoomActiveThread(roomId, "", me, 0, 1, true));
        // The toast count is taken first because the latest toast text may still be the earlier
        // blocked message, so any new toast counts here.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) activity.findViewById(R.id.message_edit)).setText("Still there?");
        activity.findViewById(R.id.send).performClick();
        waitUntil("blocked by the seller", () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(hasAlert(roomId, "Still there?"));
        assertEquals(0, messages(activity).getItemCount());
    }
}
