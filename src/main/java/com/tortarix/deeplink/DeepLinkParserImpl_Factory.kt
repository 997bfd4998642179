/*
 * Builds DeepLinkParserImpl instances for dependency injection from five providers. get resolves
 * each provider at call time and passes the results, in constructor order, to newInstance, which
 * calls the constructor directly; create only wraps the providers.
 */
package com.tortarix.deeplink

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.notification.NotificationHelper
import com.tortarix.singular.AdvertisingIdRetriever

import dagger.internal.Factory

import javax.inject.Provider

public class DeepLinkParserImpl_Factory(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val advertisingIdRetriever: Provider<AdvertisingIdRetriever>,
  private val notificationHelper: Provider<NotificationHelper>,
  private val errorReporter: Provider<ErrorReporter>,
  private val objectMapper: Provider<ObjectMapper>,
) : Factory<DeepLinkParserImpl> {
  /**
   * No instance is cached here, so every call builds a fresh parser and asks each provider again.
   */
  public override fun `get`(): DeepLinkParserImpl = newInstance(
    opsMetricsPublisher.`get`(),
    advertisingIdRetriever.`get`(),
    notificationHelper.`get`(),
    errorReporter.`get`(),
    objectMapper.`get`()
  )

  public companion object {
    // Static on the JVM so callers can invoke it without going through the companion instance.
    @JvmStatic
    public fun create(
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      advertisingIdRetriever: Provider<AdvertisingIdRetriever>,
      notificationHelper: Provider<NotificationHelper>,
      errorReporter: Provider<ErrorReporter>,
      objectMapper: Provider<ObjectMapper>,
    ): DeepLinkParserImpl_Factory = DeepLinkParserImpl_Factory(
      opsMetricsPublisher,
      advertisingIdRetriever,
      notificationHelper,
      errorReporter,
      objectMapper
    )

    // Lets callers that already hold the five dependencies build the parser without providers;
    // argument order must match the DeepLinkParserImpl constructor.
    @JvmStatic
    public fun newInstance(
      opsMetricsPublisher: OpsMetricsPublisher,
      advertisingIdRetriever: AdvertisingIdRetriever,
      notificationHelper: NotificationHelper,
      errorReporter: ErrorReporter,
      objectMapper: ObjectMapper,
    ): DeepLinkParserImpl = DeepLinkParserImpl(
      opsMetricsPublisher,
      advertisingIdRetriever,
      notificationHelper,
      errorReporter,
      objectMapper
    )
  }
}
