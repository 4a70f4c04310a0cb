/*
 * Shows one photo full screen, loading the image from a URL passed in the starting intent under
 * KEY_PHOTO_URL. It closes itself right away when that extra is missing or empty.
 */
package service.didi.com.offerdunkan.chat.presentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import service.didi.com.offerdunkan.R;

public class FullScreenPhotoActivity extends AppCompatActivity {

    public static final String KEY_PHOTO_URL = "key.photo.url";

    @BindView(R.id.photo) ImageView photo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_fullscreen);
        ButterKnife.bind(this);

        String photoUrl = getIntent().getStringExtra(KEY_PHOTO_URL);

        // TextUtils.isEmpty treats both null and an empty string as empty, so either one ends the
        // screen before Glide is asked to load anything.
        if (TextUtils.isEmpty(photoUrl)) {
            finish();
            return;
        }

        Glide.with(this).load(photoUrl).into(photo);

    }
}
