/*
 * Shows up to four plans, lets the user pick one and pays for it through the PayUmoney SDK.
 * onCreate binds the views and asks PlanPresenter for the plans, and the presenter answers through
 * the PlanView callbacks showPlans or showError; showError also shows a retry panel. Tapping a
 * plan card selects it and enables Next, and Next reads that card's price text and asks the
 * presenter for PayU parameters. Those come back in showPayu, which launches the SDK flow, and the
 * SDK result arrives in onActivityResult, where a successful transaction is sent for verification.
 * showPayuVerify opens ProfileActivity when the answer is success, and the four cards' selected
 * flags are the only record of the chosen plan.
 */
package service.didi.com.offerdunkan.plan.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlanModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.utils.PaytmUtil;

/**
 * Also listens for BaseAdapter item clicks, which are routed in onItemClick.
 */
public class PlanActivity extends BaseActivityMenu implements PlanView, BaseAdapter.OnItemClickListener {

    /**
     * Assigned through PlanActivity$$PresentersBinder with a new PlanPresenter, so it must not be
     * private.
     */
    @InjectPresenter
    PlanPresenter planPresenter;

    /**
     * Cards and their text views come in four sets with the suffixes none, 1, 2 and 3, which
     * setupPlans fills from the bronze, getSelver, gold and platinum tiers in that order.
     */
    @BindView(R.id.line_one_plan)
    TextView lineOnePlan;
    @BindView(R.id.line_two_plan)
    TextView lineTwoPlan;
    @BindView(R.id.line_three_plan)
    TextView lineThreePlan;
    @BindView(R.id.line_four_plan)
    TextView lineFourPlan;
    /**
     * Overlay toggled by showProgress and hideProgress and also passed to PaytmUtil.
     */
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.plan_back)
    TextView planBack;
    @BindView(R.id.plan_next)
    TextView planNext;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.layout_plan)
    ConstraintLayout layoutPlan;
    @BindView(R.id.layout_plan1)
    ConstraintLayout layoutPlan1;
    @BindView(R.id.layout_plan2)
    ConstraintLayout layoutPlan2;
    @BindView(R.id.layout_plan3)
    ConstraintLayout layoutPlan3;
    /**
     * Retry panel shown by showError; its error_update button calls onUpdate.
     */
    @BindView(R.id.error_load_data)
    LinearLayout errorLoadData;
    @BindView(R.id.price_plan)
    TextView pricePlan;
    @BindView(R.id.price_plan1)
    TextView pricePlan1;
    @BindView(R.id.price_plan2)
    TextView pricePlan2;
    @BindView(R.id.price_plan3)
    TextView pricePlan3;
    @BindView(R.id.line_two_plan1)
    TextView lineTwoPlan1;
    @BindView(R.id.line_two_plan2)
    TextView lineTwoPlan2;
    @BindView(R.id.line_two_plan3)
    TextView lineTwoPlan3;
    @BindView(R.id.line_one_plan1)
    TextView lineOnePlan1;
    @BindView(R.id.line_one_plan2)
    TextView lineOnePlan2;
    @BindView(R.id.line_one_plan3)
    TextView lineOnePlan3;
    @BindView(R.id.line_three_plan1)
    TextView lineThreePlan1;
    @BindView(R.id.line_three_plan2)
    TextView lineThreePlan2;
    @BindView(R.id.line_three_plan3)
    TextView lineThreePlan3;
    @BindView(R.id.line_four_plan1)
    TextView lineFourPlan1;
    @BindView(R.id.line_four_plan2)
    TextView lineFourPlan2;
    @BindView(R.id.line_four_plan3)
    TextView lineFourPlan3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);
        // Views must be bound after setContentView has inflated them and before any line below
        // touches them.
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_profile));
        createDrawer(this);
        // Next starts disabled so it cannot be tapped before a card is chosen; onChoosePlan
        // enables it.
        planNext.setEnabled(false);
        setupSearchView(planPresenter);
        // The answer comes back through showPlans or showError.
        planPresenter.getPlans();


    }

    /**
     * Clears all four cards before selecting one, so at most one is selected; onNextClicked
     * depends on this because it tests isSelected card by card.
     */
    private void selectedPlan(ConstraintLayout selected) {
        layoutPlan.setSelected(false);
        layoutPlan1.setSelected(false);
        layoutPlan2.setSelected(false);
        layoutPlan3.setSelected(false);
        selected.setSelected(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("MainActivity", "request code " + requestCode + " resultcode " + resultCode);
        // Only a PayUmoney result with RESULT_OK and a non-null Intent is handled; other results
        // only reach the log line above.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
            ResultModel resultModel = data.getParcelableExtra("result");
            // Check which object is non-null
            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                // Only status SUCCESSFUL goes to verification; any other status shows the failure
                // dialog without calling the presenter.
                if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    //Success Transaction
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    // The verification answer arrives in showPayuVerify.
                    planPresenter.payuVerify(firebaseUser, transactionResponse.getPayuResponse());
                } else {
                    //Failure Transaction
                    ContextExtensionKt.showDialog(this, "Failure Transaction");
                }

            } else if (resultModel != null && resultModel.getError() != null) {
                Log.d("TAG", "Error response : " + resultModel.getError().getTransactionResponse());
            } else {
                Log.d("TAG", "Both objects are null!");
            }
        }


    }

    @OnClick({R.id.layout_plan, R.id.layout_plan1, R.id.layout_plan2, R.id.layout_plan3})
    public void onChoosePlan(View view) {
        // Any card tap enables Next and turns its text white; nothing in this class disables it
        // again afterwards.
        planNext.setEnabled(true);
        planNext.setTextColor(ContextCompat.getColor(this, R.color.white));
        switch (view.getId()) {
            case R.id.layout_plan:
                selectedPlan(layoutPlan);
                break;
            case R.id.layout_plan1:
                selectedPlan(layoutPlan1);
                break;
            case R.id.layout_plan2:
                selectedPlan(layoutPlan2);
                break;
            case R.id.layout_plan3:
                selectedPlan(layoutPlan3);
                break;
            default:
        }
    }

    @Override
    public void onItemClick(@NonNull View itemView, int position) {
        // Position 1 goes to sellProductClick with this presenter; every other position is handled
        // by onMenuClick from BaseActivityMenu.
        if (position == 1) {
            sellProductClick(planPresenter);
        } else {
            onMenuClick(position);
        }
    }

    @OnClick({R.id.plan_back, R.id.plan_next})
    public void onViewClicked(View view) {
        // Only plan_back acts here; plan_next is also routed to this method by the view binding
        // but falls to the empty default, and its work is done in onNextClicked.
        switch (view.getId()) {
            case R.id.plan_back:
                finish();
                break;

            default:
        }
    }

    private void setPlanDetails(TextView lineePlan, String text) {
        // Null or empty detail text hides the line with GONE, so no blank row is left in the card.
        if (text != null && !text.equals("")) {
            lineePlan.setVisibility(View.VISIBLE);
            lineePlan.setText(text);
        } else
            lineePlan.setVisibility(View.GONE);

    }

    /**
     * Handles each tier the same way: a null tier hides its whole card, otherwise the price and
     * the four detail lines are filled. A response with all four tiers null leaves no card
     * visible.
     */
    public void setupPlans(PlansResponse plans) {
        if (plans.getBronze() != null) {
            layoutPlan.setVisibility(View.VISIBLE);
            PlanModel planModel = plans.getBronze();
            pricePlan.setText(String.format("\u20B9 %s", String.valueOf(planModel.getPrice())));
            setPlanDetails(lineOnePlan, planModel.getPlanDetails1());
            setPlanDetails(lineTwoPlan, planModel.getPlanDetails2());
            setPlanDetails(lineThreePlan, planModel.getPlanDetails3());
            setPlanDetails(lineFourPlan, planModel.getPlanDetails4());
        } else
            layoutPlan.setVisibility(View.GONE);

        if (plans.getSelver() != null) {
            layoutPlan1.setVisibility(View.VISIBLE);
            PlanModel planModel = plans.getSelver();
            pricePlan1.setText(String.format("\u20B9 %s", String.valueOf(planModel.getPrice())));
            setPlanDetails(lineOnePlan1, planModel.getPlanDetails1());
            setPlanDetails(lineTwoPlan1, planModel.getPlanDetails2());
            setPlanDetails(lineThreePlan1, planModel.getPlanDetails3());
            setPlanDetails(lineFourPlan1, planModel.getPlanDetails4());
        } else
            layoutPlan1.setVisibility(View.GONE);

        if (plans.getGold() != null) {
            layoutPlan2.setVisibility(View.VISIBLE);
            PlanModel planModel = plans.getGold();
            pricePlan2.setText(String.format("\u20B9 %s", String.valueOf(planModel.getPrice())));
            setPlanDetails(lineOnePlan2, planModel.getPlanDetails1());
            setPlanDetails(lineTwoPlan2, planModel.getPlanDetails2());
            setPlanDetails(lineThreePlan2, planModel.getPlanDetails3());
            setPlanDetails(lineFourPlan2, planModel.getPlanDetails4());
        } else
            layoutPlan2.setVisibility(View.GONE);

        if (plans.getPlatinum() != null) {
            layoutPlan3.setVisibility(View.VISIBLE);
            PlanModel planModel = plans.getPlatinum();
            pricePlan3.setText(String.format("\u20B9 %s", String.valueOf(planModel.getPrice())));
            setPlanDetails(lineOnePlan3, planModel.getPlanDetails1());
            setPlanDetails(lineTwoPlan3, planModel.getPlanDetails2());
            setPlanDetails(lineThreePlan3, planModel.getPlanDetails3());
            setPlanDetails(lineFourPlan3, planModel.getPlanDetails4());
        } else
            layoutPlan3.setVisibility(View.GONE);
    }

    @Override
    public void showPlans(PlansResponse plans) {
        // Hides the spinner and any retry panel left from an earlier failure before filling the
        // cards.
        hideProgress();
        errorLoadData.setVisibility(View.GONE);
        setupPlans(plans);
    }

    @Override
    public void showError(Throwable e) {
        // Hides the spinner, shows the error dialog and leaves the retry panel visible so onUpdate
        // can repeat the load.
        progressBar.setVisibility(View.GONE);
        ContextExtensionKt.showErrorDialog(this, e);
        errorLoadData.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.error_update)
    public void onUpdate() {
        // Repeats the same request as onCreate; the result again arrives in showPlans or
        // showError.
        errorLoadData.setVisibility(View.GONE);
        planPresenter.getPlans();
    }

    @Override
    public void showSellAllowed(ProfileAllowed allowed) {
        hideProgress();
        showProfileAllowed(allowed);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.plan_next)
    public void onNextClicked() {
        String plan;
        String amount;
        // Checks cards 1, 2 and 3 in turn; if none of them is selected the bronze card is used,
        // which is also the branch reached when layoutPlan itself is selected.
        if (layoutPlan1.isSelected()) {
            plan = getString(R.string.txt_silver);
            amount = pricePlan1.getText().toString();
        } else if (layoutPlan2.isSelected()) {
            plan = getString(R.string.txt_gold);
            amount = pricePlan2.getText().toString();
        } else if (layoutPlan3.isSelected()) {
            plan = getString(R.string.txt_platinum);
            amount = pricePlan3.getText().toString();
        } else {
            plan = getString(R.string.txt_bronze);
            amount = pricePlan.getText().toString();
        }
        // Drops the sign and space written by setupPlans. For example, a text made of the sign, a
        // space and 1499 yields 1499, which is kept as a string exactly as the price was
        // formatted.
        amount = amount.substring(2, amount.length());
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // The PayU parameters come back in showPayu.
        planPresenter.getPayu(firebaseUser, amount, plan);

    }

    @Override
    public void showPaytm(PaytmModel paytmModel) {
        // Hands the Paytm parameters, this activity and the progress overlay to PaytmUtil to start
        // that transaction.
        PaytmUtil.onStartTransaction(paytmModel, this, progressBar);
    }

    @Override
    public void showErrorPaytm(Throwable throwable) {
        // Unlike showError, this hides the retry panel as well as the spinner, so the plan cards
        // stay the screen's content.
        errorLoadData.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        ContextExtensionKt.showErrorDialog(this, throwable);
    }

    @Override
    public void showPayu(PayuModel payuModel) {
        // Every field of the payment request is copied from the PayuModel the presenter supplied;
        // only the debug flag is fixed here.
        hideProgress();

        PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();

        builder.setAmount(payuModel.getAmount())
                .setTxnId(payuModel.getTxnid())
                .setPhone(payuModel.getPhone())
                .setProductName(payuModel.getProductinfo())
                .setFirstName(payuModel.getFirstname())
                .setEmail(payuModel.getEmail())
                .setsUrl(payuModel.getSurl())
                .setfUrl(payuModel.getFurl())
                .setIsDebug(false)
                .setKey(payuModel.getKey())
                .setMerchantId(payuModel.getmID());


        // Any exception from building the params, configuring the SDK or starting the flow is
        // printed and shown as a dialog instead of ending the activity.
        try {
            PayUmoneySdkInitializer.PaymentParam mPaymentParams = builder.build();
            // The merchant hash is set on the built params rather than through the builder, and is
            // taken from PayuModel unchanged.
            mPaymentParams.setMerchantHash(payuModel.getHash());

            PayUmoneyConfig payUmoneyConfig = PayUmoneyConfig.getInstance();
            payUmoneyConfig.setPayUmoneyActivityTitle(getString(R.string.txt_add_credentials));

            // Starts the SDK screen, whose result comes back to onActivityResult under
            // PayUmoneyFlowManager.REQUEST_CODE_PAYMENT.
            PayUmoneyFlowManager.startPayUMoneyFlow(mPaymentParams, this, R.style.PayUMoney, true);
        } catch (Exception e) {
            e.printStackTrace();
            ContextExtensionKt.showErrorDialog(this, e);
        }
    }


    @Override
    public void showPayuVerify(String payuVerify) {
        hideProgress();
        // Compares against the txt_success string resource and ignores case; any other reply,
        // including null, shows the failure dialog.
        if (getString(R.string.txt_success).equalsIgnoreCase(payuVerify)) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra(ProfileActivity.ARG_SUCCESS, "success transaction");
            // finish only marks this activity to close and the lines after it still run, so
            // ProfileActivity starts with ARG_SUCCESS and FLAG_ACTIVITY_CLEAR_TOP, which removes
            // activities above an existing ProfileActivity in the task.
            finish();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ContextExtensionKt.showDialog(this, "Payu Verify was failed");
        }
    }

    @Override
    public void searchCityResult(List<CityEntity> result) {
        // Passes the presenter's city search results to the searchCity handling inherited from the
        // base class.
        searchCity(result);
    }
}
