/*
 * Runs the sign-up screen where an invited user picks an email and password, rendered as Compose
 * content from one observable Loadable state. Submitting calls createAccount, which publishes a
 * click metric, switches to loading and asks the robot detector for a captcha token. On success,
 * createAndLogin sends the invitation token, credentials and captcha token to the authentication
 * helper inside the shown-lifecycle scope. The returned status either reports SetupMfa through
 * onResult or records the rejected email or password for later validation, then restores the
 * loaded state. attemptingCaptcha and previousState let onResume unlock the form when the user
 * returns while the check is still pending.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.RobotDetector
import com.tortarix.authentication.RobotDetectorCallback
import com.tortarix.authentication.SafetyNetError
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.InputValidationResult
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.interfaces.R
import com.tortarix.jointaccess.ui.verifyinvite.signup.composable.JointAccessSetupPassword
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountCreationStatus
import com.tortarix.navigation.JointAccessLoginCreationCallback
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
class JointAccessSetupPasswordStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val linkLauncher: LinkLauncher,
  private val robotDetector: RobotDetector,
  private val authenticationHelper: AuthenticationHelper,
  private val toaster: Toaster,
  @Assisted private val invitationToken: String,
  @Assisted private val onResult: (JointAccessSetupPasswordResult) -> Unit
) : ComposeStep() {

  /**
   * True only from the start of the captcha check until either callback fires, so onResume can
   * tell the screen came back without an answer.
   */
  private var attemptingCaptcha = false
  /**
   * Child scope of the app-level parent, attached to this step's shown lifecycle; createAndLogin
   * launches its request here.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * Built on first use, so the page category and name are fixed once per step instance.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("joint-access-invite-accept"),
      PageName("joint-access-invite-accept-new-user-create-login")
    )
  }
  /**
   * Holds the values the server rejected while this step is alive. The isEmailBlocklisted and
   * isPasswordBlocklisted lambdas read these lists when called, so new entries apply without
   * rebuilding UiState, and duplicate entries do not change membership checks.
   */
  private val blocklistedPasswords = mutableListOf<String>()
  private val blocklistedEmails = mutableListOf<String>()

  /**
   * Initial state with empty, unvalidated inputs. getUiState can run before uiState is assigned
   * because its lambdas only read uiState when invoked.
   */
  private var previousState: UiState = getUiState()
  private val uiState = mutableStateOf<Loadable<UiState>>(Loadable.Loaded(previousState))

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Publishes a page view on every show, not only the first.
    productMetricsPublisher.publishPageView()
    setLoadableContent(uiState) { JointAccessSetupPassword(it) }
  }

  override fun onResume(context: Context, binding: ComposeViewBinding) {
    // A pending captcha with no callback means the user left the check; clear the flag and return
    // the form to the state saved at submit.
    if (attemptingCaptcha) {
      attemptingCaptcha = false
      hideLoading(previousState)
    }
  }

  private fun createAccount(currState: UiState, userName: String, password: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("joint-access-jafa-flow-user-creation")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build()
    )

    // Set before the check starts so a resume during it can be detected; both callbacks clear it.
    attemptingCaptcha = true
    previousState = currState
    showLoading(currState)
    robotDetector.verifyWithRecaptcha(
      object : RobotDetectorCallback {
        override fun confirmedToBeHuman(token: String) {
          attemptingCaptcha = false
          // Loading stays on because the token goes straight into the account request, and only
          // that request's answer clears it.
          createAndLogin(currState, userName, password, token)
        }

        override fun cannotConfirmAsHuman(safetyNetError: SafetyNetError, exception: Exception) {
          attemptingCaptcha = false
          toaster.showShortErrorToast(com.tortarix.common.R.string.common_please_try_again_later)
          hideLoading(currState) // old state with old emailinput.
        }
      }
    )
  }

  private fun createAndLogin(
    currState: UiState,
    userName: String,
    password: String,
    captchaToken: String
  ) {
    shown.launch {
      authenticationHelper.createAndLoginForJointAccessInvitation(
        invitationToken,
        userName,
        password,
        captchaToken,
        object : JointAccessLoginCreationCallback {
          override fun creationCompletedWithStatus(accountCreationStatus: AccountCreationStatus) {
            // Only SUCCESS leaves the screen. An invitation mismatch, an email already in use, or
            // a blocked email adds the submitted email to blocklistedEmails, and a password rule
            // failure adds the password, so re-entering the same value is then flagged. Other
            // unlisted statuses only clear loading.
            when (accountCreationStatus) {
              AccountCreationStatus.SUCCESS -> onResult(JointAccessSetupPasswordResult.SetupMfa)

              AccountCreationStatus.EMAIL_INVITATION_MISMATCH,
              AccountCreationStatus.EMAIL_ADDRESS_ALREADY_IN_USE,
              AccountCreationStatus.EMAIL_IS_BLACKLISTED -> {
                blocklistedEmails.add(userName)
              }

              AccountCreationStatus.PASSWORD_VIOLATES_REQUIREMENTS -> {
                blocklistedPasswords.add(password)
              }

              AccountCreationStatus.CAPTCHA_INCORRECT -> {
                toaster.showShortErrorToast(R.string.interfaces_unknown_error)
              }

              AccountCreationStatus.ENUM_DEFAULT_VALUE -> {
                toaster.showShortErrorToast(R.string.interfaces_sorry_invalid_request)
              }

              else -> {}
            }
            // Runs for every status, SUCCESS included, after onResult.
            hideLoading(currState)
          }

          override fun creationFailure(throwable: Throwable) {
            // On a thrown failure nothing is blocklisted; the form returns to its submit-time
            // state with a generic toast.
            showError(currState) // old state, old errors.
          }
        }
      )
    }
  }

  private fun showLoading(currState: UiState) {
    // Keeps the current inputs inside Loading so the content can still show them while disabled.
    uiState.value = Loadable.Loading(currState)
  }

  private fun hideLoading(currState: UiState) {
    uiState.value = Loadable.Loaded(currState)
  }

  private fun showError(currState: UiState) {
    // Same as hideLoading, plus a generic error toast.
    uiState.value = Loadable.Loaded(currState)
    toaster.showShortErrorToast(R.string.interfaces_unknown_error)
  }

  private fun privacyPolicyClicked() {
    // Opens the page in a Chrome custom tab through the link launcher.
    linkLauncher.launchLinkWithChromeTabs("https://www.invest-app.example/legal/privacy")
  }

  private fun termsOfUseClicked() {
    linkLauncher.launchLinkWithChromeTabs("https://www.invest-app.example/legal/terms-planning")
  }

  /**
   * Input callbacks replace uiState with a Loaded copy of the state the composable passes in.
   * createAccount is bound by reference, so the UI supplies the current state, email and password.
   */
  private fun getUiState(): UiState =
    UiState(
      emailInput = InputValidationResult.Unvalidated(""),
      onEmailInputChanged = { state, value ->
        uiState.value = Loadable.Loaded(state.copy(emailInput = value))
      },
      isEmailBlocklisted = { input -> input in blocklistedEmails },
      passwordInput = InputValidationResult.Unvalidated(""),
      isPasswordBlocklisted = { input -> input in blocklistedPasswords },
      onPasswordInputChanged = { state, value ->
        uiState.value = Loadable.Loaded(state.copy(passwordInput = value))
      },
      privacyPolicy = { privacyPolicyClicked() },
      termsOfUse = { termsOfUseClicked() },
      exit = { onResult(JointAccessSetupPasswordResult.Exit) },
      createAccount = ::createAccount
    )

  /**
   * Holds the field values and callbacks for the composable. Callbacks take the state as an
   * argument, so they copy what the UI currently holds, not a captured snapshot.
   */
  data class UiState(
    val emailInput: InputValidationResult<String>,
    val onEmailInputChanged: (UiState, InputValidationResult<String>) -> Unit,
    val isEmailBlocklisted: (String) -> Boolean,
    val passwordInput: InputValidationResult<String>,
    val isPasswordBlocklisted: (String) -> Boolean,
    val onPasswordInputChanged: (UiState, InputValidationResult<String>) -> Unit,
    val privacyPolicy: () -> Unit,
    val termsOfUse: () -> Unit,
    val exit: () -> Unit,
    val createAccount: (UiState, String, String) -> Unit // (currentState,email,password)
  )
}
