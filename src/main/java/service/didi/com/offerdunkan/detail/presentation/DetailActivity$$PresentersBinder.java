/*
 * Tells the Moxy MVP library how to create DetailActivity's presenter and how to put it into the
 * activity's detailPresenter field. getPresenterFields returns one descriptor: its
 * providePresenter makes the presenter, and its bind stores it in the field.
 */
package service.didi.com.offerdunkan.detail.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity$$PresentersBinder extends PresenterBinder<service.didi.com.offerdunkan.detail.presentation.DetailActivity> {
    @Override
    public List<PresenterField<service.didi.com.offerdunkan.detail.presentation.DetailActivity>> getPresenterFields() {
        List<PresenterField<service.didi.com.offerdunkan.detail.presentation.DetailActivity>> presenterFields = new ArrayList<>();

        presenterFields.add(new detailPresenterBinder());
        return presenterFields;
    }


    public class detailPresenterBinder extends PresenterField<service.didi.com.offerdunkan.detail.presentation.DetailActivity> {
        public detailPresenterBinder() {
            // The field name, the LOCAL type and a null tag describe the presenter, and the last
            // argument is the class that providePresenter creates.
            super("detailPresenter", PresenterType.LOCAL, null, service.didi.com.offerdunkan.detail.presentation.DetailPresenter.class);
        }

        @Override
        public void bind(service.didi.com.offerdunkan.detail.presentation.DetailActivity target, MvpPresenter presenter) {
            // This writes straight into the package-visible field, so DetailActivity must keep
            // detailPresenter non-private.
            target.detailPresenter = (service.didi.com.offerdunkan.detail.presentation.DetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(service.didi.com.offerdunkan.detail.presentation.DetailActivity delegated) {
            return new service.didi.com.offerdunkan.detail.presentation.DetailPresenter();
        }
    }

}
