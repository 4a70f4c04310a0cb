/*
 * Tells Moxy how to create ProductActivity's presenter and attach it. getPresenterFields lists one
 * field descriptor, which builds a ProductPresenter and assigns it to the activity's
 * productPresenter field.
 */
package service.didi.com.offerdunkan.product.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity$$PresentersBinder extends PresenterBinder<ProductActivity> {
    @Override
    public List<PresenterField<ProductActivity>> getPresenterFields() {
        List<PresenterField<ProductActivity>> presenters = new ArrayList<>();

        presenters.add(new productPresenterBinder());
        return presenters;
    }

    public class productPresenterBinder extends PresenterField<ProductActivity> {

        public productPresenterBinder() {
            super("productPresenter", PresenterType.LOCAL, null, ProductPresenter.class);
        }

        @Override
        public void bind(ProductActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever creates ProductPresenter.
            target.productPresenter = (ProductPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductActivity delegated) {
            // The presenter's constructor runs Dagger injection through App's product
            // subcomponent, so the returned instance already has its interactor, city repository
            // and preferences.
            return new ProductPresenter();
        }
    }

}
