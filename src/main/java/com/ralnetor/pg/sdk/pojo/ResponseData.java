/*
 * Holds the pieces of one HTTP exchange: the request text, the response body and headers, a parsed
 * JSON object and a status code. Fields can be filled through the constructors or the setters, and
 * any field that is not supplied keeps its default.
 */
package com.ralnetor.pg.sdk.pojo;

import okhttp3.Headers;

import org.json.JSONObject;

public class ResponseData {

    /**
     * These five strings start as empty text, not null, whichever constructor is used, so callers
     * can concatenate them without null checks.
     */
    String type = "", requestHeaders = "", requestBody = "", responseBody  = "", requestUri = "";
    Headers responseHeaders;
    JSONObject jsonObject;
    /**
     * Defaults to 0 when no status is given. hasActiveInternetConnection reads -1 as a failed
     * request.
     */
    int statuscode;

    public ResponseData() {
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
    public String getRequestBody() {
        return requestBody;
    }
    public String getRequestHeaders() {
        return requestHeaders;
    }
    public String getRequestUri() {
        return requestUri;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public String getType() {
        return type;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setRequestHeaders(String requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setResponseHeaders(Headers responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets only the status, JSON and headers; the request strings stay empty and type stays empty.
     */
    public ResponseData(int statuscode, JSONObject jsonObject, Headers headers) {
        this.statuscode = statuscode;
        this.jsonObject = jsonObject;
        this.responseHeaders = headers;
    }

    /**
     * Leaves responseHeaders null.
     */
    public ResponseData(int statuscode, JSONObject jsonObject) {
        this.statuscode = statuscode;
        this.jsonObject = jsonObject;
    }

    /**
     * Leaves both jsonObject and responseHeaders null.
     */
    public ResponseData(int statuscode) {
        this.statuscode = statuscode;
    }
}
