/*
 * Builds RudderstackMetricsPublisher objects that need both injected dependencies and two strings
 * known only at call time, the owner name and email. Unlike the other factories here it does not
 * implement Factory, because its get takes those strings as arguments;
 * RudderstackMetricsPublisherFactory_Impl is the class that calls it. Each get resolves all four
 * providers afresh and appends the strings last, in the order newInstance and the publisher
 * constructor expect.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.singular.AdvertisingIdRetriever;

import javax.inject.Provider;

/**
 * A factory for {@link RudderstackMetricsPublisher}s.
 */
@SuppressWarnings("rawtypes")
public final class RudderstackMetricsPublisher_Factory {
  private final Provider<ProductEventClient> productEventClientProvider;

  private final Provider<ProductPayloadFactory> payloadFactoryProvider;

  private final Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RudderstackMetricsPublisher_Factory(
      Provider<ProductEventClient> productEventClientProvider,
      Provider<ProductPayloadFactory> payloadFactoryProvider,
      Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.productEventClientProvider = productEventClientProvider;
    this.payloadFactoryProvider = payloadFactoryProvider;
    this.advertisingIdRetrieverProvider = advertisingIdRetrieverProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Providers run left to right, product event client first and object mapper last; if one throws,
   * the later ones are not called and no publisher is built.
   */
  public RudderstackMetricsPublisher get(String ownerName, String ownerEmail) {
    return newInstance(productEventClientProvider.get(), payloadFactoryProvider.get(), advertisingIdRetrieverProvider.get(), objectMapperProvider.get(), ownerName, ownerEmail);
  }

  public static RudderstackMetricsPublisher_Factory create(
      Provider<ProductEventClient> productEventClientProvider,
      Provider<ProductPayloadFactory> payloadFactoryProvider,
      Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RudderstackMetricsPublisher_Factory(productEventClientProvider, payloadFactoryProvider, advertisingIdRetrieverProvider, objectMapperProvider);
  }

  /**
   * For callers that already hold resolved dependencies; ownerName and ownerEmail are handed to
   * the constructor unchanged.
   */
  public static RudderstackMetricsPublisher newInstance(ProductEventClient productEventClient,
      ProductPayloadFactory payloadFactory, AdvertisingIdRetriever advertisingIdRetriever,
      ObjectMapper objectMapper, String ownerName, String ownerEmail) {
    return new RudderstackMetricsPublisher(productEventClient, payloadFactory, advertisingIdRetriever, objectMapper, ownerName, ownerEmail);
  }
}
