/*
 * Copies dependencies from eight providers into the fields of a TortarixApp that already exists.
 * The constructor and create only store the providers. The work happens later, in injectMembers.
 * That method resolves seven providers at the moment it runs, but it hands over the crash
 * reporter's provider without resolving it. Each static inject method is a single field
 * assignment, so other code can set one field without building an injector.
 */
package com.tortarix;

import com.tortarix.crash.CrashReporter;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.navigation.NavigationOverrideProvider;
import com.tortarix.notification.NotificationHelper;
import com.tortarix.singular.AdvertisingIdRetriever;
import com.tortarix.theme.AppThemeApplier;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Fills the fields of an already constructed TortarixApp instead of creating one. Each static
 * inject method assigns the field directly, so those fields must not be private.
 */
public final class TortarixApp_MembersInjector implements MembersInjector<TortarixApp> {
  private final Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Stored like the others, but injectMembers never calls get on it. The whole provider is what
   * TortarixApp receives.
   */
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<AppThemeApplier> appThemeApplierProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<NavigationOverrideProvider> navigationRequestHandlerProvider;

  /**
   * Resolved with a single get call, which yields the whole set at once.
   */
  private final Provider<Set<Installable>> installablesProvider;

  public TortarixApp_MembersInjector(
      Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<AppThemeApplier> appThemeApplierProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<NavigationOverrideProvider> navigationRequestHandlerProvider,
      Provider<Set<Installable>> installablesProvider) {
    // Only stores references. No provider is called here, so nothing is created until
    // injectMembers runs.
    this.advertisingIdRetrieverProvider = advertisingIdRetrieverProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.appThemeApplierProvider = appThemeApplierProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.navigationRequestHandlerProvider = navigationRequestHandlerProvider;
    this.installablesProvider = installablesProvider;
  }

  /**
   * Static entry point that does the same as the constructor, for callers that go through the
   * MembersInjector interface type.
   */
  public static MembersInjector<TortarixApp> create(
      Provider<AdvertisingIdRetriever> advertisingIdRetrieverProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<AppThemeApplier> appThemeApplierProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<NavigationOverrideProvider> navigationRequestHandlerProvider,
      Provider<Set<Installable>> installablesProvider) {
    return new TortarixApp_MembersInjector(advertisingIdRetrieverProvider, notificationHelperProvider, crashReporterProvider, laboratoryProvider, appThemeApplierProvider, buildVariantsProvider, navigationRequestHandlerProvider, installablesProvider);
  }

  @Override
  public void injectMembers(TortarixApp instance) {
    // Every get call happens during this method. Calling injectMembers again calls get again, and
    // whether that yields the same instances depends on each provider.
    injectAdvertisingIdRetriever(instance, advertisingIdRetrieverProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    // Passes the provider itself, so no CrashReporter is created here. The app decides when, or
    // whether, to call get.
    injectCrashReporter(instance, crashReporterProvider);
    injectLaboratory(instance, laboratoryProvider.get());
    injectAppThemeApplier(instance, appThemeApplierProvider.get());
    injectBuildVariants(instance, buildVariantsProvider.get());
    injectNavigationRequestHandler(instance, navigationRequestHandlerProvider.get());
    injectInstallables(instance, installablesProvider.get());
  }

  public static void injectAdvertisingIdRetriever(TortarixApp instance,
      AdvertisingIdRetriever advertisingIdRetriever) {
    instance.advertisingIdRetriever = advertisingIdRetriever;
  }

  public static void injectNotificationHelper(TortarixApp instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  /**
   * Unlike its sibling methods, this one takes a Provider rather than a resolved instance. That
   * matches the Provider-typed field on TortarixApp.
   */
  public static void injectCrashReporter(TortarixApp instance,
      Provider<CrashReporter> crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectLaboratory(TortarixApp instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectAppThemeApplier(TortarixApp instance,
      AppThemeApplier appThemeApplier) {
    instance.appThemeApplier = appThemeApplier;
  }

  public static void injectBuildVariants(TortarixApp instance, BuildVariants buildVariants) {
    instance.buildVariants = buildVariants;
  }

  public static void injectNavigationRequestHandler(TortarixApp instance,
      NavigationOverrideProvider navigationRequestHandler) {
    instance.navigationRequestHandler = navigationRequestHandler;
  }

  /**
   * Assigns the set reference as given, so the app's field and the caller refer to the same set
   * object.
   */
  public static void injectInstallables(TortarixApp instance, Set<Installable> installables) {
    instance.installables = installables;
  }
}
