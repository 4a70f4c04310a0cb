package service.didi.com.offerdunkan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "service.didi.com.offerdunkan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "1.9";
  public static final String API_URL = "https://www.shop-api.example/";
  public static final String MERCHANT_CALLBACK_URL = "https://pgupi.ralnetor.com/callback";
  public static final String API_KEY = "YOUR_API_KEY";
  public static final String REQ_SRC = "ph-app";
}
