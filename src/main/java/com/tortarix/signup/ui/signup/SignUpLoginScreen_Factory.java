/*
 * Builds SignUpLoginScreen objects from sixteen injected dependencies and four values that the
 * caller supplies: the sign-up flow, the goal intention, an email and a promo code. The
 * constructor and create only store the sixteen providers and call none of them. Each get call
 * resolves every provider in the order the fields are declared and passes the results, followed by
 * the four caller values, to newInstance, which calls the screen constructor with twenty
 * arguments. Adding or removing a screen dependency means changing the fields, both constructors'
 * parameter lists, get and newInstance together, keeping one order everywhere.
 */
package com.tortarix.signup.ui.signup;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.otto.Bus;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.RobotDetector;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.PathGoalIntention;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.SignUpRepository;

import javax.inject.Provider;

public final class SignUpLoginScreen_Factory {
  /**
   * Supplies an Android Context. Whether it is an application or activity context depends on how
   * this Provider was bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * Supplies the Otto event Bus the screen receives.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  private final Provider<RobotDetector> robotDetectorProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  /**
   * Supplies the SharedPreferences object handed to the screen.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers, so building this factory creates none of the sixteen dependencies.
   * They are first resolved when get is called.
   */
  public SignUpLoginScreen_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<Toaster> toasterProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Bus> busProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<RobotDetector> robotDetectorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.contextProvider = contextProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.toasterProvider = toasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.busProvider = busProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.robotDetectorProvider = robotDetectorProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Calls get on all sixteen providers on every call, so each new screen may receive new or shared
   * objects, depending on each Provider's binding. If any provider throws, no screen is built and
   * the exception reaches the caller. The four caller values are passed without checks, so null or
   * empty email and promoCode reach the screen as given.
   */
  public SignUpLoginScreen get(SignUpFlow flow, PathGoalIntention intention, String email,
      String promoCode) {
    return newInstance(contextProvider.get(), authenticationHelperProvider.get(), toasterProvider.get(), errorReporterProvider.get(), errorFormatterProvider.get(), busProvider.get(), signUpRepositoryProvider.get(), robotDetectorProvider.get(), networkErrorToasterProvider.get(), classifiedExceptionTransformerProvider.get(), linkLauncherProvider.get(), opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), suspendApiProvider.get(), sharedPreferencesProvider.get(), toolbarHelperProvider.get(), flow, intention, email, promoCode);
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same sixteen
   * providers.
   */
  public static SignUpLoginScreen_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<Toaster> toasterProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Bus> busProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<RobotDetector> robotDetectorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SignUpLoginScreen_Factory(contextProvider, authenticationHelperProvider, toasterProvider, errorReporterProvider, errorFormatterProvider, busProvider, signUpRepositoryProvider, robotDetectorProvider, networkErrorToasterProvider, classifiedExceptionTransformerProvider, linkLauncherProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, suspendApiProvider, sharedPreferencesProvider, toolbarHelperProvider);
  }

  /**
   * Builds a screen directly from objects the caller already holds. The first sixteen arguments
   * follow the order the fields are declared, and the last four are the caller values. Several
   * parameters share a type only with no other parameter here, but flow, intention, email and
   * promoCode go last, and email comes before promoCode. Swapping those two Strings would still
   * compile.
   */
  public static SignUpLoginScreen newInstance(Context context,
      AuthenticationHelper authenticationHelper, Toaster toaster, ErrorReporter errorReporter,
      ErrorFormatter errorFormatter, Bus bus, SignUpRepository signUpRepository,
      RobotDetector robotDetector, NetworkErrorToaster networkErrorToaster,
      ClassifiedExceptionTransformer classifiedExceptionTransformer, LinkLauncher linkLauncher,
      OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, SuspendApi suspendApi,
      SharedPreferences sharedPreferences, ToolbarHelper toolbarHelper, SignUpFlow flow,
      PathGoalIntention intention, String email, String promoCode) {
    return new SignUpLoginScreen(context, authenticationHelper, toaster, errorReporter, errorFormatter, bus, signUpRepository, robotDetector, networkErrorToaster, classifiedExceptionTransformer, linkLauncher, opsMetricsPublisher, productMetricsPublisherFactory, suspendApi, sharedPreferences, toolbarHelper, flow, intention, email, promoCode);
  }
}
