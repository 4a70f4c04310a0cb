/*
 * Tells the Moxy library which presenter fields MainActivity has and how to fill them. The only
 * field is mainPresenter, declared LOCAL with no tag. providePresenter builds a plain
 * MainPresenter, and bind casts the presenter it is given and assigns it to the activity's field.
 */
package service.didi.com.offerdunkan.main.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

@SuppressWarnings("ALL")
public class MainActivity$$PresentersBinder extends PresenterBinder<service.didi.com.offerdunkan.main.presentation.MainActivity> {

    /**
     * Describes the mainPresenter field. The name passed to super must match the field name that
     * bind writes to.
     */
    public class mainPresenterBinder extends PresenterField<service.didi.com.offerdunkan.main.presentation.MainActivity> {
        @Override
        public void bind(service.didi.com.offerdunkan.main.presentation.MainActivity target, MvpPresenter presenter) {
            // The cast fails with ClassCastException if the presenter given here is not a
            // MainPresenter.
            target.mainPresenter = (service.didi.com.offerdunkan.main.presentation.MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(service.didi.com.offerdunkan.main.presentation.MainActivity delegated) {
            // No argument is passed to the presenter, so a new one never depends on the activity
            // it is made for.
            MainPresenter presenter = new MainPresenter();
            return presenter;
        }
        public mainPresenterBinder() {
            super("mainPresenter", PresenterType.LOCAL, null, MainPresenter.class);
        }
    }

    @Override
    public java.util.List<PresenterField<service.didi.com.offerdunkan.main.presentation.MainActivity>> getPresenterFields() {
        // Capacity 1 fits the single field added below.
        java.util.List<PresenterField<service.didi.com.offerdunkan.main.presentation.MainActivity>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new mainPresenterBinder());
        return presenters;
    }

}
