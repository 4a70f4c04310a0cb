/*
 * Tells Moxy that AboutActivity has exactly one presenter field, aboutPresenter, of LOCAL type,
 * and how to create that presenter and assign it.
 */
package service.didi.com.offerdunkan.registration.about.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity$$PresentersBinder extends PresenterBinder<AboutActivity> {
    @Override
    public List<PresenterField<AboutActivity>> getPresenterFields() {
        // A capacity of 1 matches the single presenter field registered below.
        ArrayList result = new ArrayList(1);
        result.add(new aboutPresenterBinder());
        return result;
    }


    public class aboutPresenterBinder extends PresenterField<AboutActivity> {
        public aboutPresenterBinder() {
            super("aboutPresenter", PresenterType.LOCAL, null, AboutPresenter.class);
        }

        @Override
        public void bind(AboutActivity target, MvpPresenter presenter) {
            // Moxy passes in the presenter it created or kept; the cast matches the AboutPresenter
            // class registered in the constructor.
            target.aboutPresenter = (AboutPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AboutActivity delegated) {
            // The no-argument constructor performs the presenter's own Dagger injection, so
            // nothing else needs setting here.
            return new AboutPresenter();
        }
    }
}
