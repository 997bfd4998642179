/*
 * Populates thirteen fields of an existing DebitCardManagementSection: a Laboratory, a link
 * launcher, error reporting and exception classification, the DefaultApi, user profile and auth
 * portals, an error verifier, a toaster, ops and product metrics, an authenticator and a timer
 * scheduler. Each dependency arrives as a provider kept in a matching field. injectMembers
 * resolves each provider once and hands the value to a static setter that assigns the section's
 * field directly. The static setters also work alone to set a single field. Nothing here reads the
 * fields back, so the section sees all thirteen values only after injectMembers returns.
 */
package com.tortarix.cash.ui.cash.manage.debitcard;

import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.Authenticator;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.UserProfilePortal;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class DebitCardManagementSection_MembersInjector implements MembersInjector<DebitCardManagementSection> {
  /**
   * Each field below keeps the provider for one section field, and each is read only inside
   * injectMembers.
   */
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Provider for the DefaultApi value that injectApi stores in the section field named api.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<UserProfilePortal> userProfilePortalProvider;

  private final Provider<OnErrorVerifier> onErrorVerifierProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<AuthPortal> authPortalProvider;

  /**
   * Authenticator and AuthPortal come from separate providers and are set by separate setters, so
   * the section can hold one without the other when setters are called one at a time.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Expected to supply the scheduler qualified by the TimerScheduler name, but the constructor
   * accepts any Provider<Scheduler>, so the caller must pass the qualified one because nothing
   * here checks it.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  /**
   * Every parameter has a different type, so an argument in the wrong position fails to compile
   * instead of injecting the wrong service.
   */
  public DebitCardManagementSection_MembersInjector(Provider<Laboratory> laboratoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<DefaultApi> apiProvider, Provider<UserProfilePortal> userProfilePortalProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AuthPortal> authPortalProvider, Provider<Authenticator> authenticatorProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    // Plain assignments with no provider call, so no dependency is resolved when the injector is
    // constructed.
    this.laboratoryProvider = laboratoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.apiProvider = apiProvider;
    this.userProfilePortalProvider = userProfilePortalProvider;
    this.onErrorVerifierProvider = onErrorVerifierProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.authPortalProvider = authPortalProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, so its parameter order must stay in
   * step with the constructor's.
   */
  public static MembersInjector<DebitCardManagementSection> create(
      Provider<Laboratory> laboratoryProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<DefaultApi> apiProvider,
      Provider<UserProfilePortal> userProfilePortalProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AuthPortal> authPortalProvider, Provider<Authenticator> authenticatorProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    return new DebitCardManagementSection_MembersInjector(laboratoryProvider, linkLauncherProvider, errorReporterProvider, apiProvider, userProfilePortalProvider, onErrorVerifierProvider, toasterProvider, opsMetricsPublisherProvider, authPortalProvider, authenticatorProvider, classifiedExceptionTransformerProvider, productMetricsPublisherFactoryProvider, timerSchedulerProvider);
  }

  /**
   * Fields are assigned in the order listed below; if a provider throws, the fields before it are
   * already assigned for this call and the fields after it are not updated.
   */
  @Override
  public void injectMembers(DebitCardManagementSection instance) {
    injectLaboratory(instance, laboratoryProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    // The API is injected fourth, after the error reporter; no setter reads another field, so this
    // order matters only when a provider throws.
    injectApi(instance, apiProvider.get());
    injectUserProfilePortal(instance, userProfilePortalProvider.get());
    injectOnErrorVerifier(instance, onErrorVerifierProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectTimerScheduler(instance, timerSchedulerProvider.get());
  }

  /**
   * Each static setter assigns without any check, so passing null leaves the section with a null
   * field.
   */
  public static void injectLaboratory(DebitCardManagementSection instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectLinkLauncher(DebitCardManagementSection instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectErrorReporter(DebitCardManagementSection instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectApi(DebitCardManagementSection instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectUserProfilePortal(DebitCardManagementSection instance,
      UserProfilePortal userProfilePortal) {
    instance.userProfilePortal = userProfilePortal;
  }

  public static void injectOnErrorVerifier(DebitCardManagementSection instance,
      OnErrorVerifier onErrorVerifier) {
    instance.onErrorVerifier = onErrorVerifier;
  }

  public static void injectToaster(DebitCardManagementSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(DebitCardManagementSection instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectAuthPortal(DebitCardManagementSection instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectAuthenticator(DebitCardManagementSection instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectClassifiedExceptionTransformer(DebitCardManagementSection instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectProductMetricsPublisherFactory(DebitCardManagementSection instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * The Named qualifier records which Scheduler binding this setter expects; the setter does not
   * check the value it is given.
   */
  @Named("TimerScheduler")
  public static void injectTimerScheduler(DebitCardManagementSection instance,
      Scheduler timerScheduler) {
    instance.timerScheduler = timerScheduler;
  }
}
