/*
 * Builds an AppEntryOverhaulMainActivityDelegate for Dagger from twenty-five dependencies, each
 * held behind its own Provider. The constructor or the static create method stores the providers.
 * Each get() then asks every provider for its value and passes the results by position to
 * newInstance, which calls the delegate's constructor. Nothing is cached here, so every get()
 * yields a new delegate. Whether the dependencies themselves are new or shared is up to the
 * providers that were passed in, and the activity is whichever one the activity provider returns
 * when get() runs.
 */
package com.tortarix;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.tortarix.admin.Admin;
import com.tortarix.authentication.BiometricCapabilitiesHelper;
import com.tortarix.authentication.HardwareEvaluator;
import com.tortarix.banner.GlobalBanner;
import com.tortarix.crash.CrashReporter;
import com.tortarix.demo.DemoShaker;
import com.tortarix.entry.NewIntentHandler;
import com.tortarix.entry.RootJourney;
import com.tortarix.entry.ToolbarActivityIntegration;
import com.tortarix.file.DocumentPickerV2;
import com.tortarix.launchtime.LaunchTime;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductEventClient;
import com.tortarix.overlay.Overlay;
import com.tortarix.permissions.PermissionObtainer;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.repository.RepositoryManager;
import com.tortarix.shortcuts.Shortcutter;
import com.tortarix.sms.MfaCodeRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can ask for the delegate as often as it needs one,
 * without knowing how many collaborators the delegate takes.
 */
public final class AppEntryOverhaulMainActivityDelegate_Factory implements Factory<AppEntryOverhaulMainActivityDelegate> {
  /**
   * The providers are kept unresolved, so no dependency is created when this factory is built;
   * creation happens only inside get().
   */
  private final Provider<RootJourney> rootJourneyProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ToolbarActivityIntegration> toolbarActivityIntegrationProvider;

  private final Provider<NewIntentHandler> newIntentHandlerProvider;

  private final Provider<DemoShaker> demoShakerProvider;

  private final Provider<Shortcutter> shortcutterProvider;

  private final Provider<GlobalBanner> globalBannerProvider;

  private final Provider<Overlay> overlayProvider;

