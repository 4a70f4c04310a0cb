/*
 * Builds ProductInteractor through its @Inject constructor, with IProductRepo taken from a
 * Provider. ProductPresenter declares its field as the concrete ProductInteractor, so Dagger fills
 * that field through this constructor binding. Each get builds a new instance.
 */
package service.didi.com.offerdunkan.product.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.product.data.IProductRepo;

public final class ProductInteractor_Factory implements Factory<ProductInteractor> {
  private final Provider<IProductRepo> productRepoProvider;

  public ProductInteractor_Factory(Provider<IProductRepo> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public ProductInteractor get() {
    return provideInstance(productRepoProvider);
  }

  public static ProductInteractor provideInstance(Provider<IProductRepo> productRepoProvider) {
    return new ProductInteractor(productRepoProvider.get());
  }

  public static ProductInteractor_Factory create(Provider<IProductRepo> productRepoProvider) {
    return new ProductInteractor_Factory(productRepoProvider);
  }

  public static ProductInteractor newProductInteractor(IProductRepo productRepo) {
    return new ProductInteractor(productRepo);
  }
}
