package service.didi.com.offerdunkan.dialog;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows the payment dialog under one fixed tag, so a new request replaces the one already shown.
 */
public class FragmentHelper {

    private final static String TAG_FRAGMENT_DIALOG_PAYMENT = "fragment.dialog.payment";


    public static void showSettingsAll(FragmentManager fragmentManager,
                                       @NonNull DialogPaymentSettings settings, DialogPaymentCallbackAdapter callback) {

        // replace any payment dialog already shown
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment previous = fragmentManager.findFragmentByTag(TAG_FRAGMENT_DIALOG_PAYMENT);
        if (previous != null) {
            transaction.remove(previous);
        }

        DialogPaymentFragment dialogPaymentFragment = DialogPaymentFragment.newInstance(settings,callback);
        // show() adds the new fragment to transaction and commits it, so removing the old dialog and
        // adding the new one happen in one transaction.
        dialogPaymentFragment.show(transaction, TAG_FRAGMENT_DIALOG_PAYMENT);
    }
}
