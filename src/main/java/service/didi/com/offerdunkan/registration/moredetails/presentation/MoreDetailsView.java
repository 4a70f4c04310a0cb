/*
 * Callbacks the presenter sends to the details screen. The interface-level strategy applies to
 * every method, so a reattached view receives only the latest call of each kind.
 */
package service.didi.com.offerdunkan.registration.moredetails.presentation;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseView;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MoreDetailsView extends BaseView {

    void getOtp(boolean otpSent);

    void verifyOtp(boolean verified);

    void showProductCategories(List<String> productCategories);

    void profileUpdated();
}
