/*
 * Shows a non-cancelable payment dialog whose icon, title and text come from
 * DialogPaymentSettings. newInstance stores the settings and the callback as Parcelable arguments.
 * onCreateDialog reads them back, inflates and fills the layout, and keeps the close, cancel and
 * done views in fields. onStart then wires their listeners to the live dialog, so onCreateDialog
 * must run before onStart.
 */
package service.didi.com.offerdunkan.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import service.didi.com.offerdunkan.R;

public class DialogPaymentFragment extends DialogFragment {


    /**
     * Bundle keys under which newInstance stores the arguments and onCreateDialog reads them back;
     * the two must match.
     */
    private static String KEY_PAYMENT_DIALOG_SETTINGS = "key.payment.dialog.settings";
    private static String KEY_PAYMENT_DIALOG_CALLBACK = "key.payment.dialog.callback";

    private ImageView mCloseButton;
    private Button mBtnCancel;
    private Button mBtnDone;

    /**
     * Set in onCreateDialog from the arguments. Once the arguments have been parceled, this can be
     * a rebuilt instance rather than the object given to newInstance.
     */
    private DialogPaymentCallbackAdapter mDialogCallback;


    /**
     * Both values go into the arguments Bundle, so the framework can restore them if it recreates
     * the fragment.
     */
    public static DialogPaymentFragment newInstance(DialogPaymentSettings paymentSettings,
                                                    DialogPaymentCallbackAdapter callback) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_PAYMENT_DIALOG_SETTINGS, paymentSettings);
        args.putParcelable(KEY_PAYMENT_DIALOG_CALLBACK, callback);

        DialogPaymentFragment fragment = new DialogPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and its view fields, alive across configuration changes
        // instead of recreating it.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogPaymentSettings settings = getArguments().getParcelable(KEY_PAYMENT_DIALOG_SETTINGS);
        mDialogCallback = getArguments().getParcelable(KEY_PAYMENT_DIALOG_CALLBACK);

        // Without settings no view is built, the view fields stay unset, and onStart relies on its
        // null dialog check.
        if (settings == null) return null;
        // Back presses and taps outside the dialog do not close it; only the close, cancel and
        // done views do.
        setCancelable(false);

        //init
        View alertView = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_payment, null);

        ImageView icon = alertView.findViewById(R.id.dialog_pay_icon);
        TextView txtTitle = alertView.findViewById(R.id.dialog_pay_title);
        TextView txtDescription = alertView.findViewById(R.id.dialog_pay_sescription);
        mCloseButton = alertView.findViewById(R.id.dialog_pay_close);
        mBtnCancel = alertView.findViewById(R.id.dialog_pay_cancel);
        mBtnDone = alertView.findViewById(R.id.dialog_pay_done);

        //update
        icon.setImageDrawable(getResources().getDrawable(settings.getIcon()));
        txtTitle.setText(settings.getTitle());
        txtDescription.setText(settings.getText());


        // Single-button mode hides cancel, relabels done with the OK string and widens it.
        // Example: a one-button settings object shows only an OK button 500 pixels wide.
        if (settings.isOneButtonDialog()) {
            mBtnCancel.setVisibility(View.GONE);
            mBtnDone.setText(getString(R.string.txt_dialog_button_ok));
            ViewGroup.LayoutParams params = mBtnDone.getLayoutParams();
            // LayoutParams width is in pixels, so the button's physical size varies with screen
            // density.
            params.width = 500;
            mBtnDone.setLayoutParams(params);
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog);
        builder.setView(alertView);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        final AlertDialog dialog = (AlertDialog) getDialog();
        // getDialog() may be null; listeners are attached only when a dialog exists.
        if (dialog == null) return;

        // The close icon dismisses without calling onDone or onCancel, so the callback never
        // learns of this outcome.
        mCloseButton.setOnClickListener(view -> {
            dialog.dismiss();
        });


        // Each button calls the callback first and then dismisses the dialog.
        mBtnCancel.setOnClickListener(v -> {
            mDialogCallback.onCancel();
            dialog.dismiss();

        });

        mBtnDone.setOnClickListener(v -> {
            mDialogCallback.onDone();
            dialog.dismiss();
        });
    }
}
