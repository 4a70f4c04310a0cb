/*
 * Interface for the sale-type interactor that adds nothing beyond what BaseInteractorMenu
 * declares.
 */
package service.didi.com.offerdunkan.saletype.domain.interactor;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;

public interface ISaleTypeInteractor extends BaseInteractorMenu {
}
