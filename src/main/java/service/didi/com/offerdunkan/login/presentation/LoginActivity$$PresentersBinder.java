/*
 * Tells Moxy how to supply and inject the activity's single presenter. getPresenterFields lists
 * one field descriptor; Moxy asks it for an instance through providePresenter and then passes that
 * instance to bind, which writes it into mLoginPresenter.
 */
package service.didi.com.offerdunkan.login.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity$$PresentersBinder extends PresenterBinder<LoginActivity> {

    @Override
    public List<PresenterField<LoginActivity>> getPresenterFields()
    {
        ArrayList<PresenterField<LoginActivity>> presenters = new ArrayList<PresenterField<LoginActivity>>(1);


        presenters.add(new mLoginPresenterBinder());

        return presenters;
    }

    public class mLoginPresenterBinder extends PresenterField<LoginActivity>
    {

        public mLoginPresenterBinder()
        {
            // Arguments give the target field name, LOCAL presenter type, a null tag and the
            // presenter class.
            super("mLoginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(LoginActivity target, MvpPresenter presenter)
        {
            // The field must stay non-private in LoginActivity because it is assigned directly
            // here.
            target.mLoginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginActivity target)
        {
            return new LoginPresenter();
        }
    }

}
