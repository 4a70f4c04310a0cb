/*
 * Collects a seller's product category, verified mobile number, business name, landmark and map
 * location, then passes the updated profile on to UserInfoActivity. The profile arrives as a
 * parcelable extra and is kept in MoreDetailsPresenter, which also handles categories, sending the
 * OTP and checking it, and the MoreDetailsView callbacks here show the results. A location comes
 * from the network provider, from the profile, or from a tap on the map; drawMarkerMyLocation
 * stores it in gps and reverse-geocodes it into the place field. The phone field keeps a +91
 * prefix and is reformatted as the user types, and any edit disables Next until verifyOtp reports
 * success. The MapView is given the activity's lifecycle callbacks, which it needs in order to
 * work.
 */
package service.didi.com.offerdunkan.registration.moredetails.presentation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivity;
import service.didi.com.offerdunkan.event.FewMoreEvent;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.registration.userinfo.presentation.UserInfoActivity;
import service.didi.com.offerdunkan.utils.LocationDialogUtil;
import service.didi.com.offerdunkan.utils.MetricUtil;
import service.didi.com.offerdunkan.registration.about.presentation.AboutActivity;

public class FewMoreDetailsActivity extends BaseActivity implements OnMapReadyCallback, MoreDetailsView {


    /**
     * Request code handed to the presenter's permission helper in updateCurrentLocation.
     */
    public static final int REQUEST_PERMISSIONS_FEW_MORE = 44;
    /**
     * Filled by Moxy through FewMoreDetailsActivity$$PresentersBinder, which is why the field is
     * package-visible; its getProfile is the profile edited on this screen.
     */
    @InjectPresenter
    MoreDetailsPresenter mMoreDetailsPresenter;
    @BindView(R.id.more_map_view)
    MapView mapView;
    @BindView(R.id.more_spinner)
    AppCompatSpinner moreSpinner;
    @BindView(R.id.more_phone)
    EditText morePhone;
    @BindView(R.id.enter_otp)
    EditText enterOtp;
    @BindView(R.id.more_business_name)
    EditText moreBusinessName;
    @BindView(R.id.more_landmark)
    EditText moreLandmark;
    @BindView(R.id.more_place)
    TextView morePlace;
    @BindView(R.id.more_next)
    TextView moreNext;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    @BindView(R.id.update_spinner)
    TextView updateSpinner;
    /**
     * Null until onMapReady runs; drawMarker and drawMarkerMyLocation do nothing while it is null.
     */
    private GoogleMap mGoogleMap;
    /**
     * Minimum distance in metres and minimum time in milliseconds between the network location
     * updates requested in getCurrentLocation.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Latest device fix. The my-location button can only place a marker once this is non-null.
     */
    private Location myLocation;
    private LocationManager mLocationManager;
    /**
     * The chosen point. It stays null until a location is resolved, and checkFillField refuses to
     * continue while it is null.
     */
    private LatLng gps;
    /**
     * Overrides all three callbacks without calling super, so the base watcher's own formatting
     * never runs and only the +91 scheme below applies.
     */
    PhoneNumberFormattingTextWatcher phoneNumberFormattingTextWatcher = new PhoneNumberFormattingTextWatcher() {
        // set when the last edit removed characters, so the text is not reformatted while deleting
        private boolean backspacingFlag = false;
        // setText inside afterTextChanged calls the watcher again; this skips that nested call
        private boolean editedFlag = false;
        // distance of the cursor from the end of the text before the change,
        // used to put the cursor back in the same place after formatting
        private int cursorComplement;

        @Override
        public void afterTextChanged(final Editable text) {
            String textToFormat;

            // Anything shorter than the prefix, for example after setupUi clears the field, is
            // replaced by "+91" with the cursor at the end. That setText re-enters this method
            // with length 3, finds no digits and changes nothing.
            if (text.toString().length() < 3) {
                morePhone.setText("+91");
                textToFormat = morePhone.getText().length() + "";
                morePhone.setSelection(Integer.parseInt(textToFormat));
            } else {
                // Drops the three prefix characters and keeps only digits, so already formatted
                // text is rebuilt from scratch, e.g. +91(987)654-32-10 yields 9876543210.
                textToFormat = text.toString().substring(3, text.toString().length());

                String number = textToFormat.replaceAll("[^\\d]", "");
                // editedFlag is true only on the nested call made by the setText below. That call
                // just clears the flag, so the formatted text is not processed a second time.
                if (!editedFlag) {

                    // Example: the digits 9876543210 give +91(987)654-32-10. Nothing is
                    // reformatted during a deletion, so the user can remove separators.
                    if (number.length() >= 8 && !backspacingFlag) {
                        // 8 or more digits: +91(123)456-78-90
                        editedFlag = true;
                        String ans = "+91(" + number.substring(0, 3) + ")" +
                                number.substring(3, 6) + "-" + number.substring(6, 8) + "-" +
                                number.substring(8);
                        morePhone.setText(ans);

                        // Puts the cursor back at the same distance from the end that it had
                        // before the edit, e.g. at the very end when cursorComplement is 0.
                        textToFormat = morePhone.getText().length() - cursorComplement + "";
                        morePhone.setSelection(Integer.parseInt(textToFormat));
                    } else if (number.length() >= 6 && !backspacingFlag) {
                        // 6 or more digits: +91(123)456-78
                        editedFlag = true;
                        String ans = "+91(" + number.substring(0, 3) + ")" +
                                number.substring(3, 6) + "-" + number.substring(6);
                        morePhone.setText(ans);

                        textToFormat = morePhone.getText().length() - cursorComplement + "";
                        morePhone.setSelection(Integer.parseInt(textToFormat));
                    } else if (number.length() >= 3 && !backspacingFlag) {
                        // 3 or more digits: +91(123)45
                        editedFlag = true;
                        String ans = "+91(" + number.substring(0, 3) + ")" +
                                number.substring(3);
                        morePhone.setText(ans);

                        textToFormat = morePhone.getText().length() - cursorComplement + "";
                        morePhone.setSelection(Integer.parseInt(textToFormat));
                    }
                } else {
                    editedFlag = false;
                }

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            cursorComplement = s.length() - morePhone.getSelectionStart();
            // An edit that replaces more characters than it inserts is treated as a deletion.
            if (count > after) {
                backspacingFlag = true;
            } else {
                backspacingFlag = false;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit of the number needs a new verification before Next is allowed.
            moreNext.setEnabled(false);
        }
    };

    /**
     * Order matters. Views must be bound before use, and the profile must be read from the extras
     * before updateSpinner and setupUi use it. The phone watcher is attached before setupUi clears
     * the field, so the field ends up holding "+91".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_few_more_details);
        ButterKnife.bind(this);

        createToolbar(getString(R.string.txt_profile));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        }

        hideProgress();

        // The MapView receives the state saved in onSaveInstanceState; onMapReady is called later
        // with the map.
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);


        // Must be set before onStart, whose location request uses it.
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        setupInputMobile();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMoreDetailsPresenter.setProfile(bundle.getParcelable(AboutActivity.EXTRA_SELLER));
            // Business name is asked for only when the seller type matches the txt_business
            // string, and checkFillField requires it only while it is visible.
            if (getString(R.string.txt_business).equals(mMoreDetailsPresenter.getProfile().getSellerType())) {
                moreBusinessName.setVisibility(View.VISIBLE);
            } else {
                moreBusinessName.setVisibility(View.GONE);
            }

        }

        updateSpinner();
        setupUi(mMoreDetailsPresenter.getProfile());

        // Next stays disabled until verifyOtp reports a verified code.
        moreNext.setEnabled(false);

    }

    /**
     * Checks the fields in order, shows a dialog for the first one that fails and returns false.
     * Because Next proceeds only on true, a true result also means a category is selected and gps
     * is non-null.
     */
    private boolean checkFillField() {
        if (moreSpinner.getSelectedItem() == null || moreSpinner.getSelectedItem().equals(getString(R.string.txt_product_category))) {
            ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, "Please fill in the field: " + getString(R.string.txt_product_category));
            return false;
        } else if (TextUtils.isEmpty(morePhone.getText())) {
            ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, "Please fill in the field: " + getString(R.string.txt_mobile_number));
            return false;
        } else if (!TextUtils.isEmpty(morePhone.getText()) && PhoneNumberUtils.isGlobalPhoneNumber(morePhone.getText().toString())) {
            ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, getString(R.string.txt_mobile_number) + "is not valid");
            return false;
        } else if ((TextUtils.isEmpty(moreBusinessName.getText()) && moreBusinessName.getVisibility() == View.VISIBLE)) {
            ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, "Please fill in the field: " + getString(R.string.txt_business_name));
            return false;
        } else if (TextUtils.isEmpty(moreLandmark.getText())) {
            ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, "Please fill in the field: " + getString(R.string.txt_landmark));
            return false;
        } else if ("Road, City, State".equals(morePlace.getText().toString())) {
            ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, "Please fill in the field: " + getString(R.string.txt_place));
            return false;
        } else if (TextUtils.isEmpty(morePlace.getText())) {
            ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, "Please fill in the field: " + getString(R.string.txt_place));
            return false;
        } else if (gps == null) {
            ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, getString(R.string.txt_choose_place));
            return false;
        }
        return true;
    }

    /**
     * Chooses the point to show: the profile's stored coordinates first, then the geocoded profile
     * address, then the given device fix. The chosen point is drawn by drawMarkerMyLocation.
     */
    private void drawMarker(Location location) {


        if (mGoogleMap != null && mMoreDetailsPresenter.getProfile() != null) {

            mGoogleMap.clear();

            // A coordinate of exactly 0.0 on either axis counts as unset, so a profile with
            // latitude 0 falls through to the address.
            if (mMoreDetailsPresenter.getProfile().getLat() != 0.0 && mMoreDetailsPresenter.getProfile().getLng() != 0.0) {
                gps = new LatLng(mMoreDetailsPresenter.getProfile().getLat(), mMoreDetailsPresenter.getProfile().getLng());
            } else if (mMoreDetailsPresenter.getProfile().getProfileAddress() != null &&
                    !mMoreDetailsPresenter.getProfile().getProfileAddress().equals("")) {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());

                try {
                    // Geocoding failures are swallowed. gps then keeps its previous value and may
                    // stay null, in which case nothing is drawn.
                    List<Address> addressList = geocoder.getFromLocationName(
                            mMoreDetailsPresenter.getProfile().getProfileAddress(), 1);

                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        gps = new LatLng(address.getLatitude(), address.getLongitude());

                    }
                } catch (Exception ignored) {
                }
            } else {
                gps = new LatLng(location.getLatitude(), location.getLongitude());
            }
            if (gps != null) {
                drawMarkerMyLocation(gps.latitude, gps.longitude);
            }
        }

    }

    /**
     * Replaces any marker with one at the given point, stores the point in gps and zooms the
     * camera to level 12. It then writes the first reverse-geocoded address line into the place
     * field; a failed or empty lookup leaves the place text unchanged.
     */
    private void drawMarkerMyLocation(double lat, double lng) {


        if (mGoogleMap != null && mMoreDetailsPresenter.getProfile() != null) {

            mGoogleMap.clear();


            gps = new LatLng(lat, lng);
            mGoogleMap.addMarker(new MarkerOptions().position(gps).title("Current Position"));

            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(gps, 12f));

            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addressList;
            try {
                addressList = geocoder.getFromLocation(gps.latitude, gps.longitude, 1);
                if (addressList != null && addressList.size() > 0) {
                    morePlace.setText(addressList.get(0).getAddressLine(0));
                }
            } catch (Exception ignored) {
            }
        }

    }


    /**
     * Without fine or coarse location permission it returns with myLocation null. Otherwise it
     * starts network updates and draws the last known fix right away if there is one.
     */
    private void getCurrentLocation() {

        myLocation = null;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }


        // The listener removes itself after its first non-null fix, and onPause also removes it,
        // so these updates stop once a location arrives.
        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);

        myLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (myLocation != null)
            drawMarker(myLocation);
    }

    /**
     * Number input keeps the keyboard to digits, while the +91 prefix and separators come from the
     * watcher. The 17-character limit equals the length of the longest format, +91(123)456-78-90.
     */
    private void setupInputMobile() {
        morePhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        morePhone.setSelection(morePhone.length());
        morePhone.addTextChangedListener(phoneNumberFormattingTextWatcher);
        // Room for the +91 prefix and the formatting characters.
        morePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
    }

    /**
     * Inserts the category hint at index 0 of the list it is given, which changes the caller's
     * list, e.g. ["Books"] becomes [hint, "Books"].
     */
    private void setupSpinner(List<String> categories) {

        categories.add(0, getString(R.string.txt_product_category));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is the hint and cannot be picked from the dropdown.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setPadding(MetricUtil.dpToPx(12), 0, 0, 0);
                // Grey text marks the hint row in the dropdown.
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);

                }
                return view;
            }

        };
        adapter.setDropDownViewResource(R.layout.spinner_item);
        moreSpinner.setAdapter(adapter);
        // Preselects the profile's saved category when it is in the list; otherwise the hint stays
        // selected.
        if (mMoreDetailsPresenter.getProfile() != null && mMoreDetailsPresenter.getProfile().getCategory() != null) {
            for (String s : categories) {
                if (s.equals(mMoreDetailsPresenter.getProfile().getCategory())) {
                    moreSpinner.setSelection(categories.indexOf(s));
                    break;
                }
            }
        }
        // Child 0 of the spinner is the view that shows the current selection, and it turns black
        // once a real category is chosen.
        moreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
                // If user change the default selection
                // First item is disable and it is used for hint
                if (position > 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Clearing the phone triggers the watcher, which resets the field to "+91", so an earlier
     * number has to be entered and verified again. The other fields take the profile's values, or
     * empty text when those are null.
     */
    private void setupUi(EditProfileResponse profile) {
        if (profile != null) {

            morePhone.setText("");
            moreBusinessName.setText(profile.getBusinessName() != null ? profile.getBusinessName() : "");
            moreLandmark.setText(profile.getProfileLandmark() != null ? profile.getProfileLandmark() : "");
            morePlace.setText(profile.getProfileAddress() != null ? profile.getProfileAddress() : "");
        }
    }


    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {


            // Keeps every fix for the my-location button. After the first non-null fix, the marker
            // is drawn and updates stop.
            myLocation = location;
            if (location != null) {
                drawMarker(location);
                mLocationManager.removeUpdates(mLocationListener);
            }


        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };
    /**
     * Singleton passed to the permission request in updateCurrentLocation.
     */
    LocationDialogUtil dialogUtil = LocationDialogUtil.getInstance();

    /**
     * On API 23 and above, the presenter's permission helper runs first, and the location is read
     * here only when it returns false. When it returns true nothing is fetched here, and the
     * FewMoreEvent handler is the other path that calls getCurrentLocation. Older versions read
     * the location directly.
     */
    private void updateCurrentLocation() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (!mMoreDetailsPresenter.manager.runtimePermissionsLocation(REQUEST_PERMISSIONS_FEW_MORE, FewMoreDetailsActivity.this, dialogUtil)) {
                getCurrentLocation();
            }
        } else {
            getCurrentLocation();
        }
    }


    /**
     * Retry button that showError reveals when no category is selected; it reloads the categories
     * and hides itself.
     */
    @OnClick(R.id.update_spinner)
    public void onUpdate() {
        updateSpinner();
        updateSpinner.setVisibility(View.GONE);

    }

    private void updateSpinner() {
        // Students get a single Books category set locally. All other seller types wait for
        // showProductCategories.
        if (mMoreDetailsPresenter.getProfile() != null && getString(R.string.txt_student).equals(mMoreDetailsPresenter.getProfile().getSellerType())) {
            mMoreDetailsPresenter.getProfile().setCategory(getString(R.string.txt_books));
            List<String> categories = new ArrayList<>();
            categories.add(getString(R.string.txt_books));
            setupSpinner(categories);
        } else {
            mMoreDetailsPresenter.getProductCategories();
        }
    }


    @Override
    public void getOtp(boolean isOtpSent) {
        // Builds a message such as "<otp label> is not sent" from the result.
        ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, getString(R.string.txt_otp_code)
                + " is "
                + (isOtpSent ? "" : "not")
                + " sent");
    }

    @Override
    public void verifyOtp(boolean isOtpVerified) {
        ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, getString(R.string.txt_otp_code)
                + " is "
                + (isOtpVerified ? "" : "not")
                + " verified");
        // Only a successful verification enables Next, and the watcher disables it again on any
        // later edit of the phone.
        moreNext.setEnabled(isOtpVerified);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        hideProgress();

        ContextExtensionKt.showErrorDialog(FewMoreDetailsActivity.this, e);
        // The retry button appears only when the spinner has nothing selected, so an error before
        // the categories load can be retried.
        if (moreSpinner.getSelectedItem() == null) {
            updateSpinner.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showProductCategories(List<String> categories) {
        hideProgress();
        setupSpinner(categories);
    }

    @Override
    public void profileUpdated() {
        hideProgress();

        // Closes this screen before opening the profile.
        finish();
        startActivity(new Intent(this, ProfileActivity.class));
    }

    @OnClick(R.id.more_next)
    public void onViewClicked() {
        // Copies every field into the presenter's profile and passes the profile to
        // UserInfoActivity. gps and the spinner selection are non-null here because checkFillField
        // passed.
        if (checkFillField()) {

            mMoreDetailsPresenter.getProfile().setCategory(moreSpinner.getSelectedItem().toString());
            mMoreDetailsPresenter.getProfile().setProfilePhone(morePhone.getText().toString());
            mMoreDetailsPresenter.getProfile().setBusinessName(moreBusinessName.getText().toString());
            mMoreDetailsPresenter.getProfile().setProfileLandmark(moreLandmark.getText().toString());
            mMoreDetailsPresenter.getProfile().setProfileAddress(morePlace.getText().toString());
            mMoreDetailsPresenter.getProfile().setLat(gps.latitude);
            mMoreDetailsPresenter.getProfile().setLng(gps.longitude);
            Intent intent = new Intent(FewMoreDetailsActivity.this, UserInfoActivity.class);
            intent.putExtra(AboutActivity.EXTRA_SELLER, mMoreDetailsPresenter.getProfile());

            startActivity(intent);
        }

    }

    /**
     * Sticky, so an event posted before the registration in onStart is still delivered, and
     * removing it stops redelivery on the next registration. The location is read only on API 23
     * and above.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FewMoreEvent event) {
        // remove sticky event
        EventBus.getDefault().removeStickyEvent(event);
        if (Build.VERSION.SDK_INT >= 23) {
            getCurrentLocation();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mapView.onStart();
        // Runs on every start, so returning to the screen requests a fresh location.
        updateCurrentLocation();
    }

    /**
     * Stores the map. Without location permission it returns before enabling the my-location layer
     * and the click handlers, because setMyLocationEnabled requires that permission.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;


        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        // Returning true consumes the click, so the map's default camera move does not happen.
        // Instead the marker moves to the last fix, and nothing happens while myLocation is null.
        mGoogleMap.setOnMyLocationButtonClickListener(() -> {
            if (myLocation != null) {
                drawMarkerMyLocation(myLocation.getLatitude(), myLocation.getLongitude());
            }
            return true;
        });

        // Tapping the map moves the marker there and updates gps and the place text.
        mGoogleMap.setOnMapClickListener(latLng -> drawMarkerMyLocation(latLng.latitude, latLng.longitude));
    }

    @Override
    protected void onStop() {

        super.onStop();
        mapView.onStop();

        // Matches the registration in onStart, so no events reach a stopped activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected void onPause() {

        mapView.onPause();
        super.onPause();
        // Stops location updates while the screen is not in front; onStart requests them again.
        mLocationManager.removeUpdates(mLocationListener);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Map state is kept in its own nested bundle under MAP_VIEW_BUNDLE_KEY, which onCreate
        // reads back.
        Bundle mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();


    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.verify_phone, R.id.verify_otp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_phone:
                // An OTP is requested only when the field is non-empty and isGlobalPhoneNumber
                // returns false; otherwise the invalid-number dialog is shown.
                if (!TextUtils.isEmpty(morePhone.getText()) && (TextUtils.isEmpty(morePhone.getText()) || !PhoneNumberUtils.isGlobalPhoneNumber(morePhone.getText().toString()))) {
                    // Strips the separators and the plus sign, e.g. +91(987)654-32-10 becomes
                    // 919876543210.
                    String phoneNumber = morePhone.getText().toString()
                            .replaceAll("-", "")
                            .replaceAll("\\(", "")
                            .replaceAll("\\)", "")
                            .replaceAll("\\+", "");
                    // Sends the digits to the presenter together with the current Firebase user.
                    mMoreDetailsPresenter.getOtpCode(FirebaseAuth.getInstance().getCurrentUser(), phoneNumber);
                } else {
                    ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, getString(R.string.txt_mobile_number) + "is not valid");
                }
                break;
            case R.id.verify_otp:
                if (TextUtils.isEmpty(enterOtp.getText())) {
                    ContextExtensionKt.showDialog(FewMoreDetailsActivity.this, "Please enter OTP code");
                } else {

                    // Passes the entered code to the presenter together with the current Firebase
                    // user.
                    mMoreDetailsPresenter.verifyOtpCode(FirebaseAuth.getInstance().getCurrentUser(),
                            enterOtp.getText().toString());
                }
                break;
        }
    }
}
