/*
 * Fills sixteen fields of a ReEnterPasswordScreen, one per stored provider. A caller creates the
 * injector once with all sixteen providers and then calls injectMembers for each screen. That
 * method draws a value from each provider in a fixed order and passes it to the static setter of
 * the same name, which assigns the field on the screen. Nothing is cached between calls, so
 * injecting two screens asks every provider twice. The static setters can also be used on their
 * own to set or replace one field.
 */
package com.tortarix.ui.authentication;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.RobotDetector;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.MfaResetPortal;
import com.tortarix.sms.MfaCodeRetriever;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.UpdateRequiredScreenFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReEnterPasswordScreen_MembersInjector implements MembersInjector<ReEnterPasswordScreen> {
  /**
   * Each field holds a provider, not a value, so the object handed to the screen is looked up at
   * injection time rather than when this injector is built.
   */
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<RobotDetector> robotDetectorProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * The provider supplies a MfaCodeRetriever, while this field, its setter and the screen's field
   * all use the smsRetriever name.
   */
  private final Provider<MfaCodeRetriever> smsRetrieverProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * UserLoginDisabledStepFactory needs no import because it lives in this same package.
   */
  private final Provider<UserLoginDisabledStepFactory> userLoginDisabledStepFactoryProvider;

  private final Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider;

  private final Provider<MfaResetPortal> mfaResetPortalProvider;

  /**
   * Stores the sixteen providers as given, with no null checks; a null provider shows up only
   * later, as a NullPointerException when injectMembers calls get on it.
   */
  public ReEnterPasswordScreen_MembersInjector(
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<RobotDetector> robotDetectorProvider, Provider<DefaultApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MfaCodeRetriever> smsRetrieverProvider, Provider<Laboratory> laboratoryProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UserLoginDisabledStepFactory> userLoginDisabledStepFactoryProvider,
      Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider,
      Provider<MfaResetPortal> mfaResetPortalProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.robotDetectorProvider = robotDetectorProvider;
    this.apiProvider = apiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.smsRetrieverProvider = smsRetrieverProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.userLoginDisabledStepFactoryProvider = userLoginDisabledStepFactoryProvider;
    this.updateRequiredScreenFactoryProvider = updateRequiredScreenFactoryProvider;
    this.mfaResetPortalProvider = mfaResetPortalProvider;
  }

  public static MembersInjector<ReEnterPasswordScreen> create(
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<RobotDetector> robotDetectorProvider, Provider<DefaultApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MfaCodeRetriever> smsRetrieverProvider, Provider<Laboratory> laboratoryProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UserLoginDisabledStepFactory> userLoginDisabledStepFactoryProvider,
      Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider,
      Provider<MfaResetPortal> mfaResetPortalProvider) {
    // Every parameter has a distinct type, so a reordered argument list fails to compile instead
    // of wiring a provider to the wrong field.
    return new ReEnterPasswordScreen_MembersInjector(authenticationHelperProvider, robotDetectorProvider, apiProvider, errorReporterProvider, errorFormatterProvider, classifiedExceptionTransformerProvider, toasterProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, smsRetrieverProvider, laboratoryProvider, navigatorWrapperProvider, toolbarHelperProvider, userLoginDisabledStepFactoryProvider, updateRequiredScreenFactoryProvider, mfaResetPortalProvider);
  }

  @Override
  public void injectMembers(ReEnterPasswordScreen instance) {
    // One pass makes sixteen get calls, one per provider, in the listed order. If, say, the fifth
    // call (errorFormatterProvider) throws, the four fields before it are already set and the
    // remaining eleven keep their old values, leaving the screen half filled.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectRobotDetector(instance, robotDetectorProvider.get());
    injectApi(instance, apiProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSmsRetriever(instance, smsRetrieverProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectUserLoginDisabledStepFactory(instance, userLoginDisabledStepFactoryProvider.get());
    injectUpdateRequiredScreenFactory(instance, updateRequiredScreenFactoryProvider.get());
    injectMfaResetPortal(instance, mfaResetPortalProvider.get());
  }

  /**
   * Each setter is a plain field write with no checks. It accepts null and overwrites whatever the
   * field already held, so calling it after injectMembers replaces the injected value. A null
   * screen throws NullPointerException at the assignment.
   */
  public static void injectAuthenticationHelper(ReEnterPasswordScreen instance,
      AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectRobotDetector(ReEnterPasswordScreen instance,
      RobotDetector robotDetector) {
    instance.robotDetector = robotDetector;
  }

  public static void injectApi(ReEnterPasswordScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectErrorReporter(ReEnterPasswordScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectErrorFormatter(ReEnterPasswordScreen instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectClassifiedExceptionTransformer(ReEnterPasswordScreen instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectToaster(ReEnterPasswordScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(ReEnterPasswordScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(ReEnterPasswordScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Stores the retriever in the screen's smsRetriever field; the type is MfaCodeRetriever even
   * though the name says sms.
   */
  public static void injectSmsRetriever(ReEnterPasswordScreen instance,
      MfaCodeRetriever smsRetriever) {
    instance.smsRetriever = smsRetriever;
  }

  public static void injectLaboratory(ReEnterPasswordScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectNavigatorWrapper(ReEnterPasswordScreen instance,
      NavigatorWrapper navigatorWrapper) {
    // The field takes a NavigatorWrapper; the other injectors here that navigate use a Navigator
    // or a portal type instead.
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectToolbarHelper(ReEnterPasswordScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectUserLoginDisabledStepFactory(ReEnterPasswordScreen instance,
      UserLoginDisabledStepFactory userLoginDisabledStepFactory) {
    // The only setter whose parameter type comes from this package rather than from an import.
    instance.userLoginDisabledStepFactory = userLoginDisabledStepFactory;
  }

  public static void injectUpdateRequiredScreenFactory(ReEnterPasswordScreen instance,
      UpdateRequiredScreenFactory updateRequiredScreenFactory) {
    instance.updateRequiredScreenFactory = updateRequiredScreenFactory;
  }

  public static void injectMfaResetPortal(ReEnterPasswordScreen instance,
      MfaResetPortal mfaResetPortal) {
    // Runs last in the pass, so a failure in any earlier provider leaves mfaResetPortal at its
    // previous value.
    instance.mfaResetPortal = mfaResetPortal;
  }
}
