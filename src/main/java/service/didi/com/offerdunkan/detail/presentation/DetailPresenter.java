/*
 * Presenter for the book detail screen, built on the Moxy MVP library. It sends every UI command
 * through `getViewState()`, and registers each Rx subscription with `setDisposable`. It loads a
 * book's data, follows or unfollows a seller, checks whether payment may proceed, and reacts to
 * chat room events from the RxBus. `allBooks` stores the user that `poolPayAllowed` reads later.
 * If `allBooks` has not run first, the payment request goes out with empty uid and email.
 */
package service.didi.com.offerdunkan.detail.presentation;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.DetailScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.detail.di.DetailModule;
import service.didi.com.offerdunkan.detail.domain.iteractor.DetailInteractor;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.ListBook;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.RoomDataEvent;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@DetailScope
public class DetailPresenter extends BasePresenterMenu<DetailView> {

  /**
   * Placeholder sent for uid and email when no user has been stored.
   */
  private static final String PARAMETER_EMPTY = "";
  /**
   * Query parameter names for the backend requests; `REQ_SRC` and `API_KEY` go with every request
   * as fixed values.
   */
  private static final String param_Book_id = "book_id";
  private static final String param_req_src = "req_src";
  private static final String param_api_key = "api_key";
  private static final String param_email = "email";
  private static final String param_uid = "uid";
  private static final String param_Provider_ID = "providerId";
  private static final String param_followed_seller = "seller_id";
  private static final String REQ_SRC = "ph-app";
  private static final String API_KEY = "123";
  /**
   * Keys read from the `bookData` map passed to `poolPayAllowed`.
   */
  private static final String KEY_BOOK_ID = "key.book.id";
  private static final String KEY_PRODUCT_PRICE = "key.book.total";
  @Inject
  DetailInteractor detailInteractor;
  @Inject
  SharedPreferencesUtil pref;
  @Inject
  CityRepository repository;
  /**
   * Set by `allBooks`; read only by `poolPayAllowed`, which substitutes empty strings when it is
   * null.
   */
  private FirebaseUser user;
  /**
   * Each `onNext` in `allBooks` appends to this list without clearing it, so repeated loads
   * accumulate entries.
   */
  private List<Book> mBookList = new ArrayList<>();

  /**
   * The fields are injected through the App's detail module inside the constructor, so they are
   * non-null once construction ends.
   */
  public DetailPresenter() {
    App.getApp()
        .plusDetailModule(new DetailModule())
        .inject(this);
  }

  /**
   * With a null user, only the book id, request source and key are sent; with a user, email, uid
   * and the provider stored in preferences are added.
   */
  public void allBooks(String bookId, FirebaseUser user) {
    this.user = user;
    Map<String, String> params = new HashMap<>();
    params.put(param_Book_id, bookId);
    params.put(param_req_src, REQ_SRC);
    params.put(param_api_key, API_KEY);
    if (user != null) {
      String uid = user.getUid();
      params.put(param_email, user.getEmail());
      params.put(param_uid, uid);
      params.put(param_Provider_ID, pref.getProvider());
    }
    getViewState().showProgress();
    setDisposable(detailInteractor.allBooks(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<ListBook>() {
          @Override
          public void onNext(ListBook listBook) {
            // The view gets the list before it is copied into `mBookList`.
            getViewState().showBooks(listBook.getBooks());
            mBookList.addAll(listBook.getBooks());
          }

          @Override
          public void onError(Throwable e) {
            getViewState().showError(e);
          }

          @Override
          public void onComplete() {
          }
        }));
  }

