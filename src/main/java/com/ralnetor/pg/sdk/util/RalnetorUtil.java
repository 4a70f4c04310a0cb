/*
 * Static helpers for the SDK: dumping a Bundle, a SHA-512 checksum in hex, HMAC-SHA256 request
 * headers, network type and proxy detection, a sorted URL-encoded query string, IPv4 validation
 * and an internet reachability probe. generateHeaders hashes the output of mapToQueryBuilder, so
 * both must see the same map for the digest to describe the body. hasActiveInternetConnection
 * first calls getConnectivityStatus and probes the network only when a network type is found.
 * getProxyDetails relies on validateIP to decide whether a proxy host counts.
 */
package com.ralnetor.pg.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;

import com.ralnetor.pg.sdk.pojo.ResponseData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;

public class RalnetorUtil {

    public final static int NETWORK_STATUS_NOT_CONNECTED = 0;
    public final static int NETWORK_STAUS_WIFI = 1;
    public final static int NETWORK_STATUS_MOBILE = 2;
    /**
     * getConnectivityStatus returns and hasActiveInternetConnection compares these non-final TYPE_
     * values, not the final NETWORK_ constants, though both sets use 0, 1 and 2.
     */
    public static  int TYPE_NOT_CONNECTED = 0;
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;

    /**
     * Returns null for a null bundle; otherwise each entry is written as " key => value;" using
     * the value's string form, and the whole text is also logged at info level.
     */
    public static String bundle2string(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String string = "=========================\nBundle{\n";
        for (String key : bundle.keySet()) {
            string += " " + key + " => " + bundle.get(key) + ";\n";
        }
        string += " \n}Bundle\n" + "==================================\n";
        Log.i("UPI", string);
        return string;
    }

    /**
     * Returns false at the first false element and true for an empty array; each element checked
     * is logged.
     */
    public static boolean allTrue(boolean[] array) {
        for(boolean b : array) if(b==false) {
            Log.i("sdk","pay "+b);

            return false;
        }else{

            Log.i("sdk","pay "+" "+b);

        }
        return true;
    }

    /**
     * SHA-512 over "merchantName|merchantTxnId|amount|merchantKey" as UTF-8. The name, txn id and
     * key are trimmed but the amount is joined as given, so a space around it changes the checksum.
     */
    public static String generateChecksum(String merchantName,String merchantTxnId,String amount,String merchantKey){
        String data = merchantName.trim() + "|" + merchantTxnId.trim() + "|" + amount+"|"+merchantKey.trim();
        byte[] hashedBytes = null;

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            hashedBytes = digest.digest(data.getBytes("UTF-8"));
            Log.d("PaySdkUtils","hashed Bytes: "+hashedBytes);
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return convertByteArrayToHexString(hashedBytes);

    }

