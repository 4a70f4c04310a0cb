/*
 * Shows one book offer on a pager page: photos, seller details, phone, distance, expiry, price and
 * an optional pay button with cashback text. The book comes from newInstance or, after recreation,
 * from the fragment arguments, and showBook fills the bound views from it in onCreateView. Taps go
 * out in different ways. Following calls DetailActivity's presenter directly, paying and chatting
 * send events on the shared RxBus, calling and viewing the map start system intents, and sharing
 * opens a Branch share sheet.
 */
package service.didi.com.offerdunkan.detail.presentation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.util.Calendar;
import java.util.HashMap;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.BookPayEvent;
import service.didi.com.offerdunkan.event.rxbus.eventrx.RoomDataEvent;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;

public class DetailFragment extends Fragment {
    /**
     * Map keys for the pay request that onPay sends and DetailActivity forwards to its presenter.
     */
    public static final String KEY_BOOK_ID = "key.book.id";
    public static final String KEY_BOOK_TOTAL = "key.book.total";


    private Book mBook;
    private int mPosition;

    private static final String ARG_BOOK = "book";

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.book_img_profile)
    CircleImageView bookImgProfile;
    @BindView(R.id.book_name_profile)
    TextView bookNameProfile;
    @BindView(R.id.book_address)
    TextView bookAddress;
    @BindView(R.id.book_phone_number)
    TextView bookPhoneNumber;
    @BindView(R.id.book_distance)
    TextView bookDistance;
    @BindView(R.id.book_bell)
    ImageView bookBell;
    @BindView(R.id.book_details)
    TextView bookDetails;
    @BindView(R.id.book_time)
    TextView bookTime;
    @BindView(R.id.book_price)
    TextView bookPrice;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.main_container)
    LinearLayout mainContainer;

    @BindView(R.id.pay)
    TextView payButton;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    /**
     * Released in onDestroyView; after that the bound view fields are null and showBook must not
     * run.
     */
    Unbinder unbinder;

    public DetailFragment() {

    }

    /**
     * The book is also kept in the arguments, so that an instance the system recreates through the
     * empty constructor gets it back in onCreate.
     */
    public static DetailFragment newInstance(Book book, int position) {
        DetailFragment fragment = new DetailFragment();
        fragment.mBook = book;
        fragment.mPosition = position;
        Bundle args = new Bundle();
        args.putSerializable(ARG_BOOK, book);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void onCall() {
        // Request code 123 links this permission request to the matching case in
        // onRequestPermissionsResult, which calls this method again once permission is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 123);
        } else {
            // The number is read back from the displayed text, so it carries the '+' added by
            // showBook; for example, a stored "12345" places a call to tel:+12345.
            Intent callIntent = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + bookPhoneNumber.getText()
                    .toString()));
            startActivity(callIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps the object set by newInstance, so only a recreated instance falls
        // back to the serialized copy.
        if (mBook == null && getArguments() != null) {
            mBook = (Book) getArguments().getSerializable(ARG_BOOK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A fragment without a book keeps the layout as it was inflated.
        if (mBook != null) {
            showBook(mBook);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.book_bell)
    public void onFollow() {
        // Taps while signed out do nothing. The requested state is the opposite of the current
        // flag, with null counted as not following: null or false asks to follow, and true asks to
        // unfollow. The cast requires the host activity to be DetailActivity.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            ((DetailActivity) getActivity()).detailPresenter.followBook(FirebaseAuth.getInstance().getCurrentUser(),
                    mBook.getSellerId(), !Boolean.TRUE.equals(mBook.getUserFollowingSeller()));
        }
    }

    @OnClick(R.id.book_address)
    public void onOpenMap() {
        // The coordinates go into the query of a geo URI; for example, lat 12.9 and lng 77.6 give
        // geo:0,0?q=12.9,77.6.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + mBook.getBookLat() + "," + mBook.getBookLng());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // The intent is tied to the Google Maps app, and when no activity resolves it the tap is
        // ignored.
        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    @OnClick(R.id.pay)
    public void onPay() {
        HashMap<String, String> map = new HashMap<>();
        // Both values travel as strings in a plain map, and DetailActivity's bus subscription
        // passes that map to poolPayAllowed.
        map.put(KEY_BOOK_ID, mBook.getBookId());
        map.put(KEY_BOOK_TOTAL, mBook.getTotal());
        RxBus.getInstance().send(new BookPayEvent(map));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 123:
                // An empty result array, as on a cancelled request, is treated as denied.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCall();
                } else {
                    ContextExtensionKt.showDialog(getActivity(), "Call Permission Not Granted");
                }
                break;
        }
    }

    @OnClick(R.id.f_book_share)
    public void onShareBook() {
        share();
    }

    @OnClick(R.id.book_phone_number)
    public void onViewClicked() {
        onCall();
    }

    @OnClick(R.id.chat)
    public void openChat() {
        // Only the seller id is sent, and whatever listens for RoomDataEvent on the bus does the
        // rest.
        RxBus.getInstance().send(new RoomDataEvent(mBook.getSellerId()));
    }

    public void share() {
        // The shared content is keyed by the book id as content/<id>, with the profile name,
        // product details and photo as its title, description and image.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("content/" + mBook.getBookId())
                .setTitle(mBook.getProfileName())
                .setContentDescription(mBook.getProductDetails())
                .setContentImageUrl(mBook.getPhotoUrl())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata().addCustomMetadata("key1", mBook.getBookId()));

        // custom_random takes the current time in milliseconds, so the link parameters differ on
        // each share.
        LinkProperties lp = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .setCampaign("content 123 launch")
                .setStage("new user")
                .addControlParameter("$desktop_url", "http://example.com/home")
                .addControlParameter("custom", "data")
                .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));

        // The sheet spans the full width, has copy-link and show-more options, and lists six
        // preferred sharing targets.
        ShareSheetStyle ss = new ShareSheetStyle(getActivity(), "Check this out!", "Checkout a great product here" +
                " #offerdukaan, ")
                .setCopyUrlStyle(ContextCompat.getDrawable(getActivity(), android.R.drawable.ic_menu_send), "Copy", "Added to " +
                        "clipboard")
                .setMoreOptionStyle(ContextCompat.getDrawable(getActivity(), android.R.drawable.ic_menu_search), "Show more")
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.HANGOUT)
                .setAsFullWidthStyle(true)
                .setSharingTitle("Share With");

        // Every callback is empty, so the share outcome and any link error are ignored.
        buo.showShareSheet(getActivity(), lp,
                ss,
                new Branch.BranchLinkShareListener() {
                    @Override
                    public void onShareLinkDialogLaunched() {
                    }

                    @Override
                    public void onShareLinkDialogDismissed() {
                    }

                    @Override
                    public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                    }

                    @Override
                    public void onChannelSelected(String channelName) {

                    }
                });
    }

    public void showBook(Book book) {

        // Each image is loaded only when its URL is non-empty; otherwise the view keeps the image
        // from the layout.
        if (!TextUtils.isEmpty(book.getPhotoUrl()) && !book.getPhotoUrl().equals("")) {
            Glide.with(this)
                    .load(book.getPhotoUrl())
                    .into(imageView);
        }

        if (!TextUtils.isEmpty(book.getProfilePhotoURL()) && !book.getProfilePhotoURL().equals("")) {
            Glide.with(this)
                    .load(book.getProfilePhotoURL())
                    .into(bookImgProfile);
        }

        bookAddress.setText(book.getProfileAddress());

        if (!TextUtils.isEmpty(book.getProfilePhone()) && !book.getProfilePhone().equals("")) {
            // prefix the number with '+' unless it already contains one
            String phone = book.getProfilePhone().indexOf('+') >= 0 ? book.getProfilePhone() : String.format("+%s",
                    book.getProfilePhone());
            bookPhoneNumber.setText(phone);
        } else {
            // Without a phone number the field is hidden, which also removes its tap target for
            // calling.
            bookPhoneNumber.setVisibility(View.GONE);
        }

        // A null flag leaves the bell icon from the layout; true shows the unfollow icon and false
        // shows the follow icon.
        if (book.getUserFollowingSeller() != null) {
            if (book.getUserFollowingSeller()) {
                bookBell.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.unfollow100));
            } else {
                bookBell.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.follow100));
            }
        }

        bookDetails.setText(book.getProductDetails());
        // MyPagerAdapter.getItem calls setDistance on this book with the stored coordinates before
        // the fragment is created.
        bookDistance.setText(book.getDistance());
        bookTime.setText(book.getBookExpire());
        // A total of "250" shows as "250 ₹".
        bookPrice.setText(String.format("%s ₹", book.getTotal()));
        bookNameProfile.setText(book.getProfileName());

        // With no cashback the pay button is hidden; a cashback of "10" becomes "10%" and is
        // placed into the txt_pay_get_cashback format string.
        if(TextUtils.isEmpty(book.getCashback())) {
            payButton.setVisibility(View.GONE);
        } else {
            payButton.setVisibility(View.VISIBLE);
            String payMessage = String.format(getString(R.string.txt_pay_get_cashback), book.getCashback() + "%");
            payButton.setText(payMessage);
        }
    }
}
