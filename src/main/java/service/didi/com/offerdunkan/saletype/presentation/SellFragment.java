/*
 * Shows a centred dialog that describes one sale type and lets the user open the sell screen for
 * it. The title given to newInstance travels through the fragment arguments into mTitle in
 * onCreate. onCreateView binds the views and fills in the title and a description chosen by
 * comparing that title with string resources, and onResume sizes the window. Clicking the product
 * view closes the dialog and starts SellActivity with the title as an extra.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.sell.presentation.SellActivity;

public class SellFragment extends DialogFragment {

    private static final String ARG_TITLE = "ARG_TITLE";


    private String mTitle;


    public SellFragment() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the bare constructor: the title goes into the arguments, which the
     * framework keeps when it recreates the fragment, while the empty constructor sets nothing.
     */
    public static SellFragment newInstance(String title) {
        SellFragment fragment = new SellFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
        }
    }

    @BindView(R.id.sell_title)
    TextView sellTitle;
    @BindView(R.id.sell_description)
    TextView sellDescription;
    @BindView(R.id.sell_product)
    TextView sellProduct;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_sell, container, false);
        // Binding must come before the setText calls, because the view fields stay null until bind
        // assigns them; the unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this,v);
        sellTitle.setText(mTitle);
        setSellDescription(mTitle);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume and expects the dialog to exist. On a display 1080 pixels
        // wide, the dialog becomes 810 pixels wide (1080 × 0.75, truncated), and its height wraps
        // the content.
        Window window = getDialog().getWindow();
        Point size = new Point();

        // Store dimensions of the screen in `size`
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // Set the width of the dialog proportional to 75% of the screen width
        window.setLayout((int) (size.x * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Call super onResume after sizing
        super.onResume();
    }

    @OnClick(R.id.sell_product)
    public void onViewClicked() {
        dismiss();
        Intent intent = new Intent(getActivity(), SellActivity.class);
        // SellActivity receives the same title that picked this dialog's description, stored under
        // its EXTRA_KEY.
        intent.putExtra(SellActivity.EXTRA_KEY, mTitle);
        startActivity(intent);

    }

    private void setSellDescription(String title){
        // A title that matches none of the three strings falls through to the anniversary
        // description, so an unknown title still gets some text. The title must not be null, since
        // equals is called on it.
        if(title.equals(getString(R.string.txt_cash_discount)))
            sellDescription.setText(R.string.txt_description_cash_discount);
        else if(title.equals(getString(R.string.txt_quantity_discount)))
            sellDescription.setText(R.string.txt_description_quantity);
        else if(title.equals(getString(R.string.txt_buy_and_get_offer)))
            sellDescription.setText(R.string.txt_description_buy_and_get);
        else
            sellDescription.setText(R.string.txt_description_anniversary);
    }

}
