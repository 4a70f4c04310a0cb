/*
 * Moxy binder that tells the MVP framework how to create and attach the activity's single
 * presenter. It lists one PresenterField, which builds a SaleTypePresenter and writes it into the
 * activity's saleTypePresenter field.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SaleTypeActivity$$PresentersBinder extends PresenterBinder<SaleTypeActivity> {

    @Override
    public List<PresenterField<SaleTypeActivity>> getPresenterFields() {
        List<PresenterField<SaleTypeActivity>> list = new ArrayList<>();

        list.add(new saleTypePresenterBinder());

        return list;
    }

    public class saleTypePresenterBinder extends PresenterField<SaleTypeActivity> {

        public saleTypePresenterBinder() {
            // The LOCAL type ties the presenter to this view's own scope; the first argument names
            // the target field, and the tag is left null.
            super("saleTypePresenter", PresenterType.LOCAL, null, SaleTypePresenter.class);
        }

        @Override
        public void bind(SaleTypeActivity target, MvpPresenter presenter) {
            // The cast holds because the framework returns the presenter that providePresenter
            // created.
            target.saleTypePresenter = (SaleTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SaleTypeActivity target) {
            // The presenter's no-argument constructor performs its own Dagger injection, so
            // nothing else needs to be supplied here.
            return new SaleTypePresenter();
        }
    }
}
