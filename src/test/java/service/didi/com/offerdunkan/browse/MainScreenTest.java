/*
 * Robolectric tests that drive the app's main screen. Most tests start MainActivity at a fixed
 * device location and wait until the product list holds the six featured offers. Each then
 * exercises one feature and checks the list titles, the address header, a dialog or the next
 * started activity. Helpers read titles from the list's ProductAdapter, click RecyclerView rows
 * after scrolling and idling the main looper, and reach the private presenter by reflection. Each
 * controller goes into the inherited controllers list, and every expected title and intent depends
 * on the seed data behind the shared test base.
 */
package service.didi.com.offerdunkan.browse;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponsAllActivity;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.main.domain.model.Product;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.main.presentation.MainPresenter;
import service.didi.com.offerdunkan.main.presentation.adapter.ProductAdapter;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.service.CityLoadService;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Browse jobs of the main screen: locate again, city, search, category, Branch screen, drawer. */
public class MainScreenTest extends AppTestCase {

    /**
     * Title of the first featured offer near Delhi. It is also the only row kept by the local
     * "spa" filter and by the server search for "aromatherapy".
     */
    private static final String MASSAGE = "Full-body massage, 60 min";

    /** The main screen in Delhi, once its featured offers are listed. */
    private MainActivity startMain() {
        // The location is set before the activity is built, so the load that setup starts already
        // sees this fix.
        setDeviceLocation(28.6139, 77.2090);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        MainActivity activity = controller.get();
        // Returns only once the adapter holds exactly six products, so a change in the seeded
        // featured count stops this wait from succeeding for every test that starts here.
        waitUntil("featured offers", () -> titles(activity).size() == 6);
        return activity;
    }

