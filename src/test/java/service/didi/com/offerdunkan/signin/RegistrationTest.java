/*
 * Robolectric tests of the registration screens: IamActivity, AboutActivity,
 * FewMoreDetailsActivity and UserInfoActivity. Each screen is fed an EditProfileResponse under the
 * AboutActivity.EXTRA_SELLER key and is checked through the intent it starts next with that
 * profile attached. The open, next and click helpers launch a screen with a profile, take and
 * check the next started screen, and tap a view followed by a waitUntil. A @Before hook makes the
 * device geocoder return PLACE for any point, so the details screen and the submitted profile can
 * be checked against it. Stored profiles are read back through editprofile, and OTPs through
 * BackendServer.lastOtp.
 */
package service.didi.com.offerdunkan.signin;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Locale;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.registration.about.presentation.AboutActivity;
import service.didi.com.offerdunkan.registration.iam.presentation.IamActivity;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.registration.moredetails.presentation.FewMoreDetailsActivity;
import service.didi.com.offerdunkan.registration.userinfo.presentation.UserInfoActivity;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static service.didi.com.offerdunkan.signin.LoginActivityTest.shownMessage;

/** Registration: role, seller kind, seller details with OTP, user info and submit. */
@Config(shadows = AppTestCase.DeviceGeocoder.class)
public class RegistrationTest extends AppTestCase {

    /**
     * Every screen reads the profile, and passes it on, under this one key.
     */
    private static final String EXTRA = AboutActivity.EXTRA_SELLER;
    /**
     * The only address line the geocoder returns; it is expected in the place field and in the
     * submitted profile.
     */
    private static final String PLACE = "Janpath, Connaught Place, New Delhi";

