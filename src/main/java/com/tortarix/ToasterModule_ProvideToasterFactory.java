/*
 * Supplies a Toaster to Dagger through ToasterModule.provideToaster, which receives an Android
 * Context, an ErrorReporter, an OpsMetricsPublisher, a Jackson ObjectMapper and ActivityAccess.
 * get() resolves the five providers in that order on each call and passes them to the static
 * provideToaster, which forwards them to the ToasterModule singleton. create and the constructor
 * only store providers, so dependencies are looked up at get() time.
 */
package com.tortarix;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.activityaccess.ActivityAccess;
import com.tortarix.error.ErrorReporter;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToasterModule_ProvideToasterFactory implements Factory<Toaster> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ActivityAccess> activityAccessProvider;

  public ToasterModule_ProvideToasterFactory(Provider<Context> contextProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityAccess> activityAccessProvider) {
    this.contextProvider = contextProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.activityAccessProvider = activityAccessProvider;
  }

  @Override
  public Toaster get() {
    // Every provider is resolved again on each call, and the module method runs each time, so no
    // Toaster is cached by this factory.
    return provideToaster(contextProvider.get(), errorReporterProvider.get(), opsMetricsPublisherProvider.get(), objectMapperProvider.get(), activityAccessProvider.get());
  }

  public static ToasterModule_ProvideToasterFactory create(Provider<Context> contextProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityAccess> activityAccessProvider) {
    return new ToasterModule_ProvideToasterFactory(contextProvider, errorReporterProvider, opsMetricsPublisherProvider, objectMapperProvider, activityAccessProvider);
  }

  public static Toaster provideToaster(Context context, ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher, ObjectMapper objectMapper,
      ActivityAccess activityAccess) {
    // A null Toaster from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ToasterModule.INSTANCE.provideToaster(context, errorReporter, opsMetricsPublisher, objectMapper, activityAccess));
  }
}
