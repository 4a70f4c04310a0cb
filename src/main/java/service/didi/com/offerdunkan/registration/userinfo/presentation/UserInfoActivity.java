/*
 * Collects a seller's photo, birthday and anniversary and submits them as a profile update.
 * onCreate binds the views, hides the progress overlay and fills the date fields from the profile
 * passed in the launching intent. A photo from the camera or the gallery arrives in
 * onActivityResult and is marked as set by stretching the image view. On submit, the dates are
 * copied into the presenter's profile, the bitmap is JPEG-encoded into a multipart part, and the
 * part is handed to the presenter with the current Firebase user. The view callbacks showProgress,
 * hideProgress, showError and success report the outcome, and success routes to the next screen.
 */
package service.didi.com.offerdunkan.registration.userinfo.presentation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivity;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.misc.DateFragment;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.utils.ImageUtil;
import service.didi.com.offerdunkan.utils.KeyboardUtil;
import service.didi.com.offerdunkan.utils.LocationDialogUtil;
import service.didi.com.offerdunkan.registration.about.presentation.AboutActivity;

public class UserInfoActivity extends BaseActivity implements UserInfoView {

    /**
     * Set by the presenter binder. The profile it holds is shared state read and written by
     * onCreate, updateProfile and success.
     */
    @InjectPresenter
    UserInfoPresenter presenter;

    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.birthday_calendar)
    ImageView birthdayCalendar;
    @BindView(R.id.wedding)
    TextView wedding;
    @BindView(R.id.wedding_calendar)
    ImageView weddingCalendar;
    @BindView(R.id.upload_photo)
    ImageView uploadPhoto;
    @BindView(R.id.user_info_layout)
    LinearLayout userInfoLayout;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    /**
     * Obtained once from getInstance and reused both for the photo picker and for the
     * camera-permission settings dialog.
     */
    private LocationDialogUtil dialogUtil = LocationDialogUtil.getInstance();

    /**
     * Shows a prompt and returns false unless a photo was set. The height test works because
     * setImage and the camera branch of onActivityResult both switch the view to MATCH_PARENT.
     */
    private boolean checkFillField() {
        // The photo view is stretched to MATCH_PARENT only once an image has been set
        if (uploadPhoto.getLayoutParams().height != LinearLayout.LayoutParams.MATCH_PARENT) {
            ContextExtensionKt.showDialog(this, "Please add image");
            return false;
        }
        return true;
    }

    /**
     * Shows the bitmap and stretches the view to fill its parent in both directions, which is the
     * marker checkFillField looks for.
     */
    private void setImage(Bitmap bitmap) {
        uploadPhoto.setImageBitmap(bitmap);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        uploadPhoto.setLayoutParams(params);
    }

    private void updateProfile() {
        // Second guard: the bytes sent are taken from this bitmap, so a view marked as filled
        // without a BitmapDrawable holding a bitmap stops here with the same prompt.
        if (!(uploadPhoto.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) uploadPhoto.getDrawable()).getBitmap() == null) {
            ContextExtensionKt.showDialog(this, "Please add image");
            return;
        }
        // An empty field leaves the profile's current date as it is rather than clearing it.
        if (birthday.getText().length() > 0) {
            presenter.getProfile().setDob(birthday.getText().toString());
        }
        if (wedding.getText().length() > 0) {
            presenter.getProfile().setAnniversary(wedding.getText().toString());
        }
        Bitmap photo = ((BitmapDrawable) uploadPhoto.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 100 is the largest JPEG output, and the whole encoded image is buffered
        // in memory before the request body is built.
        photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        // Create a RequestBody object
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), byteArray);
// Create MultipartBody.Part using file request-body,file name and part name
        MultipartBody.Part part = MultipartBody.Part.createFormData("profile-pic",
                "image.jpg", requestFile);
        // getCurrentUser returns null when nobody is signed in, and that null is passed on. How
        // the user and the seller label are used is left to the presenter.
        presenter.updateProfile(part, FirebaseAuth.getInstance().getCurrentUser(), getString(R.string.tx_seller));
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the current photo and layout
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == ImageUtil.REQUEST_CAMERA) {
                // On API 23 and up, the image is loaded by Glide from ImageUtil.imageFilePath and
                // the view is stretched at once, before the load finishes. Below 23, the bitmap in
                // the result's data extra is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        Glide.with(this)
                                .load(ImageUtil.imageFilePath)
                                .into(uploadPhoto);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        uploadPhoto.setLayoutParams(params);
                    } catch (Exception e) {
                        // Any exception thrown while starting the load or changing the layout ends
                        // in a generic dialog instead of a crash.
                        ContextExtensionKt.showDialog(this, "Error occurred");
                    }
                } else {
                    try {
                        // A null intent or a missing extra throws inside the try and ends in the
                        // dialog instead of a crash.
                        setImage((Bitmap) data.getExtras().get("data"));
                    } catch (Exception e) {
                        ContextExtensionKt.showDialog(this, "Error get photo");
                    }
                }
            } else if (requestCode == ImageUtil.REQUEST_GALLERY) {
                InputStream inputStream = null;
                try {
                    // The chosen item's content Uri is opened through the content resolver; a null
                    // intent throws here and is caught below.
                    inputStream = getContentResolver().openInputStream(data.getData());
                    Bitmap photo = BitmapFactory.decodeStream(inputStream);
                    // decodeStream returns null for data it cannot decode, which shows the same
                    // message as a thrown error.
                    if (photo != null) {
                        setImage(photo);
                    } else {
                        ContextExtensionKt.showDialog(this, "Error get image");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ContextExtensionKt.showDialog(this, "Error get image");
                } finally {
                    // The stream is closed on every path. A failure while closing is ignored
                    // because the image has already been decoded or the problem reported.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must come before hideProgress, which reads progressBar, and before the date
        // fields are filled below.
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_profile));
        // The overlay starts hidden and becomes visible only through showProgress.
        hideProgress();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getParcelable returns null when the extra is missing, which is why each read of the
            // profile below is null-checked.
            presenter.setProfile(bundle.getParcelable(AboutActivity.EXTRA_SELLER));
            if (presenter.getProfile() != null && presenter.getProfile().getDob() != null) {
                birthday.setText(presenter.getProfile().getDob());
            }
            if (presenter.getProfile() != null && presenter.getProfile().getAnniversary() != null) {
                wedding.setText(presenter.getProfile().getAnniversary());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar back arrow closes the screen, and the event is still passed to the
            // superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the photo request is handled. Once every asked permission is granted, the photo
        // choice opens again, and its camera writes to the file that onActivityResult reads.
        if (requestCode == ImageUtil.REQUEST_CAMERA) {
            // An empty result array, which Android delivers when the request is interrupted,
            // counts as denied and leads to the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED) {
                ImageUtil.selectImage(this, presenter.manager, dialogUtil);
            } else {
                // Otherwise dialogUtil shows its settings dialog with the camera-denied text.
                dialogUtil.showSettings(true, this, R.string.permission_denied_camera);
            }
        }
    }

    @OnClick(R.id.upload)
    public void onUpload() {
        // Opens the photo choice, passing along the presenter's manager and the shared dialog
        // helper.
        ImageUtil.selectImage(this, presenter.manager, dialogUtil);
    }

    @OnClick({R.id.birthday, R.id.birthday_calendar, R.id.wedding, R.id.wedding_calendar})
    public void onViewClicked(View view) {
        // Hiding the keyboard and moving focus to the container keeps a text field from holding
        // focus while the picker is open.
        KeyboardUtil.hideKeyboard(view);
        userInfoLayout.requestFocus();
        // Each text field and its calendar icon open the same picker for the same view.
        switch (view.getId()) {
            case R.id.birthday:
                showDateFragment(birthday);
                break;
            case R.id.birthday_calendar:
                showDateFragment(birthday);
                break;
            case R.id.wedding:
                showDateFragment(wedding);
                break;
            case R.id.wedding_calendar:
                showDateFragment(wedding);
                break;
        }
    }

    public void showDateFragment(View view) {
        // The target view and the pattern are handed to the picker; updateProfile later copies
        // whatever text the view holds into the profile.
        DateFragment dateFragment = new DateFragment(view, "yyyy-MM-dd", false);
        // getTag is null for a fragment not yet added, so the picker is shown without a tag.
        dateFragment.show(getSupportFragmentManager().beginTransaction(), dateFragment.getTag());
    }

    @Override
    public void showError(Throwable error) {
        // Hides the overlay before the error dialog so the form can be used again.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, error);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(boolean isSuccess) {
        if (isSuccess) {
            Intent intent = null;
            // Students go to MainActivity and everyone else to ProfileActivity. The profile must be
            // non-null at this point.
            if (getString(R.string.txt_student).equals(presenter.getProfile().getSellerType())) {
                intent = new Intent(UserInfoActivity.this, MainActivity.class);
            } else {
                intent = new Intent(UserInfoActivity.this, ProfileActivity.class);
            }
            // The current screen finishes first. If the target is already in the back stack,
            // CLEAR_TOP closes the screens above it instead of stacking a new copy on top.
            finish();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            // A false result keeps the user on this screen with the form intact for another try.
            ContextExtensionKt.showDialog(this, "Profile is not updated");
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Submit runs the layout-based photo check first, then the bitmap check inside
        // updateProfile.
        if (checkFillField()) {
            updateProfile();
        }
    }

}
