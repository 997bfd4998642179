/*
 * Builds MfaVerificationStep objects from ten injected dependencies and four per-call callbacks.
 * The constructor only stores providers. get resolves all ten on each call, in field order, then
 * passes them with onCredentials, onCredentialsRetry, onBack and onComplete to newInstance, which
 * runs the MfaVerificationStep constructor. MfaVerificationStepFactory_Impl forwards its
 * createMfaVerificationStep calls to get.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.LoginCredentials;
import com.tortarix.sms.MfaCodeRetriever;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MfaVerificationStep_Factory {
  /**
   * Supplies the CoroutineScope handed to each step as parentScope. Which scope that is, and
   * whether steps share it, depends on the provider's binding.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Supplies an MfaCodeRetriever, resolved afresh on each get like every other provider here.
   */
  private final Provider<MfaCodeRetriever> mfaCodeRetrieverProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Stores the ten providers without calling them, so a provider that cannot yield its object
   * fails only when get runs.
   */
  public MfaVerificationStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<MfaCodeRetriever> mfaCodeRetrieverProvider,
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.apiProvider = apiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.mfaCodeRetrieverProvider = mfaCodeRetrieverProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Resolves providers left to right, so a throwing provider skips the later ones and no step is
   * built. The callbacks are neither resolved nor checked; they reach the step exactly as given,
   * after the ten dependencies.
   */
  public MfaVerificationStep get(Function1<? super LoginCredentials, Unit> onCredentials,
      Function1<? super LoginCredentials, Unit> onCredentialsRetry, Function0<Unit> onBack,
      Function0<Unit> onComplete) {
    return newInstance(parentScopeProvider.get(), apiProvider.get(), toolbarHelperProvider.get(), themerProvider.get(), mfaCodeRetrieverProvider.get(), toasterProvider.get(), opsMetricsPublisherProvider.get(), authenticationHelperProvider.get(), errorFormatterProvider.get(), errorReporterProvider.get(), onCredentials,onCredentialsRetry,onBack,onComplete);
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static MfaVerificationStep_Factory create(Provider<CoroutineScope> parentScopeProvider,
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<MfaCodeRetriever> mfaCodeRetrieverProvider,
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new MfaVerificationStep_Factory(parentScopeProvider, apiProvider, toolbarHelperProvider, themerProvider, mfaCodeRetrieverProvider, toasterProvider, opsMetricsPublisherProvider, authenticationHelperProvider, errorFormatterProvider, errorReporterProvider);
  }

  /**
   * Builds a step from resolved dependencies without any providers. onCredentials and
   * onCredentialsRetry have the same type, so only their position, not the compiler, keeps them in
   * the right order.
   */
  public static MfaVerificationStep newInstance(CoroutineScope parentScope, SuspendApi api,
      ToolbarHelper toolbarHelper, Themer themer, MfaCodeRetriever mfaCodeRetriever, Toaster toaster,
      OpsMetricsPublisher opsMetricsPublisher, AuthenticationHelper authenticationHelper,
      ErrorFormatter errorFormatter, ErrorReporter errorReporter,
      Function1<? super LoginCredentials, Unit> onCredentials,
      Function1<? super LoginCredentials, Unit> onCredentialsRetry, Function0<Unit> onBack,
      Function0<Unit> onComplete) {
    // A new MfaVerificationStep is created on every call; none is cached.
    return new MfaVerificationStep(parentScope, api, toolbarHelper, themer, mfaCodeRetriever, toaster, opsMetricsPublisher, authenticationHelper, errorFormatter, errorReporter, onCredentials, onCredentialsRetry, onBack, onComplete);
  }
}
