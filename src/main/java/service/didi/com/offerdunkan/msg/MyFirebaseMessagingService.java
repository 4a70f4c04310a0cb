/*
 * Receives Firebase Cloud Messaging pushes, turns them into system notifications, and uploads
 * refreshed registration tokens. onCreate injects the preferences helper and API first, so both
 * fields are set before any message or token callback runs. onMessageReceived checks three
 * independent payload shapes in turn: a notification block, a data map with title and body, and a
 * data map with a room key. Each match calls sendNotification, which picks ChatActivity or
 * MainActivity as the tap target. An offer that arrives while the app process is found is also
 * posted as a sticky MessageEvent, and onNewToken stores the token and replaces any earlier upload
 * subscription.
 */
package service.didi.com.offerdunkan.msg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.chat.presentation.ChatActivity;
import service.didi.com.offerdunkan.event.MessageEvent;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the subscription of the latest token upload; it is disposed before a new upload
     * starts, so only one upload result is ever observed.
     */
    private Disposable mDisposable;

    /**
     * pref and mApi stay null until the component injection in onCreate has run.
     */
    @Inject
    SharedPreferencesUtil pref;
    @Inject
    API mApi;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate() so pref and mApi are available to every later
        // callback.
        App.getApp().getAppComponent().inject(this);
        super.onCreate();
    }

    // Room ids are built as "<userId>_<userId>"; returns the id that is not the current user's.
    private String getOtherUserId(String roomId) {
        // Example: for room "a_b", if the current user is "a" it returns "b", otherwise "a", even
        // when neither part matches. An id with no underscore yields one element; if that element
        // equals the user id, reading ids[1] throws ArrayIndexOutOfBoundsException.
        String[] ids = roomId.split("_");
        if (ids[0].equals(pref.getUserId())) {
            return ids[1];
        }
        return ids[0];
    }

    /**
     * With isChat set, the tap opens ChatActivity with the room id and the other user's id, so id
     * must then be a non-null room id. Otherwise it opens MainActivity, and the message extras and
     * productId are added only when isStartApp is true.
     */
    private void sendNotification(String messageBody, String title, String id, boolean isStartApp, boolean isChat) {
        Intent intent;
        if (isChat) {
            intent = new Intent(this, ChatActivity.class);
            intent.putExtra("messageBody", messageBody);
            intent.putExtra("title", title);
            intent.putExtra(ChatActivity.KEY_ROOM_ID, id);
            intent.putExtra(ChatActivity.KEY_USER_ID, getOtherUserId(id));
        } else {
            intent = new Intent(this, MainActivity.class);
            if (isStartApp) {
                intent.putExtra("messageBody", messageBody);
                intent.putExtra("title", title);
                intent.putExtra("productId", id);
            }
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity in its task
        // and delivers this intent to it through onNewIntent, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so the notification tap fires
        // it a single time. FLAG_UPDATE_CURRENT gives it this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = null;
        String channelId = null;

        // The same channel id feeds the builder and the channel created below for Oreo and later,
        // so the two always match.
        channelId = getString(R.string.default_notification_channel_id);
        // setAutoCancel removes the notification from the shade once it is tapped.
        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.offer_d))
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel whose id already exists leaves the existing one unchanged, so
            // this runs on every notification with effect only the first time.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Every notification uses id 0, so each one replaces any still shown; a message that
        // matches several branches below leaves only the last one visible.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A notification payload needs both title and body and opens MainActivity with no extras.
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getTitle() != null) {
                if (remoteMessage.getNotification().getBody() != null) {
                    sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), null, false, false);
                }
            }
        }

        // If the app process is found, the notification carries no extras and the sticky event
        // lets a subscriber that registers later still receive the offer; otherwise the extras
        // ride in the intent. productId is null when the map lacks it.
        if (remoteMessage.getData() != null) {
            if (remoteMessage.getData().containsKey("title")) {
                if (remoteMessage.getData().containsKey("body")) {
                    String body = remoteMessage.getData().get("body");
                    String title = remoteMessage.getData().get("title");
                    String productId = remoteMessage.getData().get("productId");

                    if (RunAppHelper.isAppRunning(this)) {
                        sendNotification(body, title, productId, false, false);
                        EventBus.getDefault().postSticky(new MessageEvent(body, title, productId));
                    } else {
                        sendNotification(body, title, productId, true, false);
                    }
                }
            }
        }

        if (remoteMessage.getData() != null) {
            // No notification is shown when the room matches the room id saved in preferences;
            // pref.getRoomId() must not return null because equals is called on it.
            if (remoteMessage.getData().containsKey("room")) {
                String roomId = remoteMessage.getData().get("room");
                String title = remoteMessage.getData().get("from_name");
                String messageBody = remoteMessage.getData().get("message");

                if (pref.getRoomId().equals(roomId)) return;
                // The chat branch of sendNotification ignores isStartApp, so passing true here has
                // no effect.
                sendNotification(messageBody, title, roomId, true, true);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
    }

    /**
     * The token is saved locally before the upload, so it is kept whatever the request returns.
     * The result is observed on the main thread, and both success and error are dropped.
     */
    private void sendRegistrationToServer(String refreshedToken) {
        pref.saveTokenFCM(refreshedToken);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = mApi.registerFBtoken(refreshedToken, "123", "registered")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
