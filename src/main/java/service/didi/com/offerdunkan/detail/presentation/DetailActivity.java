/*
 * Shows a swipeable set of book offers, one DetailFragment per page, and acts on what
 * DetailPresenter reports through the DetailView methods. onCreate binds the views, subscribes to
 * pay events on the shared RxBus and asks the presenter for books using the id from the intent.
 * showBooks then builds the pager. Pages publish pay requests on the bus, and this activity
 * forwards them to the presenter. The adapter keeps the very list passed to showBooks, so changes
 * made to its Book objects show up whenever the pages are rebuilt.
 */
package service.didi.com.offerdunkan.detail.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.chat.presentation.ChatActivity;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.dialog.DialogPaymentCallbackAdapter;
import service.didi.com.offerdunkan.dialog.DialogPaymentSettings;
import service.didi.com.offerdunkan.dialog.FragmentHelper;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.BookPayEvent;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.navigation.NavigationBranch;
import service.didi.com.offerdunkan.payment.presentation.PaymentActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class DetailActivity extends BaseActivityMenu implements DetailView,BaseAdapter.OnItemClickListener {
    /**
     * Key of the intent extra that onCreate reads to choose the book to load.
     */
    public static final String EXTRA_BOOK_ID = "service.didi.com.offerdunkan.detail.presentation" + ".bookId";
    @InjectPresenter
    DetailPresenter detailPresenter;

    @BindView(R.id.adc_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;



    /**
     * Holds the same list object that showBooks received, so edits made through getBooks reach the
     * pages on their next rebuild.
     */
    private MyPagerAdapter adapterViewPager;
    /**
     * The latest interstitial created by the page listener, kept so its listener can be cleared
     * when another page is selected.
     */
    private InterstitialAd interstitialAd;
    private FirebaseUser user;
    private NavigationBranch navigationBranch;
    /**
     * Subscription to the RxBus pay events. It is disposed in onDestroy so the bus stops calling
     * into a destroyed activity.
     */
    private Disposable payEventDisposable;

    @Override
    public void successFollow(boolean isFollowing) {
        // Sets the follow flag on the books of the current page's seller, then rebuilds the pages.
        // This requires showBooks to have run first, because adapterViewPager is null until then.
        String sellerId = adapterViewPager.getBooks().get(mViewPager.getCurrentItem()).getSellerId();
        // Every book by the same seller gets the flag, so the other pages of that seller show the
        // new bell state too.
        for (Book b : adapterViewPager.getBooks()) {
            if (TextUtils.equals(sellerId, b.getSellerId())) {
                b.setUserFollowingSeller(isFollowing);
            }
        }
        // Because MyPagerAdapter.getItemPosition returns POSITION_NONE, this recreates every page
        // fragment, and each new fragment draws its bell icon from the updated flag.
        adapterViewPager.notifyDataSetChanged();
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        hideProgress();
        showProfileAllowed(profileAllowed);
    }

    @Override
    public void showPaymentActivity(PoolinPay.Response poolinPayData) {
        // The response is handed over through a static field on PaymentActivity, which is assigned
        // before startActivity instead of being put into the intent.
        PaymentActivity.poolinPayData = poolinPayData;
        startActivity(new Intent(this,PaymentActivity.class));
    }

    @Override
    public void showPaymentDialog(String title, String message) {
        FragmentHelper.showSettingsAll(getSupportFragmentManager(), new DialogPaymentSettings(R.drawable.ic_payment, title, message, true),new DialogPaymentCallbackAdapter(){
            @Override
            public void onDone() {
                showLoginActivity();
            }
        });


    }

    private void initPaymentDialogRxBus(){
        // Listens to the app-wide bus on the main thread and skips null items and events of other
        // types. The map of book id and total in each BookPayEvent, as DetailFragment.onPay builds
        // it, goes to the presenter. The work sits in doOnNext, so subscribe() takes no consumer.
        payEventDisposable = RxBus.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> {
                    if (o == null) {
                        return;
                    }
                    if (o instanceof BookPayEvent) {
                        BookPayEvent bookPayEvent = (BookPayEvent) o;
                        detailPresenter.poolPayAllowed(bookPayEvent.getBookMap());
                    }
                })
                .subscribe();
    }

    @Override
    public void showBooks(List<Book> books) {
        hideProgress();

        // The arrow is switched on here only for two or more books; with one or none it keeps the
        // visibility it has from the layout.
        if (books != null && books.size() > 1) {
            arrowRight.setVisibility(View.VISIBLE);
        }

        adapterViewPager = new MyPagerAdapter(this.getSupportFragmentManager(), books);
        mViewPager.setAdapter(adapterViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The view-count service is started for every selected page except the first one
                // at position 0.
                if (position > 0) {
                    IncBookViewService.startIncBookViewService(DetailActivity.this,
                            books.get(position).getBookId());
                }

                // Detaching the previous ad's listener keeps an ad that finishes loading late from
                // appearing on a later page.
                if (interstitialAd != null) {
                    interstitialAd.setAdListener(null);
                }
                // show an interstitial ad on every third page
                if (position > 0 && position % 3 == 0) {

                    // For example, positions 3, 6 and 9 each create a fresh ad, while positions 0,
                    // 1, 2 and 4 do not.
                    interstitialAd = new InterstitialAd(DetailActivity.this);
                    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // The ad is shown only after loading finishes. If its listener was
                            // cleared first because another page was selected, it is never shown.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }
                        }
                    });
                }
                // Hides the arrow on the last page, such as position 4 of 5 books, and shows it on
                // any other page.
                if (position == books.size() - 1) {
                    arrowRight.setVisibility(View.GONE);
                } else {
                    arrowRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void searchCityResult(List<CityEntity> cityList) {
        super.searchCity(cityList);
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
    public void showNotRegistredOFD(String title, String message,final String screenName) {
        FragmentHelper.showSettingsAll(getSupportFragmentManager(),new DialogPaymentSettings(R.drawable.ic_notepad,title,message,true),new DialogPaymentCallbackAdapter(){
            @Override
            public void onDone() {
                // The signed-in user and the navigation helper are looked up once and reused on
                // later dialogs; a null user is fetched again the next time.
                if (user == null) {
                    user = FirebaseAuth.getInstance().getCurrentUser();
                }

                if(navigationBranch == null){
                    navigationBranch = new NavigationBranch();
                }
                // screenName is passed to the navigation helper together with the current user.
                navigationBranch.showActivity(screenName,DetailActivity.this,user,null);
            }
        });
    }

    @Override
    public void showError(Throwable error) {
        ContextExtensionKt.showErrorDialog(this,error);
    }

    @Override
    public void showChatActivity(String userId, String room) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra(ChatActivity.KEY_USER_ID, userId);
        intent.putExtra(ChatActivity.KEY_ROOM_ID, room);
        startActivity(intent);
        // The detail screen closes after opening the chat, so going back from the chat skips it.
        DetailActivity.this.finish();
    }

    @Override
    public void showLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Views must be bound before any presenter callback can call showProgress or showBooks.
        ButterKnife.bind(this);
        initPaymentDialogRxBus();
        detailPresenter.setChatRxListener();
        createToolbar(this.getString(R.string.app_name));
        createDrawer(this);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        try {

            // Without the extra nothing is loaded. Any exception while reading the extra or
            // starting the load is only printed, and the screen is left without pages.
            if (getIntent().hasExtra(EXTRA_BOOK_ID)) {
                String bookId = getIntent().getExtras().getString(EXTRA_BOOK_ID);
                detailPresenter.allBooks(bookId,FirebaseAuth.getInstance().getCurrentUser());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (payEventDisposable != null) {
            payEventDisposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public void onItemClick(@NonNull View v, int position) {
        // Menu row 1 starts the sell flow with this screen's presenter, and every other row goes
        // to the base menu handling.
        if (position == 1) {
            sellProductClick(detailPresenter);
        } else {
            onMenuClick(position);
        }
    }

    /**
     * A state pager adapter over the book list: it creates fragments on demand and keeps only the
     * saved state of pages that are out of view.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Book> books;

        public MyPagerAdapter(FragmentManager fragmentManager, List<Book> books) {
            super(fragmentManager);
            this.books = books;
        }

        public List<Book> getBooks() {
            return books;
        }

        @Override
        public int getCount() {
            return books.size();
        }

        @Override
        public Fragment getItem(int position) {
            // getItem runs each time a page fragment is created, including every rebuild after
            // notifyDataSetChanged. So the distance update runs again on each creation.
            Book book = books.get(position);
            book.setDistance(detailPresenter.pref.getLat(), detailPresenter.pref.getLon());
            return DetailFragment.newInstance(book, position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every existing page as changed, so notifyDataSetChanged drops
            // and recreates all fragments instead of keeping stale ones.
            return POSITION_NONE;
        }

    }

}
