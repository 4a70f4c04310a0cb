// Stand-in for PayUmoney SDK's PayumoneyError: an error of the payment flow and the transaction
// response it came with.
package com.payumoney.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the transaction response; a null response is written, and read back, as null.
 */
public class PayumoneyError implements Parcelable {
    private final TransactionResponse transactionResponse;

    public PayumoneyError(TransactionResponse transactionResponse) {
        this.transactionResponse = transactionResponse;
    }

    private PayumoneyError(Parcel in) {
        transactionResponse = in.readParcelable(TransactionResponse.class.getClassLoader());
    }

    public TransactionResponse getTransactionResponse() {
        return transactionResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(transactionResponse, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayumoneyError> CREATOR = new Creator<PayumoneyError>() {
        @Override
        public PayumoneyError createFromParcel(Parcel in) {
            return new PayumoneyError(in);
        }

        @Override
        public PayumoneyError[] newArray(int size) {
            return new PayumoneyError[size];
        }
    };
}
