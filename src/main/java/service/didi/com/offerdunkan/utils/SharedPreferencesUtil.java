/*
 * Wraps one SharedPreferences instance and keeps the user's profile, location, chosen city, chat
 * room id, FCM token and sign-in provider flag under fixed keys. Each setter writes with apply(),
 * which updates the in-memory values at once and writes to disk in the background, so a getter
 * called right after a setter already sees the new value. Coordinates are stored as strings and
 * parsed back to double on every read.
 */
package service.didi.com.offerdunkan.utils;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class SharedPreferencesUtil {
    /**
     * These key strings are what is stored on the device, so renaming one makes values saved under
     * the old key unreadable.
     */
    public static final String KEY_CURRENT_CHAT_ROOM_ID = "key.current.chat.room.id";
    public static final String KEY_NAME = "name";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_LAT = "latitude";
    public static final String KEY_LON = "longitude";
    public static final String KEY_CITY = "city";
    public static final String KEY_CITY_LAT = "city_lat";
    public static final String KEY_CITY_LNG = "city_lng";
    public static final String KEY_PROFILE = "profile";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CITY_SAVE = "city_save";
    public static final String KEY_FCM = "fcm";
    public static final String KEY_IS_FACEBOOK = "is_facebook";
    public static final String KEY_PHOTO = "photo_url";

    /**
     * Supplied by the caller and never reassigned; every read and write in this class goes through
     * it.
     */
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesUtil(@NonNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getAddress() {
        return sharedPreferences.getString(KEY_ADDRESS, "");
    }

    /**
     * The default "0" parses to 0.0 when nothing is stored yet; a stored string that is not a
     * number makes Double.parseDouble throw NumberFormatException.
     */
    public double getLat() {
        return Double.parseDouble(sharedPreferences.getString(KEY_LAT,"0"));
    }

    public double getLon() {
        return Double.parseDouble(sharedPreferences.getString(KEY_LON,"0"));
    }

    public String getMyCity() {
        return sharedPreferences.getString(KEY_CITY, "");
    }

    public String getPhone() {
        return sharedPreferences.getString(KEY_PHONE, "");
    }

    public String getPhotoUrl() {
        return sharedPreferences.getString(KEY_PHOTO, "");
    }

    /**
     * Latitude and longitude are written through two separate editors, so each apply() commits on
     * its own rather than as one pair.
     */
    public void saveCityLocation(String city_lat, String city_lng) {
        sharedPreferences.edit()
                .putString(KEY_CITY_LAT, city_lat)
                .apply();

        sharedPreferences.edit()
                .putString(KEY_CITY_LNG, city_lng)
                .apply();
    }

    /**
     * Reads the value saved by saveCityLocation and gives 0.0 when the key is missing, as getLat
     * does.
     */
    public double getCityLat() {
        return Double.parseDouble(sharedPreferences.getString(KEY_CITY_LAT,"0"));
    }

    public double getCityLng() {
        return Double.parseDouble(sharedPreferences.getString(KEY_CITY_LNG,"0"));
    }


    public void saveMyCity(String city) {
        sharedPreferences.edit()
                .putString(KEY_CITY, city)
                .apply();
    }

    /**
     * Callers pass plain strings that getLat and getLon later parse; for example "12.97" reads
     * back as 12.97.
     */
    public void saveMyLocation(String lat, String lon) {
        sharedPreferences.edit()
                .putString(KEY_LAT, lat)
                .apply();

        sharedPreferences.edit()
                .putString(KEY_LON, lon)
                .apply();
    }

    public String getUserId() {
        return sharedPreferences.getString(KEY_USER_ID, "");
    }

    public String getRoomId() {
        return sharedPreferences.getString(KEY_CURRENT_CHAT_ROOM_ID, "");
    }

    public void setRoomId(String roomId) {
        sharedPreferences.edit()
                .putString(KEY_CURRENT_CHAT_ROOM_ID, roomId)
                .apply();
    }

    public boolean getProfileIsBusiness() {
        return sharedPreferences.getBoolean(KEY_PROFILE, false);
    }

    public void setProfileIsBusiness(boolean isBusiness) {
        sharedPreferences.edit()
                .putBoolean(KEY_PROFILE, isBusiness)
                .apply();
    }

    public String getProfileName() {
        return sharedPreferences.getString(KEY_NAME, "");
    }

    /**
     * Blanks only the user id, name, address and phone. Photo, city, location, FCM token and the
     * profile and provider flags keep their values.
     */
    public void logout() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_ID, "");
        editor.putString(KEY_NAME, "");
        editor.putString(KEY_ADDRESS, "");
        editor.putString(KEY_PHONE, "");
        editor.apply();
    }

    /**
     * All four values go into one editor and one apply(), so they are committed together; photoUri
     * is the value getPhotoUrl returns.
     */
    public void saveMyProfile(String userId, String name, String phone, String photoUri) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_ID, userId);
        editor.putString(KEY_NAME, name);
        editor.putString(KEY_PHONE, phone);
        editor.putString(KEY_PHOTO, photoUri);
        editor.apply();
    }

    public void setSaveCity(boolean isCitySaved) {
        sharedPreferences.edit()
                .putBoolean(KEY_CITY_SAVE, isCitySaved)
                .apply();
    }

    public boolean isSaveCity() {
        return sharedPreferences.getBoolean(KEY_CITY_SAVE, false);
    }

    public void saveTokenFCM(String fcm) {
        sharedPreferences.edit()
                .putString(SharedPreferencesUtil.KEY_FCM, fcm)
                .apply();
    }

    public String getTokenFCM() {
        return sharedPreferences.getString(KEY_FCM, "");
    }

    public void setIsFacebook(boolean isFacebook) {
        sharedPreferences.edit()
                .putBoolean(KEY_IS_FACEBOOK, isFacebook)
                .apply();
    }

    /**
     * The flag defaults to false, so if setIsFacebook was never called the result is "google.com".
     */
    public String getProvider() {
        if (sharedPreferences.getBoolean(KEY_IS_FACEBOOK, false))
            return "Facebook.com";
        else return "google.com";
    }
}
