/*
 * Connects ProfileActivity to its presenter for the MVP library. It lists one presenter field,
 * says how to create a ProfilePresenter and how to assign that instance into the activity's
 * profilePresenter field.
 */
package service.didi.com.offerdunkan.profile.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity$$PresentersBinder extends PresenterBinder<ProfileActivity> {
    public class profilePresenterBinder extends PresenterField<ProfileActivity> {
        public profilePresenterBinder() {
            super("profilePresenter", PresenterType.LOCAL, null, ProfilePresenter.class);
        }

        @Override
        public void bind(ProfileActivity target, MvpPresenter presenter) {
            // Writes directly into the activity's field, so that field must keep its name, its
            // type and non-private visibility.
            target.profilePresenter = (ProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileActivity target) {
            return new ProfilePresenter();
        }
    }

    @Override
    public List<PresenterField<ProfileActivity>> getPresenterFields() {
        List<PresenterField<ProfileActivity>> presenters = new ArrayList<>(1);
        presenters.add(new profilePresenterBinder());
        return presenters;
    }
}
