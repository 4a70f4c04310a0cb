/*
 * Declares the application-wide Dagger graph, built from the app, data and network modules. It
 * offers two kinds of entry points. Members-injection methods fill the @Inject fields of the
 * services, the base menu activity and the messaging service. Factory methods take a feature
 * module and return that feature's child component, which can use every binding of this graph
 * alongside its own module. Callers must invoke the matching method themselves, because Android
 * creates these objects.
 */
package service.didi.com.offerdunkan.dagger;

import dagger.Component;

import javax.inject.Singleton;

import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.chat.di.ChatComponent;
import service.didi.com.offerdunkan.chat.di.ChatModule;
import service.didi.com.offerdunkan.chats.di.ChatsComponent;
import service.didi.com.offerdunkan.chats.di.ChatsModule;
import service.didi.com.offerdunkan.coupons.di.CouponComponent;
import service.didi.com.offerdunkan.coupons.di.CouponModule;
import service.didi.com.offerdunkan.dagger.modules.AppModule;
import service.didi.com.offerdunkan.dagger.modules.DataModule;
import service.didi.com.offerdunkan.dagger.modules.NetworkModule;
import service.didi.com.offerdunkan.detail.di.DetailComponent;
import service.didi.com.offerdunkan.detail.di.DetailModule;
import service.didi.com.offerdunkan.detail.presentation.IncBookViewService;
import service.didi.com.offerdunkan.login.di.LoginComponent;
import service.didi.com.offerdunkan.login.di.LoginModule;
import service.didi.com.offerdunkan.main.di.MainComponent;
import service.didi.com.offerdunkan.main.di.MainModule;
import service.didi.com.offerdunkan.msg.MyFirebaseMessagingService;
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
import service.didi.com.offerdunkan.service.CityLoadService;
import service.didi.com.offerdunkan.service.ProfileService;
import service.didi.com.offerdunkan.vpaupdate.di.VpaUpdateComponent;
import service.didi.com.offerdunkan.vpaupdate.di.VpaUpdateModule;

@Singleton
@Component(modules = {AppModule.class, DataModule.class, NetworkModule.class})
public interface AppComponent {

    // Members injection only fills the object passed in; nothing is injected until the service
    // calls this with itself.
    void inject(ProfileService profileService);

    void inject(CityLoadService cityLoadService);

    void inject(IncBookViewService incBookViewService);

    // Injection goes by the declared type, so a subclass such as CouponsAllActivity passed here
    // gets only the fields declared in BaseActivityMenu and its superclasses, not its own @Inject
    // fields.
    void inject(BaseActivityMenu baseActivityMenu);

    // The messaging service is injected the same way and must call this itself before it uses its
    // fields.
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    // Each plus method returns a new child component every time it is called, configured with the
    // given module instance; callers should keep the result if they need one shared component.
    PlanComponent plusPlanModule(PlanModule planModule);

    UserInfoComponent plusUserInfoModule(UserInfoModule userInfoModule);

    SaleTypeComponent plusSaleTypeModule(SaleTypeModule saleTypeModule);

    MoreDetailsComponent plusMoreDetailsModule(MoreDetailsModule moreDetailsModule);

    IamComponent plusIamModule(IamModule iamModule);

    LoginComponent plusLoginModule(LoginModule loginModule);

    AboutComponent plusAboutModule(AboutModule aboutModule);

    ProfileComponent plusProfileModule(ProfileModule profileModule);

    VpaUpdateComponent plusVpaUpdateComponent(VpaUpdateModule vpaUpdateModule);

    DetailComponent plusDetailComponent(DetailModule detailModule);

    ChatsComponent plusChatsComponent(ChatsModule chatsModule);

    ChatComponent plusChatComponent(ChatModule chatModule);

    PaymentComponent plusPaymentModule(PaymentModule paymentModule);

    PaymentReceivedComponent plusPaymentReceivedComponent(PaymentReceivedModule paymentReceivedModule);

    PaymentMadeComponent plusPaymentMadeComponent(PaymentMadeModule paymentMadeModule);

    ProductComponent plusProductComponent(ProductModule productModule);

    SellComponent plusSellModule(SellModule sellModule);

    // Coupon screens get their graph here by passing a CouponModule, whose bindings apply only
    // inside the returned CouponComponent.
    CouponComponent plusCouponComponent(CouponModule couponModule);

    MainComponent plusMainComponent(MainModule mainModule);
}
