/*
 * Moxy presenter binder for ChatsActivity that declares one local presenter field, chatsPresenter.
 * It creates a new ChatsPresenter when asked and assigns it to the activity field.
 */
package service.didi.com.offerdunkan.chats.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ChatsActivity$$PresentersBinder extends PresenterBinder<ChatsActivity> {

	@Override
	public List<PresenterField<ChatsActivity>> getPresenterFields() {
		List<PresenterField<ChatsActivity>> presenters = new ArrayList<>();

		presenters.add(new chatsPresenterBinder());
		
		return presenters;
	}

	public class chatsPresenterBinder extends PresenterField<ChatsActivity> {

		public chatsPresenterBinder() {
			// Field name, LOCAL scope, no tag and the presenter class, used by Moxy to find or
			// create the instance.
			super("chatsPresenter", PresenterType.LOCAL, null, ChatsPresenter.class);
		}

		@Override
		public void bind(ChatsActivity target, MvpPresenter presenter) {
			target.chatsPresenter = (ChatsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ChatsActivity target) {
			// Moxy calls this only when it has no stored presenter for this field.
			return new ChatsPresenter();
		}
	}

}