  /**
   * SharedPreferences is injected like any other collaborator rather than looked up from the
   * activity, so the delegate reads whatever preferences instance the binding supplies.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Admin> adminProvider;

  private final Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<LogOutJanitor> logOutJanitorProvider;

  private final Provider<HardwareEvaluator> hardwareEvaluatorProvider;

  private final Provider<MfaCodeRetriever> mfaCodeRetrieverProvider;

  private final Provider<PermissionObtainer> permissionObtainerProvider;

  private final Provider<ProductEventClient> productEventClientProvider;

  private final Provider<DocumentPickerV2> documentPickerV2Provider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<CalloutsRepository> calloutsRepositoryProvider;

  private final Provider<LaunchTime> launchTimeProvider;

  /**
   * The activity provider is last in every parameter list here, matching the delegate
   * constructor's final parameter.
   */
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Only assigns fields and checks nothing, so a null provider passed here goes unnoticed until
   * get() tries to call it and throws NullPointerException.
   */
  public AppEntryOverhaulMainActivityDelegate_Factory(
    Provider<RootJourney> rootJourneyProvider,
    Provider<ApplicationEnvironment> applicationEnvironmentProvider,
    Provider<ToolbarHelper> toolbarHelperProvider,
    Provider<ToolbarActivityIntegration> toolbarActivityIntegrationProvider,
    Provider<NewIntentHandler> newIntentHandlerProvider,
    Provider<DemoShaker> demoShakerProvider,
    Provider<Shortcutter> shortcutterProvider,
    Provider<GlobalBanner> globalBannerProvider,
    Provider<Overlay> overlayProvider,
    Provider<SharedPreferences> sharedPreferencesProvider,
    Provider<Admin> adminProvider,
    Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider,
    Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
    Provider<CrashReporter> crashReporterProvider,
    Provider<LogOutJanitor> logOutJanitorProvider,
    Provider<HardwareEvaluator> hardwareEvaluatorProvider,
    Provider<MfaCodeRetriever> mfaCodeRetrieverProvider,
    Provider<PermissionObtainer> permissionObtainerProvider,
    Provider<ProductEventClient> productEventClientProvider,
    Provider<DocumentPickerV2> documentPickerV2Provider,
    Provider<LinkCoordinator> linkCoordinatorProvider,
    Provider<RepositoryManager> repositoryManagerProvider,
    Provider<CalloutsRepository> calloutsRepositoryProvider,
    Provider<LaunchTime> launchTimeProvider,
    Provider<AppCompatActivity> activityProvider) {
    this.rootJourneyProvider = rootJourneyProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.toolbarActivityIntegrationProvider = toolbarActivityIntegrationProvider;
    this.newIntentHandlerProvider = newIntentHandlerProvider;
    this.demoShakerProvider = demoShakerProvider;
    this.shortcutterProvider = shortcutterProvider;
    this.globalBannerProvider = globalBannerProvider;
    this.overlayProvider = overlayProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adminProvider = adminProvider;
    this.biometricCapabilitiesHelperProvider = biometricCapabilitiesHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.logOutJanitorProvider = logOutJanitorProvider;
    this.hardwareEvaluatorProvider = hardwareEvaluatorProvider;
    this.mfaCodeRetrieverProvider = mfaCodeRetrieverProvider;
    this.permissionObtainerProvider = permissionObtainerProvider;
    this.productEventClientProvider = productEventClientProvider;
    this.documentPickerV2Provider = documentPickerV2Provider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.calloutsRepositoryProvider = calloutsRepositoryProvider;
    this.launchTimeProvider = launchTimeProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the root journey is resolved first and the
   * activity last. If any provider throws, the providers after it are never called and no delegate
   * is built. For example, if the hardware evaluator provider fails, the MFA code retriever
   * through the activity providers are never asked.
   */
  @Override
  public AppEntryOverhaulMainActivityDelegate get() {
    // Twenty-five provider calls feed twenty-five positional arguments, so adding a dependency
    // means adding a field, a constructor parameter, an argument here and matching parameters in
    // create and newInstance.
    return newInstance(rootJourneyProvider.get(), applicationEnvironmentProvider.get(), toolbarHelperProvider.get(), toolbarActivityIntegrationProvider.get(), newIntentHandlerProvider.get(), demoShakerProvider.get(), shortcutterProvider.get(), globalBannerProvider.get(), overlayProvider.get(), sharedPreferencesProvider.get(), adminProvider.get(), biometricCapabilitiesHelperProvider.get(), opsMetricsPublisherProvider.get(), crashReporterProvider.get(), logOutJanitorProvider.get(), hardwareEvaluatorProvider.get(), mfaCodeRetrieverProvider.get(), permissionObtainerProvider.get(), productEventClientProvider.get(), documentPickerV2Provider.get(), linkCoordinatorProvider.get(), repositoryManagerProvider.get(), calloutsRepositoryProvider.get(), launchTimeProvider.get(), activityProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor, returning a new factory that
   * wraps exactly the providers given; it performs no validation of its own.
   */
  public static AppEntryOverhaulMainActivityDelegate_Factory create(
    Provider<RootJourney> rootJourneyProvider,
    Provider<ApplicationEnvironment> applicationEnvironmentProvider,
    Provider<ToolbarHelper> toolbarHelperProvider,
    Provider<ToolbarActivityIntegration> toolbarActivityIntegrationProvider,
    Provider<NewIntentHandler> newIntentHandlerProvider,
    Provider<DemoShaker> demoShakerProvider,
    Provider<Shortcutter> shortcutterProvider,
    Provider<GlobalBanner> globalBannerProvider,
    Provider<Overlay> overlayProvider,
    Provider<SharedPreferences> sharedPreferencesProvider,
    Provider<Admin> adminProvider,
    Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider,
    Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
    Provider<CrashReporter> crashReporterProvider,
    Provider<LogOutJanitor> logOutJanitorProvider,
    Provider<HardwareEvaluator> hardwareEvaluatorProvider,
    Provider<MfaCodeRetriever> mfaCodeRetrieverProvider,
    Provider<PermissionObtainer> permissionObtainerProvider,
    Provider<ProductEventClient> productEventClientProvider,
    Provider<DocumentPickerV2> documentPickerV2Provider,
    Provider<LinkCoordinator> linkCoordinatorProvider,
    Provider<RepositoryManager> repositoryManagerProvider,
    Provider<CalloutsRepository> calloutsRepositoryProvider,
    Provider<LaunchTime> launchTimeProvider,
    Provider<AppCompatActivity> activityProvider) {
    return new AppEntryOverhaulMainActivityDelegate_Factory(rootJourneyProvider, applicationEnvironmentProvider, toolbarHelperProvider, toolbarActivityIntegrationProvider, newIntentHandlerProvider, demoShakerProvider, shortcutterProvider, globalBannerProvider, overlayProvider, sharedPreferencesProvider, adminProvider, biometricCapabilitiesHelperProvider, opsMetricsPublisherProvider, crashReporterProvider, logOutJanitorProvider, hardwareEvaluatorProvider, mfaCodeRetrieverProvider, permissionObtainerProvider, productEventClientProvider, documentPickerV2Provider, linkCoordinatorProvider, repositoryManagerProvider, calloutsRepositoryProvider, launchTimeProvider, activityProvider);
  }

  /**
   * Lets a caller that already holds resolved values build a delegate without any providers.
   * Values are forwarded as they are, with no null check, so a null argument reaches the delegate
   * constructor unchanged.
   */
  public static AppEntryOverhaulMainActivityDelegate newInstance(RootJourney rootJourney,
      ApplicationEnvironment applicationEnvironment, ToolbarHelper toolbarHelper,
      ToolbarActivityIntegration toolbarActivityIntegration, NewIntentHandler newIntentHandler,
      DemoShaker demoShaker, Shortcutter shortcutter, GlobalBanner globalBanner, Overlay overlay,
      SharedPreferences sharedPreferences, Admin admin,
      BiometricCapabilitiesHelper biometricCapabilitiesHelper,
      OpsMetricsPublisher opsMetricsPublisher, CrashReporter crashReporter,
      LogOutJanitor logOutJanitor, HardwareEvaluator hardwareEvaluator,
      MfaCodeRetriever mfaCodeRetriever, PermissionObtainer permissionObtainer,
      ProductEventClient productEventClient, DocumentPickerV2 documentPickerV2,
      LinkCoordinator linkCoordinator, RepositoryManager repositoryManager,
      CalloutsRepository calloutsRepository, LaunchTime launchTime,
      AppCompatActivity activity) {
    // The argument order must match the delegate constructor. All twenty-five parameter types are
    // distinct, so a misplaced argument fails to compile instead of silently swapping two
    // collaborators.
    return new AppEntryOverhaulMainActivityDelegate(rootJourney, applicationEnvironment, toolbarHelper, toolbarActivityIntegration, newIntentHandler, demoShaker, shortcutter, globalBanner, overlay, sharedPreferences, admin, biometricCapabilitiesHelper, opsMetricsPublisher, crashReporter, logOutJanitor, hardwareEvaluator, mfaCodeRetriever, permissionObtainer, productEventClient, documentPickerV2, linkCoordinator, repositoryManager, calloutsRepository, launchTime, activity);
  }
}
