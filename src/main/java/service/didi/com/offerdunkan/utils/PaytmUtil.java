/*
 * Starts a Paytm payment on the staging service from an order model and reports the outcome with
 * toasts. The order fields are copied into a parameter map, wrapped in a PaytmOrder and
 * initialized on the service. The order is then handed to startPaymentTransaction with a callback
 * that reacts to a response, a back press and a cancellation.
 */
package service.didi.com.offerdunkan.utils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.HashMap;

import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;

public class PaytmUtil {

    private PaytmUtil(){}

    public static void onStartTransaction(PaytmModel paytmModel, Activity context, FrameLayout progressBar) {
        PaytmPGService service = PaytmPGService.getStagingService();

        // Keys are the Paytm request parameter names. Each takes its value from the model's
        // matching getter, except TXN_AMOUNT, which is the fixed string 1.00.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("CALLBACK_URL", paytmModel.getCALLBACKURL());
        paramMap.put("CHANNEL_ID", paytmModel.getCHANNELID());
        paramMap.put("CHECKSUMHASH", paytmModel.getCHECKSUMHASH());
        paramMap.put("CUST_ID", paytmModel.getCUSTID());
        paramMap.put("INDUSTRY_TYPE_ID", paytmModel.getINDUSTRYTYPEID());
        paramMap.put("MID", paytmModel.getMID());
        paramMap.put("ORDER_ID", paytmModel.getORDERID());
        paramMap.put("TXN_AMOUNT", "1.00");
        paramMap.put("WEBSITE", paytmModel.getWEBSITE());

        PaytmOrder order = new PaytmOrder(paramMap);

        service.initialize(order, null);

        service.startPaymentTransaction(context, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
            }

            // The response bundle is logged and shown in a toast as it is; the progress overlay
            // passed in is hidden only by the back-press and cancel callbacks below.
            @Override
            public void onTransactionResponse(Bundle inResponse) {
                Log.d("LOG", "Payment Transaction is successful " + inResponse);
                Toast.makeText(context, "Payment Transaction response " + inResponse.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void networkNotAvailable() {
            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Toast.makeText(context, "Back pressed. Transaction cancelled", Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Toast.makeText(context, "Payment Transaction Failed ", Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
