package service.didi.com.offerdunkan.chat.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity$$PresentersBinder extends PresenterBinder<ChatActivity> {

	@Override
	public List<PresenterField<ChatActivity>> getPresenterFields() {
		List<PresenterField<ChatActivity>> presenters = new ArrayList<>();

		presenters.add(new chatPresenterBinder());

		return presenters;
	}

	public class chatPresenterBinder extends PresenterField<ChatActivity> {

		public chatPresenterBinder() {
			super("chatPresenter", PresenterType.LOCAL, null, ChatPresenter.class);
		}

		@Override
		public void bind(ChatActivity target, MvpPresenter presenter) {
			target.chatPresenter = (ChatPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ChatActivity target) {
			return new ChatPresenter();
		}
	}

}
