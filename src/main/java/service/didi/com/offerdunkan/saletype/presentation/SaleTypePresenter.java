/*
 * Presenter for the sale-type screen that injects itself in its constructor, so its interactor and
 * city repository are set before any other method runs. The menu base class decides when each
 * override is called. Each override delegates to a shared utility and passes this presenter as the
 * one to report back to.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.SaleTypeScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.saletype.di.SaleTypeModule;
import service.didi.com.offerdunkan.saletype.domain.interactor.SaleTypeInteractor;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;

@InjectViewState
@SaleTypeScope
public class SaleTypePresenter extends BasePresenterMenu<SaleTypeView> {

    @Inject
    SaleTypeInteractor saleTypeInteractor;
    @Inject
    CityRepository cityRepository;

    public SaleTypePresenter()
    {
        // Injection must happen here because the MVP framework creates the presenter through this
        // no-argument constructor, with no Dagger involvement.
        App.getApp().plusSaleTypeModule(new SaleTypeModule()).inject(this);

    }

    @Override
    protected void profileAllowed(FirebaseUser user) {
        // The permission check and the delivery of its result to the view are left to
        // ProfileAllowedUtil, using this screen's interactor.
        ProfileAllowedUtil.profileAllowed(user, this, saleTypeInteractor);
    }

    @Override
    protected void searchCity(String name) {
        // City lookups go through SearchCityUtil, which queries the injected CityRepository on
        // behalf of this presenter.
        SearchCityUtil.searchCity(name, this, cityRepository);
    }
}
