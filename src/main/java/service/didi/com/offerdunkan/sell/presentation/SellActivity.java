/*
 * Screen for posting an offer: the offer kind passed in EXTRA_KEY picks which inputs are shown,
 * which fields are required and which form keys are sent, with cash discount as the fallback for
 * any other kind. Photos come from the camera or the gallery, each goes through a 4:3 crop, and
 * each is kept as a Uri in uris at the same index as its PhotoAdapter grid item. On upload,
 * checkFillField must pass before createOptionsPost builds the text fields and sellPost turns
 * every Uri into a JPEG part for SellPresenter.sell. The last known location is read on every
 * start and stored on the presenter, and successLoad ends the screen by opening ProfileActivity.
 */
package service.didi.com.offerdunkan.sell.presentation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.auth.FirebaseAuth;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivity;
import service.didi.com.offerdunkan.misc.DateFragment;
import service.didi.com.offerdunkan.misc.TimeFragment;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.sell.presentation.adapter.PhotoAdapter;
import service.didi.com.offerdunkan.sell.presentation.view.GridRecyclerView;
import service.didi.com.offerdunkan.utils.ImageUtil;
import service.didi.com.offerdunkan.utils.KeyboardUtil;
import service.didi.com.offerdunkan.utils.LocationDialogUtil;
import service.didi.com.offerdunkan.utils.MetricUtil;

import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import static service.didi.com.offerdunkan.extensions.ContextExtensionKt.showErrorDialog;

/**
 * Implements SellView: showProgress, hideProgress, showError and successLoad are its callbacks,
 * and getLastLocation also drives the same progress overlay.
 */
public class SellActivity extends BaseActivity implements SellView {
    /**
     * Intent extra holding the offer kind; it is compared with the txt_* string resources, and any
     * other value, or none, gets the cash discount layout and the last branch of each check.
     */
    public static final String EXTRA_KEY = "service.didi.com.offerdunkan.sell.presentation.key";
    /**
     * Location permission request code. It must stay different from ImageUtil.REQUEST_CAMERA, the
     * image request code handled in onRequestPermissionsResult.
     */
    public static final int    REQUEST_PERMISSIONS = 54;
    /**
     * Filled through SellActivity$$PresentersBinder with a new SellPresenter; it also carries the
     * permission manager and the lat/lng fields written by getLastLocation.
     */
    @InjectPresenter
    SellPresenter sellPresenter;

    @BindView(R.id.sell_content)
    LinearLayout          sellContent;
    @BindView(R.id.sell_product_original_price)
    EditText              sellProductOriginalPrice;
    @BindView(R.id.sell_product_discount_price)
    EditText              sellProductDiscountPrice;
    @BindView(R.id.sell_product_price)
    EditText              sellProductPrice;
    @BindView(R.id.sell_product_price_title)
    TextView              sellProductPriceTitle;
    @BindView(R.id.sell_validity)
    TextView              sellValidity;
    @BindView(R.id.sell_validity_time)
    TextView              sellValidityTime;
    @BindView(R.id.sell_buy_get_for_title)
    TextView              sellBuyGetForTitle;
    @BindView(R.id.sell_buy_get_for)
    TextView              sellBuyGetFor;
    @BindView(R.id.select_type_spinner)
    AppCompatSpinner      selectTypeSpinner;
    @BindView(R.id.sell_product_details_name)
    EditText              sellProductDetailsName;
    @BindView(R.id.sell_product_details)
    LinearLayout          sellProductDetails;
    @BindView(R.id.frame_select_type)
    FrameLayout           frameSelectType;
    @BindView(R.id.sell_enter_name)
    EditText              sellEnterName;
    @BindView(R.id.upload_photo_grid)
    RecyclerView          gridPhotos;
    @BindView(R.id.sell_product_title)
    TextView              sellProductTitle;
    /**
     * Negotiable switch shown only in the buy and get layout; it clears the product price and
     * discount price fields.
     */
    @BindView(R.id.sell_product_negotiable_checkbox)
    CheckBox              buyGetNegotiableCheckBox;
    /**
     * Negotiable switch shown in the other three layouts; it clears the original and discount
     * price fields.
     */
    @BindView(R.id.sell_for_negotiable)
    CheckBox              cashNegotiableCheckBox;
    /**
     * When checked, validity becomes a fixed one month and the date and time pickers stop opening.
     */
    @BindView(R.id.sell_validity_month)
    CheckBox              monthCheckBox;
    @BindView(R.id.progress_bar)
    FrameLayout           progressBar;

