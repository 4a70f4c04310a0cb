/*
 * Dagger subcomponent whose DetailScope bindings from DetailModule last as long as it does; it
 * fills a DetailPresenter's injected fields.
 */
package service.didi.com.offerdunkan.detail.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.DetailScope;
import service.didi.com.offerdunkan.detail.presentation.DetailPresenter;

@DetailScope
@Subcomponent(modules = {DetailModule.class})
public interface DetailComponent {

    void inject(DetailPresenter detailPresenter);
}
