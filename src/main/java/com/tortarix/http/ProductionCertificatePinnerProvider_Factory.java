/*
 * Dagger factory that builds a ProductionCertificatePinnerProvider from the HostProvider it
 * resolves on each get() call.
 */
package com.tortarix.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionCertificatePinnerProvider_Factory implements Factory<ProductionCertificatePinnerProvider> {
  private final Provider<HostProvider> apiHostProvider;

  public ProductionCertificatePinnerProvider_Factory(Provider<HostProvider> apiHostProvider) {
    this.apiHostProvider = apiHostProvider;
  }

  @Override
  public ProductionCertificatePinnerProvider get() {
    return newInstance(apiHostProvider.get());
  }

  public static ProductionCertificatePinnerProvider_Factory create(
      Provider<HostProvider> apiHostProvider) {
    return new ProductionCertificatePinnerProvider_Factory(apiHostProvider);
  }

  /**
   * Despite its name, the parameter is a HostProvider value, not a javax.inject.Provider; the
   * field with the same name is the Provider wrapping it.
   */
  public static ProductionCertificatePinnerProvider newInstance(HostProvider apiHostProvider) {
    return new ProductionCertificatePinnerProvider(apiHostProvider);
  }
}
