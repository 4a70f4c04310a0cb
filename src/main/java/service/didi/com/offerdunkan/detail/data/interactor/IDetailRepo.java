/*
 * Data-source contract for the detail feature: loading one book or a list of books, verifying a
 * pool, checking pay permission, following or unfollowing, and checking profile permission. Each
 * returns an Observable. Most take a map of request parameters; profileAllowed takes a uid, an
 * email and a provider.
 */
package service.didi.com.offerdunkan.detail.data.interactor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.ListBook;
import service.didi.com.offerdunkan.detail.domain.model.Mypool;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IDetailRepo {

    Observable<Book> loadBook(Map<String, String> params);

    Observable<ListBook> allBooks(Map<String, String> params);

    Observable<Mypool> myPoolVerify(Map<String, String> params);

    Observable<PoolinPay.Response> poolPayAllowed(Map<String, String> params);

    Observable<Boolean> followUnfollow(Map<String, String> params);
    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);


}
