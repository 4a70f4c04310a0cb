/*
 * Holds the SDK's shared strings: endpoint paths and hosts, request parameter names, request type
 * names and the result-map key. It also provides gatewayUrl, which lets the pg.gateway.url system
 * property send any URL to another scheme and host while keeping its path and query.
 */
package com.ralnetor.pg.sdk.util;

public class SDKConstants {

    public static final String API_PAYMENT_URL= "/payment";
    public static final String API_CALLBACK_URL= "/callback";
    /**
     * makeRequest compares GET URLs with this value exactly. A match is treated as a connectivity
     * ping, recording only the status code and leaving the body unparsed.
     */
    public static final String API_GOOGLE= "https://www.google.com";
    public static final String API_RALNETOR_FAILPROOF= "https://api.gateway.example/checkinternet";
    public static final String API_BASE_URL_TEST = "testpgupi.gateway.example";
    public static final String API_BASE_URL_PRODUCTION = "pgupi.gateway.example";
    public static final String API_PROTOCOL_HTTPS = "https://";

    /**
     * The single key under which makeRequest stores its ResponseData and from which
     * otherResponseCodes reads it.
     */
    public static final String KEY_NETWORK_CLASS_RESPONSE="response";
    public static final String KEY_REQUEST_PARAM_MERCHANT_CALLBACK_URL="callbackurl";
    public static final String KEY_REQUEST_PARAM_MERCHANT_MESSAGE="merchantMessage";
    public static final String KEY_REQUEST_PARAM_MERCHANT_NAME="merchantName";
    public static final String KEY_REQUEST_PARAM_MERCHANT_KEY="merchantKey";
    public static final String KEY_REQUEST_PARAM_MERCHANT_AMOUNT="merchantAmount";
    public static final String KEY_REQUEST_PARAM_PAYER_NAME="payerName";
    public static final String KEY_REQUEST_PARAM_PAYER_MOBILE_NO="payerMobileNo";
    public static final String KEY_REQUEST_PARAM_PAYER_EMAIL_ID="payerEmailId";
    public static final String KEY_REQUEST_PARAM_MERCHANT_PAYMENT_OPTION="merchantPaymentOption";
    public static final String KEY_REQUEST_PARAM_MERCHANT_TXN_ID="merchantTxnId";

    public static final String KEY_REQUEST_TYPE_POST="POST";
    public static final String KEY_REQUEST_TYPE_GET="GET";
    public static final String KEY_API_RATELIMIT_LOG="/rate_limit/";
    public static final String KEY_TEST = "isTest";

    /**
     * The system property pg.gateway.url (scheme and host, e.g. http://127.0.0.1:8089), when set,
     * replaces the scheme and host of a URL the SDK calls; unset, the URL is kept.
     */
    public static String gatewayUrl(String url) {
        String gateway = System.getProperty("pg.gateway.url");
        return gateway == null ? url : gateway.replaceAll("/+$", "") + url.replaceFirst("^https?://[^/]+", "");
    }
}
