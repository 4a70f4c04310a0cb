// Stand-in for com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager (PayUmoney SDK). Billing here
// answers unpaid: startPayUMoneyFlow starts PayUmoneyActivity for REQUEST_CODE_PAYMENT, and that
// screen returns RESULT_OK with a FAILED TransactionResponse (extra INTENT_EXTRA_TRANSACTION_RESPONSE)
// and a ResultModel (extra "result"), the shape the SDK returns.
package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

public class PayUmoneyFlowManager {
    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    private PayUmoneyFlowManager() {
    }

    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam paymentParam, Activity activity,
                                          int style, boolean overrideResultScreen) {
        Intent intent = new Intent(activity, PayUmoneyActivity.class);
        intent.putExtra(PayUmoneyActivity.EXTRA_PAYMENT_PARAMS, paymentParam.getParams());
        intent.putExtra(PayUmoneyActivity.EXTRA_STYLE, style);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
