/*
 * Builds LoginScreen objects from nineteen injected dependencies plus a per-call String key and
 * LoginScreenCallback. The constructor keeps only the providers. get resolves all nineteen on
 * every call, in field order, and hands them with key and callback to newInstance, which calls the
 * LoginScreen constructor. LoginScreenFactory_Impl forwards its create calls to get, so each
 * screen a caller asks for triggers a fresh round of provider lookups.
 */
package com.tortarix.auth.ui.login;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.tortarix.admin.Admin;
import com.tortarix.api.AppGlobalConfig;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.Authenticator;
import com.tortarix.authentication.RobotDetector;
import com.tortarix.email.EmailSender;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.google.GoogleApiAvailability;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.launchtime.LaunchTime;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

public final class LoginScreen_Factory {
  /**
   * Supplies the SuspendApi passed to LoginScreen as api.
   */
  private final Provider<SuspendApi> apiProvider;

  private final Provider<RobotDetector> robotDetectorProvider;

  /**
   * Supplies an AuthenticationHelper, which LoginScreen receives as its loginHelper argument. It
   * is distinct from the Authenticator that comes from authenticatorProvider.
   */
  private final Provider<AuthenticationHelper> loginHelperProvider;

  /**
   * Supplies an Android InputMethodManager, resolved at each get like every other dependency here.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<Admin> adminProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<EmailSender> emailSenderProvider;

  /**
   * Supplies an Authenticator. This is a separate type from the AuthenticationHelper above, so the
   * two cannot be swapped in newInstance without a compile error.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AppGlobalConfig> appGlobalConfigProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The Context comes from whatever Context binding the provider serves. This class neither picks
   * one nor holds one beyond the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  /**
   * LaunchTime is the last provider resolved, just before key and callback are appended.
   */
  private final Provider<LaunchTime> launchTimeProvider;

  /**
   * Stores the providers only; no dependency is resolved or checked here. A provider that fails to
   * produce its object therefore fails in get, not at construction.
   */
  public LoginScreen_Factory(Provider<SuspendApi> apiProvider,
      Provider<RobotDetector> robotDetectorProvider,
      Provider<AuthenticationHelper> loginHelperProvider,
      Provider<InputMethodManager> inputManagerProvider, Provider<Admin> adminProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<EmailSender> emailSenderProvider, Provider<Authenticator> authenticatorProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Context> contextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<LaunchTime> launchTimeProvider) {
    this.apiProvider = apiProvider;
    this.robotDetectorProvider = robotDetectorProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.inputManagerProvider = inputManagerProvider;
    this.adminProvider = adminProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appGlobalConfigProvider = appGlobalConfigProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.contextProvider = contextProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.launchTimeProvider = launchTimeProvider;
  }

  /**
   * Calls every provider once per call, left to right in argument order, so a throwing provider
   * stops the rest and no LoginScreen is built. For example, two calls with keys "a" and "b" make
   * two separate screens. Each holds its own key and callback and whatever instances the providers
   * returned at that moment.
   */
  public LoginScreen get(String key, LoginScreenCallback callback) {
    return newInstance(apiProvider.get(), robotDetectorProvider.get(), loginHelperProvider.get(), inputManagerProvider.get(), adminProvider.get(), opsMetricsPublisherProvider.get(), errorReporterProvider.get(), linkLauncherProvider.get(), errorFormatterProvider.get(), toasterProvider.get(), networkErrorToasterProvider.get(), emailSenderProvider.get(), authenticatorProvider.get(), appGlobalConfigProvider.get(), toolbarHelperProvider.get(), contextProvider.get(), googleApiAvailabilityProvider.get(), buildVariantsProvider.get(), launchTimeProvider.get(), key, callback);
  }

  /**
   * Static equivalent of the constructor, with the same nineteen providers in the same order.
   */
  public static LoginScreen_Factory create(Provider<SuspendApi> apiProvider,
      Provider<RobotDetector> robotDetectorProvider,
      Provider<AuthenticationHelper> loginHelperProvider,
      Provider<InputMethodManager> inputManagerProvider, Provider<Admin> adminProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<EmailSender> emailSenderProvider, Provider<Authenticator> authenticatorProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Context> contextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<LaunchTime> launchTimeProvider) {
    return new LoginScreen_Factory(apiProvider, robotDetectorProvider, loginHelperProvider, inputManagerProvider, adminProvider, opsMetricsPublisherProvider, errorReporterProvider, linkLauncherProvider, errorFormatterProvider, toasterProvider, networkErrorToasterProvider, emailSenderProvider, authenticatorProvider, appGlobalConfigProvider, toolbarHelperProvider, contextProvider, googleApiAvailabilityProvider, buildVariantsProvider, launchTimeProvider);
  }

  /**
   * Builds a LoginScreen directly from resolved dependencies, bypassing every provider. key and
   * callback stay the last two parameters, matching get.
   */
  public static LoginScreen newInstance(SuspendApi api, RobotDetector robotDetector,
      AuthenticationHelper loginHelper, InputMethodManager inputManager, Admin admin,
      OpsMetricsPublisher opsMetricsPublisher, ErrorReporter errorReporter,
      LinkLauncher linkLauncher, ErrorFormatter errorFormatter, Toaster toaster,
      NetworkErrorToaster networkErrorToaster, EmailSender emailSender,
      Authenticator authenticator, AppGlobalConfig appGlobalConfig, ToolbarHelper toolbarHelper,
      Context context, GoogleApiAvailability googleApiAvailability, BuildVariants buildVariants,
      LaunchTime launchTime, String key, LoginScreenCallback callback) {
    // Argument order mirrors the LoginScreen constructor exactly. A new screen is made on each
    // call, and nothing is cached.
    return new LoginScreen(api, robotDetector, loginHelper, inputManager, admin, opsMetricsPublisher, errorReporter, linkLauncher, errorFormatter, toaster, networkErrorToaster, emailSender, authenticator, appGlobalConfig, toolbarHelper, context, googleApiAvailability, buildVariants, launchTime, key, callback);
  }
}
