// Stand-in for the Moxy MVP library (com.arellomobile:moxy): base of the generated
// "<View>$$State" classes. Calls are recorded in mViewCommands and forwarded to mViews; a view
// that attaches gets the kept commands replayed.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MvpViewState<View extends MvpView> {
	protected ViewCommands<View> mViewCommands = new ViewCommands<>();
	protected Set<View> mViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
	private final Set<View> mInRestoreState = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
	// For each detached view, the commands it had already received when it was detached.
	private final Map<View, Set<ViewCommand<View>>> mViewStates = new WeakHashMap<>();

	public void attachView(View view) {
		if (view == null) {
			throw new IllegalArgumentException("Mvp view must be not null");
		}
		if (!mViews.add(view)) {
			return;
		}
		mInRestoreState.add(view);
		Set<ViewCommand<View>> currentState = mViewStates.get(view);
		if (currentState == null) {
			currentState = Collections.emptySet();
		}
		if (!mViewCommands.isEmpty()) {
			mViewCommands.reapply(view, currentState);
		}
		mViewStates.remove(view);
		mInRestoreState.remove(view);
	}

	public void detachView(View view) {
		mViews.remove(view);
		mInRestoreState.remove(view);
		Set<ViewCommand<View>> currentState = Collections.newSetFromMap(new IdentityHashMap<ViewCommand<View>, Boolean>());
		currentState.addAll(mViewCommands.getCurrentState());
		mViewStates.put(view, currentState);
	}

	public void destroyView(View view) {
		mViewStates.remove(view);
	}

	public Set<View> getViews() {
		return mViews;
	}
}
