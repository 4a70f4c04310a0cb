/*
 * Runs the seller-payment flow end to end through the PG SDK's screens, with the gateway URL
 * pointed at the backend by PayTestCase. pay() signs a buyer in and feeds the offer's
 * mypoolinpayallowed reply to PaymentActivity. It then follows each started screen in turn and
 * hands results back up the chain until the mypoolverify dialog appears. The gateway page is never
 * paid, so each payment here ends FAILED. The two list tests then read that payment from the
 * buyer's side and the seller's side through showList() and text().
 */
package service.didi.com.offerdunkan.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnetor.pg.sdk.CustomWebView;
import com.ralnetor.pg.sdk.PgMerchantOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.payment.presentation.PaymentActivity;
import service.didi.com.offerdunkan.paymentmade.presentation.PaymentMadeActivity;
import service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaySellerTest extends PayTestCase {

    /** mypoolreq → PG SDK → gateway page (unpaid) → result back → mypoolverify → dialog. */
    @Test
    public void payASeller() throws IOException {
        pay("pay-buyer-1", "seed-offer-1", "399");
        assertEquals("Payment failed", dialogText(R.id.dialog_pay_title));
        // The price string "399" comes out with two decimals in the dialog text.
        assertEquals("Your payment of \u20B9399.00 to Rasoi Kitchen did not go through (FAILED). No money was taken.",
                dialogText(R.id.dialog_pay_sescription));
    }

    /** The buyer's payments, under a header for their month. */
    @Test
    public void paymentsMadeGroupedByMonth() throws IOException {
        pay("pay-buyer-2", "seed-offer-1", "150");
        RecyclerView list = showList(Robolectric.buildActivity(PaymentMadeActivity.class).setup().get());
        // Row 0 is the month header, built here from today's date in the US locale; row 1 is the
        // payment itself.
        assertEquals(new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date()), text(list, 0, R.id.paymenth_data_txt));
        assertEquals("Veg thali for two", text(list, 1, R.id.payment_item_description));
        assertEquals("Rasoi Kitchen", text(list, 1, R.id.payment_item_seller));
        // The price string "150" is shown as 150.0 followed by the rupee sign.
        assertEquals("150.0 \u20B9", text(list, 1, R.id.payment_item_price));
    }

    /** The seller sees the payment and its gateway status. */
    @Test
    public void paymentsReceived() throws IOException {
        // The offer paid for must belong to seed-seller-2 for the payment to show on that seller's
        // list.
        pay("pay-buyer-3", "seed-offer-3", "899");
        signInAs("seed-seller-2", "seller");
        RecyclerView list = showList(Robolectric.buildActivity(PaymentReceivedActivity.class).setup().get());
        assertEquals("Cotton kurta", text(list, 1, R.id.payment_item_description));
        // On the received list the seller field carries the gateway status instead.
        assertEquals("FAILED", text(list, 1, R.id.payment_item_seller));
    }

    /** Pays as a buyer from the offer's payment screen; the gateway page is driven as its WebView would be. */
    private static void pay(String buyer, String offer, String price) throws IOException {
        signInAs(buyer, "buyer");
        // PaymentActivity takes its offer from this static field, so the field is set before the
        // screen is built.
        PaymentActivity.poolinPayData = new Gson().fromJson(
                call("mypoolinpayallowed?uid=" + buyer + "&book_id=" + offer, null), PoolinPay.Response.class);
        PaymentActivity.poolinPayData.setProductPrice(price);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // The field is cleared right after setup so the static value does not carry into later
        // tests.
        PaymentActivity.poolinPayData = null;
        click(payment, R.id.payment_proceed_btn);
        waitUntil("the PG SDK", () -> shadowOf(payment).peekNextStartedActivity() != null);

        // The intent the payment screen started becomes the SDK screen's own intent, as the system
        // would deliver it.
        PgMerchantOrderActivity sdk = Robolectric.buildActivity(PgMerchantOrderActivity.class,
                shadowOf(payment).getNextStartedActivity()).setup().get();
        waitUntil("the gateway page", () -> shadowOf(sdk).peekNextStartedActivity() != null);
        Intent page = shadowOf(sdk).getNextStartedActivity();
        // The URL is also the assertion message, so a failure shows where the SDK was pointed; it
        // must start with the backend URL set in pg.gateway.url.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(backend.baseUrl()));
        CustomWebView web = Robolectric.buildActivity(CustomWebView.class, page).setup().get();
        WebView view = web.findViewById(com.ralnetor.pg.sdk.R.id.CustomWebview);
        // Drives the SDK's WebViewClient as a finished page load would, handing it the backend's
        // reply to the page's url and postData as the second argument.
        shadowOf(view).getWebViewClient().onPageFinished(view,
                call(page.getStringExtra("url"), page.getStringExtra("postData")));

        // Results go back innermost first: the page's result to the SDK screen, then the SDK's
        // result to the payment screen, which then calls mypoolverify.
        returnResult(sdk, web);
        returnResult(payment, sdk);
        waitUntil("mypoolverify", () -> dialogText(R.id.dialog_pay_title) != null);
    }

    /**
     * Expects two rows, the month header and the payment. The list is laid out and drawn at 480 by
     * 800 so its children exist for getChildAt.
     */
    private static RecyclerView showList(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.paymentm_product_list);
        waitUntil("payments", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        return list;
    }

    /**
     * row is a child index, so it reaches only rows that showList has laid out.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
