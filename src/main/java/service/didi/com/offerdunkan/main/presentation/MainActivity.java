/*
 * Home screen that shows a sideways strip of categories above a product list, and loads products
 * through MainPresenter for the device location, a city event, a category tap or a submitted
 * search. onCreate binds the views, builds both adapters, starts city and profile loading and then
 * asks for location. The location callbacks, EventBus handlers and listeners call presenter
 * methods, and the presenter answers through the MainView methods such as showProducts and
 * showError. The isLoaded flag links these paths: showProducts sets it, and a location result
 * loads products only while it is false. onStart registers for events and opens a Branch session,
 * and onStop unregisters and disposes the connectivity watch.
 */
package service.didi.com.offerdunkan.main.presentation;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.branch.referral.Branch;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponsAllActivity;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.detail.presentation.DetailActivity;
import service.didi.com.offerdunkan.dialog.DialogPaymentCallbackAdapter;
import service.didi.com.offerdunkan.dialog.DialogPaymentSettings;
import service.didi.com.offerdunkan.dialog.FragmentHelper;
import service.didi.com.offerdunkan.event.CityEvent;
import service.didi.com.offerdunkan.event.MessageEvent;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.domain.model.Category;
import service.didi.com.offerdunkan.main.domain.model.Product;
import service.didi.com.offerdunkan.main.presentation.adapter.CategoryAdapter;
import service.didi.com.offerdunkan.main.presentation.adapter.ProductAdapter;
import service.didi.com.offerdunkan.navigation.NavigationBranch;
import service.didi.com.offerdunkan.network.RequestParams;
import service.didi.com.offerdunkan.product.presentation.ProductActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.service.CityLoadService;
import service.didi.com.offerdunkan.service.ProfileService;
import service.didi.com.offerdunkan.utils.ForceUpdateChecker;
import service.didi.com.offerdunkan.utils.KeyboardUtil;
import service.didi.com.offerdunkan.utils.LocationDialogUtil;
import service.didi.com.offerdunkan.utils.PowerSaverUtil;

/**
 * main home Activity
 */

