// Stand-in for the Moxy MVP library (com.arellomobile:moxy): names the strategy of a view's
// commands (read by the annotation processor, whose output is in the tree).
package com.arellomobile.mvp.viewstate.strategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface StateStrategyType {
	Class<? extends StateStrategy> value();
}
