// Stand-in for the Moxy MVP library (com.arellomobile:moxy): base presenter. Its view state is the
// generated "<Presenter>$$ViewStateProvider" found by class name; attached views go through it so
// recorded commands are replayed to each newly attached view.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MvpPresenter<View extends MvpView> {
	private boolean mFirstLaunch = true;
	private final Set<View> mViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
	private final MvpViewState<View> mViewState;
	private final View mViewStateAsView;

	@SuppressWarnings("unchecked")
	public MvpPresenter() {
		mViewState = (MvpViewState<View>) createViewState(getClass());
		mViewStateAsView = (View) mViewState;
	}

	/**
	 * Looks for "<Presenter>$$ViewStateProvider" for this class or, failing that, its
	 * superclasses (an anonymous or derived presenter uses its parent's view state).
	 */
	private static MvpViewState<?> createViewState(Class<?> presenterClass) {
		for (Class<?> c = presenterClass; c != null && c != MvpPresenter.class; c = c.getSuperclass()) {
			Class<?> providerClass;
			try {
				providerClass = Class.forName(c.getName() + "$$ViewStateProvider", true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				continue;
			}
			try {
				return ((ViewStateProvider) providerClass.newInstance()).getViewState();
			} catch (InstantiationException | IllegalAccessException e) {
				throw new IllegalStateException("Can't create " + providerClass.getName(), e);
			}
		}
		return null;
	}

	public void attachView(View view) {
		if (mViewState != null) {
			mViewState.attachView(view);
		} else {
			mViews.add(view);
		}
		if (mFirstLaunch) {
			mFirstLaunch = false;
			onFirstViewAttach();
		}
	}

	/**
	 * Runs once, right after the first view is attached.
	 */
	protected void onFirstViewAttach() {
	}

	public void detachView(View view) {
		if (mViewState != null) {
			mViewState.detachView(view);
		} else {
			mViews.remove(view);
		}
	}

	/**
	 * The view will not come back: its record of already received commands is dropped.
	 */
	public void destroyView(View view) {
		if (mViewState != null) {
			mViewState.destroyView(view);
		}
	}

	public Set<View> getAttachedViews() {
		if (mViewState != null) {
			return mViewState.getViews();
		}
		return mViews;
	}

	/**
	 * The generated "$$State" of this presenter's view, or null when the presenter has none.
	 */
	public View getViewState() {
		return mViewStateAsView;
	}

	/**
	 * Called once when the owner of this presenter is finishing.
	 */
	public void onDestroy() {
	}
}
