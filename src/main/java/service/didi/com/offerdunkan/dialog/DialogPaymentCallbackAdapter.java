/*
 * A do-nothing payment-dialog callback that can be stored in a Bundle. onDone and onCancel have
 * empty bodies. It writes no fields to a Parcel, so the CREATOR builds an equivalent empty
 * instance from any parcel it is given.
 */
package service.didi.com.offerdunkan.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogPaymentCallbackAdapter implements IDialogPaymentCallbackAdapter {

    public DialogPaymentCallbackAdapter(){}

    @Override
    public void onDone() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written here, which is why the Parcel constructor below reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private DialogPaymentCallbackAdapter(Parcel in) {
    }

    public static final Parcelable.Creator<DialogPaymentCallbackAdapter> CREATOR = new Parcelable.Creator<DialogPaymentCallbackAdapter>() {
        @Override
        public DialogPaymentCallbackAdapter createFromParcel(Parcel source) {
            return new DialogPaymentCallbackAdapter(source);
        }

        @Override
        public DialogPaymentCallbackAdapter[] newArray(int size) {
            return new DialogPaymentCallbackAdapter[size];
        }
    };
}
