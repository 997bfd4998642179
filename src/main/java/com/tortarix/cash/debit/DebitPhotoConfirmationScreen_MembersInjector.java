/*
 * Fills the eleven dependency fields of an existing DebitPhotoConfirmationScreen through Dagger's
 * MembersInjector contract. One Provider per dependency is captured by the constructor or create.
 * Each injectMembers call resolves them in a fixed order and routes every value through a static
 * inject method that assigns the screen's field directly. The last dependency is an RxJava
 * Scheduler carrying the PollingScheduler qualifier, so the provider passed for it has to be the
 * one bound to that name. Only the providers are stored, so the injector can be reused across
 * screens.
 */
package com.tortarix.cash.debit;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.Authenticator;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class DebitPhotoConfirmationScreen_MembersInjector implements MembersInjector<DebitPhotoConfirmationScreen> {
  /**
   * Providers are kept instead of values, so each injection pulls a new get() result, and sharing
   * between screens depends on each binding's scope.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  /**
   * The provider and its inject method take their name from the screen's glideWrapper field, while
   * the type they carry is RequestBuilderWrapper.
   */
  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Must yield the Scheduler named PollingScheduler. Its type alone does not tell it apart from
   * any other Scheduler binding, and nothing here checks which one was passed.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  /**
   * Stores all eleven providers without resolving or null-checking them. Errors from a bad
   * provider appear only when injectMembers runs.
   */
  public DebitPhotoConfirmationScreen_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<AuthPortal> authPortalProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.glideWrapperProvider = glideWrapperProvider;
    this.authPortalProvider = authPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  /**
   * Forwards its arguments in constructor order. All eleven types differ, so an argument in the
   * wrong slot does not compile. The timer scheduler is the one argument whose qualifier the
   * compiler cannot check.
   */
  public static MembersInjector<DebitPhotoConfirmationScreen> create(
      Provider<Toaster> toasterProvider, Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<AuthPortal> authPortalProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    return new DebitPhotoConfirmationScreen_MembersInjector(toasterProvider, apiProvider, opsMetricsPublisherProvider, networkErrorToasterProvider, errorReporterProvider, classifiedExceptionTransformerProvider, authenticatorProvider, glideWrapperProvider, authPortalProvider, toolbarHelperProvider, timerSchedulerProvider);
  }

  /**
   * Assigns the fields one after another, with no write reading another field. A throwing provider
   * stops the sequence: for example, if authenticatorProvider.get() fails, toaster through
   * classifiedExceptionTransformer are set, and glideWrapper, authPortal, toolbarHelper and
   * timerScheduler are not. With a null instance, toasterProvider.get() still runs before the
   * first assignment throws a NullPointerException.
   */
  @Override
  public void injectMembers(DebitPhotoConfirmationScreen instance) {
    injectToaster(instance, toasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectGlideWrapper(instance, glideWrapperProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    // Placed last, so the timer scheduler is assigned only if all ten earlier providers returned
    // normally.
    injectTimerScheduler(instance, timerSchedulerProvider.get());
  }

  /**
   * Each static inject method is one unchecked assignment, usable alone to replace a single
   * dependency; a null argument is stored as is.
   */
  public static void injectToaster(DebitPhotoConfirmationScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApi(DebitPhotoConfirmationScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectOpsMetricsPublisher(DebitPhotoConfirmationScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNetworkErrorToaster(DebitPhotoConfirmationScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectErrorReporter(DebitPhotoConfirmationScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectClassifiedExceptionTransformer(DebitPhotoConfirmationScreen instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectAuthenticator(DebitPhotoConfirmationScreen instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectGlideWrapper(DebitPhotoConfirmationScreen instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }

  /**
   * Only field write in this class for the auth portal; calling it again overwrites the portal the
   * screen already holds.
   */
  public static void injectAuthPortal(DebitPhotoConfirmationScreen instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectToolbarHelper(DebitPhotoConfirmationScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * The qualifier records which Scheduler binding this field receives. It marks the method but
   * does not check the argument, so any Scheduler passed directly is accepted.
   */
  @Named("PollingScheduler")
  public static void injectTimerScheduler(DebitPhotoConfirmationScreen instance,
      Scheduler timerScheduler) {
    instance.timerScheduler = timerScheduler;
  }
}
