// Stand-in for the Moxy MVP library (com.arellomobile:moxy): the shape of the generated
// "<Presenter>$$ViewStateProvider" classes.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider {
	public abstract MvpViewState<? extends MvpView> getViewState();
}
