/*
 * Contract for the two payment-dialog outcomes, Parcelable so implementations fit in a Bundle.
 */
package service.didi.com.offerdunkan.dialog;

import android.os.Parcelable;

public interface IDialogPaymentCallbackAdapter extends Parcelable {


    void onDone();

    void onCancel();
}
