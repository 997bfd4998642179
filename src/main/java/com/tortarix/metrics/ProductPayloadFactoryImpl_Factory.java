/*
 * Supplies ProductPayloadFactoryImpl objects for dependency injection from an authenticator, a
 * device id string and an advertising id retriever. get resolves the first two providers at once
 * but passes the retriever's provider on unresolved, so the payload factory chooses when a
 * retriever is obtained. Nothing is cached, so each get builds a new payload factory.
 */
package com.tortarix.metrics;

import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.singular.AdvertisingIdRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ProductPayloadFactoryImpl_Factory implements Factory<ProductPayloadFactoryImpl> {
  private final Provider<ReadAuthenticator> authenticatorProvider;

  /**
   * Bound as a plain String; its value is read once per get and stays fixed for the payload
   * factory built from it.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider;

  public ProductPayloadFactoryImpl_Factory(Provider<ReadAuthenticator> authenticatorProvider,
      Provider<String> deviceIdProvider,
      Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.advertisingIdRetrieverProvider = advertisingIdRetrieverProvider;
  }

  @Override
  public ProductPayloadFactoryImpl get() {
    // Only advertisingIdRetrieverProvider stays unresolved, matching the Provider parameter that
    // newInstance and the payload factory constructor take.
    return newInstance(authenticatorProvider.get(), deviceIdProvider.get(), advertisingIdRetrieverProvider);
  }

  public static ProductPayloadFactoryImpl_Factory create(Provider<ReadAuthenticator> authenticatorProvider,
      Provider<String> deviceIdProvider, Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider) {
    return new ProductPayloadFactoryImpl_Factory(authenticatorProvider, deviceIdProvider, advertisingIdRetrieverProvider);
  }

  public static ProductPayloadFactoryImpl newInstance(ReadAuthenticator authenticator, String deviceId,
      Provider<AdvertisingIdRetriever> advertisingIdRetriever) {
    return new ProductPayloadFactoryImpl(authenticator, deviceId, advertisingIdRetriever);
  }
}
