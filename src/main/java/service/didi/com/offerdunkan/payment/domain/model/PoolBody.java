/*
 * Carries the nine values the payment gateway returns after a payment and turns them into a JSON
 * object. The activity fills the constructor from the result extras, whose keys equal the PARAM
 * constants here. getJSONObject writes the values back under those same keys, so one set of names
 * covers both directions.
 */
package service.didi.com.offerdunkan.payment.domain.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PoolBody {

    /**
     * Immutable holder; only status has a getter, and the other values leave only through the JSON
     * object.
     */
    public static class Response {
        /**
         * Key names for the JSON output. The activity reads its extras under identical literal
         * strings, so renaming a key on one side alone breaks the match.
         */
        public static final String PARAM_MERCHANT_NAME = "merchant_name";
        public static final String PARAM_ORDER_ID = "order_id";
        public static final String PARAM_MERCHANT_TXN_ID = "merchant_txn_id";
        public static final String PARAM_STATUS = "status";
        public static final String PARAM_PAYMENT_MODE = "payment_mode";
        public static final String PARAM_CHECKSUM = "checksum";
        public static final String PARAM_AMOUNT = "amount";
        public static final String PARAM_COMMISSION = "commission";
        public static final String PARAM_CHANNEL = "channel";

        private String merchantName;
        private String orderId;
        private String merchantTxnId;
        private String status;
        private String paymentMode;
        private String checksum;
        private String amount;
        private String commission;
        private String channel;

        public Response(String merchantName,
                        String orderId,
                        String merchantTxnId,
                        String status,
                        String paymentMode,
                        String checksum,
                        String amount,
                        String commission,
                        String channel) {
            this.merchantName = merchantName;
            this.orderId = orderId;
            this.merchantTxnId = merchantTxnId;
            this.status = status;
            this.paymentMode = paymentMode;
            this.checksum = checksum;
            this.amount = amount;
            this.commission = commission;
            this.channel = channel;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Builds a new object on each call. A null field is put as a null value, which org.json
         * treats as removing the key, so an extra the gateway omitted is absent from the JSON
         * rather than present as null.
         */
        public JSONObject getJSONObject() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(PARAM_MERCHANT_NAME, merchantName);
                jsonObject.put(PARAM_ORDER_ID, orderId);
                jsonObject.put(PARAM_MERCHANT_TXN_ID, merchantTxnId);
                jsonObject.put(PARAM_STATUS, status);
                jsonObject.put(PARAM_PAYMENT_MODE, paymentMode);
                jsonObject.put(PARAM_CHECKSUM, checksum);
                jsonObject.put(PARAM_AMOUNT, amount);
                jsonObject.put(PARAM_COMMISSION, commission);
                jsonObject.put(PARAM_CHANNEL, channel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
    }


}
