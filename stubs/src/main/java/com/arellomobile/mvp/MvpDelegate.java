// Stand-in for the Moxy MVP library (com.arellomobile:moxy): creates and binds the presenters of
// one view (through the generated "<Class>$$PresentersBinder" of the class and its superclasses,
// found by name) and attaches, detaches and destroys them with the view's lifecycle.
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MvpDelegate<Delegated> {
	private static final String KEY_TAG = "MoxyDelegateBundleTag";
	// Presenters of views whose state was saved, kept for the view instance that is recreated with
	// that state (configuration change). Removed when taken or when the view finishes.
	private static final Map<String, Map<String, MvpPresenter<?>>> sRetained = new HashMap<>();

	private final Delegated mDelegated;
	private String mDelegateTag;
	private final Map<String, MvpPresenter<?>> mPresenters = new LinkedHashMap<>();
	private boolean mIsAttached;

	public MvpDelegate(Delegated delegated) {
		mDelegated = delegated;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void onCreate(Bundle bundle) {
		if (mDelegateTag != null) {
			return;
		}
		String savedTag = bundle != null ? bundle.getString(KEY_TAG) : null;
		Map<String, MvpPresenter<?>> retained = null;
		if (savedTag != null) {
			synchronized (sRetained) {
				retained = sRetained.remove(savedTag);
			}
		}
		mDelegateTag = mDelegated.getClass().getName() + "$" + UUID.randomUUID();

		for (PresenterBinder binder : getPresenterBinders(mDelegated.getClass())) {
			List<PresenterField<Delegated>> fields = binder.getPresenterFields();
			for (PresenterField<Delegated> field : fields) {
				String key = binder.getClass().getName() + "#" + field.getTag(mDelegated);
				MvpPresenter<?> presenter = retained != null ? retained.get(key) : null;
				if (presenter == null) {
					presenter = field.providePresenter(mDelegated);
				}
				if (presenter == null) {
					continue;
				}
				mPresenters.put(key, presenter);
				field.bind(mDelegated, presenter);
			}
		}
	}

	/**
	 * Binders for the class and each superclass, superclass first, as far as they exist.
	 */
	private static List<PresenterBinder<?>> getPresenterBinders(Class<?> delegatedClass) {
		List<PresenterBinder<?>> binders = new ArrayList<>();
		for (Class<?> c = delegatedClass; c != null && c != Object.class; c = c.getSuperclass()) {
			if (c.getName().startsWith("android.")) {
				break;
			}
			Class<?> binderClass;
			try {
				binderClass = Class.forName(c.getName() + "$$PresentersBinder", true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				continue;
			}
			try {
				binders.add(0, (PresenterBinder<?>) binderClass.newInstance());
			} catch (InstantiationException | IllegalAccessException e) {
				throw new IllegalStateException("Can't create " + binderClass.getName(), e);
			}
		}
		return binders;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void onAttach() {
		for (MvpPresenter presenter : mPresenters.values()) {
			if (mIsAttached && presenter.getAttachedViews().contains(mDelegated)) {
				continue;
			}
			presenter.attachView((MvpView) mDelegated);
		}
		mIsAttached = true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void onDetach() {
		for (MvpPresenter presenter : mPresenters.values()) {
			if (!mIsAttached && !presenter.getAttachedViews().contains(mDelegated)) {
				continue;
			}
			presenter.detachView((MvpView) mDelegated);
		}
		mIsAttached = false;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void onDestroyView() {
		for (MvpPresenter presenter : mPresenters.values()) {
			presenter.destroyView((MvpView) mDelegated);
		}
	}

	/**
	 * The view is finishing: its presenters are dropped and told so.
	 */
	public void onDestroy() {
		synchronized (sRetained) {
			sRetained.remove(mDelegateTag);
		}
		for (MvpPresenter<?> presenter : mPresenters.values()) {
			presenter.onDestroy();
		}
		mPresenters.clear();
	}

	public void onSaveInstanceState(Bundle outState) {
		synchronized (sRetained) {
			sRetained.put(mDelegateTag, new HashMap<>(mPresenters));
		}
		outState.putString(KEY_TAG, mDelegateTag);
	}
}
