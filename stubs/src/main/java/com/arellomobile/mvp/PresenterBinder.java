// Stand-in for the Moxy MVP library (com.arellomobile:moxy): the shape of the generated
// "<View>$$PresentersBinder" classes, which list the @InjectPresenter fields of one class.
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

public abstract class PresenterBinder<PresentersContainer> {
	public abstract List<PresenterField<PresentersContainer>> getPresenterFields();
}
