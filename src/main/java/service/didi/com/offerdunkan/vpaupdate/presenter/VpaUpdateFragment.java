/*
 * Form where the user types a new VPA twice. On confirm it strips spaces and checks that both
 * entries match and are non-empty. If they pass, it publishes the value on VpaRxBus for whoever
 * subscribes; otherwise it shows a toast. It also owns a modal progress dialog that the hosting
 * activity shows and hides while the update runs, and it releases its view bindings when its view
 * is destroyed.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.vpaupdate.domain.rxbus.VpaRxBus;

public class VpaUpdateFragment extends Fragment {

    @BindView(R.id.vpaf_container)
    ConstraintLayout layout;
    @BindView(R.id.vpaf_first_ed)
    EditText vpaEditText1;
    @BindView(R.id.vpa_second_ed)
    EditText vpaEditText2;

    /**
     * Tag under which the activity places this fragment in its replace transaction.
     */
    public static final String KEY_VPA_FRAGMENT ="key.vpa.fragment";

    /**
     * Written by validationSuccess as a side effect, and it holds the cleaned second entry even
     * when validation fails.
     */
    private String vpa;

    private ProgressDialog progress;
    private Unbinder unbinder;

    public VpaUpdateFragment() {
    }

    public static VpaUpdateFragment newInstance(){
        return new VpaUpdateFragment();
    }

    @OnClick({R.id.vpaf_confirm_btn, R.id.vpaf_container})
    void onClick(View view){
        switch (view.getId()){
            case R.id.vpaf_confirm_btn:
                if (validationSuccess()) {
                    VpaRxBus.INSTANCE.publish(vpa);
                }
                else Toast.makeText(getContext(),
                        getString(R.string.txt_vpaf_val_not_passed), Toast.LENGTH_SHORT).show();
                break;
            // Clicks on the container are consumed with no action, so taps on the form do nothing.
            case R.id.vpaf_container:
                break;
        }
    }

    private boolean validationSuccess(){
        //True if both strings are non-empty and the same after removing spaces
        String string1 = vpaEditText1.getText().toString();
        String string2 = vpaEditText2.getText().toString();
        // Only plain spaces are removed. A field is rewritten only when it contained one, so the
        // user sees the cleaned text.
        if (string1.contains(" ")){
            string1 = string1.replaceAll(" ", "");
            vpaEditText1.setText(string1);
        }
        if (string2.contains(" ")){
            string2 = string2.replaceAll(" ", "");
            vpaEditText2.setText(string2);
        }
        vpa = string2;
        return (!TextUtils.isEmpty(vpa) && string1.equals(string2));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vpa, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, since the fragment instance can outlive its view while on the
        // back stack.
        unbinder.unbind();
    }

    protected void showDialog() {
        // Each call creates a new dialog and overwrites progress, so hideDialog only dismisses the
        // most recent one.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        // Not cancelable, so only hideDialog closes it.
        progress.setCancelable(false);
        progress.show();
    }

    protected void hideDialog() {
        // Safe to call before showDialog or twice, since both the null case and an already
        // dismissed dialog are skipped.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
