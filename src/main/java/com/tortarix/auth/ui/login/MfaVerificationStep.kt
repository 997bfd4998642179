/*
 * Implements the navigation step for entering an MFA code. Assisted injection supplies the four
 * navigation callbacks, and the rest comes from the graph. The step inflates
 * AuthMfaVerificationBinding and attaches a component that pairs a MfaVerificationViewModel with a
 * MfaVerificationPresenter under the app-scoped coroutine scope. Its only own behaviour is on back
 * press: it publishes a metric, may clear stored credentials, and then defers to the base Step.
 */
package com.tortarix.auth.ui.login

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.ViewModelComponent
import com.tortarix.attachViewModelComponent
import com.tortarix.api.v1.SuspendApi
import com.tortarix.auth.databinding.AuthMfaVerificationBinding
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorFormatter
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.LoginCredentials
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

@Mockable
class MfaVerificationStep @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  api: SuspendApi,
  toolbarHelper: ToolbarHelper,
  themer: Themer,
  mfaCodeRetriever: MfaCodeRetriever,
  toaster: Toaster,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val authenticationHelper: AuthenticationHelper,
  errorFormatter: ErrorFormatter,
  errorReporter: ErrorReporter,
  @Assisted("onAuthenticationSuccess") onAuthenticationSuccess: (LoginCredentials) -> Unit,
  @Assisted("goToConfirmation") goToConfirmation: (LoginCredentials) -> Unit,
  @Assisted("goToMfaReset") goToMfaReset: () -> Unit,
  @Assisted("exit") exit: () -> Unit
) : Step<AuthMfaVerificationBinding>(AuthMfaVerificationBinding::inflate) {

  /**
   * The view model is built once, when the step is constructed. It receives the callbacks
   * directly, so navigation after success, lock, reset or exit is triggered from the view model
   * rather than from this step.
   */
  val viewModelComponent: ViewModelComponent<AuthMfaVerificationBinding, MfaVerificationViewModel, MfaVerificationStep> by attachViewModelComponent(
    this,
    parentScope,
    MfaVerificationViewModel(
      parentScope,
      api,
      mfaCodeRetriever,
      toaster,
      opsMetricsPublisher,
      authenticationHelper,
      errorFormatter,
      errorReporter,
      onAuthenticationSuccess,
      goToConfirmation,
      goToMfaReset,
      exit
    ),
    MfaVerificationPresenter(toolbarHelper, themer)
  )

  override fun backPressed(): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "handle-back",
      WebStandardPayload("step", "mfa")
    )
    // Stored credentials are cleared only when the helper reports that an MFA challenge is
    // required before logging; otherwise they are left in place.
    if (authenticationHelper.requiresMfaChallengeBeforeLogging()) {
      authenticationHelper.clearCredentials()
    }
    // The base implementation decides whether the back press counts as handled.
    return super.backPressed()
  }
}
