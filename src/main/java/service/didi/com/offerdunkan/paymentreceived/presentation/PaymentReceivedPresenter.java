/*
 * Presenter for the received-payments screen. Its constructor injects the city repository, the
 * interactor and the preferences through a new PaymentReceivedComponent. paymentReceived builds a
 * query from the user and the stored provider, subscribes to the interactor with results observed
 * on the main thread, and turns the result into a flat list of month headers and payment items for
 * the view. The conversion sorts by date, groups by the year-month prefix and reformats dates for
 * display, reporting parse failures to the view.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation;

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
import service.didi.com.offerdunkan.dagger.scopes.PaymentReceivedScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData;
import service.didi.com.offerdunkan.paymentreceived.di.PaymentReceivedModule;
import service.didi.com.offerdunkan.paymentreceived.domain.interactor.PaymentReceivedInteractor;
import service.didi.com.offerdunkan.paymentreceived.domain.model.PaymentReceived;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@PaymentReceivedScope
public class PaymentReceivedPresenter extends BasePresenterMenu<PaymentReceivedView> {

    private static final String PARAMETER_EMPTY = "";

    @Inject
    CityRepository repository;
    @Inject
    PaymentReceivedInteractor paymentReceivedInteractor;
    @Inject
    SharedPreferencesUtil pref;

    public PaymentReceivedPresenter() {
        App.getApp()
                .plusPaymentReceivedComponent(new PaymentReceivedModule())
                .inject(this);
    }

    @Override
    protected void profileAllowed(FirebaseUser user) {
        ProfileAllowedUtil.profileAllowed(user, this, paymentReceivedInteractor);
    }

    @Override
    protected void searchCity(String text) {
        SearchCityUtil.searchCity(text, this, repository);
    }

    void paymentReceived(FirebaseUser user) {
        // A signed-out user gives an empty uid rather than null.
        String uid = user != null ? user.getUid() : PARAMETER_EMPTY;
        // Falls back to a fixed provider id when the preferences hold no value or an empty one.
        String providerId = TextUtils.isEmpty(pref.getProvider()) ? "Facebook.com" : pref.getProvider();
        PaymentReceived.Request request = new PaymentReceived.Request(uid, providerId);

        // The subscription is handed to setDisposable. observeOn moves onNext and onError to the
        // Android main thread, where the view calls run.
        setDisposable(paymentReceivedInteractor.paymentReceived(request.getQueryMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<PaymentReceived.Response>>() {

                    @Override
                    public void onNext(List<PaymentReceived.Response> responses) {
                        List<ProductAdapterData> productAdapterData = convertListToHeaderData(responses);
                        getViewState().showList(productAdapterData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the view, which hides the progress bar and shows an error
                        // dialog.
                        getViewState().showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private List<ProductAdapterData> convertListToHeaderData(List<PaymentReceived.Response> respondsList) {

        // Newest payments first
        Collections.sort(respondsList, (o1, o2) -> {

            // SimpleDateFormat is not thread-safe, so each comparison creates its own.
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            Date t1 = null;
            Date t2 = null;
            try {
                t1 = f.parse(o1.getDate());
                t2 = f.parse(o2.getDate());
            } catch (ParseException e) {
                getViewState().showError(e);
                // If either date fails to parse, the error is reported and the raw strings are
                // compared in reverse, which orders yyyy-MM-dd values the same way as the dates.
                return o2.getDate().compareTo(o1.getDate());
            }
            // The reversed compare puts later dates first: o1 = 2023-05-02 against o2 = 2023-04-30
            // gives a negative result, so May sorts before April.
            return t2.compareTo(t1);
        });

        List<ProductAdapterData> list = new ArrayList<>();

        // Type 0 is a month header, type 1 a payment item
        for (int i = 0; i < respondsList.size(); i++) {

            // The first seven characters form the year-month key, for example 2023-05 from
            // 2023-05-02. A date shorter than seven characters throws
            // StringIndexOutOfBoundsException.
            String month = respondsList.get(i).getDate().substring(0, 7);

            // The first element always opens with a header.
            if (i == 0) {
                list.add(new ProductAdapterData(ProductAdapterData.HEADER_TYPE, convertDateHeaderType(respondsList.get(i).getDate())));
                list.add(new ProductAdapterData(ProductAdapterData.ITEM_TYPE, convertDateItemType(respondsList.get(i))));
            } else if (!month.equals(respondsList.get(i - 1).getDate().substring(0, 7))){
                list.add(new ProductAdapterData(ProductAdapterData.HEADER_TYPE, convertDateHeaderType(respondsList.get(i).getDate())));
                list.add(new ProductAdapterData(ProductAdapterData.ITEM_TYPE, convertDateItemType(respondsList.get(i))));
            } else {
                list.add(new ProductAdapterData(ProductAdapterData.ITEM_TYPE, convertDateItemType(respondsList.get(i))));
            }
        }
        return list;
    }

    /**
     * Turns a yyyy-MM-dd date into a header label such as May 2023. On a parse failure it reports
     * the error and returns the input unchanged.
     */
    private String convertDateHeaderType(String date) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM yyyy", Locale.US);

        try {
            date = outputDateFormat.format(inputDateFormat.parse(date));
        } catch (ParseException e) {
            getViewState().showError(e);
        }
        return date;
    }

    /**
     * Returns a copy so the sorted responses keep their yyyy-MM-dd dates, which the loop's month
     * comparisons still read. Only the copy's date becomes a display form such as 02 May 2023.
     */
    private PaymentReceived.Response convertDateItemType(PaymentReceived.Response response) {
        PaymentReceived.Response item = new PaymentReceived.Response(response.getDate(),
                response.getAmount(),
                response.getProductDescription(),
                response.getBuyerPic(),
                response.getStatus());
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.US);

        try {
            item.setDate(outputDateFormat.format(inputDateFormat.parse(response.getDate())));
        } catch (ParseException e) {
            // On failure the copy keeps the raw date and the error goes to the view.
            getViewState().showError(e);
        }
        return item;
    }
}
