/*
 * Checks the app's presence and push handling: the user's online flag in the database as the app
 * moves between foreground and background, registration of a new push token, and what
 * MyFirebaseMessagingService does with offer, plain and chat messages. A push is delivered by
 * building the service with an intent and calling onStartCommand directly; results are read from
 * shared preferences, started activities and the notifications the shadow manager records.
 * Database reads idle the main looper before returning, and conditions that depend on server
 * writes are waited for with waitUntil.
 */
package service.didi.com.offerdunkan.start;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Map;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.chat.presentation.ChatActivity;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebaseV2;
import service.didi.com.offerdunkan.detail.presentation.DetailActivity;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.msg.MyFirebaseMessagingService;
import service.didi.com.offerdunkan.network.RestClient;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Online status in the database, push tokens and messages. */
public class OnlineAndPushTest extends AppTestCase {

    /**
     * Intent action under which the messaging service receives messages; every message push here
     * uses it, while the token push uses the NEW_TOKEN action.
     */
    private static final String MESSAGE = "com.google.firebase.MESSAGING_EVENT";

    /**
     * A new wrapper per call over the default shared preferences, so it sees whatever the app has
     * written there by then.
     */
    private static SharedPreferencesUtil pref() {
        return new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(app()));
    }

    /** The online flag of user/<uid>/data, or null when there is no record. */
    private static Boolean online(String uid) {
        // A one-element array lets the anonymous callback set the result; it stays null if onError
        // runs or no callback has arrived, so the waitUntil conditions read it as not yet met.
        Boolean[] flag = {null};
        new FirebaseDatabaseRepository().getUserDataOnce(uid,
                new FirebaseDatabaseRepository.FirebaseDatabaseUserCallback<UserFirebaseV2>() {
                    @Override
                    public void onSuccess(UserFirebaseV2 user) {
                        flag[0] = user == null ? null : user.isOnline();
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return flag[0];
    }

    private static void push(Intent intent) {
        // Calls onStartCommand with flags 0 and start id 1, handing the intent over as the system
        // would; the checks after each push expect it handled by the time this returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static ShadowNotificationManager notifications() {
        // getNotification(0) on this shadow reads the notification posted under id 0 with no tag;
        // the plain and chat notifications are all expected there, so each new one replaces the
        // one before.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void goingToForegroundAndBackgroundSetsTheOnlineFlag() {
        // A fresh uid per run, so no record exists yet and the first background event must create
        // one.
        String uid = "online-" + System.nanoTime();
        pref().saveMyProfile(uid, "Meera Shah", "", backend.baseUrl() + "static/3949ab.png");
        setDeviceLocation(28.6139, 77.2090);
        // create() only: the activity is not started or resumed, so the app is not yet in the
        // foreground.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        controllers.add(main);

        // backgrounded before any record exists: the record is made offline (GAPS 3.5)
        app().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // TRIM_MEMORY_UI_HIDDEN is the level Android reports when all of the app's UI is hidden,
        // and it counts as going to the background; the offline write is waited for in the
        // database.
        waitUntil("offline record", () -> Boolean.FALSE.equals(online(uid)));

        // Finishing the lifecycle up to visible brings the app to the foreground, which must flip
        // the same record to online.
        main.start().postCreate(null).resume().visible();
        waitUntil("online", () -> Boolean.TRUE.equals(online(uid)));

        app().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        waitUntil("offline", () -> Boolean.FALSE.equals(online(uid)));
    }

    @Test
    public void pushTokenIsRegisteredAndMessagesOpenOfferChatOrNotification() {
        // A unique token, so a registration left by an earlier run cannot satisfy the check.
        String token = "fcm-" + System.nanoTime();
        // The NEW_TOKEN push must store the token in preferences at once and register it with the
        // server, checked through a blocking sendDeviceInfo call whose reply carries
        // token_registered.
        push(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
        assertEquals(token, pref().getTokenFCM());
        waitUntil("token registered", () -> Boolean.TRUE.equals(((Map<?, ?>) new RestClient().getApiNoAsync()
                .sendDeviceInfo(token, "uid=").blockingFirst()).get("token_registered")));

        // an offer push while the app runs opens the offer
        setDeviceLocation(28.6139, 77.2090);
        // With MainActivity running, an offer push carrying productId must start DetailActivity
        // with that id under the detail screen's bookId key.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        push(new Intent(MESSAGE).putExtra("title", "New offer").putExtra("body", "Half price today")
                .putExtra("productId", "offer-7"));
        Intent detail = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("offer-7", detail.getStringExtra("service.didi.com.offerdunkan.detail.presentation.bookId"));

        // a plain notification opens the main screen
        push(new Intent(MESSAGE).putExtra("gcm.notification.title", "Deals")
                .putExtra("gcm.notification.body", "New deals near you"));
        // The gcm.notification extras are how a notification payload reaches the service; its
        // content intent opens MainActivity without a productId.
        Notification plain = notifications().getNotification(0);
        assertEquals("Deals", shadowOf(plain).getContentTitle().toString());
        assertEquals("New deals near you", shadowOf(plain).getContentText().toString());
        Intent open = shadowOf(plain.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertNull(open.getStringExtra("productId"));

        // a chat push opens that chat with the other user
        pref().saveMyProfile("buyer-7", "Asha", "", "");
        // With own id buyer-7 saved, room buyer-7_seller-9 must give seller-9 as the other user,
        // which the content intent carries in key.user.id along with the room.
        push(new Intent(MESSAGE).putExtra("room", "buyer-7_seller-9").putExtra("from_name", "Ravi")
                .putExtra("message", "Is it still available?"));
        Notification chat = notifications().getNotification(0);
        assertEquals("Ravi", shadowOf(chat).getContentTitle().toString());
        Intent openChat = shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), openChat.getComponent().getClassName());
        assertEquals("buyer-7_seller-9", openChat.getStringExtra("key.room.id"));
        assertEquals("seller-9", openChat.getStringExtra("key.user.id"));

        // the next chat push replaces the unopened one and opens its own chat
        push(new Intent(MESSAGE).putExtra("room", "seller-3_buyer-7").putExtra("from_name", "Kiran")
                .putExtra("message", "Yes, two left"));
        // Same id 0, so Kiran's notification replaces Ravi's, and its intent must point at its own
        // room, seller-3_buyer-7.
        Intent openNext = shadowOf(notifications().getNotification(0).contentIntent).getSavedIntent();
        assertEquals("seller-3_buyer-7", openNext.getStringExtra("key.room.id"));
    }

    @Test
    public void chatPushIsSilentWhileThatChatIsOpen() {
        pref().saveMyProfile("buyer-8", "Asha", "", "");
        // Marks buyer-8_seller-9 as the chat on screen: a push for that room must post nothing,
        // while a push from another room still notifies, with the other user seller-3 picked out
        // even though the own id buyer-8 comes second.
        pref().setRoomId("buyer-8_seller-9");
        push(new Intent(MESSAGE).putExtra("room", "buyer-8_seller-9").putExtra("from_name", "Ravi")
                .putExtra("message", "Hello"));
        // size() counts every notification the manager holds, so zero means nothing was posted for
        // the open room.
        assertEquals(0, notifications().size());
        push(new Intent(MESSAGE).putExtra("room", "seller-3_buyer-8").putExtra("from_name", "Kiran")
                .putExtra("message", "Hello"));
        assertEquals("seller-3", shadowOf(notifications().getNotification(0).contentIntent)
                .getSavedIntent().getStringExtra("key.user.id"));
    }
}
