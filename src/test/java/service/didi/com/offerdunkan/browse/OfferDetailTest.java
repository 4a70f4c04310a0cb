/*
 * Robolectric tests for the offer pager, DetailActivity, which shows one DetailFragment per offer.
 * Each test opens the activity from a main-screen row or from a book id extra, waits until a
 * visible fragment has a view, taps buttons on that page and checks started intents, dialogs, the
 * bell drawable or backend counts. Helpers find the visible page among the fragment manager's
 * fragments, tap a view and then idle the main looper, and read an offer's view count back through
 * the blocking REST API.
 */
package service.didi.com.offerdunkan.browse;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.branch.referral.AnimatedDialog;
import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chat.presentation.ChatActivity;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.presentation.DetailActivity;
import service.didi.com.offerdunkan.detail.presentation.DetailFragment;
import service.didi.com.offerdunkan.detail.presentation.IncBookViewService;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.network.RestClient;
import service.didi.com.offerdunkan.payment.presentation.PaymentActivity;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static service.didi.com.offerdunkan.signin.LoginActivityTest.shownMessage;

/** Browse jobs of the offer pager: open, follow, share, call and map, pay, chat. */
public class OfferDetailTest extends AppTestCase {

    /**
     * Builds and sets up the activity, registers its controller, and returns only once a page is
     * visible, so callers can use page(activity) straight away.
     */
    private DetailActivity open(Intent intent) {
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        controllers.add(controller);
        DetailActivity activity = controller.get();
        waitUntil("offer pages", () -> page(activity) != null);
        return activity;
    }

    private DetailActivity open(String bookId) {
        return open(new Intent(app(), DetailActivity.class).putExtra(DetailActivity.EXTRA_BOOK_ID, bookId));
    }

