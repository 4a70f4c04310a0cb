/*
 * Implements the sell call by handing the parts and field map straight to the injected repository
 * and returning its Observable unchanged, adding no threading, retries or mapping.
 */
package service.didi.com.offerdunkan.sell.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import service.didi.com.offerdunkan.sell.data.ISellRepo;

public class SellInteractor implements ISellInteractor {

    private ISellRepo sellRepo;

    @Inject
    public SellInteractor(ISellRepo sellRepo) {
        this.sellRepo = sellRepo;
    }

    @Override
    public Observable<String> sell(MultipartBody.Part[] parts, Map<String, String> stringMap) {
        return sellRepo.sell(parts, stringMap);
    }
}
