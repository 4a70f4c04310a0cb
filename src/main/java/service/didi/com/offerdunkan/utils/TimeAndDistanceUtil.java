/*
 * Formats remaining time and distance as display strings. It reports time left until a date as
 * days and hours, and the distance between two coordinate pairs in whole kilometres. Bad input is
 * turned into an empty string rather than thrown.
 */
package service.didi.com.offerdunkan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeAndDistanceUtil {
    private TimeAndDistanceUtil() {
    }

    /**
     * A null date or one that fails to parse returns "". The expected text looks like "25/12/2030
     * 03:15 PM", with hh for 12-hour clock and an English AM/PM marker.
     */
    public static String getBookExpire(String date) {
        if (date == null) return "";
        String bookExpire = "";
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        try {
            Date d2 = new Date();
            Date d1 = df.parse(date);
            long diff = d1.getTime() - d2.getTime();
            // Example: a diff of 90,000,000 ms is 1 day (86,400,000 ms) with 3,600,000 ms left
            // over, giving "1 days 1 hours left". A date in the past gives negative numbers.
            long diffHours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long diffDays = (diff / (1000 * 60 * 60 * 24));
            // The days part is left out only when diffDays is 0; for example a diff of 7,200,000
            // ms gives "2 hours left".
            if (diffDays > 0 || diffDays < 0) {
                bookExpire += String.valueOf(diffDays) + " days ";
            }
            bookExpire += String.valueOf(diffHours) + " hours left";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return bookExpire;
    }

    /**
     * Any exception leaves the result as "". Distances are rounded to whole kilometres, so 0.4 km
     * shows "0 km away".
     */
    public static String getDistance(double lat1, double lng1, double lat2, double lng2) {
        String distanceKm = "";
        try {
            int distance = greatCircleInKilometers(lat1, lng1, lat2, lng2);
            distanceKm = String.valueOf(distance) + " km away";
        } catch (Exception e) {

        }
        return distanceKm;
    }

    /**
     * Computes the distance between two points
     * on a sphere, using a "great circle" arc.
     */
    private static int greatCircleInKilometers( double lat1, double lon1, double lat2, double lon2) {
        // degrees to radians
        lat1 = lat1 * 0.017453292519943295;     lon1 = lon1 * 0.017453292519943295;
        lat2 = lat2 * 0.017453292519943295;     lon2 = lon2 * 0.017453292519943295;
        // 6371.01 is Earth's radius in km
        return (int)Math.round(Math.acos(Math.sin(lat1)*Math.sin(lat2) + Math.cos(lat1)*Math.cos(lat2)*Math.cos(lon2-lon1)) * 6371.01);
    }

    /**
     * publishTimestamp is in seconds and is multiplied by 1000 to get milliseconds. A null
     * timestamp returns "". For example, a diff of 172,800,000 ms gives "2 days 0 hours left".
     */
    public static String getBookExpire(Long publishTimestamp) {
        if (publishTimestamp == null) return "";
        String bookExpire = "";
        try {
            Date d2 = new Date();
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(publishTimestamp * 1000L);
            long diff = calendar.getTimeInMillis() - d2.getTime();
            long diffHours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long diffDays = (diff / (1000 * 60 * 60 * 24));
            if (diffDays > 0 || diffDays < 0) {
                bookExpire += String.valueOf(diffDays) + " days ";
            }
            bookExpire += String.valueOf(diffHours) + " hours left";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookExpire;
    }
}
