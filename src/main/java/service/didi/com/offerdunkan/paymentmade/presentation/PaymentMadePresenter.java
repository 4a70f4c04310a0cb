/*
 * Loads the user's completed payments and turns them into list rows. paymentMade builds a request
 * from the Firebase uid and the stored provider, subscribes to the interactor, and converts each
 * emitted list on the main thread. Conversion sorts newest first, then adds a month header
 * whenever the year-month changes, each followed by payment rows with reformatted dates. Date
 * parse failures are sent to the view state but do not stop the conversion.
 */
package service.didi.com.offerdunkan.paymentmade.presentation;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.PaymentMadeScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.paymentmade.di.PaymentMadeModule;
import service.didi.com.offerdunkan.paymentmade.domain.interactor.PaymentMadeInteractor;
import service.didi.com.offerdunkan.paymentmade.domain.model.PaymentMade;
import service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@PaymentMadeScope
public class PaymentMadePresenter extends BasePresenterMenu<PaymentMadeView> {

    /**
     * Used as the uid when no user is signed in.
     */
    private static final String PARAMETER_EMPTY = "";

    @Inject
    PaymentMadeInteractor paymentMadeInteractor;
    @Inject
    CityRepository repository;
    @Inject
    SharedPreferencesUtil pref;

    /**
     * Injection happens here, so the three fields are set before paymentMade can run.
     */
    public PaymentMadePresenter() {
        App.getApp().plusPaymentMadeComponent(new PaymentMadeModule())
                .inject(PaymentMadePresenter.this);
    }

    void paymentMade(FirebaseUser firebaseUser) {

        String uid = firebaseUser != null ? firebaseUser.getUid() : PARAMETER_EMPTY;
        // TextUtils.isEmpty is true for both null and empty, and in either case "Facebook.com" is
        // sent as the provider.
        String provider = !TextUtils.isEmpty(pref.getProvider()) ?
                pref.getProvider() : "Facebook.com";

        PaymentMade.Request request = new PaymentMade.Request(uid, provider);

        // Delivery is moved to the main thread so the view-state calls run on the UI thread; the
        // subscription is handed to setDisposable.
        setDisposable(paymentMadeInteractor.paymentMade(request.getQueryMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<PaymentMade.Response>>() {

                    @Override
                    public void onNext(List<PaymentMade.Response> paymentMadeList) {
                        List<ProductAdapterData> productAdapterData =
                                convertListToHeaderData(paymentMadeList);
                        getViewState().showList(productAdapterData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onComplete() { }

                }));
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered as well.
     */
    private List<ProductAdapterData> convertListToHeaderData(List<PaymentMade.Response> paymentMadeList) {
        //data in descending order
        Collections.sort(paymentMadeList, (o1, o2) -> {
            // A new formatter is made for each comparison. If either date fails to parse, the
            // error is shown and the pair counts as equal, so entries with bad dates end up in no
            // fixed order.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date o1Date = null;
            Date o2Date = null;
            try {
                o1Date = formatter.parse(o1.getDate());
                o2Date = formatter.parse(o2.getDate());
            } catch (ParseException e) {
                getViewState().showError(e);
                return 0;
            }
            // The arguments are reversed to get descending order, with the later date first.
            return o2Date.compareTo(o1Date);
        });

        List<ProductAdapterData> productAdapterDataList = new ArrayList<>();

        for (int i = 0; i < paymentMadeList.size(); i++) {
            // Months are compared by the first seven characters, the yyyy-MM part; a date shorter
            // than that makes substring throw.
            String actualIterationDate = paymentMadeList.get(i).getDate().substring(0, 7);

            // The first entry always opens a header. For example, sorted payments in months A, A,
            // B give header A, item, item, header B, item.
            if (i == 0) {
                productAdapterDataList.add(new ProductAdapterData(ProductAdapterData.HEADER_TYPE,
                        convertDateHeaderType(paymentMadeList.get(i).getDate())));
                productAdapterDataList.add(new ProductAdapterData(ProductAdapterData.ITEM_TYPE,
                        convertDateItemType((paymentMadeList.get(i)))));
            } else {
                PaymentMade.Response lastIterationItem = paymentMadeList.get(i - 1);
                String lastIterationDate = lastIterationItem.getDate().substring(0, 7);

                if (!actualIterationDate.equals(lastIterationDate)) {
                    productAdapterDataList.add(new ProductAdapterData(ProductAdapterData.HEADER_TYPE,
                            convertDateHeaderType(paymentMadeList.get(i).getDate())));
                    productAdapterDataList.add(new ProductAdapterData(ProductAdapterData.ITEM_TYPE,
                            convertDateItemType((paymentMadeList.get(i)))));
                } else {
                    productAdapterDataList.add(new ProductAdapterData(ProductAdapterData.ITEM_TYPE,
                            convertDateItemType((paymentMadeList.get(i)))));
                }
            }
        }
        // An empty input yields an empty list, which the activity shows as its no-data view.
        return productAdapterDataList;
    }

    /**
     * Turns a yyyy-MM-dd date into a short US-English month and year for header rows. If parsing
     * fails, the error is shown and the input is returned unchanged.
     */
    private String convertDateHeaderType(String date) {
        SimpleDateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat formatOut = new SimpleDateFormat("MMM yyyy", Locale.US);
        try {
            date = formatOut.format(formatIn.parse(date));
        } catch (ParseException e) {
            getViewState().showError(e);
        }
        return date;
    }

    /**
     * The response is copied before its date is rewritten so the sorted list keeps its raw
     * yyyy-MM-dd values, which the loop still reads when it compares the next entry with this one.
     */
    private PaymentMade.Response convertDateItemType(PaymentMade.Response paymentMade) {

        PaymentMade.Response paymentMadeResponse = new PaymentMade.Response(
                paymentMade.getDate(), paymentMade.getAmount(), paymentMade.getProductDescription(),
                paymentMade.getSellerPic(), paymentMade.getSellerName());

        SimpleDateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The row shows the day, the full US-English month name and the year; on a parse failure
        // the copy keeps the raw date.
        SimpleDateFormat formatOut = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
        try {
            paymentMadeResponse.setDate(formatOut.format(formatIn.parse(paymentMade.getDate())));

        } catch (ParseException e) {
            getViewState().showError(e);
        }
        return paymentMadeResponse;
    }

    /**
     * Both overrides hand the work to shared utilities, together with this presenter and the
     * matching data source.
     */
    @Override
    protected void profileAllowed(FirebaseUser firebaseUser) {
        ProfileAllowedUtil.profileAllowed(firebaseUser, this, paymentMadeInteractor);
    }

    @Override
    protected void searchCity(String search) {
        SearchCityUtil.searchCity(search, this, repository);
    }
}
