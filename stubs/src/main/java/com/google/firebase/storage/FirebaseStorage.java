// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Cloud Storage): a bucket is a
// local folder, firebase-storage/<bucket host> under the app's files dir (java.io.tmpdir when no
// application is running).
package com.google.firebase.storage;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> INSTANCES = new HashMap<>();

    private final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    /** url: "gs://<bucket>" as the console shows it. */
    public static synchronized FirebaseStorage getInstance(String url) {
        FirebaseStorage storage = INSTANCES.get(url);
        if (storage == null) {
            Uri uri = Uri.parse(url);
            String bucket = uri.getAuthority() != null ? uri.getAuthority() : url.replaceAll("[^A-Za-z0-9._-]", "_");
            storage = new FirebaseStorage(bucket);
            INSTANCES.put(url, storage);
        }
        return storage;
    }

    public StorageReference getReference() {
        Context context = applicationContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new StorageReference(new File(new File(base, "firebase-storage"), bucket), "");
    }

    /** The running Application (content:// Uris are read through its ContentResolver), or null. */
    static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
