/*
 * Builds ProductRepo through its @Inject constructor for Dagger, taking the API from a Provider.
 * get and provideInstance create a new ProductRepo on each call, and newProductRepo does the same
 * from an API already in hand.
 */
package service.didi.com.offerdunkan.product.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;

public final class ProductRepo_Factory implements Factory<ProductRepo> {
  private final Provider<API> apiProvider;

  public ProductRepo_Factory(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRepo get() {
    return provideInstance(apiProvider);
  }

  public static ProductRepo provideInstance(Provider<API> apiProvider) {
    return new ProductRepo(apiProvider.get());
  }

  public static ProductRepo_Factory create(Provider<API> apiProvider) {
    return new ProductRepo_Factory(apiProvider);
  }

  public static ProductRepo newProductRepo(API api) {
    return new ProductRepo(api);
  }
}
