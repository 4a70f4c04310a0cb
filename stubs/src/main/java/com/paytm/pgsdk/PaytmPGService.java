// Stand-in for com.paytm.pgsdk.PaytmPGService (Paytm All-in-One SDK). Billing here answers unpaid:
// startPaymentTransaction never opens a payment page; from the main thread, after the call returns,
// it calls onTransactionCancel("Transaction cancelled", response) with the response bundle
// STATUS=TXN_FAILURE, RESPCODE=141, RESPMSG, ORDERID, MID and TXNAMOUNT (the last three from the
// order).
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {
    private PaytmOrder order;

    private PaytmPGService() {
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    /** clientCertificate: the SDK's PaytmClientCertificate; the project passes null. */
    public synchronized void initialize(PaytmOrder order, Object clientCertificate) {
        this.order = order;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader,
                                                     boolean sendAllChecksumResponseParametersToPGServer,
                                                     PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPCODE", "141");
        response.putString("RESPMSG", "User has not completed transaction.");
        if (order != null) {
            response.putString("ORDERID", order.requestParamMap.get("ORDER_ID"));
            response.putString("MID", order.requestParamMap.get("MID"));
            response.putString("TXNAMOUNT", order.requestParamMap.get("TXN_AMOUNT"));
        }
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onTransactionCancel("Transaction cancelled", response));
    }
}
