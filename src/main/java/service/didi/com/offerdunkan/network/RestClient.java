package service.didi.com.offerdunkan.network;

import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import service.didi.com.offerdunkan.BuildConfig;

/**
 * Builds the Retrofit API. The base URL is BuildConfig.API_URL unless the system property
 * "offerdunkan.api.url" names another one. Converters are tried in order: plain String and Boolean
 * replies first, then JSONObject bodies as their own JSON text, then Gson for every model.
 */
public class RestClient {

    public static final String PROPERTY_API_URL = "offerdunkan.api.url";

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    /**
     * Each request runs on the io scheduler when subscribed, so callers only pick the thread they
     * observe on.
     */
    public API getApi() {
        return build(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
    }

    /**
     * Requests run on the subscribing thread, for callers that are already in the background, such
     * as IntentServices.
     */
    public API getApiNoAsync() {
        return build(RxJava2CallAdapterFactory.create());
    }

    private API build(RxJava2CallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new JsonObjectConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(callAdapterFactory)
                .build()
                .create(API.class);
    }

    private static String getBaseUrl() {
        String url = System.getProperty(PROPERTY_API_URL, BuildConfig.API_URL);
        // Retrofit resolves the relative paths in API against a base that ends with a slash.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Sends an org.json JSONObject body as its own JSON text.
     */
    private static class JsonObjectConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type != JSONObject.class) {
                return null;
            }
            return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(MEDIA_TYPE_JSON, value.toString());
        }
    }
}