    /**
     * Grid items are kept in step with uris: every add or replace touches both at the same index.
     */
    private PhotoAdapter                adapter;
    /**
     * replaseImagePosition is the slot the next camera or gallery result overwrites, or -1 to
     * append; cropImagePosition is the slot the crop result overwrites.
     */
    private int                         replaseImagePosition, cropImagePosition;
    /**
     * Stays empty when no extras arrive, which selects the fallback branch in every key check.
     */
    private String                        key                      = "";
    private LocationDialogUtil            locationDialogUtil       = LocationDialogUtil.getInstance();
    /**
     * Source images for upload, in grid order; index 0 becomes the form part product-img.
     */
    private ArrayList<Uri>                uris                     = new ArrayList<>();
    /**
     * isNegotiable is shared by both negotiable checkboxes; when true, the affected price fields
     * are cleared and sent as the word negotiable.
     */
    private boolean isNegotiable = false, isMonth = false;
    /**
     * Created in onCreate, before onStart can reach getLastLocation.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Last fix read by getLastLocation; its coordinates are copied into the presenter.
     */
    protected         Location          mLastLocation;

    /**
     * Checks the fields for the current key in display order and stops at the first gap, showing
     * one dialog that names it; returns true only when every rule holds. Price fields are skipped
     * while negotiable, date and time are skipped in month mode, and at least one photo is always
     * required.
     */
    private boolean checkFillField() {
        // The first branch tests txt_cash_discount, so quantity discount and any unknown key reach
        // the last branch.
        if (getString(R.string.txt_cash_discount).equals(key)) {
            if (TextUtils.isEmpty(sellEnterName.getText())) {
                ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_product_name));
                return false;
            }
            if (!isNegotiable) {
                if (TextUtils.isEmpty(sellProductOriginalPrice.getText()) || TextUtils.isEmpty(sellProductDiscountPrice.getText())) {
                    ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_product_price));
                    return false;
                }
            }
            // Runs only after the empty checks above, so while not negotiable both prices are
            // non-empty when parsed.
            if (checkOriginalDiscountPrice()) return false;
        } else if (getString(R.string.txt_buy_and_get_offer).equals(key)) {
            if (TextUtils.isEmpty(sellEnterName.getText())) {
                ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_buy_product));
                return false;
            }
            if (!isNegotiable) {
                if (TextUtils.isEmpty(sellProductPrice.getText()) || TextUtils.isEmpty(sellProductDiscountPrice.getText())) {
                    ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_for));
                    return false;
                }
            }
            // The get-product name is required even when negotiable, because the buy and get
            // checkbox clears only the two price fields.
            if (TextUtils.isEmpty(sellProductOriginalPrice.getText())) {
                ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_get_product));
                return false;
            }
        } else if (getString(R.string.txt_anniversary_discount).equals(key)) {
            // Compared with the placeholder text set in setupSpinner, so the two literals must
            // match.
            if (selectTypeSpinner.getSelectedItem().equals("Select Type")) {
                ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_anniversary_discount));
                return false;
            }
            // In this layout the product name comes from the separate details field, not
            // sellEnterName.
            if (TextUtils.isEmpty(sellProductDetailsName.getText())) {
                ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_product_details));
                return false;
            }
            if (!isNegotiable) {
                if (TextUtils.isEmpty(sellProductOriginalPrice.getText()) || TextUtils.isEmpty(sellProductDiscountPrice.getText())) {
                    ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_product_price));
                    return false;
                }
            }
            if (checkOriginalDiscountPrice()) return false;
        } else {
            // In the quantity layout sellEnterName holds the quantity and sellProductPrice the
            // product name, as set in setupQuantityDiscount.
            if (TextUtils.isEmpty(sellEnterName.getText()) || TextUtils.isEmpty(sellProductPrice.getText())) {
                ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_buy_product));
                return false;
            }
            if (!isNegotiable) {
                // sellProductOriginalPrice carries the price here; the discount price field is
                // hidden in this layout.
                if (TextUtils.isEmpty(sellProductOriginalPrice.getText())) {
                    ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_for));
                    return false;
                }
            }
        }
        // Month mode replaces both the date and the time, so neither is needed then.
        if (!isMonth && TextUtils.isEmpty(sellValidity.getText())) {
            ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_validity) + " Date");
            return false;
        }
        if (!isMonth && TextUtils.isEmpty(sellValidityTime.getText())) {
            ContextExtensionKt.showDialog(this, "Please fill in the field: " + getString(R.string.txt_validity) + " Time");
            return false;
        }
        if (uris.size() == 0) {
            ContextExtensionKt.showDialog(this, "Please add minimum one image");
            return false;
        }
        return true;
    }

    /**
     * Returns true, after showing a dialog, when the original price is lower than the discount
     * price; equal prices pass. Example: original 80 with discount 100 fails, while 100 with 80
     * passes. While negotiable it never blocks.
     */
    private boolean checkOriginalDiscountPrice() {
        if (!isNegotiable) {
            if (Double.parseDouble(sellProductOriginalPrice.getText().toString()) < Double.parseDouble(sellProductDiscountPrice.getText().toString())) {
                ContextExtensionKt.showDialog(this, getString(R.string.txt_original_discount));
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the text form fields for the current key and hands them to sellPost. Each negotiable
     * price is sent as the word negotiable instead of its text, and month mode sends 1-month for
     * both expiry keys.
     */
    private void createOptionsPost() {
        Map<String, String> options = new HashMap<>();
        options.put("expiry", isMonth ? "1-month" : sellValidity.getText().toString());
        options.put("expiry_time", isMonth ? "1-month" : sellValidityTime.getText().toString());
        // Field roles follow the relabelled inputs from setupQuantityDiscount: quantity from
        // sellEnterName, product name from sellProductPrice, price from sellProductOriginalPrice.
        if (getString(R.string.txt_quantity_discount).equals(key)) {
            options.put("mode", "quantity-discount");
            options.put("quantity-discount", sellEnterName.getText().toString());
            options.put("product-name1", sellProductPrice.getText().toString());
            options.put("discount-drp1", isNegotiable ? "negotiable" : sellProductOriginalPrice.getText().toString());
        } else if (getString(R.string.txt_buy_and_get_offer).equals(key)) {
            options.put("mode", "buyandget-offer");
            options.put("product-name1", sellEnterName.getText().toString());
            // product-name2 is the get product, sent as typed even when negotiable.
            options.put("product-name2", sellProductOriginalPrice.getText().toString());
            options.put("discount-drp1", isNegotiable ? "negotiable" : sellProductPrice.getText().toString());
            options.put("discount-drp2", isNegotiable ? "negotiable" : sellProductDiscountPrice.getText().toString());
        } else if (getString(R.string.txt_anniversary_discount).equals(key)) {
            options.put("mode", "anniversary-offer");
            // Sends the spinner text as the type; checkFillField has already rejected the
            // placeholder entry.
            options.put("anniversary-type", selectTypeSpinner.getSelectedItem().toString());
            options.put("discount-mrp", isNegotiable ? "negotiable" : sellProductOriginalPrice.getText().toString());
            options.put("discount-drp1", isNegotiable ? "negotiable" : sellProductDiscountPrice.getText().toString());
            options.put("product-name1", sellProductDetailsName.getText().toString());
        } else {
            options.put("mode", "cash-discount");
            options.put("product-name1", sellEnterName.getText().toString());
            options.put("discount-mrp", isNegotiable ? "negotiable" : sellProductOriginalPrice.getText().toString());
            options.put("discount-drp1", isNegotiable ? "negotiable" : sellProductDiscountPrice.getText().toString());
        }
        sellPost(options);
    }

    /**
     * Opens the cropper at a fixed 4:3 ratio with auto zoom off. Its result returns to
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE and lands in slot cropImagePosition,
     * so that field must be set before this call.
     */
    private void cropImage(Uri uri) {
        CropImage.activity(uri)
                .setAutoZoomEnabled(false)
                .setAspectRatio(4, 3)
                .setMaxZoom(0)
                .start(this);
    }

    /**
     * Saves the bitmap to the shared image store through MediaStore.insertImage and returns the
     * Uri of the new entry. It is used for the camera result below Marshmallow, which arrives as a
     * bitmap in the intent extras; any exception here is caught in onActivityResult.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the cached location once, with the progress overlay shown until the task completes. A
     * failed task or a null result opens the location settings prompt and leaves the stored
     * coordinates unchanged. The listener is tied to this activity, and permission is checked
     * first by updateLocation.
     */
    @SuppressWarnings("MissingPermission")
    private void getLastLocation() {
        showProgress();
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, task -> {
                    hideProgress();
                    if (task.isSuccessful() && task.getResult() != null) {
                        mLastLocation = task.getResult();
                        sellPresenter.lat = mLastLocation.getLatitude();
                        sellPresenter.lng = mLastLocation.getLongitude();
                    } else {
                        locationDialogUtil.showSettingsAlert(this);
                    }
                });
    }

    /**
     * Sets up the photo grid and its two callbacks: cropping an existing item re-crops that slot,
     * and selecting a cell starts image picking as either a replace or an append.
     */
    private void initGridView() {
        gridPhotos.setHasFixedSize(true);
        gridPhotos.addItemDecoration(new GridRecyclerView.ItemDecoration(getBaseContext(), R.dimen.dimen_4dp));
        adapter = new PhotoAdapter(getBaseContext(), new PhotoAdapter.Callbacks() {
            @Override
            public void onCropImage(int position) {
                // Nothing happens unless isItem accepts the position; the same position is used to
                // index uris.
                if (adapter.isItem(position)) {
                    cropImagePosition = position;
                    cropImage(uris.get(position));
                }
            }

            @Override
            public void onItemSelected(int position) {
                if (adapter.isItem(position)) {
                    // Remembered for onActivityResult, where -1 means the picked image is
                    // appended.
                    replaseImagePosition = position;
                } else {
                    replaseImagePosition = -1;
                }
                // Picking starts only after the slot is recorded, since the returning result is
                // routed by replaseImagePosition.
                ImageUtil.selectImage(SellActivity.this, sellPresenter.manager, locationDialogUtil);
            }
        });
        gridPhotos.setAdapter(adapter);
    }

    /**
     * Anniversary layout: hides the buy and get price inputs, shows the type spinner and product
     * details, and offers the month and negotiable options.
     */
    private void setupAnniversaryDiscount() {
        sellBuyGetForTitle.setVisibility(View.GONE);
        sellBuyGetFor.setVisibility(View.GONE);
        sellProductPrice.setVisibility(View.GONE);
        sellProductTitle.setText(R.string.txt_anniversary_discount);
        frameSelectType.setVisibility(View.VISIBLE);
        sellProductDetails.setVisibility(View.VISIBLE);
        monthCheckBox.setVisibility(View.VISIBLE);
        cashNegotiableCheckBox.setVisibility(View.VISIBLE);
        setupSpinner();
    }

    /**
     * Buy and get layout: sellEnterName is the buy product, and sellProductOriginalPrice becomes a
     * text field for the get product name. sellProductPrice and sellProductDiscountPrice become
     * the two prices, and this layout uses its own negotiable checkbox.
     */
    private void setupBuyAndGetOffer() {
        sellProductTitle.setText(R.string.txt_buy_product);
        sellProductPriceTitle.setText(R.string.txt_get_product);
        sellEnterName.setHint(R.string.txt_product_name);
        sellProductOriginalPrice.setHint(R.string.txt_product_name);
        sellProductDiscountPrice.setHint(R.string.txt_product_price);
        sellProductPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sellProductOriginalPrice.setInputType(InputType.TYPE_CLASS_TEXT);
        buyGetNegotiableCheckBox.setVisibility(View.VISIBLE);
        monthCheckBox.setVisibility(View.VISIBLE);
    }

    /**
     * Default layout, also used for any unknown key: a product name plus the original and discount
     * prices.
     */
    private void setupCashDiscount() {
        sellBuyGetForTitle.setVisibility(View.GONE);
        sellBuyGetFor.setVisibility(View.GONE);
        sellProductPrice.setVisibility(View.GONE);
        cashNegotiableCheckBox.setVisibility(View.VISIBLE);
        monthCheckBox.setVisibility(View.VISIBLE);
    }

    /**
     * Registers listeners for the month checkbox and both negotiable checkboxes. Each toggle greys
     * or whitens the affected fields and clears them, so values typed before a toggle are dropped.
     */
    private void setupCheckBoxListeners() {
        monthCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            isMonth = b;
            // grey_97 marks a field as out of use, and white restores it.
            int color = ContextCompat.getColor(this, isMonth ? R.color.grey_97 : R.color.white);
            sellValidity.setBackgroundColor(color);
            sellValidity.setText("");
            sellValidityTime.setBackgroundColor(color);
            sellValidityTime.setText("");
        });
        cashNegotiableCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            isNegotiable = b;
            int color = ContextCompat.getColor(this, isNegotiable ? R.color.grey_97 : R.color.white);
            sellProductOriginalPrice.setBackgroundColor(color);
            // Focus and click are turned off together so the field can't be edited while
            // negotiable.
            sellProductOriginalPrice.setFocusable(!isNegotiable);
            sellProductOriginalPrice.setFocusableInTouchMode(!isNegotiable);
            sellProductOriginalPrice.setClickable(!isNegotiable);
            sellProductOriginalPrice.setText("");
            sellProductDiscountPrice.setBackgroundColor(color);
            sellProductDiscountPrice.setFocusable(!isNegotiable);
            sellProductDiscountPrice.setFocusableInTouchMode(!isNegotiable);
            sellProductDiscountPrice.setClickable(!isNegotiable);
            sellProductDiscountPrice.setText("");
        });
        buyGetNegotiableCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Writes the same flag as the cash checkbox; setupUi makes only one of the two visible
            // for any key.
            isNegotiable = b;
            int color = ContextCompat.getColor(this, isNegotiable ? R.color.grey_97 : R.color.white);
            sellProductPrice.setBackgroundColor(color);
            sellProductPrice.setFocusable(!isNegotiable);
            sellProductPrice.setFocusableInTouchMode(!isNegotiable);
            sellProductPrice.setClickable(!isNegotiable);
            sellProductPrice.setText("");
            sellProductDiscountPrice.setBackgroundColor(color);
            sellProductDiscountPrice.setFocusable(!isNegotiable);
            sellProductDiscountPrice.setFocusableInTouchMode(!isNegotiable);
            sellProductDiscountPrice.setClickable(!isNegotiable);
            sellProductDiscountPrice.setText("");
        });
    }

    /**
     * Quantity layout: sellEnterName becomes a numeric quantity, sellProductPrice holds the
     * product name and sellProductOriginalPrice the price, and the discount price is hidden.
     */
    private void setupQuantityDiscount() {
        sellProductTitle.setText(R.string.txt_buy_product);
        sellBuyGetForTitle.setVisibility(View.GONE);
        sellEnterName.setHint(R.string.txt_quantity);
        sellProductPrice.setHint(R.string.txt_product_name);
        sellProductPriceTitle.setText(R.string.txt_for);
        sellProductOriginalPrice.setHint(R.string.txt_product_price);
        sellBuyGetForTitle.setVisibility(View.GONE);
        sellProductDiscountPrice.setVisibility(View.GONE);
        sellBuyGetFor.setVisibility(View.GONE);
        sellEnterName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cashNegotiableCheckBox.setVisibility(View.VISIBLE);
        monthCheckBox.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the anniversary type spinner. Entry 0, Select Type, is a placeholder drawn grey in the
     * dropdown and disabled, and checkFillField rejects it by comparing its text.
     */
    private void setupSpinner() {
        final List<String> type       = new ArrayList<>(Arrays.asList("Select Type", "wedding", "birthday"));
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, type) {

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view     = super.getDropDownView(position, convertView, parent);
                TextView textview = (TextView) view;
                // Gives each dropdown row 12 dp of left padding, converted to pixels.
                textview.setPadding(MetricUtil.dpToPx(12), 0, 0, 0);
                if (position == 0) {
                    textview.setTextColor(Color.GRAY);
                } else {
                    textview.setTextColor(Color.BLACK);
                }
                return view;
            }

            // The first entry is only a placeholder and can't be picked
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

        };

        typeAdapter.setDropDownViewResource(R.layout.spinner_item);
        selectTypeSpinner.setAdapter(typeAdapter);

        selectTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> spinner, View container,
                                       int position, long id) {
                String item = (String) spinner.getItemAtPosition(position);
                // After a real choice the text shown in the closed spinner turns black; position 0
                // leaves it unchanged.
                if (position > 0) {
                    ((TextView) spinner.getChildAt(0)).setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Calls one layout method for the key, then attaches the checkbox listeners, which are the
     * same for all layouts.
     */
    private void setupUi(String key) {
        if (getString(R.string.txt_quantity_discount).equals(key)) {
            setupQuantityDiscount();
        } else if (getString(R.string.txt_buy_and_get_offer).equals(key)) {
            setupBuyAndGetOffer();
        } else if (getString(R.string.txt_anniversary_discount).equals(key)) {
            setupAnniversaryDiscount();
        } else {
            setupCashDiscount();
        }
        setupCheckBoxListeners();
    }

    /**
     * Below Marshmallow the location is read straight away. From Marshmallow on it is read here
     * only when the manager's runtime check returns false; otherwise onRequestPermissionsResult
     * calls getLastLocation once REQUEST_PERMISSIONS is granted.
     */
    private void updateLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!sellPresenter.manager.runtimePermissionsLocation(REQUEST_PERMISSIONS, this, locationDialogUtil)) {
                getLastLocation();
            }
        } else {
            getLastLocation();
        }
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * REQUEST_CAMERA is a camera capture and REQUEST_GALLERY a gallery pick. Each result is either appended or
     * replaces replaseImagePosition, and the crop screen is then opened for that slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results count only when the user confirmed, while the crop branch below runs for
        // any result code.
        if (resultCode == RESULT_OK) {
            if (requestCode == ImageUtil.REQUEST_CAMERA) {
                // From Marshmallow on, the image is taken from ImageUtil.imageFilePath. Earlier
                // versions read a bitmap from the intent extras and store it through getImageUri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (replaseImagePosition < 0) {
                            uris.add(Uri.parse(ImageUtil.imageFilePath));
                            adapter.populateItem(ImageUtil.imageFilePath);
                            // Example: with two photos, appending makes uris size 3 and
                            // cropImagePosition 2, so the crop later replaces the new photo.
                            cropImagePosition = uris.size() - 1;
                        } else {
                            // Replacing keeps uris and the grid the same size.
                            uris.set(replaseImagePosition, Uri.parse(ImageUtil.imageFilePath));
                            adapter.replaceItem(replaseImagePosition, ImageUtil.imageFilePath);
                            cropImagePosition = replaseImagePosition;
                        }
                        // Every new or replaced photo is cropped, and the crop result overwrites
                        // this same slot.
                        cropImage(uris.get(cropImagePosition));
                    } catch (Exception e) {
                        ContextExtensionKt.showDialog(SellActivity.this, "Error occurred");
                    }
                } else {
                    try {
                        Bitmap bitmap    = (Bitmap) data.getExtras().get("data");
                        Uri    imageUri  = getImageUri(getApplicationContext(), bitmap);
                        if (replaseImagePosition < 0) {
                            uris.add(imageUri);
                            adapter.populateItem(bitmap);
                            cropImagePosition = uris.size() - 1;
                        } else {
                            uris.set(replaseImagePosition, imageUri);
                            adapter.replaceItem(replaseImagePosition, bitmap);
                            cropImagePosition = replaseImagePosition;
                        }
                        cropImage(uris.get(cropImagePosition));
                    } catch (Exception e) {
                        ContextExtensionKt.showDialog(SellActivity.this, "Error occurred");
                    }
                }
            } else if (requestCode == ImageUtil.REQUEST_GALLERY) {
                try {
                    InputStream inputStream = getContentResolver().openInputStream(data.getData());
                    Bitmap      image       = BitmapFactory.decodeStream(inputStream);
                    // The stream is closed right after decoding; uris keeps the gallery Uri while
                    // the grid gets the decoded bitmap.
                    if (inputStream != null) inputStream.close();
                    if (replaseImagePosition < 0) {
                        uris.add(data.getData());
                        adapter.populateItem(image);
                        cropImagePosition = uris.size() - 1;
                    } else {
                        uris.set(replaseImagePosition, data.getData());
                        adapter.replaceItem(replaseImagePosition, image);
                        cropImagePosition = replaseImagePosition;
                    }
                    cropImage(uris.get(cropImagePosition));
                } catch (Exception e) {
                    ContextExtensionKt.showDialog(SellActivity.this, "Error get image");
                }
            }
        }

        // On a successful crop, both uris and the grid take the cropped file at cropImagePosition;
        // when the crop is cancelled, the uncropped image stays in place.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                uris.set(cropImagePosition, result.getUri());
                adapter.replaceItem(cropImagePosition, result.getUri().getPath());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            result.getError();
            }
        }
    }

    /**
     * Order matters: views are bound before setupUi touches them, key is read before setupUi picks
     * a layout, and the location client exists before onStart calls updateLocation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The toolbar title is set only when extras are present; otherwise key stays empty.
            key = extras.getString(EXTRA_KEY);
            createToolbar(key);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        setupUi(key);
        initGridView();
    }

    /**
     * Upload button: validates, then builds and sends the post; a failed check only shows its
     * dialog.
     */
    @OnClick(R.id.sell_upload)
    public void onImageUpload() {
        if (checkFillField()) {
            createOptionsPost();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The image-picking request. Runs only for that request, whatever permissions
        // it asked for.
        if (requestCode == ImageUtil.REQUEST_CAMERA) {

            // Both CAMERA and READ_EXTERNAL_STORAGE were requested; index 0 is the camera, index 1 the storage
            if (grantResults.length > 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Both granted: picking restarts now that access is available.
                    ImageUtil.selectImage(this, sellPresenter.manager, locationDialogUtil);
                } else {
                    // When storage is denied the gallery message wins, even if the camera was
                    // denied too; the camera message shows only when storage was granted.
                    if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        locationDialogUtil.showSettings(false, this, R.string.permission_denied_gallery);
                    } else {
                        locationDialogUtil.showSettings(false, this, R.string.permission_denied_camera);
                    }
                }
            }

            // We request only one permission CAMERA
            else if (grantResults.length == 1 && permissions[0].equals(Manifest.permission.CAMERA)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtil.selectImage(this, sellPresenter.manager, locationDialogUtil);
                } else {
                    locationDialogUtil.showSettings(false, this, R.string.permission_denied_camera);
                }
            }

            // We request only one permission READ_EXTERNAL_STORAGE
            else if (grantResults.length == 1 && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With only storage granted, the gallery picker opens directly, and its result
                    // comes back as REQUEST_GALLERY.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ImageUtil.REQUEST_GALLERY);
                } else {
                    locationDialogUtil.showSettings(false, this, R.string.permission_denied_gallery);
                }
            }
        }
        // Location request: an empty result array, as on a cancelled request, counts as denied and
        // shows the settings prompt.
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getLastLocation();
                }
            } else {
                locationDialogUtil.showSettings(false, this, R.string.permission_denied_location);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the stored coordinates are refreshed whenever the screen becomes
        // visible again.
        updateLocation();
    }

    /**
     * The calendar and time icons open the same pickers as their text fields. In month mode
     * nothing opens, though the keyboard is still hidden first.
     */
    @OnClick({R.id.sell_validity_calendar, R.id.sell_validity_time_icon, R.id.sell_validity, R.id.sell_validity_time})
    public void onViewClicked(View view) {
        KeyboardUtil.hideKeyboard(view);
        if(isMonth) return;
        // Moves focus off any edit text before a picker opens.
        sellContent.requestFocus();
        switch (view.getId()) {
            case R.id.sell_validity_calendar:
                showDateFragment(sellValidity);
                break;
            case R.id.sell_validity:
                showDateFragment(sellValidity);
                break;
            case R.id.sell_validity_time:
                showTimeFragment(sellValidityTime);
                break;
            case R.id.sell_validity_time_icon:
                showTimeFragment(sellValidityTime);
                break;
        }
    }

    /**
     * Re-encodes each Uri as a full-quality JPEG part named product-img for index 0 and
     * product-img plus its index after that, all with file name image.jpg. For example, three
     * photos give product-img, product-img1 and product-img2. An IOException on any image cancels
     * the whole post with one dialog; otherwise the parts, the text fields and the current
     * Firebase user go to sellPresenter.sell.
     */
    public void sellPost(Map<String, String> bodyOptions) {
        MultipartBody.Part[] images = new MultipartBody.Part[uris.size()];
        try {
            for (int i = 0; i < uris.size(); i++) {
                Bitmap                bitmap  = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uris.get(i));
                ByteArrayOutputStream stream  = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[]      byteArray   = stream.toByteArray();
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), byteArray);
                images[i] = MultipartBody.Part.createFormData("product-img" + (i == 0 ? "" : i), "image.jpg", requestFile);
            }
        } catch (IOException e) {
            ContextExtensionKt.showDialog(this, "Something wrong with images");
            return;
        }
        sellPresenter.sell(images, bodyOptions, FirebaseAuth.getInstance().getCurrentUser());
    }

    /**
     * Shows a DateFragment for the given view with the pattern yyyy-MM-dd; the view's text is what
     * createOptionsPost sends as expiry.
     */
    public void showDateFragment(View editText) {
        DateFragment callerFragment  = new DateFragment(editText, "yyyy-MM-dd");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction  = fragmentManager.beginTransaction();
        callerFragment.show(transaction, callerFragment.getTag());
    }

    @Override
    public void showError(Throwable throwable) {
        showErrorDialog(this, throwable);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Time picker counterpart; the view's text is sent as expiry_time.
     */
    public void showTimeFragment(View timeEditText) {
        TimeFragment newFragment  = TimeFragment.newInstance(timeEditText);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction  = fragmentManager.beginTransaction();
        newFragment.show(transaction, newFragment.getTag());
    }

    @Override
    public void successLoad(String args) {
        // Success is a case-insensitive match with txt_success; any other reply shows the failure
        // dialog and keeps the form. On success this screen finishes and ProfileActivity opens
        // with CLEAR_TOP and the ARG_SUCCESS_POST extra.
        if (getString(R.string.txt_success).equalsIgnoreCase(args)) {
            Intent intent = new Intent(SellActivity.this, ProfileActivity.class);
            intent.putExtra(ProfileActivity.ARG_SUCCESS_POST, "success post");
            finish();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ContextExtensionKt.showDialog(SellActivity.this, getString(R.string.txt_post_product_fail));
        }
    }
}