    private static String convertByteArrayToHexString(byte[] arrayBytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < arrayBytes.length; i++) {
            // Adding 0x100 forces three hex digits, and substring(1) keeps the last two. For
            // example, byte -1 gives 255 + 256 = 511, "1ff", then "ff"; byte 5 gives 261, "105",
            // then "05". A 64-byte SHA-512 result becomes 128 lowercase characters.
            stringBuffer.append(Integer.toString((arrayBytes[i] & 0xff) + 0x100, 16)
                    .substring(1));
        }
        Log.d("PaySdkUtils","checksum : "+stringBuffer.toString());
        return stringBuffer.toString();
    }

   public static HashMap<String, String> generateHeaders(TreeMap<String, String> rawHeader, String secret, String userId, String host)
           throws NoSuchAlgorithmException, UnsupportedEncodingException, InvalidKeyException {
        // Date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        // Formatted in GMT, with English day and month names whatever the device locale.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        // Keeps only the text before any '+' in the formatted GMT date. The same string goes into
        // both the signed text and the returned date header.
        String dateHeader = simpleDateFormat.format(date).split("\\+")[0];

        // digest
       MessageDigest digest = MessageDigest.getInstance("SHA-256");
       // A TreeMap iterates in key order, so the same entries always produce the same query string
       // and therefore the same digest, whatever order they were inserted in.
       String request = mapToQueryBuilder(rawHeader);
       byte[] encodedhash = digest.digest(request.getBytes("UTF-8"));
       // NO_WRAP keeps line breaks out of the Base64 text, which would otherwise corrupt the
       // header value and the signed text.
       String digestHeader = Base64.encodeToString(encodedhash, Base64.NO_WRAP);
       Log.i("digest", digestHeader);

        // messageData
        String messageData = "date: "+ dateHeader + "\ndigest: SHA-256=" + digestHeader;
        // The signed text lists date and then digest, the same order named by headers="date
        // digest" in the authorization value built below.
        Log.i("messageData",messageData);

       // signature
       Mac mac = Mac.getInstance("HmacSHA256");
       // Both secret.getBytes() and messageData.getBytes() use the platform default charset,
       // unlike the explicit UTF-8 used for the digest.
       mac.init(new SecretKeySpec(secret.getBytes(),"HmacSHA256"));
       byte[] rawMac = mac.doFinal(messageData.getBytes());
       String signatureHeader = Base64.encodeToString(rawMac,Base64.NO_WRAP);
       Log.i("signature",signatureHeader);
       // Authorization
       String authorization = "hmac username=\"" +userId +
                "\",algorithm=\"hmac-sha256\"," +
                "headers=\"date digest\"," +
                "signature=\"" + signatureHeader + "\"" ;
        // respMap
       HashMap<String, String> respMap = new HashMap<>();
       // The keys are lowercase, and the digest value carries the same "SHA-256=" prefix that was
       // signed.
       respMap.put("date",dateHeader);
         respMap.put("authorization",authorization);
      respMap.put("digest","SHA-256=" + digestHeader);
       return respMap;
   }

    /**
     * The context must be non-null. An active network of any type other than Wi-Fi or mobile falls
     * through and is reported as TYPE_NOT_CONNECTED.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (null != activeNetwork) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    public static boolean getProxyDetails(Context ctx) {
        // the proxy check can be switched off from prefs only while the hack test is active
        boolean value = false;
        SharedPreferences prefs = ctx.getSharedPreferences("prefs", 0);
       boolean isDebugOn = prefs.getBoolean("hackTestActive", false);
        // Outside the hack-test mode the switchProxy preference is ignored and the check always
        // runs.
        if(isDebugOn) {
            value = prefs.getBoolean("switchProxy", true);
        }else {
           value = true;  // since by default we want to do proxy check
        }

        if (value) {

            try {
                String host = System.getProperty("http.proxyHost");
                String port = System.getProperty("http.proxyPort");
                Log.i("proxy",host);
                Log.i("proxy",port);
                // Both system properties must be set, and only the host is validated. A host name
                // rather than a dotted IPv4 address returns false, as does a missing host or port.
                if (host != null && port != null) {
                    if (validateIP(host)) {
                        Log.e("proxy", "proxy settings found");
                        return true;
                    } else {
                        Log.i("proxy", "proxy settings not matched");
                        return false;
                    }
                } else {
                    Log.i("proxy", "proxy settings null");
                   return false;
                }
            } catch (Exception e) {
              Log.e("Proxy",e.toString());
              return true;
            }

        } else {
            // Reaching this point returns false, so a skipped check reports no proxy.
            Log.i("proxy", "Skipping proxy check ");
        }

        return false;
    }

    /**
     * Builds key=value pairs joined by '&' in key order. URLEncoder turns a space into '+' and a
     * literal '+' into "%2B", and the replaceAll then turns '+' into "%20"; for example, {b="x y",
     * a="1+2"} becomes "a=1%2B2&b=x%20y". An empty map gives an empty string.
     */
    public static String mapToQueryBuilder(TreeMap<String,String> map) throws UnsupportedEncodingException {
        StringBuilder queryBuilder = new StringBuilder();

        for(Map.Entry<String, String> entry : map.entrySet()){
            if(queryBuilder.length() > 0){
                queryBuilder.append('&');
            }
            queryBuilder.append(
                    URLEncoder.encode(
                            entry.getKey(),
                            "UTF-8"
                    )
            .trim()
            .replaceAll("\\+", "%20")
            );
            queryBuilder.append('=')
                    .append(
                            URLEncoder.encode(
                                    entry.getValue(),
                                    "UTF-8"
                            )
                    .trim()
                    .replaceAll("\\+", "%20")

            );

        }
        Log.i("M2Q",queryBuilder.toString());
        return queryBuilder.toString();

    }
    public static boolean validateIP(final String ip ){
        String PATTERN = "^("
                + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                + "([01]?\\d\\d?|2[0-4]\\d|25[0-5]))$";

        Pattern pattern = Pattern.compile(PATTERN);
        java.util.regex.Matcher matcher = pattern.matcher(ip);
        return matcher.matches();
    }
    public static boolean hasActiveInternetConnection(Context context) {
        /*
        * returns true if able to connect to internet else false
        * put this check under background thread */
        boolean value = false;
        // No request is made unless getConnectivityStatus reports Wi-Fi or mobile.
        if(getConnectivityStatus(context) != TYPE_NOT_CONNECTED){
            try {
                OkHttpClient okHttpClient = new OkHttpClient();
                Network network = new Network(okHttpClient);
                HashMap<String,ResponseData> resp = network.makeRequest(SDKConstants.gatewayUrl("https://api.payments.example/checkinternet"),"GET",null,null);
                // Reachability means the "response" entry has a status other than -1. The second
                // endpoint is tried only when the first call returns a null map, and any exception
                // leaves value false.
                if(resp!=null){
                    value = resp.get("response").getStatuscode() != -1 ;
                }else {
					ResponseData hmRespData = network.makeRequest(SDKConstants.gatewayUrl("https://www.google.com"),"GET",null,null).get("response");
                    value = hmRespData.getStatuscode() != -1  ;
                }
            } catch (Exception e) {
                Log.e("PaySdk Networkutil", "Error checking internet connection " + e);
            }

        } else {
            /*if device not connected to network*/
            Log.d("paysdk", "No network available!");
            // Reached only when getConnectivityStatus returns TYPE_NOT_CONNECTED.
            value = false;
        }

        return value;
    }


}
