// Stand-in for the Moxy MVP library (com.arellomobile:moxy): the ordered list of commands a view
// state keeps, edited by each command's strategy.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewCommands<View extends MvpView> {
	private final List<ViewCommand<View>> mState = new ArrayList<>();
	private final Map<Class<? extends StateStrategy>, StateStrategy> mStrategies = new HashMap<>();

	public void beforeApply(ViewCommand<View> viewCommand) {
		getStateStrategy(viewCommand).beforeApply(mState, viewCommand);
	}

	public void afterApply(ViewCommand<View> viewCommand) {
		getStateStrategy(viewCommand).afterApply(mState, viewCommand);
	}

	private StateStrategy getStateStrategy(ViewCommand<View> viewCommand) {
		Class<? extends StateStrategy> type = viewCommand.getStrategyType();
		StateStrategy stateStrategy = mStrategies.get(type);
		if (stateStrategy == null) {
			try {
				stateStrategy = type.newInstance();
			} catch (InstantiationException | IllegalAccessException e) {
				throw new IllegalArgumentException("Can't create state strategy: " + type, e);
			}
			mStrategies.put(type, stateStrategy);
		}
		return stateStrategy;
	}

	boolean isEmpty() {
		return mState.isEmpty();
	}

	List<ViewCommand<View>> getCurrentState() {
		return mState;
	}

	/**
	 * Applies to the view every kept command it has not received yet (those in currentState it
	 * already got before it was detached), in order.
	 */
	void reapply(View view, Set<ViewCommand<View>> currentState) {
		List<ViewCommand<View>> commands = new ArrayList<>(mState);
		for (ViewCommand<View> command : commands) {
			if (currentState.contains(command)) {
				continue;
			}
			command.apply(view);
			afterApply(command);
		}
	}
}
