// Part of the stand-in for Firebase Realtime Database (com.google.firebase.database): makes the
// 20-character keys of DatabaseReference.push(), 8 characters of time then 12 random ones, so that
// later keys sort after earlier ones (also within one millisecond).
package com.google.firebase.database;

import java.util.Random;

final class PushIdGenerator {
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();

    private static long lastPushTime = 0L;
    private static final int[] lastRandChars = new int[12];

    private PushIdGenerator() {
    }

    static synchronized String next() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        boolean duplicateTime = now == lastPushTime;
        lastPushTime = now;

        char[] timeStampChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeStampChars[i] = PUSH_CHARS.charAt((int) (now % 64));
            now = now / 64;
        }
        StringBuilder id = new StringBuilder(20);
        id.append(timeStampChars);

        if (!duplicateTime) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = RANDOM.nextInt(64);
            }
        } else {
            // Same millisecond: add one to the random part so the new key still sorts later.
            int i;
            for (i = 11; i >= 0 && lastRandChars[i] == 63; i--) {
                lastRandChars[i] = 0;
            }
            if (i < 0) {
                // The random part overflowed: move on to the next millisecond.
                lastPushTime++;
                return next();
            }
            lastRandChars[i]++;
        }
        for (int i = 0; i < 12; i++) {
            id.append(PUSH_CHARS.charAt(lastRandChars[i]));
        }
        return id.toString();
    }
}
