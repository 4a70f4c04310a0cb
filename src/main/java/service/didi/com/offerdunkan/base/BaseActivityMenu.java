/*
 * Runs a navigation drawer for the activities that extend it: a list of menu rows, a header
 * showing sign-in state and the saved city, and a city search box. The expected call order is
 * createToolbar, then createDrawer, which builds the list and header, then setupSearchView, which
 * binds the search widgets inside the drawer's navigation view. Typed text goes to a
 * BasePresenterMenu, and its results come back through searchCity(List). The injected preferences
 * and the Firebase current user are read to redraw the header after login, logout, profile or city
 * changes. EventBus profile events are handled between onStart and onStop, and RxBus unread-chat
 * counts between onCreate and onDestroy.
 */
package service.didi.com.offerdunkan.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chats.presentation.ChatsActivity;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.event.CityEvent;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.UnreadCountEvent;
import service.didi.com.offerdunkan.event.rxbus.eventrx.UserLoginEvent;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.login.domain.model.ProfileTemplateValues;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.main.presentation.SearchAdapter;
import service.didi.com.offerdunkan.navigation.NavigationAdapter;
import service.didi.com.offerdunkan.navigation.NavigationModel;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.registration.iam.presentation.IamActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.saletype.presentation.SaleTypeActivity;
import service.didi.com.offerdunkan.utils.KeyboardUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;
import service.didi.com.offerdunkan.utils.TextUtil;

public abstract class BaseActivityMenu extends BaseActivity {

    /**
     * Set by initDrawer; onBackPressed checks it for null, but the other drawer methods assume
     * createDrawer has already run.
     */
    private DrawerLayout mDrawerLayout;

    /**
     * Filled in onCreate before super.onCreate, so the profile, city and location values are ready
     * once the activity is created.
     */
    @Inject
    SharedPreferencesUtil pref;

    /**
     * Null until setupSearchView runs; the drawer-open handler checks for this.
     */
    private EditText mNavSearch;
    /**
     * Row 2 of this adapter is relabelled with the unread count, and row 4 becomes sign-in or
     * logout depending on whether a user is signed in.
     */
    private NavigationAdapter mAdapter;

    /**
     * Holds the RxBus subscription from onCreate and is disposed in onDestroy.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * These three search views are looked up in setupSearchView; searchCity(List) needs them, so
     * setupSearchView must run before any results arrive.
     */
    private RecyclerView searchResultsList;
    /**
     * Created on the first non-null result list and reused afterwards, so the divider and layout
     * manager are added only once.
     */
    private SearchAdapter searchAdapter;
    private FrameLayout searchProgress;
    private NavigationView mNavigationView;

    /**
     * Looks up the drawer views and fills the menu list with the rows from NavigationModel.
     * mAdapter must be set before setupNavigationHeader runs at the end, because that method
     * relabels row 4.
     */
    private void initDrawer(BaseAdapter.OnItemClickListener listener) {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        RecyclerView mRecyclerViewNav = findViewById(R.id.nav_drawer_list);
        mNavigationView = mDrawerLayout.findViewById(R.id.nav_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        mRecyclerViewNav.setHasFixedSize(true);
        mRecyclerViewNav.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#424242"))
                .sizeResId(R.dimen.divider)
                .build());
        mRecyclerViewNav.setLayoutManager(layoutManager);
        mAdapter = new NavigationAdapter(NavigationModel.getNavigationModelList(this), this,
                listener);
        mRecyclerViewNav.setAdapter(mAdapter);

        setupNavigationHeader();
    }


