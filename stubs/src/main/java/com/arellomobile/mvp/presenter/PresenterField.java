// Stand-in for the Moxy MVP library (com.arellomobile:moxy): one @InjectPresenter field as
// described by a generated "<View>$$PresentersBinder".
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

public abstract class PresenterField<PresentersContainer> {
	protected final String tag;
	protected final PresenterType presenterType;
	protected final String presenterId;
	protected final Class<? extends MvpPresenter<?>> presenterClass;

	protected PresenterField(String tag, PresenterType presenterType, String presenterId,
			Class<? extends MvpPresenter<?>> presenterClass) {
		this.tag = tag;
		this.presenterType = presenterType;
		this.presenterId = presenterId;
		this.presenterClass = presenterClass;
	}

	public String getTag(PresentersContainer delegated) {
		return tag;
	}

	public abstract void bind(PresentersContainer container, MvpPresenter presenter);

	public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);
}
