/*
 * Shows the payment page in a WebView activity by POSTing the intent's postData to the intent's
 * url. After each page finishes, it checks whether the URL starts with the fixed gateway callback
 * prefix or with the merchant callback URL from PgSDKSingleton. On a match it copies the page's
 * query parameters into a RESULT_OK Intent and finishes. A back press asks for confirmation and
 * cancels with MC07, an empty url cancels with MC05, and an SSL error finishes without setting a
 * result.
 */
package com.ralnetor.pg.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.ralnetor.pg.sdk.pojo.PojoPaymentResponse;
import com.ralnetor.pg.sdk.util.Log;

public class CustomWebView extends AppCompatActivity {

    private WebView mContentView;

    public static final String TAG = "CustomWebView";

    Activity activity;

    /**
     * Both default to empty, so a missing extra leaves postData.getBytes() usable and lets the
     * empty-url check below fire.
     */
    String url = "";
    String postData = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.content_custom_webview);
        activity = this;
        mContentView = findViewById(R.id.CustomWebview);

        mContentView.getSettings().setJavaScriptEnabled(true);
        mContentView.getSettings().setLoadWithOverviewMode(true);
        mContentView.getSettings().setAppCacheEnabled(true);
        mContentView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mContentView.getSettings().setBuiltInZoomControls(true);
        mContentView.getSettings().setDisplayZoomControls(false);
        mContentView.getSettings().setUseWideViewPort(true);
        mContentView.requestFocus(View.FOCUS_DOWN);
        mContentView.setWebChromeClient(new WebChromeClient());
        // Hardware layer on KitKat and later, software layer on Honeycomb up to KitKat; older
        // versions keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mContentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            mContentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        if (getIntent().hasExtra("url") && getIntent().getStringExtra("url") != null) {
            url = getIntent().getStringExtra("url");
            Log.e(TAG, url);
        }

        PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getMerchantCallbackUrl();

        if (getIntent().hasExtra("postData") && getIntent().getStringExtra("postData") != null) {
            postData = getIntent().getStringExtra("postData");
            Log.d(TAG, postData);
        }


        // resultCancel calls finish() but onCreate does not return here, so the client setup and
        // postUrl below still run with the empty url.
        if (TextUtils.isEmpty(url))
            resultCancel(false, this);

        mContentView.setWebViewClient(new WebViewClient() {


            // Looked up when the anonymous client is created, inside onCreate after
            // setContentView, so the placeholder from the inflated layout is found.
            RelativeLayout loadingLayout = findViewById(R.id.loadingPlaceholder);

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished");
                Log.d(TAG, url);
                // Matching is by prefix, so the callback base followed by a query string such as
                // ?status=...&order_id=... still matches. The merchant URL is read from the
                // singleton again on every finished page.
                if (url.startsWith("https://pgupi.gateway.example/callback") || url.startsWith(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getMerchantCallbackUrl())) {
                    // getQueryParameter decodes the value and returns null for an absent key, so
                    // missing fields go into the bundle as null.
                    Uri uri = Uri.parse(url);
                    PojoPaymentResponse paymentResponse = new PojoPaymentResponse();

                    paymentResponse.setMerchantName(uri.getQueryParameter("merchant_name"));
                    paymentResponse.setOrderId(uri.getQueryParameter("order_id"));
                    paymentResponse.setMerchantTxnId(uri.getQueryParameter("merchant_txn_id"));
                    paymentResponse.setStatus(uri.getQueryParameter("status"));
                    paymentResponse.setPaymentMode(uri.getQueryParameter("payment_mode"));
                    paymentResponse.setChecksum(uri.getQueryParameter("checksum"));
                    paymentResponse.setAmount(uri.getQueryParameter("amount"));
                    paymentResponse.setCommision(uri.getQueryParameter("commission"));
                    paymentResponse.setChannel(uri.getQueryParameter("channel"));

                    // Bundle keys repeat the query parameter names, so the caller reads the same
                    // keys the gateway sent.
                    Bundle bundle = new Bundle();
                    bundle.putString("merchant_name", paymentResponse.getMerchantName());
                    bundle.putString("order_id", paymentResponse.getOrderId());
                    bundle.putString("merchant_txn_id", paymentResponse.getMerchantTxnId());
                    bundle.putString("status", paymentResponse.getStatus());
                    bundle.putString("payment_mode", paymentResponse.getPaymentMode());
                    bundle.putString("checksum", paymentResponse.getChecksum());
                    bundle.putString("amount", paymentResponse.getAmount());
                    bundle.putString("commission", paymentResponse.getCommision());
                    bundle.putString("channel", paymentResponse.getChannel());

                    Intent result = new Intent();
                    result.putExtras(bundle);
                    setResult(RESULT_OK, result);
                    finish();

                }
                // Runs for every finished page, including the callback page after finish() has
                // been requested.
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError err) {
                // Cancelling the handler refuses the load. The activity then finishes without
                // calling setResult, so the caller gets RESULT_CANCELED with no data.
                handler.cancel();
                finish();


            }
        });
        // The body is sent as a POST; String.getBytes uses the platform default charset.
        mContentView.postUrl(url, postData.getBytes());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            // The toolbar up arrow goes through the same cancel confirmation as the back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "customWebView backPress");
        // The dialog cannot be cancelled by touching outside it, and super.onBackPressed is never
        // called. The activity only closes through Yes or through the failure path below.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure you want to cancel?").setCancelable(false).setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        CustomWebView.resultCancel(true, CustomWebView.this);
                    }
                });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    }catch (IllegalArgumentException e){
                        Log.e(TAG, "Error: " + e);
                    }
                }
            }
        });
        Dialog alertDialog = builder.create();
        // If show() throws, the activity is cancelled at once as a user cancellation instead of
        // staying open with no dialog.
        try {
            alertDialog.show();
        }catch (Throwable e) {
            Log.e(TAG, "Error: " + e);
            CustomWebView.resultCancel(true, CustomWebView.this);
        }
    }

    /**
     * Static so it can finish any Activity. It puts status MC07 with "Cancelled By User" when
     * cancelledByUser is true, otherwise MC05 with "Technical error", into the status and
     * statusDesc extras, sets RESULT_CANCELED and finishes.
     */
    public static void resultCancel(boolean cancelledByUser, Activity activity) {

        Intent result = new Intent();
        Bundle bundle = new Bundle();

        if (cancelledByUser) {
            bundle.putString("status", "MC07");
            bundle.putString("statusDesc", "Cancelled By User");
        } else {
            bundle.putString("status", "MC05");
            bundle.putString("statusDesc", "Technical error");
        }
        result.putExtras(bundle);
        activity.setResult(RESULT_CANCELED, result);
        activity.finish();
    }

}
