/*
 * Tells the Moxy MVP library how to create and attach the presenter for VpaUpdateActivity.
 * getPresenterFields returns one field descriptor. That descriptor both constructs a fresh
 * VpaUpdatePresenter and writes it into the activity's vpaUpdatePresenter field.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class VpaUpdateActivity$$PresentersBinder extends PresenterBinder<VpaUpdateActivity> {
    @Override
    public List<PresenterField<VpaUpdateActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field this activity declares.
        List<PresenterField<VpaUpdateActivity>> presenters = new ArrayList<>(1);

        presenters.add(new VpaUpdateActivity$$PresentersBinder.vpaUpdatePresenterBinder());

        return presenters;
    }


    public class vpaUpdatePresenterBinder extends PresenterField<VpaUpdateActivity> {
        public vpaUpdatePresenterBinder() {
            // LOCAL scopes the presenter to this activity instance instead of sharing it across
            // views.
            super("vpaUpdatePresenter", PresenterType.LOCAL, null, VpaUpdatePresenter.class);
        }

        @Override
        public void bind(VpaUpdateActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only returns a VpaUpdatePresenter.
            target.vpaUpdatePresenter = (VpaUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VpaUpdateActivity delegateView) {
            return new VpaUpdatePresenter();
        }
    }

}
