/*
 * Runs one payment order for the calling app and hands the outcome back as this activity's result.
 * onCreate picks the production or test host from the "isTest" extra and starts the checkInternet
 * task. When that task finishes with no proxy configured, it calls InitPgWeb, then validateParams,
 * then initiateTransactionProcess. That last step launches CustomWebView with request code 11 and
 * a URL-encoded form body. The merchant input builder held by PgSDKSingleton is shared state:
 * validateParams fills it, and initiateTransactionProcess reads it back through init(). Every exit
 * sets a result: either the web view's own data, or a status bundle from resultCancel.
 */
package com.ralnetor.pg.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ralnetor.pg.sdk.builder.PGMerchantInputDetails;
import com.ralnetor.pg.sdk.util.Alerts;
import com.ralnetor.pg.sdk.util.Log;
import com.ralnetor.pg.sdk.util.RalnetorUtil;
import com.ralnetor.pg.sdk.util.SDKConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PgMerchantOrderActivity extends AppCompatActivity {

    public static final String TAG = "PgMerchantOrder";
    /**
     * The most recent connectivity task; checkInternetConnection replaces it with a new instance
     * each time it runs.
     */
    private checkInternet checkInternet;
    /**
     * Written by the task's doInBackground on a worker thread; onBackPressed and onResume read it
     * to decide between confirming a cancel and re-running the check.
     */
    boolean internetAvailable;
    Activity activity;
    /**
     * Assigned in onCreate to the singleton's own builder, so values set on it in validateParams
     * are the ones initiateTransactionProcess later reads through PgSDKSingleton.
     */
    PGMerchantInputDetails.PGMerchantInputDetailsBuilder inputBuilder;
    PGMerchantInputDetails inputDetails;
    Bundle extras;
    String timestamp;
    String checksum;
    String postData;

    /**
     * Default host; onCreate overwrites it only when the extras contain "isTest".
     */
    String baseUrl = "https://pgupi.ralnetor.com";

    /**
     * Entry point for the order flow, reached only from onPostExecute after connectivity passes
     * and no proxy is found.
     */
    private void InitPgWeb() {
        Log.d(TAG, "InitPgWeb");
        validateParams();
    }

    private void initiateTransactionProcess() {
        Log.d(TAG, "initiateTransactionProcess");

        // Whole seconds as a decimal string, for example 12345678 ms / 1000 gives "12345"; it is
        // only logged and is not part of postData.
        timestamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();

        Log.d(TAG,"MPSD" + timestamp +"SD");

        Log.d(TAG,"merchantName:" + PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder()
                .init().getMerchantName());
        Log.d(TAG,"merchantkey: [hidden]");


        // The checksum is derived from name, transaction id, amount and key; the key itself is
        // never added to the posted fields.
        checksum = RalnetorUtil.generateChecksum(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder()
                .init().getMerchantName(), PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder()
                .init().getMerchnatTxnId(), PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder()
                .init().getMerchantAmount(), PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder()
                .init().getMerchantKey());


        // Each value is URL-encoded as UTF-8 so that '&' or '=' inside a value cannot split a
        // pair; for example a payer name "A&B" is sent as "A%26B", and spaces become '+'.
        try {
            postData = "checksum=" + URLEncoder.encode(checksum.trim(), "UTF-8") +
                    "&merchant_name="
                    + URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getMerchantName(), "UTF-8")
                    +
                    "&merchant_txn_id=" + URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getMerchnatTxnId(), "UTF-8") +
                    "&amount="
                    + URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getMerchantAmount(), "UTF-8")
                    + "&payer_name=" +
                    URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init()
                            .getPayerName(), "UTF-8") +
                    "&merchant_message=" + URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getMerchantMessage(), "UTF-8") +
                    "&payer_mobile="
                    + URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getPayerMobile(), "UTF-8") +
                    "&paymentoptions=" + URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getMerchantPaymentOption(), "UTF-8") +
                    "&callbackurl="
                    + URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getMerchantCallbackUrl(), "UTF-8") +
                    "&payer_email=" +
                    URLEncoder.encode(PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder().init().getPayerEmailId(), "UTF-8");
        } catch (
                UnsupportedEncodingException e)

        {
            // Java platforms must support UTF-8, so this branch is not expected to run; if it
            // does, the caller gets the technical-error result MC05.
            e.printStackTrace();
            Log.d(TAG, "exception:" + e);
            resultCancel(false, this);
        }





        Log.d(TAG, "postData is :" + postData);

        // An empty body is reported with a toast and ends as a technical error instead of opening
        // the web view.
        if (!postData.isEmpty()) {
            Intent intent = new Intent(activity, CustomWebView.class);
            intent.putExtra("url", SDKConstants.gatewayUrl(baseUrl + "/payment"));
            intent.putExtra("postData", postData);
            // Request code 11 is the value onActivityResult matches to recognise the web view's
            // reply.
            startActivityForResult(intent, 11);
        } else {
            Toast.makeText(activity, "something missing in post data", Toast.LENGTH_SHORT).show();
            resultCancel(false, this);
        }
    }

    /**
     * Static so that any activity can end itself with a standard status bundle: a user cancel
     * gives "MC07", anything else gives "MC05". Both paths set RESULT_CANCELED and finish the
     * given activity.
     */
    public static void resultCancel(boolean isUserCancel, Activity activity) {
        Intent data = new Intent();
        Bundle b = new Bundle();
        if (isUserCancel) {
            b.putString("status", "MC07");
            b.putString("statusDesc", "Cancelled By User");
        } else {
            b.putString("status", "MC05");
            b.putString("statusDesc", "Technical error");
        }
        data.putExtras(b);
        activity.setResult(RESULT_CANCELED, data);
        activity.finish();
    }

    /**
     * Copies each expected extra into the shared builder and substitutes "" for any missing key.
     * The assembled details then go to CheckData: a failed check ends the flow with MC05, and a
     * pass starts the transaction. A null extras bundle also ends with MC05.
     */
    private void validateParams() {
        Log.d(TAG, "validateParams");
        if (extras != null) {
            if (extras.containsKey("merchantName"))
                inputBuilder.setMerchantName(extras.getString("merchantName"));
            else
                inputBuilder.setMerchantName("");
            if (extras.containsKey("merchantAmount"))
                inputBuilder.setMerchantAmount(extras.getString("merchantAmount"));
            else
                inputBuilder.setMerchantAmount("");
            if (extras.containsKey("merchantTxnId"))
                inputBuilder.setMerchnatTxnId(extras.getString("merchantTxnId"));
            else
                inputBuilder.setMerchnatTxnId("");
            if (extras.containsKey("merchantMessage"))
                inputBuilder.setMerchantMessage(extras.getString("merchantMessage"));
            else
                inputBuilder.setMerchantMessage("");
            if (extras.containsKey("merchantPaymentOption"))
                inputBuilder.setMerchantPaymentOption(extras.getString("merchantPaymentOption"));
            else
                inputBuilder.setMerchantPaymentOption("");
            if (extras.containsKey("payerEmailId"))
                inputBuilder.setPayerEmailId(extras.getString("payerEmailId"));
            else
                inputBuilder.setPayerEmailId("");
            if (extras.containsKey("payerMobileNo"))
                inputBuilder.setPayerMobile(extras.getString("payerMobileNo"));
            else
                inputBuilder.setPayerMobile("");
            if (extras.containsKey("payerName"))
                inputBuilder.setPayerName(extras.getString("payerName"));
            else
                inputBuilder.setPayerName("");
            if (extras.containsKey("merchantKey"))
                inputBuilder.setMerchantKey(extras.getString("merchantKey"));
            else
                inputBuilder.setMerchantKey("");
            if (extras.containsKey("callbackurl"))
                inputBuilder.setMerchantCallbackUrl(extras.getString("callbackurl"));
            else
                inputBuilder.setMerchantCallbackUrl("");


            // The same "isTest" flag that chose the host in onCreate also switches debug logging
            // on; when the key is absent, logging is off.
            if (extras.containsKey("isTest"))
                Log.setEnableDebugLog(extras.getBoolean("isTest"));
            else
                Log.setEnableDebugLog(false);

            inputDetails = inputBuilder.init();
            CheckData checkData = new CheckData(inputDetails, this);
            Log.d(TAG, "checkData.allChecksPassed()" + checkData.allChecksPassed());
            if (!checkData.allChecksPassed())
                resultCancel(false, this);
            else
                initiateTransactionProcess();
        } else {
            Log.d(TAG, "bundle is null here");
            resultCancel(false, this);
        }
    }

    /**
     * Always starts a fresh task, because an AsyncTask instance can run only once. A pending or
     * running task is cancelled before it is replaced. The thread-pool executor lets the new task
     * run alongside any other AsyncTask in the app instead of waiting in the serial queue.
     */
    protected void checkInternetConnection() {
        Log.d(TAG, "initializeProcess");
        if (checkInternet == null) {
            checkInternet = new checkInternet();
            checkInternet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (checkInternet.getStatus() == AsyncTask.Status.PENDING) {
            checkInternet.cancel(true);
            checkInternet = new checkInternet();
            checkInternet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (checkInternet.getStatus() == AsyncTask.Status.RUNNING) {
            checkInternet.cancel(true);
            checkInternet = new checkInternet();
            checkInternet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (checkInternet.getStatus() == AsyncTask.Status.FINISHED) {
            checkInternet = new checkInternet();
            checkInternet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            checkInternet = new checkInternet();
            checkInternet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "requestCode: " + requestCode + " resultCode: " + resultCode + " data: " + data);
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than code 11 only finishes this activity, and only when data is
        // present; no result is set in that case.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Log.d(TAG, "PgMerchantOrderActivity result");
                    RalnetorUtil.bundle2string(data.getExtras());
                    // Forwards the web view's extras unchanged as this activity's own successful
                    // result.
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    Log.d(TAG, "data is null here");
                    // Finishes without calling setResult, so the caller gets the platform default:
                    // RESULT_CANCELED with no data.
                    finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    setResult(RESULT_CANCELED, data);
                    finish();
                } else {
                    // A cancel that carries no data is reported as a user cancellation (MC07).
                    resultCancel(true, this);
                }
            }
        } else if (data != null) {
            RalnetorUtil.bundle2string(data.getExtras());
            finish();
        }


    }

    /**
     * When connectivity is marked available, asks for confirmation: "Yes" reports a user cancel,
     * and "No" only closes the dialog. Otherwise back does not leave; it re-runs the connectivity
     * check.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "on back press");
        if (internetAvailable) {
            Log.d(TAG, "have stable internet so go back");
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage("Are you sure you want to cancel?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            resultCancel(true, PgMerchantOrderActivity.this);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (dialog != null) {
                                try {
                                    dialog.dismiss();
                                } catch (IllegalArgumentException e) {
                                    Log.e(TAG, "Error: " + e);
                                }
                            }
                        }
                    });


            Dialog dialog = alertDialogBuilder.create();
            try {
                dialog.show();
            } catch (Throwable e) {
                Log.e(TAG, "Error: " + e);
                // If the dialog cannot be shown, the order is cancelled as if the user chose
                // "Yes", and default back handling follows.
                resultCancel(true, this);
                super.onBackPressed();
            }
        } else {
            checkInternetConnection();

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg_merchant_order);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        ImageView brandImageView = findViewById(R.id.brandImage);
        ImageView poweredByImageView = findViewById(R.id.poweredByImage);

        PgSDKSingleton.getInstance();
        inputBuilder = PgSDKSingleton.getInstance().getPgMerchantInputDetailsBuilder();
        activity = this;
        extras = activity.getIntent().getExtras();

        // A true flag selects the test host and false keeps production; with no flag, the field
        // default stays.
        if(extras != null && extras.containsKey("isTest")) {
            if (!extras.getBoolean("isTest", false)){
                baseUrl = "https://pgupi.ralnetor.com";
            }else{
                baseUrl = "https://testpgupi.ralnetor.com";
            }
        }
        // Starting the connectivity task is what drives the whole order flow; nothing else starts
        // it from here.
        checkInternetConnection();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // The check re-runs only while the flag is still false, so a flow already under way is not
        // restarted on resume.
        if (internetAvailable) {
            Log.d(TAG, "Internet is good");
        } else {
            Log.d(TAG, "check for internet");
            checkInternetConnection();
        }
    }

    protected class checkInternet extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Connectivity is assumed; no actual network check is made here.
                internetAvailable = true;
                return internetAvailable;

            } catch (Exception ex) {
                Log.e(checkInternet.class.getName(), ex.getMessage());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                if (result != null)
                    if (result) {
                        boolean proxyAvailable = RalnetorUtil.getProxyDetails(getApplicationContext());
                        if (!proxyAvailable) {
                            Log.d(TAG, "have stable internet good to go");
                            InitPgWeb();
                        } else {
                            Alerts.showNetworkDialog(activity, "Check your network settings. (Proxy)");
                        }
                    } else {
                        Alerts.showNetworkDialog(activity, "Please connect to an active internet connection!");
                    }
                else
                    Alerts.showNetworkDialog(activity, "Please connect to an active internet connection!");

            } catch (Exception ex) {
                Log.e(checkInternet.class.getName(), ex.getMessage());
                finish();
            }
        }
    }
}
