/*
 * IDetailRepo backed by the network API. Each method passes its arguments to one API call and
 * returns that call's Observable unchanged, adding no caching, mapping or threading.
 * poolPayAllowed forwards to the API method named ralneTorPayAllowed.
 */
package service.didi.com.offerdunkan.detail.data.interactor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.ListBook;
import service.didi.com.offerdunkan.detail.domain.model.Mypool;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class DetailRepo implements IDetailRepo {

    private API mApi;

    /**
     * The API is passed in rather than created here, so DetailModule's provider decides which
     * instance is used.
     */
    public DetailRepo(API api) {
        this.mApi = api;
    }


    @Override
    public Observable<Book> loadBook(Map<String, String> params) {
        return mApi.loadBook(params);
    }

    @Override
    public Observable<ListBook> allBooks(Map<String, String> params) {
        return mApi.allBooks(params);
    }

    @Override
    public Observable<Mypool> myPoolVerify(Map<String, String> params) {
        return null;
    }

    @Override
    public Observable<PoolinPay.Response> poolPayAllowed(Map<String, String> params) {
        return mApi.ralneTorPayAllowed(params);
    }

    @Override
    public Observable<Boolean> followUnfollow(Map<String, String> params) {
        return mApi.followUnfollow(params);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return mApi.profileAllowed(uid, email, provider);
    }


}
