/*
 * Validates the merchant input details as soon as the object is built. A null details object, or
 * an empty merchant name, key, callback URL, amount or transaction ID, throws a RuntimeException
 * whose message names the field. The other fields pass whether filled or not. Each of the ten
 * checks sets one slot of checkResults, which allChecksPassed reads later.
 */
package com.ralnetor.pg.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.ralnetor.pg.sdk.builder.PGMerchantInputDetails;
import com.ralnetor.pg.sdk.util.RalnetorUtil;

import java.util.Arrays;

public class CheckData {

    PGMerchantInputDetails merchantDetails;
    /**
     * One flag per checked field, in the order checkParams tests them: 0 name, 1 key, 2 callback
     * URL, 3 to 5 payer name, email and mobile, 6 amount, 7 message, 8 payment option, 9
     * transaction ID.
     */
    boolean[] checkResults = new boolean[10];


    public CheckData(PGMerchantInputDetails merchantDetails, Context context) throws RuntimeException {
        this.merchantDetails = merchantDetails;
        Arrays.fill(checkResults, false);
        checkParams();
    }


    /**
     * Stops at the first failure, so only the earliest missing required field is reported;
     * TextUtils.isEmpty treats null and an empty string alike.
     */
    private void checkParams() throws RuntimeException {

        if(merchantDetails==null){
            throw new RuntimeException("Params Missing. Unable to initialize SDK");
        }

        if (TextUtils.isEmpty(merchantDetails.getMerchantName())) {
            throw new RuntimeException("Missing Merchant Name/ID");
        } else
            checkResults[0] = true;

        if (TextUtils.isEmpty(merchantDetails.getMerchantKey())) {
            throw new RuntimeException("Missing Merchant Key/Secret");
        } else
            checkResults[1] = true;

        if (TextUtils.isEmpty(merchantDetails.getMerchantCallbackUrl())) {
            throw new RuntimeException("Missing Callback URL");
        } else
            checkResults[2] = true;

        // Payer name, email and mobile are not required: the slot becomes true whether the value
        // is empty or not.
        if (TextUtils.isEmpty(merchantDetails.getPayerName())) {
            checkResults[3] = true;
        }
        else
            checkResults[3] = true;

        if (TextUtils.isEmpty(merchantDetails.getPayerEmailId())) {
            checkResults[4] = true;
        }
        else
            checkResults[4] = true;

        if (TextUtils.isEmpty(merchantDetails.getPayerMobile())) {
            checkResults[5] = true;
        }
        else
            checkResults[5] = true;

        if (TextUtils.isEmpty(merchantDetails.getMerchantAmount())) {
            throw new RuntimeException("Missing Transaction Amount");
        } else
            checkResults[6] = true;

        if (TextUtils.isEmpty(merchantDetails.getMerchantMessage())) {
            checkResults[7] = true;
        } else
            checkResults[7] = true;

        if (TextUtils.isEmpty(merchantDetails.getMerchantPaymentOption())) {
            checkResults[8] = true;
        } else
            checkResults[8] = true;

        if (TextUtils.isEmpty(merchantDetails.getMerchnatTxnId())) {
            throw new RuntimeException("Missing Merchant Transaction ID / Order ID");
        } else
            checkResults[9] = true;

    }

    /**
     * If the constructor returned normally, all ten slots hold true, because each check either set
     * its slot or threw.
     */
    boolean allChecksPassed() {
        return RalnetorUtil.allTrue(checkResults);
    }


}