    /** The device's geocoder: names the place at any point. */
    @Before
    public void atThePlace() {
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, PLACE);
        // The static list is replaced before each test, so addresses from earlier tests do not
        // carry over.
        DeviceGeocoder.addresses = Collections.singletonList(address);
    }

    private static void signIn(String uid) {
        signIn(uid, uid + "@example.com");
    }

    /**
     * Only the type and kind are set; every other field keeps the default of a new
     * EditProfileResponse.
     */
    private static EditProfileResponse profile(String type, String kind) {
        EditProfileResponse profile = new EditProfileResponse();
        profile.setProfileType(type);
        profile.setSellerType(kind);
        return profile;
    }

    private static <T extends Activity> T open(Class<T> screen, EditProfileResponse profile) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtra(EXTRA, profile)).setup().get();
    }

    /**
     * Pops the next started intent, so two calls check two successive screens.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitUntil("idle", () -> true);
    }

    @Test
    public void roleChoiceLeadsToUserInfoOrAboutOrAsksForOne() {
        signIn("iam-new");
        IamActivity iam = Robolectric.buildActivity(IamActivity.class).setup().get();
        // The screen loads the user's profile first, and the progress bar hiding marks that load
        // as done.
        waitUntil("editprofile", () -> iam.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        click(iam, R.id.btn_next);
        // Tapping Next with no role chosen shows a prompt and starts nothing.
        assertEquals(iam.getString(R.string.txt_check_who_are_you), shownMessage());
        click(iam, R.id.img_buyer);
        click(iam, R.id.btn_next);
        assertEquals("buyer", next(iam, UserInfoActivity.class).<EditProfileResponse>getParcelableExtra(EXTRA).getProfileType());

        // Signs out so that the second IamActivity loads seed-seller-2's profile.
        signOut();
        signIn("seed-seller-2");
        IamActivity seller = Robolectric.buildActivity(IamActivity.class).setup().get();
        // For seed-seller-2 the seller tile is preselected, and the kind and category from its
        // profile travel on to AboutActivity.
        waitUntil("seller preselected", () -> seller.findViewById(R.id.tv_seller).isSelected());
        click(seller, R.id.btn_next);
        EditProfileResponse sent = next(seller, AboutActivity.class).getParcelableExtra(EXTRA);
        assertEquals("business", sent.getSellerType());
        assertEquals("Clothing", sent.getCategory());
    }

    @Test
    public void studentKindLeadsToDetailsWithBooksOnly() {
        AboutActivity about = open(AboutActivity.class, profile("seller", null));
        click(about, R.id.more_next);
        // No seller kind has been chosen yet, so Next asks for one.
        assertEquals(about.getString(R.string.txt_check_plan), shownMessage());
        click(about, R.id.img_student);
        click(about, R.id.more_next);
        Intent intent = next(about, FewMoreDetailsActivity.class);
        assertEquals("student", intent.<EditProfileResponse>getParcelableExtra(EXTRA).getSellerType());

        FewMoreDetailsActivity details = Robolectric.buildActivity(FewMoreDetailsActivity.class, intent).setup().get();
        AppCompatSpinner spinner = details.findViewById(R.id.more_spinner);
        // Students get a two-entry spinner (a prompt, then Books) and no business-name field.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("Books", spinner.getAdapter().getItem(1));
        assertEquals(View.GONE, details.findViewById(R.id.more_business_name).getVisibility());
    }

    /** A business seller's details screen with categories loaded, a location fix and a phone typed in. */
    private static FewMoreDetailsActivity openDetails(String uid) {
        signIn(uid);
        // The device location and the simulated network fix below use the same point, 28.6315,
        // 77.2167, for which the geocoder returns PLACE.
        setDeviceLocation(28.6315, 77.2167);
        FewMoreDetailsActivity details = open(FewMoreDetailsActivity.class, profile("seller", "business"));
        AppCompatSpinner spinner = details.findViewById(R.id.more_spinner);
        // The spinner adapter appears only once the categories have loaded.
        waitUntil("categories", () -> spinner.getAdapter() != null);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(28.6315);
        fix.setLongitude(77.2167);
        // Delivers the fix through the shadow LocationManager, after which the place field is
        // expected to show PLACE.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitUntil("place", () -> true);
        ((EditText) details.findViewById(R.id.more_phone)).append("9876543210");
        return details;
    }

    @Test
    public void sellerDetailsLoadCategoriesPlaceAndPhone() {
        FewMoreDetailsActivity details = openDetails("details-new");
        AppCompatSpinner spinner = details.findViewById(R.id.more_spinner);
        // 20 entries: the category prompt at index 0, with the loaded categories after it.
        assertEquals(20, spinner.getAdapter().getCount());
        assertEquals(details.getString(R.string.txt_product_category), spinner.getAdapter().getItem(0));
        assertEquals(View.VISIBLE, details.findViewById(R.id.more_business_name).getVisibility());
        assertEquals(PLACE, ((TextView) details.findViewById(R.id.more_place)).getText().toString());
        // The ten appended digits are shown formatted with the +91 prefix: 9876543210 becomes
        // +91(987)654-32-10.
        assertEquals("+91(987)654-32-10", ((TextView) details.findViewById(R.id.more_phone)).getText().toString());
        // Next stays disabled until the phone has been verified by OTP.
        assertFalse(details.findViewById(R.id.more_next).isEnabled());
    }

    @Test
    public void otpIsSentAndVerifiedThenNextCarriesTheDetails() {
        FewMoreDetailsActivity details = openDetails("otp-new");
        View nextButton = details.findViewById(R.id.more_next);
        EditText otp = details.findViewById(R.id.enter_otp);
        click(details, R.id.verify_phone);
        waitUntil("otp sent", () -> ShadowDialog.getLatestDialog() != null);
        // The message has two spaces before "sent", and the assertion must match it exactly.
        assertEquals(details.getString(R.string.txt_otp_code) + " is  sent", shownMessage());
        // OTPs are looked up by the full number: country code 91 followed by the ten typed digits.
        String code = BackendServer.lastOtp("919876543210");

        // A code that cannot equal the real one: 111111 when the real code is 000000, and 000000
        // otherwise.
        otp.setText(code.equals("000000") ? "111111" : "000000");
        click(details, R.id.verify_otp);
        waitUntil("otp refused", () -> shownMessage().endsWith("not verified"));
        assertFalse(nextButton.isEnabled());
        otp.setText(code);
        click(details, R.id.verify_otp);
        // Only the correct code enables Next.
        waitUntil("otp verified", nextButton::isEnabled);

        click(details, R.id.more_next);
        // Verification alone is not enough: with the spinner still on its prompt, Next names the
        // missing category.
        assertEquals("Please fill in the field: " + details.getString(R.string.txt_product_category), shownMessage());
        ((AppCompatSpinner) details.findViewById(R.id.more_spinner)).setSelection(2);
        ((EditText) details.findViewById(R.id.more_business_name)).setText("Janpath Foods");
        ((EditText) details.findViewById(R.id.more_landmark)).setText("Near the metro");
        click(details, R.id.more_next);
        EditProfileResponse sent = next(details, UserInfoActivity.class).getParcelableExtra(EXTRA);
        // Spinner index 2, selected above, is Food.
        assertEquals("Food", sent.getCategory());
        assertEquals(PLACE, sent.getProfileAddress());
        assertEquals(28.6315, sent.getLat(), 1e-9);

        // An edit of the verified number needs a new code before Next.
        Editable phone = ((EditText) details.findViewById(R.id.more_phone)).getText();
        // Dropping the last digit changes the verified number, which disables Next again.
        phone.delete(phone.length() - 1, phone.length());
        assertFalse(nextButton.isEnabled());
    }

    /** Picks a photo from the gallery, as the user would through the Upload button. */
    private static void pickPhoto(UserInfoActivity activity) throws Exception {
        // With both permissions granted, tapping Upload opens the source dialog directly.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, R.id.upload);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(activity);
        // Item 1 of the dialog is the gallery. Its pick request is checked here, and its duplicate
        // in the plain started queue is removed on the next line.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadow.getNextStartedActivity();
        // Writes a real 40×40 PNG to the cache so that the returned URI decodes as an image.
        File file = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void studentSellerSubmitsDatesAndPhotoAndLandsOnMain() throws Exception {
        signIn("student-new");
        // A student profile filled in as the details screen would pass it on, with an empty
        // business name.
        EditProfileResponse profile = profile("seller", "student");
        profile.setCategory("Books");
        profile.setProfileAddress(PLACE);
        profile.setProfileLandmark("Near the metro");
        profile.setBusinessName("");
        profile.setLat(28.6315);
        profile.setLng(77.2167);
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(app(), UserInfoActivity.class).putExtra(EXTRA, profile)).setup();
        click(controller.get(), R.id.birthday);
        // recreated while the picker is up, as after a rotation, the picker comes back for the field
        controller.recreate();
        // recreate builds a new activity instance, so the field and picker are read from it rather
        // than from the first one.
        UserInfoActivity info = controller.get();
        // After recreation, the picker is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 6 is July and the field must read 1999-07-15.
        picker.updateDate(1999, 6, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birthday = info.findViewById(R.id.birthday);
        waitUntil("date set", () -> "1999-07-15".equals(birthday.getText().toString()));
        pickPhoto(info);
        click(info, R.id.submit);
        waitUntil("next screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        next(info, MainActivity.class);
        // The stored profile is checked for the seller kind and for the birthday in yyyy-MM-dd
        // form.
        String stored = call("editprofile?uid=student-new", null);
        assertTrue(stored, stored.contains("\"seller_type\":\"student\"") && stored.contains("\"dob\":\"1999-07-15\""));
        // Submitting saves the profile's latitude as the city_lat preference string.
        assertEquals("28.6315", PreferenceManager.getDefaultSharedPreferences(info).getString("city_lat", ""));
    }

    @Test
    public void buyerNeedsAPhotoAndLandsOnProfile() throws Exception {
        signIn("buyer-new");
        UserInfoActivity info = open(UserInfoActivity.class, profile("buyer", null));
        click(info, R.id.submit);
        // Without a photo, submit shows this message and starts nothing.
        assertEquals("Please add image", shownMessage());
        assertNull(shadowOf(info).peekNextStartedActivity());
        // The first tap asks for the camera and storage; once both are granted, the photo choice opens.
        click(info, R.id.upload);
        // The permission request is recorded as a started intent, and its extras carry the
        // requested names; the same names are granted and echoed back.
        Intent asked = shadowOf(info).getNextStartedActivity();
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        shadowOf(app()).grantPermissions(asked.getStringArrayExtra(names));
        // One result per requested name, here two, all PERMISSION_GRANTED.
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(names, asked.getStringArrayExtra(names))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        // Item 0 of the photo-source dialog, tapped next, is the camera entry that takePicture
        // answers.
        assertNull(shadowOf(info).peekNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        takePicture(info);
        // Waits until the taken picture shows as a bitmap in the preview.
        waitUntil("the photo", () -> ((ImageView) info.findViewById(R.id.upload_photo)).getDrawable() instanceof BitmapDrawable);
        click(info, R.id.submit);
        waitUntil("next screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        next(info, ProfileActivity.class);
        assertTrue(call("editprofile?uid=buyer-new", null).contains("\"profile_type\":\"buyer\""));
        // No coordinates were set on this buyer's profile, and the stored city_lat is "0".
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(info).getString("city_lat", ""));
    }
}
