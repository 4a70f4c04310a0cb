/*
 * Sends HTTP requests through OkHttp, wraps each reply in a ResponseData, and turns error status
 * codes into messages for the user. makeRequest picks a PUT, POST or GET path from the type
 * string. It runs the call synchronously through Firebase Performance's OkHttp wrapper and logs
 * timing, headers and body. It returns a map holding one ResponseData under
 * KEY_NETWORK_CLASS_RESPONSE, or null when anything throws. otherResponseCodes reads that same
 * entry to choose a toast or alert, and for status 429 starts RateLimitLog, which reports the
 * throttled call by calling makeRequest again on a background thread.
 */
package com.ralnetor.pg.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ralnetor.pg.sdk.pojo.ResponseData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import static com.ralnetor.pg.sdk.util.SDKConstants.API_GOOGLE;
import static com.ralnetor.pg.sdk.util.SDKConstants.KEY_API_RATELIMIT_LOG;
import static com.ralnetor.pg.sdk.util.SDKConstants.KEY_NETWORK_CLASS_RESPONSE;
import static com.ralnetor.pg.sdk.util.SDKConstants.KEY_REQUEST_TYPE_POST;

public class Network {


    /**
     * Every call on this instance uses this client. The no-argument constructor keeps this default
     * one, while the other constructor replaces it with the client given.
     */
    OkHttpClient httpClient = new OkHttpClient();

    public Network(OkHttpClient httpClient) {
        this.httpClient =  httpClient;
    }

    public Network() {}


