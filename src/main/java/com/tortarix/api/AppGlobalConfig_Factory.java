/*
 * Constructs AppGlobalConfig from eight dependencies: shared preferences, the SuspendApi, the
 * error reporter, the classified-exception transformer, the money formatter, the Laboratory, a
 * clock and the metrics publisher. get() resolves the providers and passes the objects to
 * newInstance, which calls the constructor directly. The result comes from new, so it cannot be
 * null, and there is no Preconditions check as in the module-based factories.
 */
package com.tortarix.api;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppGlobalConfig from its @Inject constructor; each get() constructs a new instance.
 */
public final class AppGlobalConfig_Factory implements Factory<AppGlobalConfig> {
  /**
   * Providers are stored unresolved; in particular, the SuspendApi is not requested until get(),
   * so building this factory builds no API.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<SuspendApi> apiProvider;
  private final Provider<ErrorReporter> errorReporterProvider;
  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<Laboratory> laboratoryProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public AppGlobalConfig_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SuspendApi> apiProvider, Provider<ErrorReporter> errorReporterProvider, Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Laboratory> laboratoryProvider, Provider<Clock> clockProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiProvider = apiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.clockProvider = clockProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  @Override
  public AppGlobalConfig get() {
    // The argument order in get, create, the constructor and newInstance all follows
    // AppGlobalConfig's constructor, from preferences first to metrics publisher last. All eight
    // types differ, so swapping two arguments does not compile.
    return newInstance(sharedPreferencesProvider.get(), apiProvider.get(), errorReporterProvider.get(), classifiedExceptionTransformerProvider.get(), moneyFormatterProvider.get(), laboratoryProvider.get(), clockProvider.get(), opsMetricsPublisherProvider.get());
  }

  public static AppGlobalConfig_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SuspendApi> apiProvider, Provider<ErrorReporter> errorReporterProvider, Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Laboratory> laboratoryProvider, Provider<Clock> clockProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new AppGlobalConfig_Factory(sharedPreferencesProvider, apiProvider, errorReporterProvider, classifiedExceptionTransformerProvider, moneyFormatterProvider, laboratoryProvider, clockProvider, opsMetricsPublisherProvider);
  }

  /**
   * Builds an AppGlobalConfig from objects the caller already holds, with no providers involved.
   */
  public static AppGlobalConfig newInstance(SharedPreferences sharedPreferences, SuspendApi api, ErrorReporter errorReporter, ClassifiedExceptionTransformer classifiedExceptionTransformer, MoneyFormatter moneyFormatter, Laboratory laboratory, Clock clock, OpsMetricsPublisher opsMetricsPublisher) {
    return new AppGlobalConfig(sharedPreferences, api, errorReporter, classifiedExceptionTransformer, moneyFormatter, laboratory, clock, opsMetricsPublisher);
  }
}
