/*
 * Tells the MVP library how to fill IamActivity's presenter field. getPresenterFields returns a
 * single binder: its providePresenter builds a fresh IamPresenter, and its bind casts the stored
 * instance and assigns it to the activity.
 */
package service.didi.com.offerdunkan.registration.iam.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class IamActivity$$PresentersBinder extends PresenterBinder<IamActivity> {
    @Override
    public List<PresenterField<IamActivity>> getPresenterFields() {
        List<PresenterField<IamActivity>> presenters = new ArrayList<>();
        // Only one entry, matching the activity's single @InjectPresenter field.
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<IamActivity> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, IamPresenter.class);
        }

        @Override
        public void bind(IamActivity target, MvpPresenter presenter) {
            target.presenter = (IamPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(IamActivity delegate) {
            // A plain constructor call is enough because the presenter injects its own
            // dependencies.
            IamPresenter presenter = new IamPresenter();
            return presenter;
        }
    }
}
