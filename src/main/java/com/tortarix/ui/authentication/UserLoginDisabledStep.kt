/*
 * Shows a blocking screen to a user whose login is disabled, and picks the body text and buttons
 * from the login state. The step is built through its assisted factory with the state, the
 * disabled-user details and a back callback, while the other services are injected. The
 * password-reset path starts from the primary button. It asks the server whether a captcha is
 * required, runs recaptcha through RobotDetector when it is, and then sends the reset email with
 * the token or with null. Network results are observed on the main thread, and every subscription
 * goes into a lifecycle-bound RxDisposer.
 */
package com.tortarix.ui.authentication

import android.content.Context

import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.RobotDetector
import com.tortarix.authentication.RobotDetectorCallback
import com.tortarix.authentication.SafetyNetError
import com.tortarix.authentication.UserInfoManager
import com.tortarix.common.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.DisabledUserDetails
import com.tortarix.model.UserLoginState
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.templates.BlockerStep
import com.tortarix.ui.toolkit.templates.BlockerView

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
class UserLoginDisabledStep @AssistedInject constructor(
  private val api: DefaultApi,
  private val userInfoManager: UserInfoManager,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val robotDetector: RobotDetector,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val userLoginState: UserLoginState,
  @Assisted private val disabledUserDetails: DisabledUserDetails,
  @Assisted internal val goBack: () -> Unit
) : BlockerStep() {

  /**
   * Collects the Rx subscriptions of the reset flow so they are tied to the step's lifecycle
   * through attachFieldToLifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): BlockerView {
    // The safe call skips injection when injector() returns null.
    CommonComponentProvider.injector()?.inject(this)
    return BlockerView(context, this)
  }

  override fun onShow(context: Context) {
    // The toolbar stays hidden while this blocker is visible.
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))

    view!!.setBlockerIcon(SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_warning_large_singlecolor))
    view!!.setHeadline(R.string.common_user_disabled_header)
    // Only the two disabled cases render a screen. Active and unknown states throw, so this step
    // may be shown only for caseDisabled or caseDisabledMfa.
    userLoginState.visit(object : UserLoginState.UserLoginStateVisitor<Unit> {
      override fun caseActive(value: UserLoginState) {
        throw IllegalStateException(
          "Active user should not see UserLoginDisabledScreen")
      }

      override fun caseDisabled(value: UserLoginState) {
        view!!.setBody(R.string.common_user_disabled_body)
        view!!.setPrimaryButton(R.string.common_user_disabled_reset_button_text) {
          maybeVerifyWithRecaptchaAndSubmitPasswordReset()
        }
        view!!.setSecondaryButton(R.string.common_user_disabled_back_button_text) {
          goBack()
        }
      }

      override fun caseDisabledMfa(value: UserLoginState) {
        // MFA-disabled users get no reset option: the contact phone and email are formatted into
        // the body, and the only button goes back.
        view!!.setBody(context.getString(
          R.string.common_user_disabled_mfa_body,
          disabledUserDetails.contactPhoneNumber,
          disabledUserDetails.contactEmailAddress))
        view!!.setPrimaryButton(R.string.common_user_disabled_back_button_text) {
          goBack()
        }
      }

      override fun caseEnumDefaultValue(value: UserLoginState) {
        throw IllegalStateException(
          "Unknown user should not see UserLoginDisabledScreen, " +
              "prompt UpgradeAppScreen")
      }
    })
  }

  // Asks the server whether a captcha is needed before sending the reset email.
  fun maybeVerifyWithRecaptchaAndSubmitPasswordReset() {
    // A loading indicator is shown on subscribe and hidden on success or error. A network failure
    // produces a toast with the reset-failure message.
    autoDisposer.autoDispose(
      api.shouldRequireCaptcha()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          view!!.showLoading()
        }
        .doOnTerminate {
          view!!.hideLoading()
        }
        .subscribe(
          {
            // The view can be detached before the response arrives, and in that case nothing more
            // happens.
            if (view == null) {
              return@subscribe
            }
            // A success flag of true means a captcha is required, so recaptcha runs first.
            // Otherwise the email is requested with no token.
            if (it.success) {
              verifyWithRecaptchaAndSubmitPasswordReset()
            } else {
              submitPasswordReset(captchaToken = null)
            }
          },
          { throwable ->
            networkErrorToaster.showErrorMessage(
              throwable, R.string.common_unable_to_send_password_reset)
          })
    )
  }

  fun verifyWithRecaptchaAndSubmitPasswordReset() {
    // Does nothing when the view is already detached.
    val safeView = view ?: return
    safeView.showLoading()
    robotDetector
      .verifyWithRecaptcha(object : RobotDetectorCallback {
        override fun confirmedToBeHuman(token: String) {
          // The recaptcha token is passed on and sent along with the reset request.
          submitPasswordReset(token)
        }

        override fun cannotConfirmAsHuman(safetyNetError: SafetyNetError, exception: Exception) {
          // If verification fails, only a retry toast appears and no email is requested.
          toaster.showShortErrorToast(R.string.common_please_try_again_later)
        }
      })
    safeView.hideLoading()
  }

  fun submitPasswordReset(captchaToken: String?) {
    val safeView = view ?: return
    autoDisposer.autoDispose(
      api.sendPasswordResetEmail(
        userInfoManager.getEmailAddress(),
        captchaToken
      ).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { safeView.showLoading() }
        .doOnTerminate { safeView.hideLoading() }
        .subscribe(
          {
            // The server's success flag decides between the confirmation toast and the error
            // toast.
            if (it.success) {
              toaster.showShortInfoToast(R.string.common_user_disabled_reset_email_sent)
            } else {
              toaster.showShortErrorToast(R.string.common_unable_to_send_password_reset)
            }
          },
          { throwable ->
            networkErrorToaster.showErrorMessage(
              throwable, R.string.common_unable_to_send_password_reset)
          }
        )
    )
  }
}
