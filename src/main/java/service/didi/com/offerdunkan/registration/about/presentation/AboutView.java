/*
 * Declares no members of its own; everything comes from BaseViewMenu.
 */
package service.didi.com.offerdunkan.registration.about.presentation;

import service.didi.com.offerdunkan.base.BaseViewMenu;

public interface AboutView extends BaseViewMenu {
}