  /**
   * `user` must be non-null because its email is read at once. The `follow` flag is not sent; it
   * is only passed back to the view on success.
   */
  public void followBook(FirebaseUser user, String sellerId, boolean follow) {
    getViewState().showProgress();
    Map<String, String> params = new HashMap<>();
    String email = user.getEmail(),
        uid = user.getUid(),
        provider = "google.com";

    // The last provider in the list decides: Facebook, otherwise Google
    for (UserInfo profile : user.getProviderData()) {
      // Example: providers [password, facebook.com] give "Facebook.com", but [facebook.com,
      // password] give "google.com"; an empty list keeps the initial "google.com".
      switch (profile.getProviderId()) {
        case "facebook.com":
          provider = "Facebook.com";
          break;
        default:
          provider = "google.com";
          break;
      }
    }

    params.put(param_email, email);
    params.put(param_uid, uid);
    params.put(param_Provider_ID, provider);
    params.put(param_req_src, REQ_SRC);
    params.put(param_api_key, API_KEY);

    // The seller id is left out of the request entirely when null.
    if (sellerId != null) {
      params.put(param_followed_seller, sellerId);
    }

    setDisposable(detailInteractor.followUnfollow(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean result) {
            getViewState().hideProgress();
            // The view receives the requested `follow` value, not the Boolean the server returned.
            getViewState().successFollow(follow);
          }

          @Override
          public void onError(Throwable e) {
            getViewState().hideProgress();
          }

          @Override
          public void onComplete() {
          }
        }));
  }

  /**
   * The book id comes from `bookData`, and it is null if the key is absent; the provider always
   * comes from preferences, unlike `followBook`.
   */
  @SuppressLint("CheckResult")
  void poolPayAllowed(HashMap<String, String> bookData) {
    PoolinPay.Request request = new PoolinPay.Request(
        user != null ? user.getUid() : PARAMETER_EMPTY,
        user != null ? user.getEmail() : PARAMETER_EMPTY,
        pref.getProvider(),
        REQ_SRC,
        API_KEY,
        bookData.get(KEY_BOOK_ID));

    detailInteractor.poolPayAllowed(request.getQueryMap())
        .doOnSubscribe(this::setDisposable)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<PoolinPay.Response>() {
          @Override
          public void onNext(PoolinPay.Response response) {
            // Three outcomes. A logged-out user gets a dialog. A logged-in user whose seller has
            // no VPA registered gets the not-registered screen, but only when the popup flag is
            // set. Every other case opens payment; for example, logged in, not registered, popup
            // false still goes to payment.
            if (!response.isUserLogedIn()) {
              getViewState().showPaymentDialog(response.getTitle(), response.getMessage());
            } else if (response.isUserLogedIn()
                && !response.isSellerVpaRegistered()
                && response.isDisplayPopup()) {
              getViewState().showNotRegistredOFD(response.getTitle(),
                  response.getMessage(),
                  response.getScreenName());
            } else {
              // The price from `bookData` is attached to the response so the payment screen
              // receives it together with the server data.
              response.setProductPrice(bookData.get(KEY_PRODUCT_PRICE));
              getViewState().showPaymentActivity(response);
            }
          }

          @Override
          public void onError(Throwable t) {
            getViewState().showError(t);
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  protected void profileAllowed(FirebaseUser user) {
    ProfileAllowedUtil.profileAllowed(user, this, detailInteractor);
  }

  @Override
  protected void searchCity(String city) {
    SearchCityUtil.searchCity(city, this, repository);
  }

  /**
   * Events that are null or not a `RoomDataEvent` are ignored.
   */
  void setChatRxListener() {
    setDisposable(RxBus.getInstance()
        .toObserverable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          if (o == null) {
            return;
          }
          if (o instanceof RoomDataEvent) {
            // With no stored user id, the user is sent to login; when the ids are equal (the
            // user's own room), nothing happens.
            if (TextUtils.isEmpty(pref.getUserId())) {
              getViewState().showLoginActivity();
            } else if (!TextUtils.equals(pref.getUserId(), ((RoomDataEvent) o).getId())) {
              // Example: stored id "u1" and event id "s9" give chat id "u1_s9".
              String chatId = pref.getUserId() + "_" + ((RoomDataEvent) o).getId();
              getViewState().showChatActivity(((RoomDataEvent) o).getId(), chatId);
            }
          }
        }));
  }
}
