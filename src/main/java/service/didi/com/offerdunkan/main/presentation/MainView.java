/*
 * Declares the calls the main presenter can make on its screen, such as showing products, city
 * search results, navigation targets, coupons and errors. The type-level annotation gives each
 * method declared here AddToEndSingleStrategy, the same strategy each command in MainView$$State
 * is built with.
 */
package service.didi.com.offerdunkan.main.presentation;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.domain.model.Product;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MainView extends BaseViewMenu{

    void showProducts(List<Product> products);

    void showProductsActivity(boolean isSeller);

    @Override
    void searchCityResult(List<CityEntity> entityList);


    void showNavigationBranchScreen(String screenName, ProfileWatch profileWatch);

    void showProfileError(Throwable e);

    void showGetCoupons(Long totalPoints);

}
