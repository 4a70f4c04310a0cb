/*
 * Binds SellActivity to its SellPresenter for the Moxy MVP library. One field descriptor,
 * sellPresenter, is declared as a LOCAL presenter. It writes a given presenter into that activity
 * field and can create a new SellPresenter for it.
 */
package service.didi.com.offerdunkan.sell.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SellActivity$$PresentersBinder extends PresenterBinder<SellActivity> {

    public class sellPresenterBinder extends PresenterField<SellActivity> {
        public sellPresenterBinder() {
            super("sellPresenter", PresenterType.LOCAL, null, SellPresenter.class);
        }

        @Override
        public void bind(SellActivity target, MvpPresenter presenter) {
            target.sellPresenter = (SellPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SellActivity target) {
            // Returns a fresh instance on every call, with nothing taken from the target activity.
            return  new SellPresenter();
        }
    }

    @Override
    public List<PresenterField<SellActivity>> getPresenterFields() {
        List<PresenterField<SellActivity>> result = new ArrayList<>(1);
        
        result.add(new sellPresenterBinder());
        return result;
    }
}
