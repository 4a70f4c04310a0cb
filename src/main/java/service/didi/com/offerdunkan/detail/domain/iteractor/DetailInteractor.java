/*
 * Passes every detail-screen query straight to the injected IDetailRepo and returns the
 * repository's Observable unchanged, with no filtering or scheduling added here. Each call is
 * independent, and the only state is the repository reference, which is set once at construction.
 */
package service.didi.com.offerdunkan.detail.domain.iteractor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.detail.data.interactor.IDetailRepo;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.ListBook;
import service.didi.com.offerdunkan.detail.domain.model.Mypool;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class DetailInteractor implements IDetailInteractor {

    /**
     * Assigned only in the constructor; every method reads it, so a null repository would fail on
     * the first call rather than at injection.
     */
    private IDetailRepo detailRepo;

    @Inject
    public DetailInteractor(IDetailRepo detailRepo) {
        this.detailRepo = detailRepo;
    }

    @Override
    public Observable<ListBook> allBooks(Map<String, String> query) {
        return detailRepo.allBooks(query);
    }

    @Override
    public Observable<Boolean> followUnfollow(Map<String, String> query) {
        return detailRepo.followUnfollow(query);
    }

    @Override
    public Observable<Book> loadBook(Map<String, String> query) {
        return detailRepo.loadBook(query);
    }

    @Override
    public Observable<Mypool> myPoolVerify(Map<String, String> query) {
        return detailRepo.myPoolVerify(query);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return detailRepo.profileAllowed(uid,email,provider);
    }

    @Override
    public Observable<PoolinPay.Response> poolPayAllowed(Map<String, String> query) {
      return detailRepo.poolPayAllowed(query);
    }
}
