/*
 * Supplies AssetAndDebtLinker instances to the dependency-injection graph from a provider of the
 * API client.
 */
package com.tortarix.linking.ui.property;

import com.tortarix.api.v1.DefaultApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetAndDebtLinker_Factory implements Factory<AssetAndDebtLinker> {
  private final Provider<DefaultApi> apiProvider;

  public AssetAndDebtLinker_Factory(Provider<DefaultApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AssetAndDebtLinker get() {
    // Asks the provider for the API on every call and builds a new linker each time.
    return newInstance(apiProvider.get());
  }

  public static AssetAndDebtLinker_Factory create(Provider<DefaultApi> apiProvider) {
    return new AssetAndDebtLinker_Factory(apiProvider);
  }

  public static AssetAndDebtLinker newInstance(DefaultApi api) {
    return new AssetAndDebtLinker(api);
  }
}
