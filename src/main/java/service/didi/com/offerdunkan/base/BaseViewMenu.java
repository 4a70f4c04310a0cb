/*
 * Adds the drawer-specific view callbacks for city search results and for the sell-permission
 * outcome.
 */
package service.didi.com.offerdunkan.base;

import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface BaseViewMenu extends BaseView {
    void searchCityResult(List<CityEntity> cityEntities);

    void showSellAllowed(ProfileAllowed profileAllowed);
}
