/*
 * Tests choosing a plan and paying for it through PayU. choosePlan() signs a seller in, waits for
 * the addplan prices, picks the first plan and waits for the PayU screen to start; both tests read
 * that screen's intent. One test returns the result of a PayU screen that never finished. The
 * other hands back a success result, which payuverify then refuses.
 */
package service.didi.com.offerdunkan.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.Map;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.plan.presentation.PlanActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PlanPayUTest extends PayTestCase {

    /** Plans from addplan, Silver chosen, PayU opened with payuchecksum's order; unpaid → failure shown. */
    @Test
    public void choosePlanAndPayWithPayU() throws IOException {
        PlanActivity plans = choosePlan("pay-plan-1");
        Intent payu = shadowOf(plans).getNextStartedActivity();
        // The payment params come from payuchecksum; the first plan is SILVER at 499.
        Map<?, ?> params = (Map<?, ?>) payu.getSerializableExtra(PayUmoneyActivity.EXTRA_PAYMENT_PARAMS);
        assertEquals("SILVER plan", params.get("productinfo"));
        assertEquals("499.0", params.get("amount"));

        // The PayU screen is only created, never finished, so its result code stays the default
        // and the plan screen reports a failure.
        returnResult(plans, Robolectric.buildActivity(PayUmoneyActivity.class, payu).create().get());
        assertEquals("Failure Transaction", dialogText(android.R.id.message));
    }

    /** A PayU result claiming success goes to payuverify, which knows no settled payment: failure, spinner gone. */
    @Test
    public void claimedPayUSuccessIsRefusedByPayuverify() throws IOException {
        PlanActivity plans = choosePlan("pay-plan-2");
        Intent payu = shadowOf(plans).getNextStartedActivity();
        Object txnid = ((Map<?, ?>) payu.getSerializableExtra(PayUmoneyActivity.EXTRA_PAYMENT_PARAMS)).get("txnid");
        // A hand-made success response carries the real txnid from the params, so payuverify is
        // asked about an order that exists.
        shadowOf(plans).receiveResult(payu, Activity.RESULT_OK, new Intent().putExtra(
                PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, new TransactionResponse(
                        TransactionResponse.TransactionStatus.SUCCESSFUL, "{\"status\":\"success\",\"txnid\":\"" + txnid + "\"}")));
        waitUntil("payuverify", () -> "Payu Verify was failed".equals(dialogText(android.R.id.message)));
        // The progress bar must be hidden after the refusal as well.
        assertEquals(View.GONE, plans.findViewById(R.id.progress_bar).getVisibility());
    }

    private static PlanActivity choosePlan(String uid) throws IOException {
        signInAs(uid, "seller");
        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class).setup().get();
        TextView silver = plans.findViewById(R.id.price_plan1);
        // This is the first plan's price, shown once addplan has answered.
        waitUntil("plans", () -> silver.getText().toString().equals("\u20B9 499"));
        click(plans, R.id.layout_plan1);
        click(plans, R.id.plan_next);
        waitUntil("PayU", () -> shadowOf(plans).peekNextStartedActivity() != null);
        return plans;
    }
}
