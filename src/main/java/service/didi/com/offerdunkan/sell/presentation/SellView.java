/*
 * Extends BaseView with one callback carrying the sell response string.
 */
package service.didi.com.offerdunkan.sell.presentation;

import service.didi.com.offerdunkan.base.BaseView;

public interface SellView extends BaseView {
    void successLoad(String response);
}
