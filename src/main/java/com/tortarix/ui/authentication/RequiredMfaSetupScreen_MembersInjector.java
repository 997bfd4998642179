/*
 * Fills sixteen fields of a RequiredMfaSetupScreen in two groups. The first eleven values, from
 * the api through the toolbar helper, go through the static setters of
 * AbstractMfaSetupScreen_MembersInjector, which accept this screen as their instance. The last
 * five go through this class's own setters. injectMembers runs the two groups in that order and
 * asks each provider once per call, so the common fields are written by the same setters for every
 * screen those setters accept.
 */
package com.tortarix.ui.authentication;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.Authenticator;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.sms.MfaCodeRetriever;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequiredMfaSetupScreen_MembersInjector implements MembersInjector<RequiredMfaSetupScreen> {
  /**
   * Like every field here, this holds a provider so that the value is fetched at each
   * injectMembers call, not when the injector is built.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MfaCodeRetriever> smsRetrieverProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * The device id arrives as a bare String. Whatever this provider returns, null included, is
   * passed to injectDeviceId unchanged.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * The injector only passes on what this provider returns; it never looks the input method
   * service up itself.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * Stores all sixteen providers without null checks; a null provider fails only when
   * injectMembers calls get on it.
   */
  public RequiredMfaSetupScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Authenticator> authenticatorProvider, Provider<AuthPortal> authPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MfaCodeRetriever> smsRetrieverProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<String> deviceIdProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authPortalProvider = authPortalProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.smsRetrieverProvider = smsRetrieverProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<RequiredMfaSetupScreen> create(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Authenticator> authenticatorProvider, Provider<AuthPortal> authPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MfaCodeRetriever> smsRetrieverProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<String> deviceIdProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    // Each of the sixteen parameters has its own type, from DefaultApi through InputMethodManager,
    // so passing them in a different order would not compile.
    return new RequiredMfaSetupScreen_MembersInjector(apiProvider, toasterProvider, linkLauncherProvider, networkErrorToasterProvider, authenticatorProvider, authPortalProvider, opsMetricsPublisherProvider, smsRetrieverProvider, productMetricsPublisherFactoryProvider, deviceIdProvider, toolbarHelperProvider, authenticationHelperProvider, classifiedExceptionTransformerProvider, errorFormatterProvider, errorReporterProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(RequiredMfaSetupScreen instance) {
    // The shared fields are set first: eleven calls into the other injector's setters, ending with
    // the toolbar helper. Each call evaluates its provider's get before the setter runs.
    AbstractMfaSetupScreen_MembersInjector.injectApi(instance, apiProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectToaster(instance, toasterProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectLinkLauncher(instance, linkLauncherProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectAuthPortal(instance, authPortalProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectSmsRetriever(instance, smsRetrieverProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    // String is the only plain library type among the providers, so this value is told apart by
    // the provider's position rather than by a type of its own.
    AbstractMfaSetupScreen_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
    AbstractMfaSetupScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    // Then come the five fields that only this class sets. If any of the first eleven get calls
    // throws, none of these five is reached and the screen keeps their old values.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  /**
   * Each local setter is a plain field write: it accepts null and overwrites any earlier value,
   * and a null screen throws NullPointerException at the assignment.
   */
  public static void injectAuthenticationHelper(RequiredMfaSetupScreen instance,
      AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectClassifiedExceptionTransformer(RequiredMfaSetupScreen instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectErrorFormatter(RequiredMfaSetupScreen instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectErrorReporter(RequiredMfaSetupScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectInputMethodManager(RequiredMfaSetupScreen instance,
      InputMethodManager inputMethodManager) {
    // The last field written in a pass; a failure in any of the fifteen earlier provider calls
    // leaves it unset.
    instance.inputMethodManager = inputMethodManager;
  }
}
