/*
 * Robolectric tests of the selling flow: choosing an offer kind, filling in and posting an offer
 * with photos, and listing and deleting a seller's own offers. The posting and listing tests
 * register and sign in a seller through the SellingTestCase helpers. They check the outcome both
 * on screen and in the backend's watchprofile answer. Screens hand over through started intents,
 * which nextStarted takes from the activity's queue in order, so each started screen must be taken
 * before the next one is expected. machineTimeZone runs after every test and undoes any change to
 * the default time zone.
 */
package service.didi.com.offerdunkan.selling;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.product.presentation.ProductActivity;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.saletype.presentation.SaleTypeActivity;
import service.didi.com.offerdunkan.sell.presentation.SellActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SellTest extends SellingTestCase {

    // Each tile opens SellActivity laid out for its kind of offer
    @Test
    public void saleTypeTilesOpenSellInThatMode() {
        // A device fix is set before SaleTypeActivity starts, as the posting tests also do before
        // they build SellActivity.
        setDeviceLocation(28.6139, 77.2090);
        SaleTypeActivity saleType = Robolectric.buildActivity(SaleTypeActivity.class).setup().get();
        // The four arrays are parallel: index i pairs a tile, the title string it must pass as
        // EXTRA_KEY, a view that tells that mode apart, and that view's expected visibility.
        int[] tiles = {R.id.frame_cash_discount, R.id.frame_quantity_discount, R.id.frame_buy_and_get,
                R.id.frame_anniversary_discount};
        int[] names = {R.string.txt_cash_discount, R.string.txt_quantity_discount, R.string.txt_buy_and_get_offer,
                R.string.txt_anniversary_discount};
        // the view that only this mode shows (or, for quantity, hides)
        int[] marks = {R.id.sell_for_negotiable, R.id.sell_product_discount_price,
                R.id.sell_product_negotiable_checkbox, R.id.frame_select_type};
        // Only the quantity mode is recognised by a hidden view: for i = 1 the discount-price
        // field must be GONE, while the other three marks must be VISIBLE.
        int[] shown = {View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE};
        for (int i = 0; i < tiles.length; i++) {
            saleType.findViewById(tiles[i]).performClick();
            // nextStarted removes the intent from the queue, so the next tile's click is checked
            // against its own intent and not this one.
            Intent intent = nextStarted(saleType);
            assertEquals(saleType.getString(names[i]), intent.getStringExtra(SellActivity.EXTRA_KEY));
            // The captured intent is replayed into a fresh SellActivity, so its title and layout
            // come only from the EXTRA_KEY string.
            SellActivity sell = Robolectric.buildActivity(SellActivity.class, intent).setup().get();
            assertEquals(saleType.getString(names[i]), sell.getSupportActionBar().getTitle());
            assertEquals(shown[i], sell.findViewById(marks[i]).getVisibility());
        }
    }

    @Test
    public void offerWithAGalleryPhotoIsPosted() throws Exception {
        registerSeller("seller31");
        signIn("seller31");
        setDeviceLocation(28.6139, 77.2090);
        // With camera and storage granted up front, tapping a slot opens the photo-source dialog
        // at once instead of a permission request (compare the buyer test in RegistrationTest).
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent start = new Intent(app(), SellActivity.class)
                .putExtra(SellActivity.EXTRA_KEY, app().getString(R.string.txt_cash_discount));
        SellActivity sell = Robolectric.buildActivity(SellActivity.class, start).setup().get();
        ((EditText) sell.findViewById(R.id.sell_enter_name)).setText("Paneer tikka");
        ((EditText) sell.findViewById(R.id.sell_product_original_price)).setText("300");
        ((EditText) sell.findViewById(R.id.sell_product_discount_price)).setText("240");
        sell.findViewById(R.id.sell_validity_month).performClick();

        // first photo slot → "Add Photo" → gallery → a picture → the cropper
        RecyclerView grid = sell.findViewById(R.id.upload_photo_grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the gallery entry; position 0, used for the second slot, is Take Photo.
        choose.getListView().performItemClick(null, 1, 1);
        Intent pick = nextStarted(sell);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image is a real file in the cache, so the data URI returned with RESULT_OK
        // points at the readable bytes of picture().
        File picture = new File(app().getCacheDir(), "gallery.png");
        Files.write(picture.toPath(), picture());
        shadowOf(sell).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The gallery result makes SellActivity start the cropper, which crop then answers.
        crop(sell);

        // second slot → "Add Photo" → Take Photo → the camera's picture → the cropper
        waitUntil("the grid", () -> grid.findViewHolderForAdapterPosition(1) != null);
        // Slot 1 only exists once the first photo has filled slot 0, which is why the grid is
        // waited on first.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // takePicture answers the camera request, and the activity then opens the cropper again,
        // so crop follows.
        takePicture(sell);
        crop(sell);
        waitUntil("the camera's photo in the second slot", () -> grid.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.upload_image).getVisibility() == View.VISIBLE);

        // Upload posts the form and, on success, starts ProfileActivity with the success-post
        // extra.
        sell.findViewById(R.id.sell_upload).performClick();
        Intent profile = nextStarted(sell);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("success post", profile.getStringExtra(ProfileActivity.ARG_SUCCESS_POST));
        // watchprofile lists the seller's offers; the /uploads/ path shows that the offer came
        // back with an uploaded image.
        String books = call("watchprofile?uid=seller31", null);
        assertTrue(books, books.contains("\"title\":\"Paneer tikka\"") && books.contains("/uploads/"));

        // Opening ProfileActivity with that intent must show the posted-product message in a
        // dialog.
        Robolectric.buildActivity(ProfileActivity.class, profile).setup();
        assertEquals(app().getString(R.string.txt_post_product), dialogMessage());
    }

    // A negotiable offer has no prices, but its product names are still asked for and sent
    @Test
    public void negotiableOffersKeepTheirProductNames() throws Exception {
        registerSeller("seller31n");
        signIn("seller31n");
        setDeviceLocation(28.6139, 77.2090);
        Intent quantity = new Intent(app(), SellActivity.class)
                .putExtra(SellActivity.EXTRA_KEY, app().getString(R.string.txt_quantity_discount));
        SellActivity sell = Robolectric.buildActivity(SellActivity.class, quantity).setup().get();
        ((EditText) sell.findViewById(R.id.sell_enter_name)).setText("3");
        // Checking negotiable drops the price fields, but the buy-product name is still required.
        sell.findViewById(R.id.sell_for_negotiable).performClick();
        sell.findViewById(R.id.sell_upload).performClick();
        // The name field holds the quantity "3" and the buy-product field is still empty, so
        // upload stops with this message and starts nothing.
        assertEquals("Please fill in the field: " + app().getString(R.string.txt_buy_product), dialogMessage());

        Intent buyAndGet = new Intent(app(), SellActivity.class)
                .putExtra(SellActivity.EXTRA_KEY, app().getString(R.string.txt_buy_and_get_offer));
        // sell now refers to a second activity, in buy-and-get mode; the first one is simply left
        // behind.
        sell = Robolectric.buildActivity(SellActivity.class, buyAndGet).setup().get();
        ((EditText) sell.findViewById(R.id.sell_enter_name)).setText("Masala dosa");
        sell.findViewById(R.id.sell_product_negotiable_checkbox).performClick();
        ((EditText) sell.findViewById(R.id.sell_product_original_price)).setText("Filter coffee");
        sell.findViewById(R.id.sell_validity_month).performClick();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = sell.findViewById(R.id.upload_photo_grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        takePicture(sell);
        crop(sell);
        sell.findViewById(R.id.sell_upload).performClick();
        // Taking the started intent confirms the post finished before the backend is queried.
        nextStarted(sell);
        String books = call("watchprofile?uid=seller31n", null);
        // The title joins both names as "Buy <first>, get <second>".
        assertTrue(books, books.contains("\"title\":\"Buy Masala dosa, get Filter coffee\""));
    }

    /** The cropper the activity opened crops its picture and hands the result back. */
    private static void crop(Activity activity) {
        // The cropper must be the next screen the activity started.
        Intent crop = nextStarted(activity);
        // Only create() runs, and by then the cropper must already have set RESULT_OK. The next
        // line checks that before the result code and data are passed back.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** A test may move the device to India's time zone; the next one starts in the machine's. */
    @After
    public void machineTimeZone() {
        // A null default makes TimeZone fall back to the zone the JVM started with.
        TimeZone.setDefault(null);
    }

    // On a device in India, 5:30 ahead of UTC, the time left still counts from the offer's instant
    @Test
    public void myOffersAreListedAndOneIsDeleted() throws Exception {
        // Kolkata is UTC+5:30, so a count taken in local time would be off by 5 hours 30 minutes
        // from the expected figure.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        registerSeller("seller32");
        for (String name : new String[]{"Masala dosa", "Filter coffee"}) {
            // Offers are posted straight to account/sell, bypassing SellActivity. Spaces in the
            // product name become + in the query string.
            String offer = "account/sell?uid=seller32&mode=cash-discount&product-name1=" + name.replace(' ', '+')
                    + "&discount-mrp=100&discount-drp1=80&expiry=1-month&expiry_time=1-month";
            // Each request sends a multipart body with a three-byte JPEG part named product-img,
            // and each response is closed once it arrives.
            new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + offer).post(new MultipartBody.Builder()
                    .setType(MultipartBody.FORM).addFormDataPart("product-img", "a.jpg",
                            RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})).build()).build())
                    .execute().close();
        }
        signIn("seller32");
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class).setup().get();
        RecyclerView list = products.findViewById(R.id.product_list_profile);
        // Both offers must be loaded before any row is read.
        waitUntil("my offers", () -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the newest offer, Filter coffee, which was posted second.
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Filter coffee", ((TextView) newest.findViewById(R.id.product_name_profile)).getText().toString());
        String timeLeft = ((TextView) newest.findViewById(R.id.time_profile)).getText().toString();
        assertTrue(timeLeft, timeLeft.matches("\\d+ days \\d+ hours left"));
        // The offer ends one calendar month after posting, and a little time has passed since
        // then. The display therefore reads one day less, plus 23 hours. For example, if next
        // month's date is 30 days away, it shows "29 days 23 hours left".
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().plusMonths(1)) - 1;
        assertEquals(days + " days 23 hours left", timeLeft);

        // Deletes row 1, the older Masala dosa; the alert's positive button confirms it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_product).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row disappears only once the delete has finished, and the backend check then finds
        // only Filter coffee.
        waitUntil("row removed", () -> list.getAdapter().getItemCount() == 1);
        String left = call("watchprofile?uid=seller32", null);
        assertFalse(left, left.contains("Masala dosa"));
        assertTrue(left, left.contains("Filter coffee"));
    }
}
