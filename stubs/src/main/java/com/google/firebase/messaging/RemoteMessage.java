// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): a push
// message read from the extras FCM would deliver. Data is every String extra except the reserved
// ones ("google.*", "gcm.*", "from", "message_type", "collapse_key"); the notification part is
// present when an extra "gcm.n.*" or "gcm.notification.*" is, its title and body being
// "gcm.notification.title"/"gcm.n.title" and "gcm.notification.body"/"gcm.n.body".
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(Bundle bundle) {
            title = string(bundle, "title");
            body = string(bundle, "body");
        }

        private static String string(Bundle bundle, String name) {
            String value = bundle.getString("gcm.notification." + name);
            return value != null ? value : bundle.getString("gcm.n." + name);
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
