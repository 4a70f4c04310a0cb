package service.didi.com.offerdunkan.base;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chat.di.ChatComponent;
import service.didi.com.offerdunkan.chat.di.ChatModule;
import service.didi.com.offerdunkan.chats.di.ChatsComponent;
import service.didi.com.offerdunkan.chats.di.ChatsModule;
import service.didi.com.offerdunkan.coupons.di.CouponComponent;
import service.didi.com.offerdunkan.coupons.di.CouponModule;
import service.didi.com.offerdunkan.dagger.AppComponent;
import service.didi.com.offerdunkan.dagger.DaggerAppComponent;
import service.didi.com.offerdunkan.dagger.modules.AppModule;
import service.didi.com.offerdunkan.detail.di.DetailComponent;
import service.didi.com.offerdunkan.detail.di.DetailModule;
import service.didi.com.offerdunkan.login.di.LoginComponent;
import service.didi.com.offerdunkan.login.di.LoginModule;
import service.didi.com.offerdunkan.main.di.MainComponent;
import service.didi.com.offerdunkan.main.di.MainModule;
import service.didi.com.offerdunkan.payment.di.PaymentComponent;
import service.didi.com.offerdunkan.payment.di.PaymentModule;
import service.didi.com.offerdunkan.paymentmade.di.PaymentMadeComponent;
import service.didi.com.offerdunkan.paymentmade.di.PaymentMadeModule;
import service.didi.com.offerdunkan.paymentreceived.di.PaymentReceivedComponent;
import service.didi.com.offerdunkan.paymentreceived.di.PaymentReceivedModule;
import service.didi.com.offerdunkan.plan.di.PlanComponent;
import service.didi.com.offerdunkan.plan.di.PlanModule;
import service.didi.com.offerdunkan.product.di.ProductComponent;
import service.didi.com.offerdunkan.product.di.ProductModule;
import service.didi.com.offerdunkan.profile.di.ProfileComponent;
import service.didi.com.offerdunkan.profile.di.ProfileModule;
import service.didi.com.offerdunkan.registration.about.di.AboutComponent;
import service.didi.com.offerdunkan.registration.about.di.AboutModule;
import service.didi.com.offerdunkan.registration.iam.di.IamComponent;
import service.didi.com.offerdunkan.registration.iam.di.IamModule;
import service.didi.com.offerdunkan.registration.moredetails.di.MoreDetailsComponent;
import service.didi.com.offerdunkan.registration.moredetails.di.MoreDetailsModule;
import service.didi.com.offerdunkan.registration.userinfo.di.UserInfoComponent;
import service.didi.com.offerdunkan.registration.userinfo.di.UserInfoModule;
import service.didi.com.offerdunkan.saletype.di.SaleTypeComponent;
import service.didi.com.offerdunkan.saletype.di.SaleTypeModule;
import service.didi.com.offerdunkan.sell.di.SellComponent;
import service.didi.com.offerdunkan.sell.di.SellModule;
import service.didi.com.offerdunkan.vpaupdate.di.VpaUpdateComponent;
import service.didi.com.offerdunkan.vpaupdate.di.VpaUpdateModule;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends MultiDexApplication implements LifeCycleDelegate {

    public static App mApp;
    private AppComponent mAppComponent;

    private LoginComponent mLoginComponent;
    private MainComponent mMainComponent;
    private IamComponent iamComponent;
    private SaleTypeComponent saleTypeComponent;
    private SellComponent sellComponent;
    private ProductComponent productComponent;
    private PaymentComponent paymentComponent;
    private ProfileComponent profileComponent;
    private DetailComponent mDetailComponent;
    private CouponComponent couponComponent;
    private ChatsComponent chatsComponent;
    private ChatComponent chatComponent;
    private PlanComponent planComponent;
    private UserInfoComponent userInfoComponent;
    private AboutComponent aboutComponent;
    private MoreDetailsComponent moreDetailsComponent;
    private PaymentReceivedComponent paymentReceivedComponent;
    private PaymentMadeComponent paymentMadeComponent;
    private VpaUpdateComponent vpaUpdateComponent;


    public App() {
        mApp = this;
    }

    public static App getApp() {
        return mApp;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public LoginComponent plusLoginModule(LoginModule mLoginModule) {
        if (mLoginComponent == null) {
            mLoginComponent = getAppComponent()
                    .plusLoginModule(mLoginModule);
        }
        return mLoginComponent;
    }

    public void clearLoginComponent() {
        mLoginComponent = null;
    }

    public MainComponent plusMainModule(MainModule mMainModule) {
        if (mMainComponent == null) {
            mMainComponent = getAppComponent()
                    .plusMainComponent(mMainModule);
        }
        return mMainComponent;
    }

    public void clearMainComponent() {
        mMainComponent = null;
    }

    public IamComponent plusIamModule(IamModule iamModule) {
        if (iamComponent == null) {
            iamComponent = getAppComponent()
                    .plusIamModule(iamModule);
        }
        return iamComponent;
    }

    public void clearIamComponent() {
        iamComponent = null;
    }

    public SaleTypeComponent plusSaleTypeModule(SaleTypeModule mSaleTypeModule) {
        if (saleTypeComponent == null) {
            saleTypeComponent = getAppComponent()
                    .plusSaleTypeModule(mSaleTypeModule);
        }
        return saleTypeComponent;
    }

    public void clearSaleTypeComponent() {
        saleTypeComponent = null;
    }

    public SellComponent plusSellModule(SellModule mSellModule) {
        if (sellComponent == null) {
            sellComponent = getAppComponent()
                    .plusSellModule(mSellModule);
        }
        return sellComponent;
    }

    public void clearSellComponent() {
        sellComponent = null;
    }

    public ProductComponent plusProductComponent(ProductModule mProductModule) {
        if (productComponent == null) {
            productComponent = getAppComponent()
                    .plusProductComponent(mProductModule);
        }
        return productComponent;
    }

    public void clearProductComponent() {
        productComponent = null;
    }

    public PaymentComponent plusPaymentComponent(PaymentModule mPaymentModule) {
        if (paymentComponent == null) {
            paymentComponent = getAppComponent()
                    .plusPaymentModule(mPaymentModule);
        }
        return paymentComponent;
    }

    public void clearPaymentComponent() {
        paymentComponent = null;
    }


    public ProfileComponent plusProfileModule(ProfileModule mProfileModule) {
        if (profileComponent == null) {
            profileComponent = getAppComponent()
                    .plusProfileModule(mProfileModule);
        }
        return profileComponent;
    }

    public void clearProfileComponent() {
        profileComponent = null;
    }

    public DetailComponent plusDetailModule(DetailModule mDetailModule) {
        if (mDetailComponent == null) {
            mDetailComponent = getAppComponent()
                    .plusDetailComponent(mDetailModule);
        }
        return mDetailComponent;
    }

    public void clearDetailComponent() {
        mDetailComponent = null;
    }

    public CouponComponent plusCouponComponent(CouponModule module) {
        if (couponComponent == null) {
            couponComponent = getAppComponent()
                    .plusCouponComponent(module);
        }
        return couponComponent;
    }

    public void clearCouponComponent() {
        couponComponent = null;
    }

    public ChatsComponent plusChatsModule(ChatsModule module) {
        if (chatsComponent == null) {
            chatsComponent = getAppComponent()
                    .plusChatsComponent(module);
        }
        return chatsComponent;
    }

    public ChatComponent plusChatModule(ChatModule module) {
        if (chatComponent == null) {
            chatComponent = getAppComponent()
                    .plusChatComponent(module);
        }
        return chatComponent;
    }

    public AboutComponent plusAboutModule(AboutModule aboutModule) {
        if (aboutComponent == null) {
            aboutComponent = getAppComponent().plusAboutModule(aboutModule);
        }
        return aboutComponent;
    }

    public PlanComponent plusPlanModule(PlanModule planModule) {
        if (planComponent == null) {
            planComponent = getAppComponent().plusPlanModule(planModule);
        }
        return planComponent;
    }

    public UserInfoComponent plusUserInfoModule(UserInfoModule module) {
        if (userInfoComponent == null) {
            userInfoComponent = getAppComponent().plusUserInfoModule(module);
        }
        return userInfoComponent;
    }

    public MoreDetailsComponent plusMoreDetailsModule(MoreDetailsModule module) {
        if (moreDetailsComponent == null) {
            moreDetailsComponent = getAppComponent().plusMoreDetailsModule(module);
        }
        return moreDetailsComponent;
    }

    public PaymentReceivedComponent plusPaymentReceivedComponent(PaymentReceivedModule module) {
        if (paymentReceivedComponent == null) {
            paymentReceivedComponent = getAppComponent().plusPaymentReceivedComponent(module);
        }
        return paymentReceivedComponent;
    }

    public PaymentMadeComponent plusPaymentMadeComponent(PaymentMadeModule module) {
        if (paymentMadeComponent == null) {
            paymentMadeComponent = getAppComponent().plusPaymentMadeComponent(module);
        }
        return paymentMadeComponent;
    }

    public VpaUpdateComponent plusVpaUpdateComponent(VpaUpdateModule module){
        if (vpaUpdateComponent == null) {
            vpaUpdateComponent = getAppComponent().plusVpaUpdateComponent(module);
        }
        return vpaUpdateComponent;

    }
    public void clearAboutComponent() {
        aboutComponent = null;
    }
    public void clearPlanComponent() {
        planComponent = null;
    }
    public void clearUserInfoComponent() {
        userInfoComponent = null;
    }
    public void clearMoreDetailsComponent() {
        moreDetailsComponent = null;
    }
    public void clearPaymentReceivedComponent() {
        paymentReceivedComponent = null;
    }
    public void clearPaymentMadeComponent() {
        paymentMadeComponent = null;
    }
    public void clearVpaUpdateComponent(){
        vpaUpdateComponent = null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        super.onCreate();

        Branch.enableLogging();

        // Branch object initialization
        Branch.getAutoInstance(this);

        // Regular initialization
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Ubuntu-R.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics()).debuggable(true).build());
        initEmojiCompat();
        setRemoteConfig();
        registerLifecycleHandler(new AppLifecycleHandler(this));
    }

    private void setRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        HashMap<String, Object> firebaseDefaultMap = new HashMap<>();
        firebaseDefaultMap.put("force_update_required", false);
        firebaseDefaultMap.put("force_update_current_version", "1.0");
        firebaseDefaultMap.put("force_update_store_url", "https://play.google.com/store/apps/details?id=service.didi.com.offerdunkan");
        mFirebaseRemoteConfig.setDefaults(firebaseDefaultMap);
        mFirebaseRemoteConfig.fetch(60)
                .addOnCompleteListener((task) -> {
                    if (task.isSuccessful()) {
                        Log.d(App.class.getSimpleName(), "remote config is fetched.");
                        mFirebaseRemoteConfig.activateFetched();
                    }
                });
    }

    private void initEmojiCompat() {
    }

    private void registerLifecycleHandler(AppLifecycleHandler lifecycleHandler) {
        registerActivityLifecycleCallbacks(lifecycleHandler);
        registerComponentCallbacks(lifecycleHandler);
    }

    @Override
    public void onAppBackgrounded() {
        Log.d("Awww", "App in background");
    }

    @Override
    public void onAppForegrounded() {
        Log.d("Yeeey", "App in foreground");
    }
}
