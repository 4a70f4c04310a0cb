// Stand-in for com.payumoney.core.entity.TransactionResponse (PayUmoney SDK): the outcome of the
// payment flow as returned to onActivityResult: a status and PayU's raw response (JSON text).
package com.payumoney.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels the status's enum name, then the raw response, and reads them back in that order; the
 * status must be non-null, since writeToParcel calls name() on it.
 */
public class TransactionResponse implements Parcelable {
    public enum TransactionStatus {
        SUCCESSFUL, FAILED, CANCELLED
    }

    private final TransactionStatus transactionStatus;
    private final String payuResponse;

    public TransactionResponse(TransactionStatus transactionStatus, String payuResponse) {
        this.transactionStatus = transactionStatus;
        this.payuResponse = payuResponse;
    }

    private TransactionResponse(Parcel in) {
        transactionStatus = TransactionStatus.valueOf(in.readString());
        payuResponse = in.readString();
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getPayuResponse() {
        return payuResponse;
    }

    @Override
    public String toString() {
        return "TransactionResponse{" + transactionStatus + ", " + payuResponse + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionStatus.name());
        dest.writeString(payuResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionResponse> CREATOR = new Creator<TransactionResponse>() {
        @Override
        public TransactionResponse createFromParcel(Parcel in) {
            return new TransactionResponse(in);
        }

        @Override
        public TransactionResponse[] newArray(int size) {
            return new TransactionResponse[size];
        }
    };
}
