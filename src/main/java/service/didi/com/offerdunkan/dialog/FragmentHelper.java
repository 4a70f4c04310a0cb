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
        FragmentTransaction ft1 = fragmentManager.beginTransaction();
        Fragment prev1 = fragmentManager.findFragmentByTag(TAG_FRAGMENT_DIALOG_PAYMENT);
        if (prev1 != null) {
            ft1.remove(prev1);
        }

        DialogPaymentFragment dialogPaymentFragment = DialogPaymentFragment.newInstance(settings,callback);
        // show() adds the new fragment to ft1 and commits it, so removing the old dialog and
        // adding the new one happen in one transaction.
        dialogPaymentFragment.show(ft1, TAG_FRAGMENT_DIALOG_PAYMENT);
    }
}
