// Stand-in for the Moxy MVP library (com.arellomobile:moxy): marks a presenter whose view state
// class "<Presenter>$$ViewStateProvider" is looked up by name.
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectViewState {
}
