/*
 * Declares the detail-screen operations as query-map calls returning Observables, on top of
 * whatever BaseInteractorMenu contributes.
 */
package service.didi.com.offerdunkan.detail.domain.iteractor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.ListBook;
import service.didi.com.offerdunkan.detail.domain.model.Mypool;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;

public interface IDetailInteractor extends BaseInteractorMenu {

    /**
     * Each map is passed through to the repository as given, so its keys must match what the
     * repository expects, for example the map from PoolinPay.Request.getQueryMap.
     */
    Observable<ListBook> allBooks(Map<String,String> query);

    Observable<Boolean> followUnfollow(Map<String ,String> query );

    Observable<Book> loadBook(Map<String,String> query);

    Observable<Mypool> myPoolVerify(Map<String,String> query);

    Observable<PoolinPay.Response> poolPayAllowed(Map<String,String> query);

}