    protected void createDrawer(BaseAdapter.OnItemClickListener listener) {
        initDrawer(listener);

        // The toggle uses mToolbar, so createToolbar must already have found the toolbar. The
        // search field is focused on open only when it already holds text.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                mToolbar, R.string.navigation_drawer_open,  R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                KeyboardUtil.hideKeyboard(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (mNavSearch != null && mNavSearch.length() > 0)
                    mNavSearch.requestFocus();
            }
        };

        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Syncs the toggle's indicator with the drawer's current open or closed state.
        mDrawerToggle.syncState();

        // Needs the support action bar that createToolbar installs; the home button shows the menu
        // icon.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_menu);
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back only closes it and does not leave the activity.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START))
            mDrawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    @Override
    protected void createToolbar(String title) {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            setSupportActionBar(mToolbar);
        }
    }

    /**
     * If no installed app can handle the parsed URI, a long toast is shown instead of letting the
     * exception escape.
     */
    public void openWebPage(String url) {
        try {
            Uri webPage = Uri.parse(url);
            Intent myIntent = new Intent(Intent.ACTION_VIEW, webPage);
            startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request. Please install " +
                    "a web browser or check URL.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    protected void openMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the back stack, the activities above it are finished and
        // it comes to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void openProfileScreen() {
        Intent intent = new Intent(this, ProfileActivity.class);
        startActivity(intent);
    }

    /**
     * A signed-out user gets a dialog instead of the chats screen.
     */
    private void openChatsScreen() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            ContextExtensionKt.showDialog(this, "Need to login");
        } else {
            Intent intent = new Intent(this, ChatsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Signed out, this opens the login screen. Signed in, it posts a logged-out event with the
     * stored user id, then signs out of Firebase and the Facebook login manager and clears the
     * stored preferences before returning to the main screen.
     */
    protected void logInOutClick() {
        Intent intent;
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            // The user id is read from preferences here, before pref.logout runs.
            RxBus.getInstance().send(new UserLoginEvent(pref.getUserId(), false));
            FirebaseAuth.getInstance().signOut();
            LoginManager.getInstance().logOut();
            pref.logout();
            intent = new Intent(this, MainActivity.class);
        }
        // Redraws the header for the new state before the next screen starts.
        setupNavigationHeader();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * Opens the system chooser with a plain-text share message.
     */
    private void openShareDialog() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Find Great Discounts at Deal Market app https://dealmarket.example/app");
        startActivity(Intent.createChooser(sendIntent, "Choose sharing method"));
    }

    /**
     * Position 5 (Help) opens the FAQ page; every other position opens an email.
     */
    protected void helpOrFeaturedClick(int position) {
        if (position == 5) {
            openWebPage("https://www.dealmarket.example/faq");
        } else {
            sendEmail();
        }
    }

    private void sendEmail() {
        String subject = "DealMarket Query";
        String recipient = "info@dealmarket.example";
        String CC = "";
        String content = "";

        // The subject and body are passed through Uri.encode so that spaces and reserved
        // characters stay valid in the mailto URI.
        String uriText =
                "mailto:" + recipient +
                        "?cc=" + CC +
                        "&subject=" + Uri.encode(subject) +
                        "&body=" + Uri.encode(content);

        Uri uri = Uri.parse(uriText);

        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(uri);
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, so that pref is set before any base-class
        // setup or later drawer calls use it.
        App.getApp().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        subscribeUnreadCountMessage();
    }

    @Override
    protected void onDestroy() {
        // Ends the unread-count subscription so it stops touching the drawer after the activity is
        // destroyed.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Positions match drawer rows: 0 main, 2 chats, 3 profile, 4 sign in or out, 5 help, 6 email, 7
     * share. Any other position only closes the drawer.
     */
    public void onMenuClick(int position) {
        if (position == 0) {
            openMainScreen();
        } else if (2 == position) {
            openChatsScreen();
        } else if (3 == position) {
            openProfileScreen();
        } else if (4 == position) {
            logInOutClick();
        } else if (5 == position || 6 == position) {
            helpOrFeaturedClick(position);
        } else if (7 == position) {
            openShareDialog();
        }
        // The drawer closes for every position, including the ones that open no screen.
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Sticky delivery means a ProfileWatch posted before this activity registered is still
     * delivered when onStart registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProfileEvent(ProfileWatch profileWatch) {
        // Removing the sticky event keeps it from being delivered again to this or another
        // activity when they next register.
        EventBus.getDefault().removeStickyEvent(profileWatch);
        ProfileTemplateValues profile = profileWatch.getProfileTemplateValues();

        if (profile != null) {
            // Any null field is stored as an empty string, so later reads such as
            // getPhotoUrl().equals("") in setupNavigationHeader do not get null from these fields.
            pref.saveMyProfile(profile.getUserId() != null ? profile.getUserId() : "",
                               profile.getProfileName() != null ? profile.getProfileName() : "",
                               profile.getProfilePhone() != null ? profile.getProfilePhone() : "",
                               profile.getPhotoUrl() != null ? profile.getPhotoUrl() : "");

            // A non-null seller type of "business" stores true, any other value stores false, and
            // a null value leaves the stored flag unchanged.
            if (profile.getSellerType()!=null)
                pref.setProfileIsBusiness("business".equals(profile.getSellerType()));

            // The logged-in event is sent only when the user id is non-empty.
            if (!TextUtils.isEmpty(profile.getUserId())) {
                RxBus.getInstance().send(new UserLoginEvent(profile.getUserId(), true));
            }
        }

        setupNavigationHeader();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered checks keep EventBus from being registered twice or unregistered when
        // it was never registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles the presenter's search results. The progress bar is hidden on every call, a null
     * list hides the results, the first list creates the adapter, and later lists replace the
     * adapter's items.
     */
    protected void searchCity(List<CityEntity> cities) {
        searchProgress.setVisibility(View.GONE);
        if (cities == null) {
            searchResultsList.setVisibility(View.GONE);
        } else {
            if (searchAdapter == null) {
                searchAdapter = new SearchAdapter(cities, (view, position) -> {
                    // The city is read from the adapter's current items, so after a replace the
                    // position refers to the latest results.
                    CityEntity cityEntity = searchAdapter.getItems().get(position);
                    // Clearing the text also fires afterTextChanged with an empty value, which
                    // hides the results and the progress bar.
                    mNavSearch.setText("");
                    KeyboardUtil.hideKeyboard(view);
                    mNavSearch.clearFocus();
                    ((ImageView) mNavigationView.findViewById(R.id.nav_search_icon))
                            .setImageDrawable(ContextCompat.getDrawable(
                                    getApplicationContext(), R.drawable.ic_nav_search));

                    // setCity saves the name and redraws the header; the coordinates and the
                    // saved-city flag follow, then the main screen opens and a sticky CityEvent is
                    // posted for whoever subscribes later.
                    setCity(cityEntity.getName());

                    pref.saveMyLocation(cityEntity.getLat(), cityEntity.getLng());
                    pref.setSaveCity(true);
                    openMainScreen();
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                    EventBus.getDefault().postSticky(new CityEvent());
                });
                searchResultsList.setAdapter(searchAdapter);
                searchResultsList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                        .color(Color.parseColor("#424242"))
                        .sizeResId(R.dimen.divider)
                        .build());
                searchResultsList.setLayoutManager(new LinearLayoutManager(this));
            } else
                searchAdapter.replace(cities);
        }
    }

    /**
     * Signed out, this shows a login dialog; signed in, the presenter runs the profile check for
     * the user. The drawer closes in both cases.
     */
    protected void sellProductClick(BasePresenterMenu presenterMenu) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            ContextExtensionKt.showDialog(this, "Need to login");
        } else {
            presenterMenu.profileAllowed(user);
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Requires mNavigationView from createDrawer. Each text change either starts a presenter
     * search and shows the progress bar, or hides the results when the field is empty.
     */
    protected void setupSearchView(BasePresenterMenu searchCity) {
        mNavSearch = mNavigationView.findViewById(R.id.nav_search);
        searchResultsList = mNavigationView.findViewById(R.id.search_results_list);
        searchProgress = mNavigationView.findViewById(R.id.progress_search);
        ImageView mNavSearchIcon = mNavigationView.findViewById(R.id.nav_search_icon);
        TextUtil.setupSearch(mNavSearch, mNavSearchIcon, getApplicationContext());
        mNavSearch.setHint(
                getString(R.string.txt_browse_city));

        mNavSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextUtil.clearIconSetup(mNavSearch, mNavSearchIcon, getApplicationContext());
                // The progress bar stays visible until searchCity(List) hides it when results
                // arrive. For example, typing "Ro" starts one search for "R" and one for "Ro".
                if (s.length() > 0) {
                    searchResultsList.setVisibility(View.VISIBLE);
                    searchCity.searchCity(s.toString());
                    searchProgress.setVisibility(View.VISIBLE);
                } else {
                    searchProgress.setVisibility(View.GONE);
                    searchResultsList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Listens to every RxBus event on the main thread and ignores anything that is not an
     * UnreadCountEvent, or any event that arrives before the drawer adapter exists.
     */
    private void subscribeUnreadCountMessage() {
        disposable.add(RxBus.getInstance()
                .toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o == null) return;
                    if (o instanceof UnreadCountEvent) {
                        if (mAdapter == null) return;
                        int count = ((UnreadCountEvent) o).getCount();
                        // A count of 0 shows the plain chat label; a count of 3 adds " (3)" to it.
                        // Only row 2 is redrawn.
                        mAdapter.getItem(2).setName(getString(R.string.txt_chat_menu) + (count == 0 ? "" :
                                                    " (" + count + ")"));
                        mAdapter.notifyItemChanged(2);
                    }

                }));
    }

    /**
     * Needs both mNavigationView and mAdapter, so it may only run after initDrawer. It shows the
     * saved city and, based on the Firebase current user, either the signed-out text with image
     * and divider hidden, or the stored name and photo.
     */
    protected void setupNavigationHeader() {
        TextView submenuName = mNavigationView.findViewById(R.id.vh_name);
        TextView submenuAddress = mNavigationView.findViewById(R.id.vh_address);
        ImageView submenuImage = mNavigationView.findViewById(R.id.vh_image);
        View submenuView = mNavigationView.findViewById(R.id.vh_view);

        submenuAddress.setText(pref.getMyCity());

        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            setVisibilityHeaderFields(submenuImage, submenuView, View.GONE);
            submenuName.setText(getString(R.string.txt_not_signed));
            mAdapter.getItem(4).setName(getString(R.string.txt_sign_in));
        } else {
            submenuName.setText(pref.getProfileName());
            // The photo is loaded only when a URL is stored; otherwise the image view keeps
            // whatever it showed before.
            if (!pref.getPhotoUrl().equals(""))
                Glide.with(this).load(pref.getPhotoUrl()).into(submenuImage);

            setVisibilityHeaderFields(submenuImage, submenuView, View.VISIBLE);

            mAdapter.getItem(4).setName(getString(R.string.txt_logout));
        }

        // Redraws the whole list so the relabelled row 4 updates.
        mAdapter.notifyDataSetChanged();
    }

    private void setVisibilityHeaderFields(ImageView submenuImage, View submenuView, int visibilityStatus){
        submenuImage.setVisibility(visibilityStatus);
        submenuView.setVisibility(visibilityStatus);
    }

    /**
     * Saves the city name, then redraws the header so the new city shows at once.
     */
    public void setCity(String city) {
        pref.saveMyCity(city);
        setupNavigationHeader();
    }

    /**
     * The checks run in a fixed order and the first match wins. A missing profile shows a dialog,
     * an expired plan shows the edit prompt, a profile that is not updated shows a dialog, a
     * profile that may not post shows the edit prompt, and otherwise the sale-type screen opens.
     * For example, an existing, unexpired and updated profile that may not post gets the edit
     * prompt.
     */
    public void showProfileAllowed(ProfileAllowed profileAllowed) {
        if (!profileAllowed.getProfileExists()) {
            ContextExtensionKt.showDialog(this, getString(R.string.dialog_profile_not_exists));
        } else if(profileAllowed.getPlanExpired()){
            showEditProfileDialog();
        } else if (!profileAllowed.getProfileUpdated()) {
            ContextExtensionKt.showDialog(this, getString(R.string.dialog_profile_not_updated));
        } else if (!profileAllowed.getPostAllowed()) {
            showEditProfileDialog();
        } else {
            startActivity(new Intent(this, SaleTypeActivity.class));
        }
    }

    /**
     * Confirming the prompt opens IamActivity; declining does nothing else here.
     */
    private void showEditProfileDialog(){
        ContextExtensionKt.showDialog(this,
                           getString(R.string.dialog_profile_edit),
                           getString(R.string.dialog_yes),
                           getString(R.string.dialog_no), true,
                           (() -> {
                               startActivity(new Intent(this, IamActivity.class));
                           }));
    }
}
