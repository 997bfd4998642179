/*
 * Builds PasswordResetStep objects by combining eight provider-supplied dependencies with an
 * initial email and an onComplete callback given on each call. The providers are set at
 * construction. get resolves all eight and forwards them, together with the two runtime arguments,
 * to newInstance, the only place the constructor is invoked. PasswordResetStepFactory_Impl calls
 * get, so its create arguments land in the last two constructor parameters.
 */
package com.tortarix.auth.ui.login;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.RobotDetector;
import com.tortarix.email.EmailSender;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordResetStep_Factory {
  /**
   * Each of the eight final provider fields is read once per get call and is never reassigned.
   */
  private final Provider<SuspendApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<RobotDetector> robotDetectorProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * Providers are only stored here, so no dependency is created until get runs.
   */
  public PasswordResetStep_Factory(Provider<SuspendApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<EmailSender> emailSenderProvider, Provider<RobotDetector> robotDetectorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.robotDetectorProvider = robotDetectorProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  /**
   * The ten arguments follow the constructor's order: the eight resolved dependencies in field
   * order, then initialEmail and onComplete. Every call resolves each provider again, so whether
   * two steps share a dependency depends on how that provider is bound.
   */
  public PasswordResetStep get(String initialEmail, Function0<Unit> onComplete) {
    return newInstance(apiProvider.get(), toasterProvider.get(), networkErrorToasterProvider.get(), opsMetricsPublisherProvider.get(), emailSenderProvider.get(), robotDetectorProvider.get(), toolbarHelperProvider.get(), inputMethodManagerProvider.get(), initialEmail, onComplete);
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static PasswordResetStep_Factory create(Provider<SuspendApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<EmailSender> emailSenderProvider, Provider<RobotDetector> robotDetectorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new PasswordResetStep_Factory(apiProvider, toasterProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, emailSenderProvider, robotDetectorProvider, toolbarHelperProvider, inputMethodManagerProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build a step without providers.
   * Arguments are passed by position, so this parameter list must stay in line with
   * PasswordResetStep's constructor.
   */
  public static PasswordResetStep newInstance(SuspendApi api, Toaster toaster,
      NetworkErrorToaster networkErrorToaster, OpsMetricsPublisher opsMetricsPublisher,
      EmailSender emailSender, RobotDetector robotDetector, ToolbarHelper toolbarHelper,
      InputMethodManager inputMethodManager, String initialEmail, Function0<Unit> onComplete) {
    return new PasswordResetStep(api, toaster, networkErrorToaster, opsMetricsPublisher, emailSender, robotDetector, toolbarHelper, inputMethodManager, initialEmail, onComplete);
  }
}
