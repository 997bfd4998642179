/*
 * Dagger module that wires the metrics stack into the app scope: a logger, the preferences queue,
 * the ops publisher built from them, and the product event client, which takes the publisher in
 * turn. Every provider is SingleIn(AppScope), so each of these exists once for the life of the
 * app.
 */
package com.tortarix.metrics

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.ApplicationEnvironment
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.DeviceId
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.overlay.Overlay
import com.tortarix.singular.AdvertisingIdRetriever
import com.tortarix.time.Clock
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider

/**
 * Name of the preferences file that queues ops metrics events until they are sent. It is cleared
 * on every flush, so it must not be shared with other settings.
 */
const val METRICS_PREFERENCES = "metrics_preferences"

@Module
abstract class MetricsModule {
  companion object {
    /**
     * The publisher's per-event logging hook is a no-op implementation here.
     */
    @Provides
    @SingleIn(AppScope::class)
    @JvmStatic
    fun provideMetricsLogger(): MetricsLogger = NoOpMetricsLoggerImpl()

    /**
     * The Named qualifier keeps this queue apart from the unqualified SharedPreferences that
     * provideEventClient receives.
     */
    @Provides
    @SingleIn(AppScope::class)
    @JvmStatic
    @Named(METRICS_PREFERENCES)
    fun provideMetricsPreferences(context: Context): SharedPreferences =
      context.getSharedPreferences(METRICS_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * The API and the advertising id retriever come in as Providers, so neither is created until
     * the publisher asks for it. The arguments are passed positionally in a different order from
     * the parameters above: metricsLogger comes second and deviceId comes before preferences.
     */
    @Provides
    @SingleIn(AppScope::class)
    @JvmStatic
    fun provideOpsMetricsPublisher(
      api: Provider<DefaultApi>,
      errorReporter: ErrorReporter,
      objectMapper: ObjectMapper,
      clock: Clock,
      authenticator: ReadAuthenticator,
      @Named(METRICS_PREFERENCES) preferences: SharedPreferences,
      classifiedExceptionTransformer: ClassifiedExceptionTransformer,
      @DeviceId deviceId: String,
      advertisingIdRetriever: Provider<AdvertisingIdRetriever>,
      metricsLogger: MetricsLogger,
      overlay: Overlay,
      buildVariants: BuildVariants,
    ): OpsMetricsPublisher = EspOpsMetricsPublisher(
      api,
      metricsLogger,
      errorReporter,
      objectMapper,
      clock,
      authenticator,
      deviceId,
      preferences,
      classifiedExceptionTransformer,
      advertisingIdRetriever,
      overlay,
      buildVariants,
    )

    /**
     * Receives the same OpsMetricsPublisher instance as every other user, since that provider is
     * app-scoped. Laboratory arrives as a Provider and is fetched only when the client calls get.
     */
    @Provides
    @SingleIn(AppScope::class)
    @JvmStatic
    fun provideEventClient(
      clock: Clock,
      laboratory: Provider<Laboratory>,
      rudderstackClient: RudderWrapper,
      applicationEnvironment: ApplicationEnvironment,
      errorReporter: ErrorReporter,
      opsMetricsPublisher: OpsMetricsPublisher,
      sharedPreferences: SharedPreferences,
      buildVariants: BuildVariants,
    ): ProductEventClient = ProductEventClientImpl(
      clock,
      rudderstackClient,
      applicationEnvironment,
      errorReporter,
      opsMetricsPublisher,
      laboratory,
      sharedPreferences,
      buildVariants,
    )
  }
}
