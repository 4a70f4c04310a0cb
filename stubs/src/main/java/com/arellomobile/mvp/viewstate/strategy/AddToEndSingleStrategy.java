// Stand-in for the Moxy MVP library (com.arellomobile:moxy): an earlier command of the same class
// is removed and the new one is kept at the end, so only the latest call of each method remains.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;

public class AddToEndSingleStrategy implements StateStrategy {
	@Override
	public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
		Iterator<ViewCommand<View>> iterator = currentState.iterator();
		while (iterator.hasNext()) {
			ViewCommand<View> entry = iterator.next();
			if (entry.getClass() == incomingCommand.getClass()) {
				iterator.remove();
				break;
			}
		}
		currentState.add(incomingCommand);
	}

	@Override
	public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
	}
}
