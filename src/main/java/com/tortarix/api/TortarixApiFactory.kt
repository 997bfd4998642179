/*
 * Builds a Retrofit for the given OkHttpClient and ObjectMapper, with its base URL read from
 * hostProvider once, when the Retrofit is built.
 */
package com.tortarix.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.error.BooleanResponseErrorLoggerAdapterFactory
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.NetworkErrorClassificationAdapterFactory
import com.tortarix.error.classify.NetworkErrorClassifier
import com.tortarix.http.HostProvider
import com.tortarix.metrics.OpsMetricsPublisher
import io.reactivex.Scheduler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit behind the Rx DefaultApi. Errors of its Observables are classified, the
 * responses that report success in their body are logged when they fail, and the calls are
 * subscribed on [scheduler].
 */
object TortarixApiFactory {
  /**
   * Order matters because Retrofit asks factories in the order they were added and uses the first
   * one that accepts the type. Both error adapters are asked before the plain RxJava2 adapter.
   * Among the converters, EnumConverterFactory claims enums before Scalars and Jackson, and
   * Jackson comes last because it accepts any type.
   */
  @JvmStatic
  fun createRetrofit(
    okHttpClient: OkHttpClient,
    objectMapper: ObjectMapper,
    scheduler: Scheduler,
    opsMetricsPublisher: OpsMetricsPublisher,
    networkErrorClassifier: NetworkErrorClassifier,
    errorReporter: ErrorReporter,
    hostProvider: HostProvider
  ): Retrofit =
    Retrofit.Builder()
      .baseUrl(hostProvider.baseUrl)
      .client(okHttpClient)
      .addCallAdapterFactory(NetworkErrorClassificationAdapterFactory.create(networkErrorClassifier, errorReporter))
      .addCallAdapterFactory(BooleanResponseErrorLoggerAdapterFactory.create(opsMetricsPublisher))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
      .addConverterFactory(EnumConverterFactory)
      .addConverterFactory(ScalarsConverterFactory.create())
      .addConverterFactory(JacksonConverterFactory.create(objectMapper))
      .build()
}
