/*
 * Common view contract for progress and error display, where Moxy keeps only the latest call of
 * each command for replay.
 */
package service.didi.com.offerdunkan.base;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BaseView extends MvpView {
    void showProgress();

    void hideProgress();

    void showError(Throwable throwable);
}
