/*
 * Builds and holds the app's object graph. A root component lazily creates one instance each of
 * the context, SharedPreferences and its util, database, city DAO, executor, two API objects,
 * RPManager and the message repository, then hands them to services, BaseActivityMenu and
 * per-screen child components. A Builder collects the three root modules and requires only
 * AppModule, and the constructor wires each provider in dependency order. Each plus method makes a
 * new inner child that caches its own screen repository, built from the outer API provider.
 * Interactors and CityRepository objects are made anew for each injection. Callers get a component
 * from builder(), keep it, and call inject or a plus method.
 */
package service.didi.com.offerdunkan.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseActivityMenu_MembersInjector;
import service.didi.com.offerdunkan.chat.data.IChatRepo;
import service.didi.com.offerdunkan.chat.di.ChatComponent;
import service.didi.com.offerdunkan.chat.di.ChatModule;
import service.didi.com.offerdunkan.chat.di.ChatModule_ProvideCloudRepositoryFactory;
import service.didi.com.offerdunkan.chat.di.ChatModule_ProvideIChatRepoFactory;
import service.didi.com.offerdunkan.chat.domain.interactor.ChatInteractor;
import service.didi.com.offerdunkan.chat.presentation.ChatPresenter;
import service.didi.com.offerdunkan.chat.presentation.ChatPresenter_MembersInjector;
import service.didi.com.offerdunkan.chats.data.IChatsRepo;
import service.didi.com.offerdunkan.chats.di.ChatsComponent;
import service.didi.com.offerdunkan.chats.di.ChatsModule;
import service.didi.com.offerdunkan.chats.di.ChatsModule_ProvideIChatsRepoFactory;
import service.didi.com.offerdunkan.chats.domain.interactor.ChatsInteractor;
import service.didi.com.offerdunkan.chats.presentation.ChatsPresenter;
import service.didi.com.offerdunkan.chats.presentation.ChatsPresenter_MembersInjector;
import service.didi.com.offerdunkan.coupons.data.ICouponRepo;
import service.didi.com.offerdunkan.coupons.di.CouponComponent;
import service.didi.com.offerdunkan.coupons.di.CouponModule;
import service.didi.com.offerdunkan.coupons.di.CouponModule_ProvideICouponRepoFactory;
import service.didi.com.offerdunkan.coupons.domain.iteractor.CouponInteractor;
import service.didi.com.offerdunkan.coupons.presenter.all.CouponMyPresenter;
import service.didi.com.offerdunkan.coupons.presenter.all.CouponMyPresenter_MembersInjector;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponAllPresenter;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponAllPresenter_MembersInjector;
import service.didi.com.offerdunkan.dagger.modules.AppModule;
import service.didi.com.offerdunkan.dagger.modules.AppModule_GetExecutorFactory;
import service.didi.com.offerdunkan.dagger.modules.AppModule_ProvideContextFactory;
import service.didi.com.offerdunkan.dagger.modules.AppModule_ProvideRPManagerFactory;
import service.didi.com.offerdunkan.dagger.modules.DataModule;
import service.didi.com.offerdunkan.dagger.modules.DataModule_GetCityDAOFactory;
import service.didi.com.offerdunkan.dagger.modules.DataModule_GetMyDatabaseFactory;
import service.didi.com.offerdunkan.dagger.modules.DataModule_ProvideMessageRepositoryFactory;
import service.didi.com.offerdunkan.dagger.modules.DataModule_ProvideSharedPrefFactory;
import service.didi.com.offerdunkan.dagger.modules.DataModule_ProvideSharedPreferencesUtilFactory;
import service.didi.com.offerdunkan.dagger.modules.NetworkModule;
import service.didi.com.offerdunkan.dagger.modules.NetworkModule_ProvideApiFactory;
import service.didi.com.offerdunkan.dagger.modules.NetworkModule_ProvideApiNoAsyncFactory;
import service.didi.com.offerdunkan.db.MyDatabase;
import service.didi.com.offerdunkan.db.city.CityDAO;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.detail.data.interactor.IDetailRepo;
import service.didi.com.offerdunkan.detail.di.DetailComponent;
import service.didi.com.offerdunkan.detail.di.DetailModule;
import service.didi.com.offerdunkan.detail.di.DetailModule_ProvideIDetailRepoFactory;
import service.didi.com.offerdunkan.detail.domain.iteractor.DetailInteractor;
import service.didi.com.offerdunkan.detail.presentation.DetailPresenter;
import service.didi.com.offerdunkan.detail.presentation.DetailPresenter_MembersInjector;
import service.didi.com.offerdunkan.detail.presentation.IncBookViewService;
import service.didi.com.offerdunkan.detail.presentation.IncBookViewService_MembersInjector;
import service.didi.com.offerdunkan.login.data.ILoginRepo;
import service.didi.com.offerdunkan.login.di.LoginComponent;
import service.didi.com.offerdunkan.login.di.LoginModule;
import service.didi.com.offerdunkan.login.di.LoginModule_ProvideILoginRepoFactory;
import service.didi.com.offerdunkan.login.domain.interactor.LoginInteractor;
import service.didi.com.offerdunkan.login.presentation.LoginPresenter;
import service.didi.com.offerdunkan.login.presentation.LoginPresenter_MembersInjector;
import service.didi.com.offerdunkan.main.data.IMainRepo;
import service.didi.com.offerdunkan.main.di.MainComponent;
import service.didi.com.offerdunkan.main.di.MainModule;
import service.didi.com.offerdunkan.main.di.MainModule_ProvideIMainRepoFactory;
import service.didi.com.offerdunkan.main.domain.iteractor.MainInteractor;
import service.didi.com.offerdunkan.main.presentation.MainPresenter;
import service.didi.com.offerdunkan.main.presentation.MainPresenter_MembersInjector;
import service.didi.com.offerdunkan.msg.MyFirebaseMessagingService;
import service.didi.com.offerdunkan.msg.MyFirebaseMessagingService_MembersInjector;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.payment.data.IPaymentRepo;
import service.didi.com.offerdunkan.payment.di.PaymentComponent;
import service.didi.com.offerdunkan.payment.di.PaymentModule;
import service.didi.com.offerdunkan.payment.di.PaymentModule_ProvideIPaymentRepoFactory;
import service.didi.com.offerdunkan.payment.domain.interactor.PaymentInteractor;
import service.didi.com.offerdunkan.payment.presentation.PaymentPresenter;
import service.didi.com.offerdunkan.payment.presentation.PaymentPresenter_MembersInjector;
import service.didi.com.offerdunkan.paymentmade.data.IPaymentMadeRepo;
import service.didi.com.offerdunkan.paymentmade.di.PaymentMadeComponent;
import service.didi.com.offerdunkan.paymentmade.di.PaymentMadeModule;
import service.didi.com.offerdunkan.paymentmade.di.PaymentMadeModule_ProvideIPaymentMadeRepoFactory;
import service.didi.com.offerdunkan.paymentmade.domain.interactor.PaymentMadeInteractor;
import service.didi.com.offerdunkan.paymentmade.presentation.PaymentMadePresenter;
import service.didi.com.offerdunkan.paymentmade.presentation.PaymentMadePresenter_MembersInjector;
import service.didi.com.offerdunkan.paymentreceived.data.IPaymentReceivedRepo;
import service.didi.com.offerdunkan.paymentreceived.di.PaymentReceivedComponent;
import service.didi.com.offerdunkan.paymentreceived.di.PaymentReceivedModule;
import service.didi.com.offerdunkan.paymentreceived.di.PaymentReceivedModule_ProvideIPaymentReceivedRepoFactory;
import service.didi.com.offerdunkan.paymentreceived.domain.interactor.PaymentReceivedInteractor;
import service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedPresenter;
import service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedPresenter_MembersInjector;
import service.didi.com.offerdunkan.plan.data.IPlanRepo;
import service.didi.com.offerdunkan.plan.di.PlanComponent;
import service.didi.com.offerdunkan.plan.di.PlanModule;
import service.didi.com.offerdunkan.plan.di.PlanModule_ProvideIPlanRepoFactory;
import service.didi.com.offerdunkan.plan.domain.iteractor.PlanInteractor;
import service.didi.com.offerdunkan.plan.presentation.PlanPresenter;
import service.didi.com.offerdunkan.plan.presentation.PlanPresenter_MembersInjector;
import service.didi.com.offerdunkan.product.data.IProductRepo;
import service.didi.com.offerdunkan.product.di.ProductComponent;
import service.didi.com.offerdunkan.product.di.ProductModule;
import service.didi.com.offerdunkan.product.di.ProductModule_ProvideIProductRepoFactory;
import service.didi.com.offerdunkan.product.domain.interactor.ProductInteractor;
import service.didi.com.offerdunkan.product.presentation.ProductPresenter;
import service.didi.com.offerdunkan.product.presentation.ProductPresenter_MembersInjector;
import service.didi.com.offerdunkan.profile.data.IProfileRepo;
import service.didi.com.offerdunkan.profile.di.ProfileComponent;
import service.didi.com.offerdunkan.profile.di.ProfileModule;
import service.didi.com.offerdunkan.profile.di.ProfileModule_ProvideIProfileRepoFactory;
import service.didi.com.offerdunkan.profile.domain.iteractor.ProfileInteractor;
import service.didi.com.offerdunkan.profile.presentation.ProfilePresenter;
import service.didi.com.offerdunkan.profile.presentation.ProfilePresenter_MembersInjector;
import service.didi.com.offerdunkan.registration.about.data.IAboutRepo;
import service.didi.com.offerdunkan.registration.about.di.AboutComponent;
import service.didi.com.offerdunkan.registration.about.di.AboutModule;
import service.didi.com.offerdunkan.registration.about.di.AboutModule_ProvideIAboutRepoFactory;
import service.didi.com.offerdunkan.registration.about.interactor.AboutInteractor;
import service.didi.com.offerdunkan.registration.about.presentation.AboutPresenter;
import service.didi.com.offerdunkan.registration.about.presentation.AboutPresenter_MembersInjector;
import service.didi.com.offerdunkan.registration.iam.data.IIamRepo;
import service.didi.com.offerdunkan.registration.iam.di.IamComponent;
import service.didi.com.offerdunkan.registration.iam.di.IamModule;
import service.didi.com.offerdunkan.registration.iam.di.IamModule_ProvideIIamRepoFactory;
import service.didi.com.offerdunkan.registration.iam.interactor.IamInteractor;
import service.didi.com.offerdunkan.registration.iam.presentation.IamPresenter;
import service.didi.com.offerdunkan.registration.iam.presentation.IamPresenter_MembersInjector;
import service.didi.com.offerdunkan.registration.moredetails.data.IMoreDetailsRepo;
import service.didi.com.offerdunkan.registration.moredetails.di.MoreDetailsComponent;
import service.didi.com.offerdunkan.registration.moredetails.di.MoreDetailsModule;
import service.didi.com.offerdunkan.registration.moredetails.di.MoreDetailsModule_ProvideIMoreDetailsRepoFactory;
import service.didi.com.offerdunkan.registration.moredetails.domain.iteractor.MoreDetailsInteractor;
import service.didi.com.offerdunkan.registration.moredetails.presentation.MoreDetailsPresenter;
import service.didi.com.offerdunkan.registration.moredetails.presentation.MoreDetailsPresenter_MembersInjector;
import service.didi.com.offerdunkan.registration.userinfo.data.IUserInfoRepo;
import service.didi.com.offerdunkan.registration.userinfo.di.UserInfoComponent;
import service.didi.com.offerdunkan.registration.userinfo.di.UserInfoModule;
import service.didi.com.offerdunkan.registration.userinfo.di.UserInfoModule_ProvideIUserInfoRepoFactory;
import service.didi.com.offerdunkan.registration.userinfo.domain.interactor.UserInfoInteractor;
import service.didi.com.offerdunkan.registration.userinfo.presentation.UserInfoPresenter;
import service.didi.com.offerdunkan.registration.userinfo.presentation.UserInfoPresenter_MembersInjector;
import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.saletype.data.ISaleTypeRepo;
import service.didi.com.offerdunkan.saletype.di.SaleTypeComponent;
import service.didi.com.offerdunkan.saletype.di.SaleTypeModule;
import service.didi.com.offerdunkan.saletype.di.SaleTypeModule_ProvideISaleTypeRepoFactory;
import service.didi.com.offerdunkan.saletype.domain.interactor.SaleTypeInteractor;
import service.didi.com.offerdunkan.saletype.presentation.SaleTypePresenter;
import service.didi.com.offerdunkan.saletype.presentation.SaleTypePresenter_MembersInjector;
import service.didi.com.offerdunkan.sell.data.ISellRepo;
import service.didi.com.offerdunkan.sell.di.SellComponent;
import service.didi.com.offerdunkan.sell.di.SellModule;
import service.didi.com.offerdunkan.sell.di.SellModule_ProvideISellRepoFactory;
import service.didi.com.offerdunkan.sell.domain.interactor.SellInteractor;
import service.didi.com.offerdunkan.sell.presentation.SellPresenter;
import service.didi.com.offerdunkan.sell.presentation.SellPresenter_MembersInjector;
import service.didi.com.offerdunkan.service.CityLoadService;
import service.didi.com.offerdunkan.service.CityLoadService_MembersInjector;
import service.didi.com.offerdunkan.service.ProfileService;
import service.didi.com.offerdunkan.service.ProfileService_MembersInjector;
import service.didi.com.offerdunkan.thirdparty.data.firebase.cloud.CloudRepository;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;
import service.didi.com.offerdunkan.vpaupdate.data.IVpaUpdateRepo;
import service.didi.com.offerdunkan.vpaupdate.di.VpaUpdateComponent;
import service.didi.com.offerdunkan.vpaupdate.di.VpaUpdateModule;
import service.didi.com.offerdunkan.vpaupdate.di.VpaUpdateModule_ProvideIVpaUpadateRepoFactory;
import service.didi.com.offerdunkan.vpaupdate.domain.interactor.VpaUpdateInteractor;
import service.didi.com.offerdunkan.vpaupdate.presenter.VpaUpdatePresenter;
import service.didi.com.offerdunkan.vpaupdate.presenter.VpaUpdatePresenter_MembersInjector;