public class MainActivity extends BaseActivityMenu implements MainView
                                                , BaseAdapter.OnItemClickListener
        , ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Log tag for the Branch and device info messages below.
     */
    private static final String TAG = MainActivity.class.getSimpleName();


    /**
     * Request code passed to runtimePermissionsLocation and matched in onRequestPermissionsResult,
     * which ignores any other code.
     */
    public static final int REQUEST_PERMISSIONS_MAIN = 34;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.navigation_bottom_menu)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.categories_list)
    RecyclerView categoriesList;

    @BindView(R.id.product_list)
    RecyclerView productList;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    @BindView(R.id.view_no_data)
    FrameLayout viewNoData;


    /**
     * Assigned through MainActivity$$PresentersBinder. It is used from onCreate on, and its
     * manager and sharedPref fields come from MainPresenter_MembersInjector.
     */
    @InjectPresenter
    MainPresenter mainPresenter;

    private CategoryAdapter mCategoryAdapter;
    private ProductAdapter mProductAdapter;
    /**
     * Signed-in Firebase user, or null. It is read in onCreate and read again in onStart while
     * still null, then used for the Branch profile check, navigation and the device info call.
     */
    private FirebaseUser user;

    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Made on the first showNavigationBranchScreen call and reused after that.
     */
    private NavigationBranch navigationBranch;
    /**
     * Connectivity subscription made in onCreate. It is disposed on the first connected value or
     * in onStop, whichever comes first.
     */
    private Disposable disposable;
    /**
     * Set true by showProducts and set false by showError and by the geo menu item. While it is
     * true, a new location fix only updates mLastLocation and sends no request.
     */
    private boolean isLoaded;

    /**
     * Holds the latest non-null fix from the fused client.
     */
    protected Location mLastLocation;

    /**
     * Shared dialog helper for the permission and settings dialogs. Its dialog is destroyed in
     * onStop.
     */
    LocationDialogUtil dialogUtil = LocationDialogUtil.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, because ButterKnife finds the views in the layout inflated
        // there, and the list setup below needs the bound RecyclerViews.
        ButterKnife.bind(this);

        createToolbar(getString(R.string.search_hint));

        // Get the Firebase User that is currently signed in.
        user = FirebaseAuth.getInstance().getCurrentUser();


        // Created before updateLocation runs near the end of onCreate, because getLastLocation
        // reads this client.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        //set drawerlayout for side menu
        createDrawer(this);


        //method to start power saver intent when user need kill app to operate in background

        PowerSaverUtil.startPowerSaverIntent(this);


        // A grid with one horizontal row puts all categories in a single line that scrolls
        // sideways.
        GridLayoutManager mCatLayoutManager = new GridLayoutManager(this,1, LinearLayoutManager.HORIZONTAL,false);
        categoriesList.setLayoutManager(mCatLayoutManager);


        // A category tap sends the tapped category's name as the search query for the current
        // user. For example, a tap on position 2 searches with the name of item 2. The lambda
        // reads mCategoryAdapter only on a tap, after the assignment has finished.
        mCategoryAdapter = new CategoryAdapter(Category.getCategoryList(this),this,
                (v, position) -> mainPresenter.loadCategoryProducts(
                FirebaseAuth.getInstance().getCurrentUser(), new RequestParams.Builder()
                        .setSearchQuery(mCategoryAdapter.getItems().get(position).getName())
                        .setReqSrc("ph-app").setApiKey("123").create()));


        categoriesList.setAdapter(mCategoryAdapter);

        // The product adapter starts empty, showProducts fills it, and a tap opens the detail
        // screen for that item's docId.
        productList.setLayoutManager(new LinearLayoutManager(this));
        mProductAdapter = new ProductAdapter(new ArrayList<>(), this,(v, position)
                -> openBook(mProductAdapter.getItem(position).getDocId()));
        productList.setAdapter(mProductAdapter);


        //start load city list
        CityLoadService.startLoadCity(this);
        // City list and profile are loaded here, and loaded again when the first connected value
        // arrives below.
        ProfileService.getProfileInfo(this);


        setupBottomMenu();
        setupSearchView(mainPresenter);


        //check network connection changes status
        disposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    // False values are ignored. The first true value reloads the city list and
                    // profile and then disposes the subscription, so this reload happens at most
                    // once per onCreate.
                    if (isConnected) {
                        //load city list and profile only when internet state change
                        CityLoadService.startLoadCity(this);
                        ProfileService.getProfileInfo(this);

                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });



        // Requests location permission or reads the last fix. A successful fix loads featured
        // products near it.
        updateLocation();



        //check application version and show dialog for new version
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();

        //open product passed in the start intent
        if (getIntent() != null) {
            // A launch intent that carries a productId extra opens that product's detail right
            // away. Without the extra nothing opens.
            String productId = getIntent().getStringExtra("productId");
            if (productId != null) {
                openBook(productId);
            }
        }


    }
    //set action bar menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);


        // The search_item action view is a SearchView, styled and given listeners by
        // setupSearchView below.
        SearchView searchView = (SearchView) menu.findItem(R.id.search_item).getActionView();
        setupSearchView(searchView);

        return super.onCreateOptionsMenu(menu);
    }
    //listener for item click
    @Override
    public void onItemClick(@NonNull View view, int position) {
        // Side menu position 1 goes to the sell check through the presenter. Every other position
        // is handed to onMenuClick.
        if(position==1)
            sellProductClick(mainPresenter);
        else
        onMenuClick(position);
    }

    /*Handle events*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCityEvent(CityEvent event) {
        // The sticky event is removed first, so the next register in onStart does not deliver it
        // again.
        EventBus.getDefault().removeStickyEvent(event);

        // The event's fields are not read. Every city event sends the same featured query through
        // loadCityProducts.
        mainPresenter.loadCityProducts(
                FirebaseAuth.getInstance().getCurrentUser(), new RequestParams.Builder()
                        .setSearchQuery("featured")
                        .setReqSrc("ph-app").setApiKey("123").create());

    }

    // Callbacks received by EventBus when message catches
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Remove sticky event
        EventBus.getDefault().removeStickyEvent(event);
        // Opens the product whose id the event carries.
        openBook(event.getId());

        // Cancel notification after processing eventBus message
        NotificationManager mNotificationManager =(NotificationManager)getSystemService(Context.
                NOTIFICATION_SERVICE);
        // Cancels the notification with id 0.
        mNotificationManager.cancel(0);
    }
    //listener for set product service after notification clicked
    @Override
    public void onNewIntent (Intent intent){
        // Keep the latest intent so getIntent() returns it
        setIntent(intent);
    }
    //listener for item click from action bar
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The geo item sets isLoaded to false so the coming fix is allowed to reload products. It
        // then also saves the city for that fix.
        switch (item.getItemId())
        {
            case R.id.geo_item:
                isLoaded = false;
                updateLocationAndSaveCity();
                return true;
                default:
                return super.onOptionsItemSelected(item);
        }
    }
    //listener for runtime permission
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            // Only the location permission request is handled. Grant is judged from the first
            // result alone.
            case REQUEST_PERMISSIONS_MAIN:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        getLastLocation();
                    }

                } else {
                    // Denied or cancelled (empty results): shows the settings dialog with the
                    // denial message.
                    dialogUtil.showSettings(false, this, R.string.permission_denied_location);
                }
                return;
        }
    }
    //runtime method
    @SuppressWarnings("MissingPermission")
    private void getLastLocation() {
        // The progress bar stays up until the task completes, whether it succeeds or fails.
        showProgress();
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(task -> {
                    hideProgress();
                    // A task that fails, or succeeds with a null fix (no location known yet),
                    // shows the location settings alert.
                    if (task.isSuccessful() && task.getResult() != null) {
                        mLastLocation = task.getResult();

                        if (!isLoaded) {

                            // Sends the featured query with the fix's coordinates. For example, a
                            // fix at 52.52, 13.40 sends latitude 52.52 and longitude 13.40.
                            mainPresenter.loadProducts(FirebaseAuth.getInstance().getCurrentUser(), new RequestParams.Builder()
                                    .setSearchQuery("featured")
                                    .setLatitude(mLastLocation != null ? mLastLocation.getLatitude() : 0.00)
                                    .setLongitude(mLastLocation != null ? mLastLocation.getLongitude() : 0.00)
                                    .setReqSrc("ph-app").setApiKey("123").create());


                        }

                        } else {
                        dialogUtil.showSettingsAlert(this);
                    }
                });
    }
    //register for events and handle Branch deep link data
    @Override
    public void onStart() {
        super.onStart();
        // The user may have signed in since onCreate, so a null user is read again here.
        if (user == null) {
            // Get the Firebase User that is currently signed in.
            user = FirebaseAuth.getInstance().getCurrentUser();
        }
        // EventBus throws if an object is registered twice, so registration happens only when it
        // is not already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }



        setupNavigationHeader();
        // Branch init
        Branch branch = Branch.getInstance();
        // Starts the Branch session with the current intent's data URI. onNewIntent updates that
        // intent, so a newer link is seen on the next onStart.
        branch.initSession((referringParams, error) -> {
            if (error == null) {
                // params are the deep linked params associated with the link that the user clicked -> was re-directed to this app
                // params will be empty if no data found
                Log.i("BRANCH SDK", referringParams.toString());
            } else {
                Log.i("BRANCH SDK", error.getMessage());
            }
            // Branch answers without params when it could not start a session (no Branch key).
            if (referringParams == null) {
                return;
            }

            // "key1" is read as a product id. If it is missing, getString throws and "screen_name"
            // is tried instead and passed with the user to profileAllowed. If both are missing,
            // both failures are only logged.
            try {
                openBook(referringParams.getString("key1"));
            } catch (JSONException e) {
                Log.d(TAG, "Branch: " + e.getMessage());
                try {
                    String screenName = referringParams.getString("screen_name");
                    mainPresenter.profileAllowed(screenName, user, this);
                } catch (JSONException ex) {
                    Log.d(TAG, "Branch: " + ex.getMessage());
                }
            }


        }, this.getIntent().getData(), this);



        // With no signed-in user, user.getUid() throws NullPointerException. It is caught and
        // logged, and no device info is sent.
        try {
                mainPresenter.sendDeviceInfo(user.getUid());
        } catch (NullPointerException ex) {
                Log.d(TAG, "Fcm token is null" + ex.getMessage());
            }

    }
    //method to set sell product clicked for check if user can sell or need to login
    private void setupBottomMenu() {
        // The listener returns false, so a tapped bottom item is not marked as selected. Items
        // other than offer and profile do nothing.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        // The profile item calls onMenuClick(3), the same handler the side menu
                        // uses for its other positions.
                        if(item.getItemId() == R.id.offer_item)
                            sellProductClick(mainPresenter);
                        else if (item.getItemId() == R.id.profile_item)
                           onMenuClick(3);
                        return false;
                    }
                });

    }
    //set search filter
    private void setupSearchView(SearchView searchView)
    {

        searchView.setQueryHint(getString(R.string.search_hint));
        // The close button and text field are found by their SearchView ids, then restyled with
        // the close icon and white text and hint.
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close);

        SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(ContextCompat.getColor(this, R.color.white));
        searchText.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // A submitted query asks the presenter for a search. Returning true marks the
                // submit as handled.
                mainPresenter.searchProducts(FirebaseAuth.getInstance().getCurrentUser(),
                        new RequestParams.Builder().setSearchQuery(query)
                                .setReqSrc("ph-app").setApiKey("123").create());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change filters the adapter's items locally and sends no request. The
                // null check guards against a change before the adapter exists.
                if(mProductAdapter!=null) {
                    mProductAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });


    }
    //request location permission if needed, otherwise load location
    private void updateLocation()
    {
        // getLastLocation runs here only when runtimePermissionsLocation returns false. Otherwise
        // the fix is read from onRequestPermissionsResult after a grant. Before Android M the fix
        // is read at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!mainPresenter.manager.runtimePermissionsLocation(MainActivity.REQUEST_PERMISSIONS_MAIN, this, dialogUtil)) {
                getLastLocation();
            }
        } else
            {
                getLastLocation();
            }
    }
    //request location permission if needed, otherwise load location and save city
    private void updateLocationAndSaveCity()
    {
        // Same permission gate as updateLocation, but a direct pass also saves the city for the
        // fix.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!mainPresenter.manager.runtimePermissionsLocation(MainActivity.REQUEST_PERMISSIONS_MAIN, this, dialogUtil)) {
                getLastLocationAndSaveCity();
            }
        } else {
            getLastLocationAndSaveCity();
        }

    }
    //load products for the current location and save its city
    private void getLastLocationAndSaveCity()
    {
        // The presenter's save-city preference is set to false before the fix is requested.
        mainPresenter.sharedPref.setSaveCity(false);
        showProgress();
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, task -> {
                    hideProgress();
                    if (task.isSuccessful() && task.getResult() != null) {
                        mLastLocation = task.getResult();
                        if (!isLoaded) {
                            mainPresenter.loadProducts(FirebaseAuth.getInstance().getCurrentUser(), new RequestParams.Builder()
                                    .setSearchQuery("featured")
                                    .setLatitude(mLastLocation != null ? mLastLocation.getLatitude() : 0.00)
                                    .setLongitude(mLastLocation != null ? mLastLocation.getLongitude() : 0.00)
                                    .setReqSrc("ph-app").setApiKey("123").create());
                            // The city is saved only after the load request is sent, and only when
                            // the geo item's reset left isLoaded false.
                            if (mLastLocation != null) {
                                saveCity(mLastLocation.getLatitude(),mLastLocation.getLongitude());
                            }
                        }
                    }
                    else
                        dialogUtil.showSettingsAlert(this);
                });
    }



    @Override
    protected void onStop() {
        super.onStop();
        // The connectivity watch is disposed here if it is still active, and it is not restarted
        // in onStart.
        if(disposable!=null&&!disposable.isDisposed())
            disposable.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Closes any dialog the shared helper is still holding, so it does not outlive this stop.
        dialogUtil.destroyDialog();
    }

    @Override
    public void onUpdateNeeded(final String updateUrl) {
        // The Update button opens updateUrl. "No, thanks" finishes this activity, so the user
        // cannot stay on the home screen without updating.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("New version available")
                .setMessage("Please, update app to new version to continue working with app.")
                .setPositiveButton("Update",
                        (dialogInterface, which) -> redirectStore(updateUrl))
                .setNegativeButton("No, thanks",
                        (dialogInterface, which) -> finish()).create();

        dialog.show();
    }
    //open product screen if selling is allowed, otherwise show stop dialog
    @Override
    public void showProductsActivity(boolean isAllowed) {
        // When isAllowed is true the product screen opens. When it is false a stop dialog with the
        // sellers-allowed title is shown.
        if(isAllowed)
            startActivity(new Intent(this, ProductActivity.class));
        else
            showStopDialog(getString(R.string.txt_sellers_allowed_title));
    }
    //start detail activity service method
    private void openBook(String bookId) {
        Intent intent = new Intent(this, DetailActivity.class);
        // The id is put under EXTRA_BOOK_ID as given, so a null id from an event or link still
        // starts DetailActivity.
        intent.putExtra(DetailActivity.EXTRA_BOOK_ID, bookId);
        startActivity(intent);
    }
    //open the update url for new version
    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        // FLAG_ACTIVITY_NEW_TASK starts the store or browser in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    //save city auto from current location
    private void saveCity(double latitude, double longitude)
    {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // Asks for at most one address. Its locality is preferred, and its admin area is used
            // when the locality is null. With no address, or on IOException, no city is set.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size () > 0) {
                if (addresses.get(0).getLocality() != null) {
                    setCity(addresses.get(0).getLocality());
                } else {
                    setCity(addresses.get(0).getAdminArea());
                }
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void showNavigationBranchScreen(String screenName, ProfileWatch profileWatch)
    {
        // Creates the navigation helper on first use.
        if(navigationBranch==null)
            navigationBranch= new NavigationBranch();
        // Opens the screen named by screenName for the stored user and the given profile watch.
        navigationBranch.showActivity(screenName, this, user, profileWatch);
    }
    //show seller allowed started populate profile data
    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // Hides the progress bar before the allowed profile is shown.
        hideProgress();
        showProfileAllowed(profileAllowed);
    }
    //coupon activity service
    @Override
    public void showGetCoupons(Long totalPointAmount)
    {
        Intent couponsAllActivity = new Intent(this, CouponsAllActivity.class);
        // Passes the point total to the coupons screen under its extra key.
        couponsAllActivity.putExtra(CouponsAllActivity.KEY_EXTRA_TOTAL_POINTS, totalPointAmount);
        startActivity(couponsAllActivity);
    }
    @Override
    public void searchCityResult(List<CityEntity> cityDataBaseList) {
        // Passes the matching city rows on to searchCity.
        searchCity(cityDataBaseList);
    }

    @Override
    public void showError(Throwable throwable) {
        // Resets isLoaded so the next location fix may load again. The no-data view appears only
        // if the list is still empty, so after 5 shown products an error keeps them and hides the
        // view.
        isLoaded = false;
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, throwable);
        if (mProductAdapter != null && mProductAdapter.getItems().size() == 0)
            viewNoData.setVisibility(View.VISIBLE);
        else
            viewNoData.setVisibility(View.GONE);
    }
    @Override
    public void showProfileError(Throwable throwable)
    {
        // Unlike showError, a profile error leaves isLoaded and the no-data view as they were.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, throwable);

    }
    //over load methods for populate data
        @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void showProducts(List<Product> products) {
        // Hides the progress bar, marks the list as loaded and hides the keyboard before showing
        // the result.
        hideProgress();
        isLoaded = true;
        KeyboardUtil.hideKeyboard(getCurrentFocus());
        // A null or empty result shows the no-data view but does not clear the adapter, so earlier
        // products stay in the list behind it.
        if (products == null)
            viewNoData.setVisibility(View.VISIBLE);
        else if (products.isEmpty())
            viewNoData.setVisibility(View.VISIBLE);
        else {
            viewNoData.setVisibility(View.GONE);
            mProductAdapter.replace(products);
        }
    }


    private void showStopDialog(String text) {
        // The stop dialog uses the not-allowed icon and the given text, and its onDone is empty,
        // so closing it has no further effect.
        FragmentHelper.showSettingsAll(getSupportFragmentManager(), new DialogPaymentSettings(R.drawable.ic_not_allowed, text, "", true), new DialogPaymentCallbackAdapter() {
            @Override
            public void onDone() {

            }

        });
    }

}