    /** The page on screen. */
    private static View page(DetailActivity activity) {
        // ViewPager keeps neighbouring fragments alive, so the user-visible hint is what picks the
        // current page. A fragment without a view yet is skipped, and null means no page is
        // showing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DetailFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** A tap on a page's button; ButterKnife only takes the next tap once the looper has run. */
    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Loads the seller's profile synchronously through getApiNoAsync and blockingFirst, then finds
     * the offer among the returned books by doc id; -1 means the offer is not there. The loop
     * variable is the login model's Book, a different class from the detail Book passed in.
     */
    private static int timesSeen(Book book) {
        for (service.didi.com.offerdunkan.login.domain.model.Book b : new RestClient().getApiNoAsync()
                .profileWatch(book.getSellerId(), "", "").blockingFirst().getProfileTemplateValues().getBooks()) {
            if (b.getDocId().equals(book.getBookId())) {
                return b.getTimesSeen();
            }
        }
        return -1;
    }

    @Test
    public void aRowOpensTheOfferPagerAndLaterPagesCountAView() {
        // Opens the first featured row from the main screen and checks the seller, distance and
        // expiry texts on its page. It then swipes to the second offer and runs the view-counting
        // service the swipe started.
        setDeviceLocation(28.6139, 77.2090);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        RecyclerView list = main.get().findViewById(R.id.product_list);
        waitUntil("featured offers", () -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row and the detail page must show the same expiry text.
        assertEquals("24 days 23 hours left", text(row, R.id.product_expiry));
        row.performClick();

        // The intent the row started is passed to open, so the pager gets exactly the extras a
        // real tap sends.
        DetailActivity activity = open(shadowOf(main.get()).getNextStartedActivity());
        View page = page(activity);
        assertEquals("Glow Spa", text(page, R.id.book_name_profile));
        assertEquals("7 km away", text(page, R.id.book_distance));
        assertEquals("24 days 23 hours left", text(page, R.id.book_time));

        ViewPager pager = activity.findViewById(R.id.adc_view_pager);
        Book second = ((DetailActivity.MyPagerAdapter) pager.getAdapter()).getBooks().get(1);
        // The count is read before the swipe, so the check is relative rather than an absolute
        // number.
        int seen = timesSeen(second);
        // Clearing the services started so far makes getNextStartedService return the one that the
        // page change starts.
        shadowOf(app()).clearStartedServices();
        pager.setCurrentItem(1);
        // Robolectric does not run a started IntentService by itself. handleIntent runs it
        // synchronously, so the backend count is updated before the check.
        Robolectric.buildIntentService(IncBookViewService.class, shadowOf(app()).getNextStartedService())
                .create().handleIntent();
        assertEquals(seen + 1, timesSeen(second));
    }

    /**
     * Returns the drawable resource the bell image was created from, or 0 when no page is visible;
     * callers compare it with follow100 and unfollow100 to read the follow state.
     */
    private static int bell(DetailActivity activity) {
        View page = page(activity);
        return page == null ? 0 : shadowOf(((ImageView) page.findViewById(R.id.book_bell)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theBellFollowsAndUnfollowsTheSeller() {
        // Following applies per seller: after the first page's seller is followed, another
        // seller's page still shows follow, and the first page shows unfollow again until a second
        // tap.
        signIn("buyer-13", "buyer-13@example.com");
        DetailActivity activity = open("seed-offer-1");
        assertEquals(R.drawable.follow100, bell(activity));
        tap(page(activity), R.id.book_bell);
        waitUntil("following", () -> bell(activity) == R.drawable.unfollow100);

        // another seller's page: still not followed
        ViewPager pager = activity.findViewById(R.id.adc_view_pager);
        List<Book> books = ((DetailActivity.MyPagerAdapter) pager.getAdapter()).getBooks();
        // Starts at page 1 and walks forward to the first offer from a different seller. This
        // assumes the pager holds one; otherwise get throws IndexOutOfBoundsException.
        int other = 1;
        while (books.get(other).getSellerId().equals(books.get(0).getSellerId())) {
            other++;
        }
        pager.setCurrentItem(other);
        waitUntil("another seller's page", () -> bell(activity) == R.drawable.follow100);

        pager.setCurrentItem(0);
        waitUntil("back on the followed seller", () -> bell(activity) == R.drawable.unfollow100);
        tap(page(activity), R.id.book_bell);
        waitUntil("not following", () -> bell(activity) == R.drawable.follow100);
    }

    // Branch has no key here; the share sheet still opens, with its copy-link option.
    @Test
    public void shareOpensTheBranchShareSheet() {
        DetailActivity activity = open("seed-offer-1");
        tap(page(activity), R.id.f_book_share);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof AnimatedDialog && sheet.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // Both labels are searched into one list in the sheet's decor view; two matches in total
        // are expected, one for each label.
        sheet.getWindow().getDecorView().findViewsWithText(found, "Share With", View.FIND_VIEWS_WITH_TEXT);
        sheet.getWindow().getDecorView().findViewsWithText(found, "Copy", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, found.size());
    }

    /** The user answers the CALL_PHONE request that the page sent. */
    private static void answerCallPermission(DetailActivity activity, int result) {
        // These extra keys are the ones the platform's permission-request intent carries, which is
        // how the answer built below reaches the activity's permission callback.
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        assertEquals(Manifest.permission.CALL_PHONE, asked.getStringArrayExtra(names)[0]);
        // Returning RESULT_OK with the asked names and a one-element results array delivers a
        // single grant or denial for CALL_PHONE.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(names, asked.getStringArrayExtra(names))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void callsTheSellerAndOpensTheAddressOnTheMap() throws Exception {
        // A denied permission must show the message and start nothing; a granted one must start
        // ACTION_CALL with the seller's number.
        DetailActivity activity = open("seed-offer-1");
        tap(page(activity), R.id.book_phone_number);
        answerCallPermission(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Call Permission Not Granted", shownMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(page(activity), R.id.book_phone_number);
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        answerCallPermission(activity, PackageManager.PERMISSION_GRANTED);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919820011223", call.getDataString());

        tap(page(activity), R.id.book_address);
        // Before any activity resolves geo intents, a tap on the address starts nothing.
        assertNull("without a maps app nothing opens", shadowOf(activity).getNextStartedActivity());
        // Registering this activity with a VIEW, DEFAULT and geo filter gives the page's geo
        // intent something to resolve to. The started intent must then name that package.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(maps, geo);
        tap(page(activity), R.id.book_address);
        Intent map = shadowOf(activity).getNextStartedActivity();
        // The query carries the offer's coordinates after a 0,0 centre.
        assertEquals("geo:0,0?q=19.0544,72.8402", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
    }

    @Test
    public void payAsksAGuestToSignInAndSendsAMemberToPayment() {
        DetailActivity guest = open("seed-offer-1");
        tap(page(guest), R.id.pay);
        // The dialog may appear after the tap, hence the wait before it is read.
        waitUntil("payment dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sign in to pay", text(dialog.getWindow().getDecorView(), R.id.dialog_pay_title));
        dialog.findViewById(R.id.dialog_pay_done).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // A signed-in member goes to PaymentActivity, and the price and seller must be set in the
        // static poolinPayData, not in intent extras.
        signIn("seed-seller-2", "seed-seller-2@example.com");
        DetailActivity member = open("seed-offer-1");
        tap(page(member), R.id.pay);
        Intent[] next = new Intent[1];
        waitUntil("payment screen", () -> (next[0] = shadowOf(member).getNextStartedActivity()) != null);
        assertEquals(PaymentActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("399", PaymentActivity.poolinPayData.getProductPrice());
        assertEquals("seed-seller-1", PaymentActivity.poolinPayData.getSellerId());

        // restored from its saved state, as after the system ended the process, the page still
        // knows its offer
        @SuppressWarnings("unchecked")
        ActivityController<DetailActivity> before = (ActivityController<DetailActivity>) controllers.remove(controllers.size() - 1);
        // The member's controller was taken out of the list just above. The old activity is
        // paused, its state is saved, and it is finished and destroyed; a new one built from the
        // same intent and that bundle must still reach payment.
        Bundle saved = new Bundle();
        before.pause().saveInstanceState(saved);
        before.get().finish();
        before.stop().destroy();
        ActivityController<DetailActivity> restored = Robolectric.buildActivity(DetailActivity.class, before.getIntent()).setup(saved);
        controllers.add(restored);
        waitUntil("offer page again", () -> page(restored.get()) != null);
        tap(page(restored.get()), R.id.pay);
        waitUntil("payment screen again", () -> (next[0] = shadowOf(restored.get()).getNextStartedActivity()) != null);
        assertEquals(PaymentActivity.class.getName(), next[0].getComponent().getClassName());
    }

    // DetailActivity subscribed a chat listener for every page it built, so one tap opened a chat per page.
    @Test
    public void oneChatTapOpensOneChat() {
        // The buyer id is written straight into the stored profile. The room id in the chat intent
        // must be that id, an underscore, then the seller id.
        new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(app())).saveMyProfile("buyer-chat", "", "", "");
        DetailActivity activity = open("seed-offer-1");
        tap(page(activity), R.id.chat);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("buyer-chat_seed-seller-1", chat.getStringExtra("key.room.id"));
        // Only one chat start may be queued after the single tap.
        assertNull("a second chat opened", shadowOf(activity).getNextStartedActivity());
    }
}
