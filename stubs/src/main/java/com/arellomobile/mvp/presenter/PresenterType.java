// Stand-in for the Moxy MVP library (com.arellomobile:moxy): the scope of a presenter field.
// Only LOCAL (one presenter per view instance) is used.
package com.arellomobile.mvp.presenter;

public enum PresenterType {
	LOCAL
}
