/*
 * Supplies Moxy with the one presenter field of FewMoreDetailsActivity. getPresenterFields returns
 * a single descriptor. Its providePresenter builds a MoreDetailsPresenter, and its bind writes
 * that presenter into the activity's mMoreDetailsPresenter field.
 */
package service.didi.com.offerdunkan.registration.moredetails.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FewMoreDetailsActivity$$PresentersBinder extends PresenterBinder<service.didi.com.offerdunkan.registration.moredetails.presentation.FewMoreDetailsActivity> {
    @Override
    public List<PresenterField<service.didi.com.offerdunkan.registration.moredetails.presentation.FewMoreDetailsActivity>> getPresenterFields() {
        List<PresenterField<service.didi.com.offerdunkan.registration.moredetails.presentation.FewMoreDetailsActivity>> presenters = new ArrayList<>(1);
        
        presenters.add(new mMoreDetailsPresenterBinder());
        return presenters;
    }
    
    public class mMoreDetailsPresenterBinder extends PresenterField<service.didi.com.offerdunkan.registration.moredetails.presentation.FewMoreDetailsActivity> {
        public mMoreDetailsPresenterBinder() {
            // Registers the presenter under the field's name, with LOCAL type, no tag and the
            // MoreDetailsPresenter class.
            super("mMoreDetailsPresenter", PresenterType.LOCAL, null, MoreDetailsPresenter.class);
        }
    
        @Override
        public void bind(service.didi.com.offerdunkan.registration.moredetails.presentation.FewMoreDetailsActivity target, MvpPresenter presenter) {
            // Direct assignment needs mMoreDetailsPresenter to be non-private and in this package.
            // The cast holds because providePresenter only ever creates MoreDetailsPresenter.
            target.mMoreDetailsPresenter = (MoreDetailsPresenter) presenter;
        }
    
        @Override
        public MvpPresenter<?> providePresenter(service.didi.com.offerdunkan.registration.moredetails.presentation.FewMoreDetailsActivity delegate) {
            // Builds the presenter with no arguments; the delegate activity is not used.
            return new MoreDetailsPresenter();
        }
    }
}
