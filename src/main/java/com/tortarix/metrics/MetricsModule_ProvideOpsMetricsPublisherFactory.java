/*
 * Builds an OpsMetricsPublisher for Dagger through the static
 * MetricsModule.provideOpsMetricsPublisher method, feeding it twelve dependencies. The constructor
 * or create() stores the Provider handles, and get() resolves ten of them. The DefaultApi and
 * AdvertisingIdRetriever providers are handed over unresolved, so creating the publisher does not
 * itself create those objects. The result passes a non-null check before it is returned.
 */
package com.tortarix.metrics;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.overlay.Overlay;
import com.tortarix.singular.AdvertisingIdRetriever;
import com.tortarix.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A Factory, so get() calls the module method anew each time; caching depends on the binding's
 * scope.
 */
public final class MetricsModule_ProvideOpsMetricsPublisherFactory implements Factory<OpsMetricsPublisher> {
  /**
   * Kept as a Provider and forwarded unresolved; the module method decides when a DefaultApi is
   * obtained.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ReadAuthenticator> authenticatorProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  /**
   * An unqualified String binding, resolved per get() and passed as the device id parameter.
   */
  private final Provider<String> deviceIdProvider;

  /**
   * Forwarded unresolved, like apiProvider.
   */
  private final Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider;

  private final Provider<MetricsLogger> metricsLoggerProvider;

  private final Provider<Overlay> overlayProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  public MetricsModule_ProvideOpsMetricsPublisherFactory(Provider<DefaultApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Clock> clockProvider,
      Provider<ReadAuthenticator> authenticatorProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<String> deviceIdProvider,
      Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider,
      Provider<MetricsLogger> metricsLoggerProvider, Provider<Overlay> overlayProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    this.apiProvider = apiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.clockProvider = clockProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.advertisingIdRetrieverProvider = advertisingIdRetrieverProvider;
    this.metricsLoggerProvider = metricsLoggerProvider;
    this.overlayProvider = overlayProvider;
    this.buildVariantsProvider = buildVariantsProvider;
  }

  @Override
  public OpsMetricsPublisher get() {
    // The order of arguments mirrors the module method's parameters; several share types such as
    // Provider, so a reorder would compile but miswire. Each call performs ten provider lookups
    // before the module call.
    return provideOpsMetricsPublisher(apiProvider, errorReporterProvider.get(), objectMapperProvider.get(), clockProvider.get(), authenticatorProvider.get(), preferencesProvider.get(), classifiedExceptionTransformerProvider.get(), deviceIdProvider.get(), advertisingIdRetrieverProvider, metricsLoggerProvider.get(), overlayProvider.get(), buildVariantsProvider.get());
  }

  public static MetricsModule_ProvideOpsMetricsPublisherFactory create(
      Provider<DefaultApi> apiProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Clock> clockProvider,
      Provider<ReadAuthenticator> authenticatorProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<String> deviceIdProvider,
      Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider,
      Provider<MetricsLogger> metricsLoggerProvider, Provider<Overlay> overlayProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    // Stores the providers without checking them; a null provider fails only when get() uses it.
    return new MetricsModule_ProvideOpsMetricsPublisherFactory(apiProvider, errorReporterProvider, objectMapperProvider, clockProvider, authenticatorProvider, preferencesProvider, classifiedExceptionTransformerProvider, deviceIdProvider, advertisingIdRetrieverProvider, metricsLoggerProvider, overlayProvider, buildVariantsProvider);
  }

  public static OpsMetricsPublisher provideOpsMetricsPublisher(
      Provider<DefaultApi> api, ErrorReporter errorReporter, ObjectMapper objectMapper,
      Clock clock, ReadAuthenticator authenticator, SharedPreferences preferences,
      ClassifiedExceptionTransformer classifiedExceptionTransformer, String deviceId,
      Provider<AdvertisingIdRetriever> advertisingIdRetriever, MetricsLogger metricsLogger,
      Overlay overlay, BuildVariants buildVariants) {
    // Delegates to MetricsModule itself; checkNotNullFromProvides throws NullPointerException on a
    // null result.
    return Preconditions.checkNotNullFromProvides(MetricsModule.provideOpsMetricsPublisher(api, errorReporter, objectMapper, clock, authenticator, preferences, classifiedExceptionTransformer, deviceId, advertisingIdRetriever, metricsLogger, overlay, buildVariants));
  }
}
