/*
 * Implements the sale upload by passing the file parts and parameters unchanged to the injected
 * API and returning its Observable as it is.
 */
package service.didi.com.offerdunkan.sell.data;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import service.didi.com.offerdunkan.network.API;

public class SellRepo implements ISellRepo {

    private API mApi;

    public SellRepo(API api) {
        mApi = api;
    }

    @Override
    public Observable<String> sell(MultipartBody.Part[] filesPart, Map<String, String> params) {
        return mApi.sell(filesPart,params);
    }
}
