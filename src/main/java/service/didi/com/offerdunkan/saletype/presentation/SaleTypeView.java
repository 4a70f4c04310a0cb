/*
 * Names the sale-type screen's view contract, adding nothing to BaseViewMenu.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import service.didi.com.offerdunkan.base.BaseViewMenu;

public interface SaleTypeView extends BaseViewMenu {
}
