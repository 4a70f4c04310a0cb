/*
 * Connects PlanActivity to its single presenter through the com.arellomobile.mvp (Moxy) binder:
 * getPresenterFields returns one descriptor for the planPresenter field, declared as a LOCAL
 * presenter of class PlanPresenter. bind writes the presenter into target.planPresenter, so that
 * field must stay visible to this class.
 */
package service.didi.com.offerdunkan.plan.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PlanActivity$$PresentersBinder extends PresenterBinder<PlanActivity> {

    @Override
    public List<PresenterField<PlanActivity>> getPresenterFields() {
        List<PresenterField<PlanActivity>> list = new ArrayList<>();

        PresenterField planPresenterMvpPresenter = new planPresenterBinder();
        list.add(planPresenterMvpPresenter);

        return list;
    }


    public class planPresenterBinder extends PresenterField<PlanActivity> {
        public planPresenterBinder() {
            super("planPresenter", PresenterType.LOCAL, null, PlanPresenter.class);
        }

        @Override
        public void bind(PlanActivity target, MvpPresenter presenter) {
            target.planPresenter = (PlanPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PlanActivity delegateView) {
            // Builds a fresh PlanPresenter on each request and ignores the activity passed in, so
            // the presenter holds no reference to the view at creation.
            return new PlanPresenter();
        }
    }
}