    /**
     * Titles come from the adapter's items rather than from laid-out rows, so products scrolled
     * off screen are included. The casts assume product_list is a RecyclerView backed by
     * ProductAdapter.
     */
    private static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        for (Product p : ((ProductAdapter) ((RecyclerView) activity.findViewById(R.id.product_list)).getAdapter()).getItems()) {
            titles.add(p.getTitle());
        }
        return titles;
    }

    /**
     * Scrolling and idling first give the row at this position a view holder; otherwise
     * findViewHolderForAdapterPosition can return null for a row that is not laid out. The second
     * idle runs the work the click posts before the caller checks the result.
     */
    private static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void locateAgainReloadsNearTheNewFixAndNamesItsCity() {
        MainActivity activity = startMain();
        assertEquals(MASSAGE, titles(activity).get(0));

        // The device moves to Pune, and the shadowed geocoder is given one Pune address before the
        // locate menu item is tapped, so the reverse lookup that the tap triggers sees it.
        setDeviceLocation(18.5204, 73.8567);
        Address pune = new Address(Locale.ENGLISH);
        pune.setLocality("Pune");
        DeviceGeocoder.addresses = Collections.singletonList(pune);
        shadowOf(activity).clickMenuItem(R.id.geo_item);

        // The list must then start with the Pune offer, and the header must show the geocoded
        // locality.
        waitUntil("offers near Pune", () -> titles(activity).get(0).equals("Cotton kurta"));
        assertEquals("Pune", text(activity.findViewById(R.id.vh_address)));
    }

    @Test
    public void aCityChosenInTheDrawerLoadsItsOffers() {
        MainActivity activity = startMain();
        // handleIntent runs the city service synchronously on the test thread, so the city list it
        // loads is in place before the drawer search text is typed.
        Robolectric.buildIntentService(CityLoadService.class, new Intent(app(), CityLoadService.class))
                .create().handleIntent();
        ((EditText) activity.findViewById(R.id.nav_search)).setText("pun");
        RecyclerView results = activity.findViewById(R.id.search_results_list);
        // The partial query "pun" must match exactly one city.
        waitUntil("Pune found", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);

        click(results, 0);

        // Picking the city starts MainActivity again; the test keeps checking the original
        // activity, whose list and header must switch to Pune.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitUntil("offers in Pune", () -> titles(activity).equals(Collections.singletonList("Cotton kurta")));
        assertEquals("Pune", text(activity.findViewById(R.id.vh_address)));
    }

    // With the no-data view
    @Test
    public void typingFiltersTheRowsAndSubmittingSearchesTheServer() {
        MainActivity activity = startMain();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search_item).getActionView();

        // With submit false the query only filters the loaded rows. The massage offer's title
        // lacks "spa", so the expected result means the filter matches more than titles.
        search.setQuery("spa", false);
        waitUntil("rows of Glow Spa", () -> titles(activity).equals(Collections.singletonList(MASSAGE)));
        // No loaded row matches "aromatherapy" locally, so the list must become empty.
        search.setQuery("aromatherapy", false);
        waitUntil("no row names it", () -> titles(activity).isEmpty());
        // Submitting sends the same query to the server, which matches the offer's details and
        // brings the massage row back.
        search.setQuery("aromatherapy", true);
        waitUntil("the server finds it in the details", () -> titles(activity).equals(Collections.singletonList(MASSAGE)));

        // The no-data view must be hidden while results exist and become visible once a submitted
        // query finds nothing.
        View noData = activity.findViewById(R.id.view_no_data);
        assertEquals(View.GONE, noData.getVisibility());
        search.setQuery("no such offer", true);
        waitUntil("no-data view", () -> noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCategoryListsOnlyItsOffers() {
        MainActivity activity = startMain();
        // Position 1 of the category strip is expected to be food, and the list must then hold
        // exactly its two seeded offers, in this order.
        click(activity.findViewById(R.id.categories_list), 1);
        waitUntil("food offers", () -> titles(activity).equals(
                Arrays.asList("Veg thali for two", "Buy a biryani, get a lassi")));
    }

    @Test
    public void aBranchScreenLinkOpensItsScreen() throws Exception {
        // A guest run comes first: calling profileAllowed with a null user must show the login
        // dialog, and its button must start LoginActivity.
        setDeviceLocation(28.6139, 77.2090);
        ActivityController<MainActivity> guest = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(guest);
        // The presenter is called directly with a link key instead of opening a real link.
        presenter(guest.get()).profileAllowed("vpa_update", null, guest.get());
        // Idling lets the dialog be shown before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog login = ShadowDialog.getLatestDialog();
        assertEquals("You need to login", text(login.findViewById(R.id.dialog_pay_title)));
        login.findViewById(R.id.dialog_pay_done).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest.get()).getNextStartedActivity().getComponent().getClassName());

        signIn("seed-seller-5", "glow@example.com");
        // A fresh MainActivity is built after signIn, so the member case starts with the signed-in
        // user.
        ActivityController<MainActivity> member = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(member);
        MainActivity activity = member.get();
        presenter(activity).profileAllowed("get_coupon", FirebaseAuth.getInstance().getCurrentUser(), activity);
        // A one-element array lets the lambda keep the intent it pulls, since a lambda can only
        // capture effectively final locals. getNextStartedActivity removes the intent from the
        // queue, so it has to be kept for the checks below.
        Intent[] next = new Intent[1];
        waitUntil("coupons screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(CouponsAllActivity.class.getName(), next[0].getComponent().getClassName());
        // The extra defaults to 0 when it is absent, so a missing points extra fails this check.
        assertEquals(80L, next[0].getLongExtra("key.extra.total.points", 0));
    }

    /**
     * Reads the private mainPresenter field by reflection; renaming that field in MainActivity
     * makes this throw NoSuchFieldException.
     */
    private static MainPresenter presenter(MainActivity activity) throws Exception {
        Field field = MainActivity.class.getDeclaredField("mainPresenter");
        field.setAccessible(true);
        return (MainPresenter) field.get(activity);
    }

    @Test
    public void theDrawerMenuOpensEachEntry() {
        MainActivity activity = startMain();
        RecyclerView menu = activity.findViewById(R.id.nav_drawer_list);
        // One entry per drawer row, in drawer order. The loop runs over this array, so a new
        // drawer row needs an entry here to be checked.
        String[] expected = {MainActivity.class.getName(), "Need to login", "Need to login",
                ProfileActivity.class.getName(), LoginActivity.class.getName(), "https://www.dealmarket.example/faq",
                "mailto:info@dealmarket.example?cc=&subject=DealMarket%20Query&body=", Intent.ACTION_CHOOSER};
        for (int position = 0; position < expected.length; position++) {
            click(menu, position);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // What a row did is read in this order: the latest dialog's message when nothing
            // started, otherwise the started component class, otherwise the intent data, otherwise
            // its action. The chooser row therefore reports ACTION_CHOOSER.
            String seen = next == null ? text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                    : next.getComponent() != null ? next.getComponent().getClassName()
                    : next.getData() != null ? next.getDataString() : next.getAction();
            assertEquals("menu row " + position, expected[position], seen);
        }
    }
}
