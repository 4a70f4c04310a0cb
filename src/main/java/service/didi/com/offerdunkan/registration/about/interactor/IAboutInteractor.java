/*
 * Declares no methods of its own, so every method it exposes comes from BaseInteractorMenu.
 */
package service.didi.com.offerdunkan.registration.about.interactor;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;

public interface IAboutInteractor extends BaseInteractorMenu {
}
