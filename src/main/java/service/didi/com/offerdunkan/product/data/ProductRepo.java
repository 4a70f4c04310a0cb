/*
 * Implements IProductRepo by forwarding every call, with its arguments unchanged, to the injected
 * API. It adds no threading, caching or mapping, so each Observable it returns is the one API
 * returned.
 */
package service.didi.com.offerdunkan.product.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ProductRepo implements IProductRepo {

    /**
     * Set once in the constructor, and all three methods depend on it.
     */
    private API api;

    @Inject
    public ProductRepo(API api) {
        this.api = api;
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return api.profileAllowed(uid, email, provider);
    }

    @Override
    public Observable<ProfileWatch> profileWatch(String uid, String email, String provider) {
        return api.profileWatch(uid, email, provider);
    }

    @Override
    public Observable<String> deleteProduct(String docId, String uid, String reqSrc, String apiKey, String email, String provider) {
        return api.deleteProduct(docId, uid, reqSrc, apiKey, email, provider);
    }
}
