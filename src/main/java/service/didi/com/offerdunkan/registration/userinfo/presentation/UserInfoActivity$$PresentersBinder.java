/*
 * Tells the Moxy MVP library how to create and attach the activity's presenter. getPresenterFields
 * lists one field description. Its providePresenter builds a fresh UserInfoPresenter, and its bind
 * writes that presenter into the activity's presenter field.
 */
package service.didi.com.offerdunkan.registration.userinfo.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity$$PresentersBinder extends PresenterBinder<UserInfoActivity> {

    public class presenterBinder extends PresenterField<UserInfoActivity> {

        public presenterBinder() {
            // Tag "presenter" with LOCAL type keeps the presenter per view instead of shared under
            // a global key; null is the unset presenter id.
            super("presenter", PresenterType.LOCAL, null, UserInfoPresenter.class);
        }

        @Override
        public void bind(UserInfoActivity target, MvpPresenter presenter) {
            target.presenter = (UserInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserInfoActivity delegateProvider) {
            // A new presenter is returned on each call; the activity argument is not used.
            return new UserInfoPresenter();
        }
    }

    @Override
    public List<PresenterField<UserInfoActivity>> getPresenterFields() {
        ArrayList<PresenterField<UserInfoActivity>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }
}
