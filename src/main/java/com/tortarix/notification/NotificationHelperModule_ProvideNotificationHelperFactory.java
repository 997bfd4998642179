/*
 * A Dagger Factory that yields a NotificationHelper from NotificationHelperModule's
 * provideNotificationHelper. It keeps one Provider per dependency. Each get() asks all twelve for
 * a value and passes them to the static provideNotificationHelper, which calls the module object
 * and rejects a null result. Nothing is cached here, so every get() yields whatever the module
 * returns for that call. Any sharing of instances comes from how the providers and the module are
 * scoped, not from this class.
 */
package com.tortarix.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.crash.CrashReporter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.firebase.FirebaseMessaging;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductEventClient;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHelperModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  /**
   * Providers are stored unresolved, so constructing the factory creates none of the dependencies;
   * they are first requested in get().
   */
  private final Provider<Context> contextProvider;
  private final Provider<NotificationManager> notificationManagerProvider;
  private final Provider<NotificationManagerCompatWrapper> notificationManagerCompatProvider;
  private final Provider<SharedPreferences> notificationPreferencesProvider;
  private final Provider<SuspendApi> apiProvider;
  private final Provider<ErrorReporter> errorReporterProvider;
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;
  private final Provider<ProductEventClient> productEventClientProvider;
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<CrashReporter> crashReporterProvider;
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  /**
   * Stores the providers as given, without calling them or checking them for null. A null Provider
   * only fails when get() dereferences it.
   */
  public NotificationHelperModule_ProvideNotificationHelperFactory(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationManagerCompatWrapper> notificationManagerCompatProvider,
      Provider<SharedPreferences> notificationPreferencesProvider,
      Provider<SuspendApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductEventClient> productEventClientProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Clock> clockProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.apiProvider = apiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productEventClientProvider = productEventClientProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.clockProvider = clockProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public NotificationHelper get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never asked and no helper is made.
    return provideNotificationHelper(contextProvider.get(), notificationManagerProvider.get(),
        notificationManagerCompatProvider.get(), notificationPreferencesProvider.get(),
        apiProvider.get(), errorReporterProvider.get(), opsMetricsPublisherProvider.get(),
        productEventClientProvider.get(), productMetricsPublisherFactoryProvider.get(),
        clockProvider.get(), crashReporterProvider.get(), firebaseMessagingProvider.get());
  }

  /**
   * Equivalent to the constructor with the same twelve providers in the same order.
   */
  public static NotificationHelperModule_ProvideNotificationHelperFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationManagerCompatWrapper> notificationManagerCompatProvider,
      Provider<SharedPreferences> notificationPreferencesProvider,
      Provider<SuspendApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductEventClient> productEventClientProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Clock> clockProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new NotificationHelperModule_ProvideNotificationHelperFactory(contextProvider,
        notificationManagerProvider, notificationManagerCompatProvider,
        notificationPreferencesProvider, apiProvider, errorReporterProvider,
        opsMetricsPublisherProvider, productEventClientProvider,
        productMetricsPublisherFactoryProvider, clockProvider, crashReporterProvider,
        firebaseMessagingProvider);
  }

  /**
   * Lets a caller that already holds the twelve values get a NotificationHelper without any
   * Provider. The parameter types are all distinct, so arguments passed out of order fail to
   * compile instead of being mixed up.
   */
  public static NotificationHelper provideNotificationHelper(Context context,
      NotificationManager notificationManager,
      NotificationManagerCompatWrapper notificationManagerCompat,
      SharedPreferences notificationPreferences, SuspendApi api, ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher, ProductEventClient productEventClient,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, Clock clock,
      CrashReporter crashReporter, FirebaseMessaging firebaseMessaging) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out a null NotificationHelper.
    return Preconditions.checkNotNullFromProvides(NotificationHelperModule.INSTANCE.provideNotificationHelper(
        context, notificationManager, notificationManagerCompat, notificationPreferences, api,
        errorReporter, opsMetricsPublisher, productEventClient, productMetricsPublisherFactory,
        clock, crashReporter, firebaseMessaging));
  }
}
