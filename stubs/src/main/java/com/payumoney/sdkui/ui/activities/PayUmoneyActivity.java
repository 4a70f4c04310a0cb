// Stand-in for PayUmoney SDK's payment screen (PayUmoneyActivity). Billing here answers unpaid: it
// shows nothing and finishes at once with RESULT_OK, a TransactionResponse whose status is FAILED
// and whose PayU response is {"status":"failure", txnid, amount, productinfo, "error_Message"} (extra
// PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE), and a ResultModel without error (extra
// "result"). Nothing makes it answer paid. The real SDK declares this activity in its own manifest.
package com.payumoney.sdkui.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PayUmoneyActivity extends Activity {
    public static final String EXTRA_PAYMENT_PARAMS = "payment_params";
    public static final String EXTRA_STYLE = "style";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        Map<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_PAYMENT_PARAMS);
        if (params == null) {
            params = new HashMap<>();
        }
        JSONObject payuResponse = new JSONObject();
        try {
            payuResponse.put("status", "failure");
            payuResponse.put("txnid", params.get("txnid"));
            payuResponse.put("amount", params.get("amount"));
            payuResponse.put("productinfo", params.get("productinfo"));
            payuResponse.put("error_Message", "Transaction not completed");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        TransactionResponse response =
                new TransactionResponse(TransactionResponse.TransactionStatus.FAILED, payuResponse.toString());
        Intent result = new Intent();
        result.putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, response);
        result.putExtra("result", new ResultModel(null));
        setResult(RESULT_OK, result);
        finish();
    }
}