/**
 * Root implementation of AppComponent. Every field is a DoubleCheck-wrapped provider, so each
 * binding is built on its first get(), and the same object is returned afterwards for the life of
 * this component instance. The child classes below are non-static, so they read these fields
 * directly. Two components built separately never share these cached objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached database, built on first demand from the context provider. Within this class it is
   * consumed only through getCityDAOProvider.
   */
  private Provider<MyDatabase> getMyDatabaseProvider;

  /**
   * City DAO taken from the cached database. getCityRepository wraps it in a new CityRepository
   * for each injection, so all those repositories share this one DAO.
   */
  private Provider<CityDAO> getCityDAOProvider;

  /**
   * Application context from AppModule. Shared preferences, the database and CouponInteractor all
   * depend on it, so initialize must assign it first.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPrefProvider;

  /**
   * Preferences util built on top of the cached SharedPreferences. BaseActivityMenu, two services,
   * many presenters and the Chats and Chat repository factories all receive this same object.
   */
  private Provider<SharedPreferencesUtil> provideSharedPreferencesUtilProvider;

  /**
   * Executor paired with the cached CityDAO in every CityRepository this component creates.
   */
  private Provider<Executor> getExecutorProvider;

  /**
   * API object used only by CityLoadService, ProfileService and IncBookViewService. It is kept
   * apart from provideApiProvider, which the child repositories and the messaging service use
   * instead.
   */
  private Provider<API> provideApiNoAsyncProvider;

  /**
   * Default API object. Every child repository factory and MyFirebaseMessagingService use it, and
   * MoreDetailsPresenter also receives it directly.
   */
  private Provider<API> provideApiProvider;

  /**
   * RPManager handed to the Main, MoreDetails, UserInfo and Sell presenters, which all receive the
   * same instance.
   */
  private Provider<RPManager> provideRPManagerProvider;

  /**
   * FirebaseDatabaseRepository built from DataModule alone. The Chats and Chat child repository
   * factories both receive this provider, so they share one instance per root component.
   */
  private Provider<FirebaseDatabaseRepository> provideMessageRepositoryProvider;

  /**
   * Reachable only through Builder.build(), which makes sure all three module fields are non-null
   * before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. Each call returns a new empty Builder, and nothing is cached between
   * builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the ten root providers. Order matters because each create call reads the provider fields
   * at this moment: a field used as an argument must already be assigned, or null would be passed
   * in its place. Nothing is instantiated here, because module methods run only on the first get()
   * of each provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the preferences and database providers below take it as an argument.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Depends on the context provider, and the util on the next line depends on this one. That
    // gives the chain context, then SharedPreferences, then SharedPreferencesUtil.
    this.provideSharedPrefProvider = DoubleCheck.provider(DataModule_ProvideSharedPrefFactory.create(builder.dataModule, provideContextProvider));
    this.provideSharedPreferencesUtilProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesUtilFactory.create(builder.dataModule, provideSharedPrefProvider));
    // Second branch from the context. The DAO on the next line needs this provider, so these two
    // lines cannot be swapped.
    this.getMyDatabaseProvider = DoubleCheck.provider(DataModule_GetMyDatabaseFactory.create(builder.dataModule, provideContextProvider));
    // Example: the first getCityDAOProvider.get() calls the database provider, which calls the
    // context provider. All three objects are then cached, and later calls return them without
    // running the module methods again.
    this.getCityDAOProvider = DoubleCheck.provider(DataModule_GetCityDAOFactory.create(builder.dataModule, getMyDatabaseProvider));
    // From here on, each provider depends only on its module and on no other root provider, so the
    // order of these lines is free.
    this.getExecutorProvider = DoubleCheck.provider(AppModule_GetExecutorFactory.create(builder.appModule));
    // Both API providers come from the same NetworkModule, but through separate factories, each
    // with its own DoubleCheck cache.
    this.provideApiNoAsyncProvider = DoubleCheck.provider(NetworkModule_ProvideApiNoAsyncFactory.create(builder.networkModule));
    this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(builder.networkModule));
    this.provideRPManagerProvider = DoubleCheck.provider(AppModule_ProvideRPManagerFactory.create(builder.appModule));
    this.provideMessageRepositoryProvider = DoubleCheck.provider(DataModule_ProvideMessageRepositoryFactory.create(builder.dataModule));
  }

  /**
   * Each plus method makes a new child on every call. Repositories cached inside one child are not
   * seen by another, even when both were made from the same module type.
   */
  @Override
  public AboutComponent plusAboutModule(AboutModule module) {
    return new AboutComponentImpl(module);
  }

  /**
   * Called twice, this gives two ChatComponentImpl objects with separate CloudRepository and chat
   * repository caches. They still share the root's API, util and message repository.
   */
  @Override
  public ChatComponent plusChatComponent(ChatModule module) {
    return new ChatComponentImpl(module);
  }

  @Override
  public ChatsComponent plusChatsComponent(ChatsModule module) {
    return new ChatsComponentImpl(module);
  }

  @Override
  public CouponComponent plusCouponComponent(CouponModule module) {
    return new CouponComponentImpl(module);
  }

  @Override
  public DetailComponent plusDetailComponent(DetailModule module) {
    return new DetailComponentImpl(module);
  }

  @Override
  public IamComponent plusIamModule(IamModule module) {
    return new IamComponentImpl(module);
  }

  @Override
  public LoginComponent plusLoginModule(LoginModule module) {
    return new LoginComponentImpl(module);
  }

  @Override
  public MainComponent plusMainComponent(MainModule module) {
    return new MainComponentImpl(module);
  }

  @Override
  public MoreDetailsComponent plusMoreDetailsModule(MoreDetailsModule module) {
    return new MoreDetailsComponentImpl(module);
  }

  @Override
  public PaymentMadeComponent plusPaymentMadeComponent(PaymentMadeModule module) {
    return new PaymentMadeComponentImpl(module);
  }

  @Override
  public PaymentComponent plusPaymentModule(PaymentModule module) {
    return new PaymentComponentImpl(module);
  }

  @Override
  public PaymentReceivedComponent plusPaymentReceivedComponent(PaymentReceivedModule module) {
    return new PaymentReceivedComponentImpl(module);
  }

  @Override
  public PlanComponent plusPlanModule(PlanModule module) {
    return new PlanComponentImpl(module);
  }

  @Override
  public ProductComponent plusProductComponent(ProductModule module) {
    return new ProductComponentImpl(module);
  }

  @Override
  public ProfileComponent plusProfileModule(ProfileModule module) {
    return new ProfileComponentImpl(module);
  }

  @Override
  public SaleTypeComponent plusSaleTypeModule(SaleTypeModule module) {
    return new SaleTypeComponentImpl(module);
  }

  @Override
  public SellComponent plusSellModule(SellModule module) {
    return new SellComponentImpl(module);
  }

  @Override
  public UserInfoComponent plusUserInfoModule(UserInfoModule module) {
    return new UserInfoComponentImpl(module);
  }

  @Override
  public VpaUpdateComponent plusVpaUpdateComponent(VpaUpdateModule module) {
    return new VpaUpdateComponentImpl(module);
  }

  /**
   * Public injection entry. It delegates to the private injector and discards the returned
   * instance.
   */
  @Override
  public void inject(BaseActivityMenu baseActivityMenu) {
    injectBaseActivityMenu(baseActivityMenu);
  }

  /**
   * Sets CityLoadService's repository and API. The repository is a new CityRepository on each
   * call, while the API is the cached no-async object.
   */
  @CanIgnoreReturnValue
  private CityLoadService injectCityLoadService(CityLoadService instance) {
    // getCityRepository runs before the API get(). If creating the DAO, database or executor
    // throws, injection stops before the API field is set.
    CityLoadService_MembersInjector.injectCityRepository(instance, getCityRepository());
    CityLoadService_MembersInjector.injectMApi(instance, provideApiNoAsyncProvider.get());
    return instance;
  }

  @Override
  public void inject(CityLoadService cityLoadService) {
    injectCityLoadService(cityLoadService);
  }

  /**
   * Uses the same no-async API object as CityLoadService, plus the shared preferences util.
   */
  @CanIgnoreReturnValue
  private ProfileService injectProfileService(ProfileService instance) {
    ProfileService_MembersInjector.injectMApi(instance, provideApiNoAsyncProvider.get());
    ProfileService_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileService profileService) {
    injectProfileService(profileService);
  }

  /**
   * Unlike the other root-injected services, this one gets provideApiProvider rather than the
   * no-async API.
   */
  @CanIgnoreReturnValue
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectMApi(instance, provideApiProvider.get());
    return instance;
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  /**
   * Receives only the no-async API. No preferences util or repository is set here.
   */
  @CanIgnoreReturnValue
  private IncBookViewService injectIncBookViewService(IncBookViewService instance) {
    IncBookViewService_MembersInjector.injectMApi(instance, provideApiNoAsyncProvider.get());
    return instance;
  }

  @Override
  public void inject(IncBookViewService incBookViewWidget) {
    injectIncBookViewService(incBookViewWidget);
  }

  /**
   * Builds a new CityRepository on each call, so every injected object gets its own repository.
   * Only the DAO and executor inside it are shared, because their providers cache them. The root
   * services and most child components call this method.
   */
  private CityRepository getCityRepository() {
    return new CityRepository(getCityDAOProvider.get(), getExecutorProvider.get());
  }

  /**
   * BaseActivityMenu receives only the shared preferences util.
   */
  @CanIgnoreReturnValue
  private BaseActivityMenu injectBaseActivityMenu(BaseActivityMenu instance) {
    BaseActivityMenu_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
    return instance;
  }

  /**
   * Collects the three root modules. build() does not clear these fields, so a Builder can be
   * built again. Each build() returns a separate component with separate caches but the same
   * module objects.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Fails fast when no AppModule was given. The other two modules fall back to new default
     * instances.
     */
    public AppComponent build() {
      // The message names AppModule by its canonical class name, followed by "must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default is written into the Builder itself, so a second build() reuses this DataModule
      // instead of creating another.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // All three module fields are non-null at this point, which initialize relies on.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null right away with a NullPointerException, so a null
     * module never reaches build(). This setter is the only way to meet the AppModule requirement.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; if it is not called, build() supplies a default DataModule.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Optional; if it is not called, build() supplies a default NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Child component for the login screen. Every child below follows the same shape: it checks the
   * module is non-null, then wraps its repository factory in DoubleCheck so the repository is
   * cached per child. Each inject call then gets a new interactor around that repository.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private LoginModule loginModule;

    /**
     * Cached only for the lifetime of this child; another plusLoginModule call creates a separate
     * one.
     */
    private Provider<ILoginRepo> provideILoginRepoProvider;

    private LoginComponentImpl(LoginModule loginModuleParam) {
      initialize(loginModuleParam);
    }

    /**
     * The module is checked first, so a null argument throws a NullPointerException before any
     * provider is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam) {
      this.loginModule = Preconditions.checkNotNull(loginModuleParam);
      // Reads the outer class's provideApiProvider, which this inner class can reach because it is
      // non-static.
      this.provideILoginRepoProvider = DoubleCheck.provider(LoginModule_ProvideILoginRepoFactory.create(loginModuleParam, provideApiProvider));
    }

    @Override
    public void inject(LoginPresenter impl) {
      injectLoginPresenter(impl);
    }

    /**
     * Login presenter gets its interactor and the preferences util, but no CityRepository or
     * RPManager.
     */
    @CanIgnoreReturnValue
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      LoginPresenter_MembersInjector.injectLoginInteractor(instance, getLoginInteractor());
      LoginPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    /**
     * Makes a new interactor on each call around the cached repository. Two presenters injected
     * through one child therefore share the repository but not the interactor.
     */
    private LoginInteractor getLoginInteractor() {
      return new LoginInteractor(provideILoginRepoProvider.get());
    }
  }

  /**
   * Detail screen child. Besides its interactor, the presenter receives the preferences util and a
   * new CityRepository from the outer component.
   */
  private final class DetailComponentImpl implements DetailComponent {
    private DetailModule detailModule;

    private Provider<IDetailRepo> provideIDetailRepoProvider;

    private DetailComponentImpl(DetailModule detailModuleParam) {
      initialize(detailModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailModule detailModuleParam) {
      this.detailModule = Preconditions.checkNotNull(detailModuleParam);
      this.provideIDetailRepoProvider = DoubleCheck.provider(DetailModule_ProvideIDetailRepoFactory.create(detailModuleParam, provideApiProvider));
    }

    @Override
    public void inject(DetailPresenter impl) {
      injectDetailPresenter(impl);
    }

    @CanIgnoreReturnValue
    private DetailPresenter injectDetailPresenter(DetailPresenter instance) {
      DetailPresenter_MembersInjector.injectDetailInteractor(instance, getDetailInteractor());
      DetailPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      // Calls the outer getCityRepository, so the first injection here may trigger creation of the
      // database and DAO.
      DetailPresenter_MembersInjector.injectRepository(instance, getCityRepository());
      return instance;
    }

    private DetailInteractor getDetailInteractor() {
      return new DetailInteractor(provideIDetailRepoProvider.get());
    }
  }

  /**
   * Main screen child. Its presenter gets the widest set of root objects: the preferences util, a
   * CityRepository and RPManager.
   */
  private final class MainComponentImpl implements MainComponent {
    private MainModule mainModule;

    private Provider<IMainRepo> provideIMainRepoProvider;

    private MainComponentImpl(MainModule mainModuleParam) {
      initialize(mainModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainModule mainModuleParam) {
      this.mainModule = Preconditions.checkNotNull(mainModuleParam);
      // The repository factory receives the provider, not an API object, so the API is built only
      // when the repository is first requested.
      this.provideIMainRepoProvider = DoubleCheck.provider(MainModule_ProvideIMainRepoFactory.create(mainModuleParam, provideApiProvider));
    }

    @Override
    public void inject(MainPresenter impl) {
      injectMainPresenter(impl);
    }

    @CanIgnoreReturnValue
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      MainPresenter_MembersInjector.injectMainInteractor(instance, getMainInteractor());
      MainPresenter_MembersInjector.injectSharedPref(instance, provideSharedPreferencesUtilProvider.get());
      MainPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      // The same RPManager instance that the MoreDetails, UserInfo and Sell presenters get from
      // this root component.
      MainPresenter_MembersInjector.injectManager(instance, provideRPManagerProvider.get());
      return instance;
    }

    private MainInteractor getMainInteractor() {
      return new MainInteractor(provideIMainRepoProvider.get());
    }
  }

  /**
   * Registration child whose presenter takes the API object directly, besides its interactor, the
   * preferences util and RPManager.
   */
  private final class MoreDetailsComponentImpl implements MoreDetailsComponent {
    private MoreDetailsModule moreDetailsModule;

    private Provider<IMoreDetailsRepo> provideIMoreDetailsRepoProvider;

    private MoreDetailsComponentImpl(MoreDetailsModule moreDetailsModuleParam) {
      initialize(moreDetailsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreDetailsModule moreDetailsModuleParam) {
      this.moreDetailsModule = Preconditions.checkNotNull(moreDetailsModuleParam);
      this.provideIMoreDetailsRepoProvider = DoubleCheck.provider(MoreDetailsModule_ProvideIMoreDetailsRepoFactory.create(moreDetailsModuleParam, provideApiProvider));
    }

    @Override
    public void inject(MoreDetailsPresenter impl) {
      injectMoreDetailsPresenter(impl);
    }

    @CanIgnoreReturnValue
    private MoreDetailsPresenter injectMoreDetailsPresenter(MoreDetailsPresenter instance) {
      MoreDetailsPresenter_MembersInjector.injectMoreDetailsInteractor(instance, getMoreDetailsInteractor());
      MoreDetailsPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      MoreDetailsPresenter_MembersInjector.injectManager(instance, provideRPManagerProvider.get());
      // Direct API field. It holds the same cached object that provideApiProvider gives to every
      // child repository factory.
      MoreDetailsPresenter_MembersInjector.injectMApi(instance, provideApiProvider.get());
      return instance;
    }

    private MoreDetailsInteractor getMoreDetailsInteractor() {
      return new MoreDetailsInteractor(provideIMoreDetailsRepoProvider.get());
    }
  }

  /**
   * Profile child. Its presenter gets its interactor, a CityRepository and the preferences util.
   */
  private final class ProfileComponentImpl implements ProfileComponent {
    private ProfileModule profileModule;

    private Provider<IProfileRepo> provideIProfileRepoProvider;

    private ProfileComponentImpl(ProfileModule profileModuleParam) {
      initialize(profileModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam) {
      this.profileModule = Preconditions.checkNotNull(profileModuleParam);
      this.provideIProfileRepoProvider = DoubleCheck.provider(ProfileModule_ProvideIProfileRepoFactory.create(profileModuleParam, provideApiProvider));
    }

    @Override
    public void inject(ProfilePresenter impl) {
      injectProfilePresenter(impl);
    }

    @CanIgnoreReturnValue
    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      ProfilePresenter_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
      ProfilePresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      ProfilePresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    private ProfileInteractor getProfileInteractor() {
      return new ProfileInteractor(provideIProfileRepoProvider.get());
    }
  }

  /**
   * Registration child for the about step. Its presenter gets its interactor, the preferences util
   * and a CityRepository.
   */
  private final class AboutComponentImpl implements AboutComponent {
    private AboutModule aboutModule;

    private Provider<IAboutRepo> provideIAboutRepoProvider;

    private AboutComponentImpl(AboutModule aboutModuleParam) {
      initialize(aboutModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutModule aboutModuleParam) {
      this.aboutModule = Preconditions.checkNotNull(aboutModuleParam);
      this.provideIAboutRepoProvider = DoubleCheck.provider(AboutModule_ProvideIAboutRepoFactory.create(aboutModuleParam, provideApiProvider));
    }

    @Override
    public void inject(AboutPresenter impl) {
      injectAboutPresenter(impl);
    }

    @CanIgnoreReturnValue
    private AboutPresenter injectAboutPresenter(AboutPresenter instance) {
      AboutPresenter_MembersInjector.injectAboutInteractor(instance, getAboutInteractor());
      AboutPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      AboutPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      return instance;
    }

    private AboutInteractor getAboutInteractor() {
      return new AboutInteractor(provideIAboutRepoProvider.get());
    }
  }

  /**
   * Registration child. It injects a CityRepository before the preferences util, and the order has
   * no effect because neither depends on the other.
   */
  private final class IamComponentImpl implements IamComponent {
    private IamModule iamModule;

    private Provider<IIamRepo> provideIIamRepoProvider;

    private IamComponentImpl(IamModule iamModuleParam) {
      initialize(iamModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IamModule iamModuleParam) {
      this.iamModule = Preconditions.checkNotNull(iamModuleParam);
      this.provideIIamRepoProvider = DoubleCheck.provider(IamModule_ProvideIIamRepoFactory.create(iamModuleParam, provideApiProvider));
    }

    @Override
    public void inject(IamPresenter impl) {
      injectIamPresenter(impl);
    }

    @CanIgnoreReturnValue
    private IamPresenter injectIamPresenter(IamPresenter instance) {
      IamPresenter_MembersInjector.injectIamInteractor(instance, getIamInteractor());
      IamPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      IamPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    private IamInteractor getIamInteractor() {
      return new IamInteractor(provideIIamRepoProvider.get());
    }
  }

  /**
   * Child whose presenter gets no preferences util, only its interactor and a CityRepository.
   */
  private final class SaleTypeComponentImpl implements SaleTypeComponent {
    private SaleTypeModule saleTypeModule;

    private Provider<ISaleTypeRepo> provideISaleTypeRepoProvider;

    private SaleTypeComponentImpl(SaleTypeModule saleTypeModuleParam) {
      initialize(saleTypeModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SaleTypeModule saleTypeModuleParam) {
      this.saleTypeModule = Preconditions.checkNotNull(saleTypeModuleParam);
      this.provideISaleTypeRepoProvider = DoubleCheck.provider(SaleTypeModule_ProvideISaleTypeRepoFactory.create(saleTypeModuleParam, provideApiProvider));
    }

    @Override
    public void inject(SaleTypePresenter impl) {
      injectSaleTypePresenter(impl);
    }

    @CanIgnoreReturnValue
    private SaleTypePresenter injectSaleTypePresenter(SaleTypePresenter instance) {
      SaleTypePresenter_MembersInjector.injectSaleTypeInteractor(instance, getSaleTypeInteractor());
      SaleTypePresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      return instance;
    }

    private SaleTypeInteractor getSaleTypeInteractor() {
      return new SaleTypeInteractor(provideISaleTypeRepoProvider.get());
    }
  }

  /**
   * Child with no CityRepository. Its presenter takes the preferences util and the shared
   * RPManager instead.
   */
  private final class UserInfoComponentImpl implements UserInfoComponent {
    private UserInfoModule userInfoModule;

    private Provider<IUserInfoRepo> provideIUserInfoRepoProvider;

    private UserInfoComponentImpl(UserInfoModule userInfoModuleParam) {
      initialize(userInfoModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserInfoModule userInfoModuleParam) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModuleParam);
      this.provideIUserInfoRepoProvider = DoubleCheck.provider(UserInfoModule_ProvideIUserInfoRepoFactory.create(userInfoModuleParam, provideApiProvider));
    }

    @Override
    public void inject(UserInfoPresenter impl) {
      injectUserInfoPresenter(impl);
    }

    @CanIgnoreReturnValue
    private UserInfoPresenter injectUserInfoPresenter(UserInfoPresenter instance) {
      UserInfoPresenter_MembersInjector.injectUserInfoInteractor(instance, getUserInfoInteractor());
      UserInfoPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      UserInfoPresenter_MembersInjector.injectManager(instance, provideRPManagerProvider.get());
      return instance;
    }

    private UserInfoInteractor getUserInfoInteractor() {
      return new UserInfoInteractor(provideIUserInfoRepoProvider.get());
    }
  }

  /**
   * Same wiring as the UserInfo child: interactor, preferences util and RPManager, with no
   * CityRepository.
   */
  private final class SellComponentImpl implements SellComponent {
    private SellModule sellModule;

    private Provider<ISellRepo> provideISellRepoProvider;

    private SellComponentImpl(SellModule sellModuleParam) {
      initialize(sellModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SellModule sellModuleParam) {
      this.sellModule = Preconditions.checkNotNull(sellModuleParam);
      this.provideISellRepoProvider = DoubleCheck.provider(SellModule_ProvideISellRepoFactory.create(sellModuleParam, provideApiProvider));
    }

    @Override
    public void inject(SellPresenter impl) {
      injectSellPresenter(impl);
    }

    @CanIgnoreReturnValue
    private SellPresenter injectSellPresenter(SellPresenter instance) {
      SellPresenter_MembersInjector.injectSellInteractor(instance, getSellInteractor());
      SellPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      SellPresenter_MembersInjector.injectManager(instance, provideRPManagerProvider.get());
      return instance;
    }

    private SellInteractor getSellInteractor() {
      return new SellInteractor(provideISellRepoProvider.get());
    }
  }

  /**
   * Plan child. Its presenter gets its interactor, a CityRepository and the preferences util.
   */
  private final class PlanComponentImpl implements PlanComponent {
    private PlanModule planModule;

    private Provider<IPlanRepo> provideIPlanRepoProvider;

    private PlanComponentImpl(PlanModule planModuleParam) {
      initialize(planModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanModule planModuleParam) {
      this.planModule = Preconditions.checkNotNull(planModuleParam);
      this.provideIPlanRepoProvider = DoubleCheck.provider(PlanModule_ProvideIPlanRepoFactory.create(planModuleParam, provideApiProvider));
    }

    @Override
    public void inject(PlanPresenter impl) {
      injectPlanPresenter(impl);
    }

    @CanIgnoreReturnValue
    private PlanPresenter injectPlanPresenter(PlanPresenter instance) {
      PlanPresenter_MembersInjector.injectPlanInteractor(instance, getPlanInteractor());
      PlanPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      PlanPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    private PlanInteractor getPlanInteractor() {
      return new PlanInteractor(provideIPlanRepoProvider.get());
    }
  }

  /**
   * Chats list child. Its repository factory takes three root providers instead of just the API.
   */
  private final class ChatsComponentImpl implements ChatsComponent {
    private ChatsModule chatsModule;

    private Provider<IChatsRepo> provideIChatsRepoProvider;

    private ChatsComponentImpl(ChatsModule chatsModuleParam) {
      initialize(chatsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatsModule chatsModuleParam) {
      this.chatsModule = Preconditions.checkNotNull(chatsModuleParam);
      // Passes providers rather than objects, so the API, util and message repository are created
      // only when this repository is first requested, if they are not cached already.
      this.provideIChatsRepoProvider = DoubleCheck.provider(ChatsModule_ProvideIChatsRepoFactory.create(chatsModuleParam, provideApiProvider, provideSharedPreferencesUtilProvider, provideMessageRepositoryProvider));
    }

    @Override
    public void inject(ChatsPresenter impl) {
      injectChatsPresenter(impl);
    }

    /**
     * The preferences util is set before the interactor here. The getChatsInteractor call is what
     * first creates this child's chats repository.
     */
    @CanIgnoreReturnValue
    private ChatsPresenter injectChatsPresenter(ChatsPresenter instance) {
      ChatsPresenter_MembersInjector.injectPreferencesUtil(instance, provideSharedPreferencesUtilProvider.get());
      ChatsPresenter_MembersInjector.injectChatsInteractor(instance, getChatsInteractor());
      ChatsPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      return instance;
    }

    private ChatsInteractor getChatsInteractor() {
      return new ChatsInteractor(provideIChatsRepoProvider.get());
    }
  }

  /**
   * Payment child. Its presenter gets its interactor and a CityRepository, with no preferences
   * util.
   */
  private final class PaymentComponentImpl implements PaymentComponent {
    private PaymentModule paymentModule;

    private Provider<IPaymentRepo> provideIPaymentRepoProvider;

    private PaymentComponentImpl(PaymentModule paymentModuleParam) {
      initialize(paymentModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModuleParam) {
      this.paymentModule = Preconditions.checkNotNull(paymentModuleParam);
      this.provideIPaymentRepoProvider = DoubleCheck.provider(PaymentModule_ProvideIPaymentRepoFactory.create(paymentModuleParam, provideApiProvider));
    }

    @Override
    public void inject(PaymentPresenter impl) {
      injectPaymentPresenter(impl);
    }

    /**
     * The injector names it injectRepository rather than injectCityRepository, but the value
     * passed is the same new CityRepository built by the outer method.
     */
    @CanIgnoreReturnValue
    private PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
      PaymentPresenter_MembersInjector.injectPaymentInteractor(instance, getPaymentInteractor());
      PaymentPresenter_MembersInjector.injectRepository(instance, getCityRepository());
      return instance;
    }

    private PaymentInteractor getPaymentInteractor() {
      return new PaymentInteractor(provideIPaymentRepoProvider.get());
    }
  }

  /**
   * Received-payments child. Its presenter gets its interactor, a CityRepository and the
   * preferences util.
   */
  private final class PaymentReceivedComponentImpl implements PaymentReceivedComponent {
    private PaymentReceivedModule paymentReceivedModule;

    private Provider<IPaymentReceivedRepo> provideIPaymentReceivedRepoProvider;

    private PaymentReceivedComponentImpl(PaymentReceivedModule paymentReceivedModuleParam) {
      initialize(paymentReceivedModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentReceivedModule paymentReceivedModuleParam) {
      this.paymentReceivedModule = Preconditions.checkNotNull(paymentReceivedModuleParam);
      this.provideIPaymentReceivedRepoProvider = DoubleCheck.provider(PaymentReceivedModule_ProvideIPaymentReceivedRepoFactory.create(paymentReceivedModuleParam, provideApiProvider));
    }

    @Override
    public void inject(PaymentReceivedPresenter impl) {
      injectPaymentReceivedPresenter(impl);
    }

    @CanIgnoreReturnValue
    private PaymentReceivedPresenter injectPaymentReceivedPresenter(PaymentReceivedPresenter instance) {
      PaymentReceivedPresenter_MembersInjector.injectPaymentReceivedInteractor(instance, getPaymentReceivedInteractor());
      PaymentReceivedPresenter_MembersInjector.injectRepository(instance, getCityRepository());
      PaymentReceivedPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    private PaymentReceivedInteractor getPaymentReceivedInteractor() {
      return new PaymentReceivedInteractor(provideIPaymentReceivedRepoProvider.get());
    }
  }

  /**
   * Same wiring as the PaymentReceived child, with its own repository cached per child.
   */
  private final class PaymentMadeComponentImpl implements PaymentMadeComponent {
    private PaymentMadeModule paymentMadeModule;

    private Provider<IPaymentMadeRepo> provideIPaymentMadeRepoProvider;

    private PaymentMadeComponentImpl(PaymentMadeModule paymentMadeModuleParam) {
      initialize(paymentMadeModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentMadeModule paymentMadeModuleParam) {
      this.paymentMadeModule = Preconditions.checkNotNull(paymentMadeModuleParam);
      this.provideIPaymentMadeRepoProvider = DoubleCheck.provider(PaymentMadeModule_ProvideIPaymentMadeRepoFactory.create(paymentMadeModuleParam, provideApiProvider));
    }

    @Override
    public void inject(PaymentMadePresenter impl) {
      injectPaymentMadePresenter(impl);
    }

    @CanIgnoreReturnValue
    private PaymentMadePresenter injectPaymentMadePresenter(PaymentMadePresenter instance) {
      PaymentMadePresenter_MembersInjector.injectPaymentMadeInteractor(instance, getPaymentMadeInteractor());
      PaymentMadePresenter_MembersInjector.injectRepository(instance, getCityRepository());
      PaymentMadePresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    private PaymentMadeInteractor getPaymentMadeInteractor() {
      return new PaymentMadeInteractor(provideIPaymentMadeRepoProvider.get());
    }
  }

  /**
   * Single chat child. It caches two objects: a CloudRepository and the chat repository built on
   * top of it.
   */
  private final class ChatComponentImpl implements ChatComponent {
    private ChatModule chatModule;

    private Provider<CloudRepository> provideCloudRepositoryProvider;

    private Provider<IChatRepo> provideIChatRepoProvider;

    private ChatComponentImpl(ChatModule chatModuleParam) {
      initialize(chatModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatModule chatModuleParam) {
      this.chatModule = Preconditions.checkNotNull(chatModuleParam);
      // Must be assigned before the next line, which passes this provider to the chat repository
      // factory. In the reverse order, null would be passed.
      this.provideCloudRepositoryProvider = DoubleCheck.provider(ChatModule_ProvideCloudRepositoryFactory.create(chatModuleParam));
      // Combines four providers: three from the root, including the message repository shared with
      // the Chats child, and the CloudRepository cached in this child.
      this.provideIChatRepoProvider = DoubleCheck.provider(ChatModule_ProvideIChatRepoFactory.create(chatModuleParam, provideApiProvider, provideSharedPreferencesUtilProvider, provideMessageRepositoryProvider, provideCloudRepositoryProvider));
    }

    @Override
    public void inject(ChatPresenter impl) {
      injectChatPresenter(impl);
    }

    /**
     * The presenter gets no preferences util, unlike ChatsPresenter. In this child the util goes
     * only to the repository factory.
     */
    @CanIgnoreReturnValue
    private ChatPresenter injectChatPresenter(ChatPresenter instance) {
      ChatPresenter_MembersInjector.injectChatInteractor(instance, getChatInteractor());
      ChatPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      return instance;
    }

    private ChatInteractor getChatInteractor() {
      return new ChatInteractor(provideIChatRepoProvider.get());
    }
  }

  /**
   * Coupon child that serves two presenter types. Both share one cached coupon repository within
   * this child.
   */
  private final class CouponComponentImpl implements CouponComponent {
    private CouponModule couponModule;

    private Provider<ICouponRepo> provideICouponRepoProvider;

    private CouponComponentImpl(CouponModule couponModuleParam) {
      initialize(couponModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CouponModule couponModuleParam) {
      this.couponModule = Preconditions.checkNotNull(couponModuleParam);
      this.provideICouponRepoProvider = DoubleCheck.provider(CouponModule_ProvideICouponRepoFactory.create(couponModuleParam, provideApiProvider));
    }

    /**
     * Both inject methods can be called on the same child, and each call builds its own interactor
     * and CityRepository.
     */
    @Override
    public void inject(CouponAllPresenter impl) {
      injectCouponAllPresenter(impl);
    }

    @Override
    public void inject(CouponMyPresenter impl) {
      injectCouponMyPresenter(impl);
    }

    @CanIgnoreReturnValue
    private CouponAllPresenter injectCouponAllPresenter(CouponAllPresenter instance) {
      CouponAllPresenter_MembersInjector.injectCouponInteractor(instance, getCouponInteractor());
      CouponAllPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      CouponAllPresenter_MembersInjector.injectPreferencesUtil(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponMyPresenter injectCouponMyPresenter(CouponMyPresenter instance) {
      CouponMyPresenter_MembersInjector.injectCouponInteractor(instance, getCouponInteractor());
      CouponMyPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      CouponMyPresenter_MembersInjector.injectPreferencesUtil(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    /**
     * The only interactor here that also takes the application context, which it reads from the
     * root provider.
     */
    private CouponInteractor getCouponInteractor() {
      return new CouponInteractor(provideContextProvider.get(), provideICouponRepoProvider.get());
    }
  }

  /**
   * Update child. Its presenter gets its interactor, a CityRepository and the preferences util.
   */
  private final class VpaUpdateComponentImpl implements VpaUpdateComponent {
    private VpaUpdateModule vpaUpdateModule;

    private Provider<IVpaUpdateRepo> provideIVpaUpadateRepoProvider;

    private VpaUpdateComponentImpl(VpaUpdateModule vpaUpdateModuleParam) {
      initialize(vpaUpdateModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VpaUpdateModule vpaUpdateModuleParam) {
      this.vpaUpdateModule = Preconditions.checkNotNull(vpaUpdateModuleParam);
      this.provideIVpaUpadateRepoProvider = DoubleCheck.provider(VpaUpdateModule_ProvideIVpaUpadateRepoFactory.create(vpaUpdateModuleParam, provideApiProvider));
    }

    @Override
    public void inject(VpaUpdatePresenter impl) {
      injectVpaUpdatePresenter(impl);
    }

    @CanIgnoreReturnValue
    private VpaUpdatePresenter injectVpaUpdatePresenter(VpaUpdatePresenter instance) {
      VpaUpdatePresenter_MembersInjector.injectVpaUpdateInteractor(instance, getVpaUpdateInteractor());
      VpaUpdatePresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      VpaUpdatePresenter_MembersInjector.injectPreferencesUtil(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    private VpaUpdateInteractor getVpaUpdateInteractor() {
      return new VpaUpdateInteractor(provideIVpaUpadateRepoProvider.get());
    }
  }

  /**
   * Product child. Its presenter gets its interactor, a CityRepository and the preferences util.
   */
  private final class ProductComponentImpl implements ProductComponent {
    private ProductModule productModule;

    private Provider<IProductRepo> provideIProductRepoProvider;

    private ProductComponentImpl(ProductModule productModuleParam) {
      initialize(productModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductModule productModuleParam) {
      this.productModule = Preconditions.checkNotNull(productModuleParam);
      this.provideIProductRepoProvider = DoubleCheck.provider(ProductModule_ProvideIProductRepoFactory.create(productModuleParam, provideApiProvider));
    }

    @Override
    public void inject(ProductPresenter impl) {
      injectProductPresenter(impl);
    }

    @CanIgnoreReturnValue
    private ProductPresenter injectProductPresenter(ProductPresenter instance) {
      ProductPresenter_MembersInjector.injectProductInteractor(instance, getProductInteractor());
      ProductPresenter_MembersInjector.injectCityRepository(instance, getCityRepository());
      ProductPresenter_MembersInjector.injectPref(instance, provideSharedPreferencesUtilProvider.get());
      return instance;
    }

    /**
     * A new interactor for each injection, with the cached product repository underneath.
     */
    private ProductInteractor getProductInteractor() {
      return new ProductInteractor(provideIProductRepoProvider.get());
    }
  }
}