    /**
     * The type is matched after toUpperCase, so "post" and "POST" take the same path. A type other
     * than PUT, POST or GET sends nothing and returns null, and a null type throws inside the try
     * and also returns null. The call blocks until the reply arrives, which is why RateLimitLog
     * calls it from doInBackground.
     */
    public HashMap<String,ResponseData> makeRequest(String url, String type,Map<String, String> params, HashMap<String,String> headers)
    {
        // Stays null unless a branch reaches its put, so a PUT with null or empty params also
        // returns null.
        HashMap<String, ResponseData> resultSet = null;
        try {

            if(type.toUpperCase().equals("PUT")  )
            {
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                // The PUT body is only the string under the "json" key, sent as JSON. Other
                // entries are not sent, but params.toString() still records all of them below.
                if (params != null) {

                    Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n|      Params " + "\n");
                    // With an empty map no PUT request is built or executed.
                    if (!params.isEmpty()) {
                        RequestBody body = RequestBody.create(JSON, params.get("json"));
                        Log.i(getClass().getName(), "\n|  " + "json" + " = " + params.get("json") + "\n");
                        Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n");
                        Request request = new Request.Builder().url(url).put(body).build();
                        long startTime = System.currentTimeMillis();
                        // Execute returns once the status and headers arrive, so the elapsed time
                        // measured around it does not include reading the body below.
                        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
                        long elapsedMilliSeconds = System.currentTimeMillis() - startTime;
                        Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n|      Total elapsed http request/response time in milliseconds for " + "\n" +
                                "|      " + url + " \n|     is " + elapsedMilliSeconds + "" +
                                "\n+------------------------------------------------------------------------+\n");

                        resultSet = new HashMap<>();

                        // string() consumes the body, so it is read exactly once, here. A reply
                        // that is not a JSON object throws JSONException, which the outer catch
                        // turns into a null result.
                        ResponseData responseData = new ResponseData(response.code(), new JSONObject(response.body().string()), response.headers());
                        if(headers != null) {
                            // The caller's headers and params are kept as strings, so the 429
                            // handler can forward them in a rate-limit report.
                            responseData.setRequestHeaders(headers.toString());
                        }
                        if(params != null) {
                            responseData.setRequestBody(params.toString());
                        }
                        responseData.setType("PUT");
                        responseData.setRequestUri(url);
                        resultSet.put(KEY_NETWORK_CLASS_RESPONSE, responseData);
                        // The body text comes back from resultSet, not from response, because the
                        // response body was already consumed above.
                        Log.i(getClass().getName(), "Acme APP RESPONSE DATA for " + "PUT" + " call" + "\n" + "|" + url +
                                "\n+------------------------------------------------------------------------+\n|      Response Header " +
                                "\n|      Code     " + response.code() + " \n+------------------------------------------------------------------------+" +
                                "\n" +
                                "|      header size     " + response.headers().size() + "\n" +
                                "|      MESSAGE  " + response.message() + "\n" +
                                "|      PROTOCOL  " + response.protocol() + "\n" +
                                "|      headers to string  \n" +
                                "\n+************************************************************************+" + "\n" +
                                response.headers().toString() +
                                "\n" +
                                "\n+************************************************************************+" + "\n" +
                                "|      RAW RESPONSE  \n" +
                                "|" + response.networkResponse() + "\n" +
                                "+************************************************************************+" +
                                "\n+------------------------------------------------------------------------+\n" +
                                "|      body    \n|      " +
                                resultSet.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().toString() + "\n" +
                                "+------------------------------------------------------------------------+\n");

                    }
                }
            }

            else if (type.toUpperCase().equals("POST")) {
                String result;
                FormBody.Builder builder = new FormBody.Builder();
                if (params != null) {

                    Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n|      Params " + "\n");
                    if (!params.isEmpty()) {

                        // Entries with a null key or value are skipped. FormBody URL-encodes each
                        // name and value.
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            // We ignore the null params to avoid sending null values to the server
                            if (entry.getKey() == null || entry.getValue() == null) {
                                continue;
                            }
                            builder.add(entry.getKey(), entry.getValue());
                            Log.i(getClass().getName(), "\n|  " + entry.getKey() + " = " + entry.getValue() + "\n");
                        }
                        // The four fixed app fields are added only when params is non-empty, after
                        // the caller's entries. A null or empty map posts an empty form. add
                        // appends rather than replaces, so a caller key named versionCode is sent
                        // twice.
                        builder.add("versionCode", String.valueOf(7));
                        builder.add("versionName", "0.0.7");
                        builder.add("appId", "com.ralnetor.pg.sdk");
                        builder.add("buildType", "release");
                    }
                    Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n");
                }
                // Create Request Body
                RequestBody postData = builder.build();
                Request.Builder httpRequestBuilder = new Request.Builder();

                httpRequestBuilder.url(url);

                httpRequestBuilder.post(builder.build());

                // A null header map sends no extra headers. addHeader keeps duplicates rather than
                // replacing earlier values.
                if (headers != null) {
                    Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n|      Headers Params " + "\n");
                    if (!headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            // We ignore the null headers to avoid sending null values to the server
                            if (entry.getKey() == null || entry.getValue() == null) {
                                continue;
                            }
                            httpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
                            Log.i(getClass().getName(), "\n|  " + entry.getKey() + " = " + entry.getValue() + "\n");
                        }
                    }
                    Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n");
                }
                Request httpRequest = httpRequestBuilder.build();
                long startTime = System.currentTimeMillis();
                Buffer sink = new Buffer();
                // The encoded form is copied into an in-memory Buffer only to log it. FormBody
                // writes from its stored fields, so the real call can still send the same content.
                httpRequest.body().writeTo(sink);
                Log.i(getClass().getName(),"\n$$$"+sink.readUtf8()+"\n$$$\n");
                Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(httpRequest));
                long elapsedMilliSeconds = System.currentTimeMillis() - startTime;
                Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n|      Total elapsed http request/response time in milliseconds for " + "\n" +
                        "|      " + url + " \n|     is " + elapsedMilliSeconds + "" +
                        "\n+------------------------------------------------------------------------+\n");

                resultSet = new HashMap<>();
                JSONObject jsonObject;

                result = response.body().string();

                // Unlike the PUT and GET paths, a non-JSON reply does not fail the call. The raw
                // text is logged and an empty JSONObject is stored, so callers still get the
                // status code.
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                    Log.i(getClass().getName(), result);
                }
                Buffer sink1 = new Buffer();
                // Logs the body of the request this response answers, read from the response side
                // rather than from httpRequest.
                response.request().body().writeTo(sink1);
                Log.i(getClass().getName(),"\n$$$"+sink1.readUtf8()+"\n$$$\n");
                ResponseData responseData = new ResponseData(response.code(), jsonObject, response.headers());
                if(headers != null) {
                    responseData.setRequestHeaders(headers.toString());
                }
                if(params != null) {
                    responseData.setRequestBody(params.toString());
                }
                responseData.setType("POST");
                responseData.setRequestUri(url);
                resultSet.put(KEY_NETWORK_CLASS_RESPONSE, responseData);
                Log.i(getClass().getName(), "Acme APP RESPONSE DATA for " + "POST" + " call" + "\n" + "|" + url +
                        "\n+------------------------------------------------------------------------+\n|      Response Header " +
                        "\n|      Code     " + response.code() + " \n+------------------------------------------------------------------------+" +
                        "\n" +
                        "|      header size     " + response.headers().size() + "\n" +
                        "|      MESSAGE  " + response.message() + "\n" +
                        "|      PROTOCOL  " + response.protocol() + "\n" +
                        "|      headers to string  \n" +
                        "\n+************************************************************************+" + "\n" +
                        response.headers().toString() +
                        "\n" +
                        "\n+************************************************************************+" + "\n" +
                        "|      RAW RESPONSE  \n" +
                        "|" + response.networkResponse() + "\n" +
                        "+************************************************************************+" +
                        "\n+------------------------------------------------------------------------+\n" +
                        "|      body    \n|      " +
                        resultSet.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().toString() + "\n" +
                        "+------------------------------------------------------------------------+\n");

            } else if (type.toUpperCase().equals("GET")) {
                String searchURL;
                String queryParams = "";
                // GET writes the four fixed fields into the caller's own map. The caller sees them
                // afterwards, and they appear in the recorded request body. put overwrites any
                // same-named entries. An unmodifiable map throws here, and the outer catch returns
                // null.
                if (params != null && !params.isEmpty()) {
                    params.put("versionCode", String.valueOf(7));
                    params.put("versionName", "0.0.7");
                    params.put("appId", "com.ralnetor.pg.sdk");
                    params.put("buildType", "release");
                    // For example, {id=5} yields id=5 plus the four fixed pairs, joined in the
                    // map's iteration order.
                    queryParams = mapToQueryBuilder(params);
                }

                Request.Builder httpRequestBuilder = new Request.Builder();
                // queryParams starts as "", so without params the URL is used exactly as given,
                // with no "?" appended.
                if (queryParams != null) {
                    if (queryParams.trim().isEmpty()) {
                        searchURL = url;
                        httpRequestBuilder.url(searchURL);
                    } else {
                        searchURL = url + "?" + queryParams;
                        httpRequestBuilder.url(searchURL);
                    }
                } else {
                    searchURL = url;
                    httpRequestBuilder.url(searchURL);
                }


                // Null headers are skipped as on POST, but here the header values are not logged.
                if (headers != null && !headers.isEmpty()) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        // We ignore the null headers to avoid sending null values to the server
                        if (entry.getKey() == null || entry.getValue() == null) {
                            continue;
                        }
                        httpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
                Request httpRequest = httpRequestBuilder.build();
                long startTime = System.currentTimeMillis();
                Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(httpRequest));
                long elapsedMilliSeconds = System.currentTimeMillis() - startTime;
                Log.i(getClass().getName(), "\n+------------------------------------------------------------------------+\n|      Total elapsed http request/response time in milliseconds for " + "\n" +
                        "|      " + url + " " + "\n|      is " + elapsedMilliSeconds + "ms" +
                        "\n+------------------------------------------------------------------------+\n");
                resultSet = new HashMap<>();
                ResponseData responseData = new ResponseData();
                // A connectivity ping to Google carries no JSON body to parse
                if (url.equals(SDKConstants.API_GOOGLE)) {
                    // The ping check compares the whole URL exactly. Any other URL, even one with
                    // a trailing slash added, is parsed as JSON and fails on a non-JSON page.
                    responseData = new ResponseData(response.code());
                    // The body is closed unread so OkHttp can release the connection.
                    response.body().close();
                } else {
                    responseData = new ResponseData(response.code(), new JSONObject(response.body().string()), response.headers());
                    if(headers != null) {
                        responseData.setRequestHeaders(headers.toString());
                    }
                    if(params != null) {
                        responseData.setRequestBody(params.toString());
                    }
                    responseData.setType("GET");
                    responseData.setRequestUri(url);
                    response.body().close();
                }

                resultSet.put(KEY_NETWORK_CLASS_RESPONSE, responseData);
                // For the ping the body was never read, so the log shows this fixed text instead
                // of JSON.
                String body = "TEst Ping";
                if (!url.equals(API_GOOGLE)) {
                    body = resultSet.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().toString();
                }

                Log.i(getClass().getName(), "Acme APP RESPONSE DATA for " + "GET" + " call" + "\n" + "|" + url +
                        "\n+------------------------------------------------------------------------+\n|      Response Header " +
                        "\n|      Code     " + response.code() + " \n+------------------------------------------------------------------------+" +
                        "\n" +
                        "|      header size     " + response.headers().size() + "\n" +
                        "|      MESSAGE  " + response.message() + "\n" +
                        "|      PROTOCOL  " + response.protocol() + "\n" +
                        "|      headers to string  \n" +
                        "\n+************************************************************************+" + "\n" +
                        response.headers().toString() +
                        "\n" +
                        "\n+************************************************************************+" + "\n" +
                        "|      RAW RESPONSE  \n" +
                        "|" + response.networkResponse() + "\n" +
                        "+************************************************************************+" +
                        "\n+------------------------------------------------------------------------+\n" +
                        "|      body    \n|      " +
                        body + "\n" +
                        "+------------------------------------------------------------------------+\n");
            }
        } catch (Exception e) {
            // This catch takes IOException from execute, JSONException and runtime failures alike,
            // so callers must null-check the map before reading it.
            resultSet = null;
            Log.e(Network.class.getName(), e.toString());
        }
        return resultSet;
    }

    /**
     * Joins the entries as key=value pairs separated by '&', in the map's iteration order; {a=1,
     * b=2} gives "a=1&b=2" and an empty map gives "". Keys and values are both URL-encoded.
     */
    public String mapToQueryBuilder(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (result.length() > 0) {
                result.append('&');
            }

            // URLEncoder uses form encoding: "a b" becomes "a+b" and "&" becomes "%26". A null key
            // or value throws NullPointerException, which makeRequest's catch turns into a null
            // result.
            result.append(URLEncoder.encode(entry.getKey(),"UTF-8"));
            result.append('=');
            result.append(URLEncoder.encode(entry.getValue(),"UTF-8"));
        }
        Log.i(Network.class.getName(),"+------------------------------------------------------------------------+\n|   Query Params    \n|     "+result.toString()+"\n+------------------------------------------------------------------------+");
        return result.toString();
    }

    /**
     * A non-static inner class, so it needs an enclosing Network instance, which
     * otherResponseCodes supplies implicitly. The constructor ignores its Context.
     */
    public class RateLimitLog extends AsyncTask<String, Void, HashMap<String, ResponseData>> {
        public RateLimitLog(Context context) {

        }

        @Override
        protected HashMap<String, ResponseData> doInBackground(String... urls) {
            // Uses a fresh client and Network rather than the enclosing instance's httpClient.
            OkHttpClient okHttpClient = new OkHttpClient();
            Network n = new Network(okHttpClient);
            HashMap<String, String> params = new HashMap<>();

            // Expects six strings in exactly this order (uri, type, request headers, request body,
            // response headers, response body), as the 429 case passes them. Fewer than six throw
            // ArrayIndexOutOfBoundsException before any request is made.
            params.put("request_uri", urls[0]);
            params.put("request_type", urls[1]);
            params.put("request_headers", urls[2]);
            params.put("request_body", urls[3]);
            params.put("response_headers", urls[4]);
            params.put("response_body", urls[5]);


            // Posts these six fields as a form with no extra headers. Because params is non-empty,
            // the four fixed app fields are appended as well. The URL goes through gatewayUrl, so
            // the pg.gateway.url property can redirect the report.
            return n.makeRequest(SDKConstants.gatewayUrl("https://gateway.example"+KEY_API_RATELIMIT_LOG), KEY_REQUEST_TYPE_POST, params, null);
        }
    }

    /**
     * Does nothing when responseData is null. Otherwise it expects the map from makeRequest with
     * its KEY_NETWORK_CLASS_RESPONSE entry present, and a missing entry throws
     * NullPointerException. Alerts go to activity when it is non-null, else to context, while
     * toasts always use context. Toasts need a Looper thread, so call this from the UI thread.
     */
    public void otherResponseCodes(Context context, Activity activity ,int responseCode, HashMap<String, ResponseData> responseData)
    {
        if(responseData != null)
        {
            switch (responseCode) {
                case 400:
                    try {
                        // The message comes from the server's JSON "message" field. If that field
                        // is missing, the JSONException is logged and no toast appears.
                        Toast.makeText(context, responseData.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().getString("message"), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        Log.e(Network.class.getName(), e.toString());
                    }
                    break;
                case 404:
                    // For 404 the reply body is ignored: a fixed notice is shown along with a
                    // short toast.
                    if (activity == null) {
                        Alerts.showNoticeAlert(context, "The details that you are trying to access is not available at the moment.\nKindly check that you are accessing from your registered mobile.\n\n\nYou may contact us on - +910000000000!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();

                    } else {
                        Alerts.showNoticeAlert(activity, "The details that you are trying to access is not available at the moment.\nKindly check that you are accessing from your registered mobile.\n\n\nYou may contact us on - +910000000000!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // 425 does the same as the default case: it shows the server's "message", or only
                // logs when the field is absent.
                case 425:
                    if (activity == null) {
                        try {
                            Alerts.showAlert(context, responseData.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().getString("message"));
                        } catch (JSONException e) {
                            Log.e(Network.class.getName(), e.toString());
                        }
                    } else {
                        try {
                            Alerts.showAlert(activity, responseData.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().getString("message"));
                        } catch (JSONException e) {
                            Log.e(Network.class.getName(), e.toString());
                        }
                    }
                    break;
                case 429:
                    Toast.makeText(context, "Please retry after some time.", Toast.LENGTH_SHORT).show();
                    Log.e("network", responseData.get(KEY_NETWORK_CLASS_RESPONSE).getResponseHeaders().toString());
                    // execute runs doInBackground on AsyncTask's executor and returns at once.
                    // Nothing here waits for or reads the report's result.
                    new RateLimitLog(context).execute(
                            responseData.get(KEY_NETWORK_CLASS_RESPONSE).getRequestUri(),
                            responseData.get(KEY_NETWORK_CLASS_RESPONSE).getType(),
                            responseData.get(KEY_NETWORK_CLASS_RESPONSE).getRequestHeaders(),
                            responseData.get(KEY_NETWORK_CLASS_RESPONSE).getRequestBody(),
                            responseData.get(KEY_NETWORK_CLASS_RESPONSE).getResponseHeaders().toString(),
                            responseData.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().toString());
                    break;
                // Codes 500 through 503 show the same fixed alert and toast and ignore the reply
                // body.
                case 500:
                    if (activity == null) {
                        Alerts.showAlert(context, "Looks like everyone decided to pool at the same time and our servers did not hold up.\nIf you are seeing this, our engineering geeks are already at work.\n\n\nHold on. We'll be back soon!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    } else {
                        Alerts.showAlert(activity, "Looks like everyone decided to pool at the same time and our servers did not hold up.\nIf you are seeing this, our engineering geeks are already at work.\n\n\nHold on. We'll be back soon!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 501:
                    if (activity == null) {
                        Alerts.showAlert(context, "Looks like everyone decided to pool at the same time and our servers did not hold up.\nIf you are seeing this, our engineering geeks are already at work.\n\n\nHold on. We'll be back soon!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    } else {
                        Alerts.showAlert(activity, "Looks like everyone decided to pool at the same time and our servers did not hold up.\nIf you are seeing this, our engineering geeks are already at work.\n\n\nHold on. We'll be back soon!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 502:
                    if (activity == null) {
                        Alerts.showAlert(context, "Looks like everyone decided to pool at the same time and our servers did not hold up.\nIf you are seeing this, our engineering geeks are already at work.\n\n\nHold on. We'll be back soon!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    } else {
                        Alerts.showAlert(activity, "Looks like everyone decided to pool at the same time and our servers did not hold up.\nIf you are seeing this, our engineering geeks are already at work.\n\n\nHold on. We'll be back soon!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 503:
                    if (activity == null) {
                        Alerts.showAlert(context, "Looks like everyone decided to pool at the same time and our servers did not hold up.\nIf you are seeing this, our engineering geeks are already at work.\n\n\nHold on. We'll be back soon!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    } else {
                        Alerts.showAlert(activity, "Looks like everyone decided to pool at the same time and our servers did not hold up.\nIf you are seeing this, our engineering geeks are already at work.\n\n\nHold on. We'll be back soon!");
                        Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Any code not listed, including a success code if one is passed in, shows the
                // server's "message" field.
                default:
                    if (activity == null) {
                        try {
                            Alerts.showAlert(context, responseData.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().getString("message"));
                        } catch (JSONException e) {
                            Log.e(Network.class.getName(), e.toString());
                        }
                    } else {
                        try {
                            Alerts.showAlert(activity, responseData.get(KEY_NETWORK_CLASS_RESPONSE).getJsonObject().getString("message"));
                        } catch (JSONException e) {
                            Log.e(Network.class.getName(), e.toString());
                        }
                    }
                    break;
            }
        }
    }
}
