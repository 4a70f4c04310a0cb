// Stand-in for the Moxy MVP library (com.arellomobile:moxy): the base type of every view.
package com.arellomobile.mvp;

public interface MvpView {
}
