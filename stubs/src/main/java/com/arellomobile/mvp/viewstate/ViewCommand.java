// Stand-in for the Moxy MVP library (com.arellomobile:moxy): one recorded view call, kept in the
// view state by its strategy and applied again to views that attach later.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

public abstract class ViewCommand<View extends MvpView> {
	private final String mTag;
	private final Class<? extends StateStrategy> mStateStrategyType;

	protected ViewCommand(String tag, Class<? extends StateStrategy> stateStrategyType) {
		mTag = tag;
		mStateStrategyType = stateStrategyType;
	}

	public abstract void apply(View view);

	public String getTag() {
		return mTag;
	}

	public Class<? extends StateStrategy> getStrategyType() {
		return mStateStrategyType;
	}
}
