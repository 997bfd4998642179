/*
 * Runs a screen that sets up SMS verification for a phone number. It shows the number, sends it
 * through an observable that a subclass supplies, and reacts to the server's reply by moving focus
 * to the code field or by showing an error. Subclasses decide how sending, network failures and
 * code confirmation work. This class keeps the shared state: mfaDeviceId, phoneNumber and the
 * waiting flag. After the server accepts a device add, the SMS retriever starts listening, and any
 * code it reads is filled into the view while metrics are published under metricName.
 */
package com.tortarix.ui.authentication

import android.content.Context
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.Authenticator
import com.tortarix.authentication.DeviceId
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.common.R
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.MutationResponse.SmsMfaDeviceAddResponse
import com.tortarix.navigation.AuthPortal
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.sms.SmsMfaCode
import com.tortarix.sms.SmsMfaCodeVisitor
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingStateDisplayer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Collections
import javax.inject.Inject

private const val NO_US_NUMBER_LINK = "https://support.example/hc/en-us/articles/115005252523"

@Mockable
@DisabledDemoShakerScreen
abstract class AbstractMfaSetupScreen(val verifiedPhoneNumber: String? = null, val metricName: String = "fast-cash") : RxScreen<MfaSetupView>(), LoadingStateDisplayer {

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var authenticator: Authenticator

  @DeviceId
  @Inject
  lateinit var deviceId: String

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var authPortal: AuthPortal

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var smsRetriever: MfaCodeRetriever

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Stays null until an add response has success true, no exceeded-attempts flag and isValid true.
   * It then holds that response's device id.
   */
  var mfaDeviceId: String? = null
  /**
   * Keeps the number across re-subscriptions. An empty value means it has not been seeded yet.
   */
  var phoneNumber: String = ""
  /**
   * Once an add is accepted, this becomes true, and later subscriptions focus the code field
   * instead of the number field. Nothing here sets it back to false.
   */
  private var isWaitingForVerificationCode: Boolean = false

  init {
    // Fills the lateinit fields during construction. If the injector is null, they stay unset, and
    // the first access throws UninitializedPropertyAccessException.
    CommonComponentProvider.injector()?.inject(this)
  }

  override fun createView(context: Context) = MfaSetupView(context)

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(metricName, "impression", mapOf("screen-id" to "mfa-send-code"))

    // Seeds from the constructor argument only while empty, so a number kept from an earlier
    // subscription survives. A null verifiedPhoneNumber becomes "".
    if (phoneNumber.isEmpty()) {
      phoneNumber = verifiedPhoneNumber.orEmpty()
    }
    view!!.setPhoneNumber(phoneNumber)

    // Focus is deferred until the screen transition finishes. The target field depends on whether
    // an add has already succeeded.
    whenTransitionFinished {
      if (isWaitingForVerificationCode) view!!.focusConfirmationInput()
      else view!!.focusPhoneNumberInput()
    }

    // Subscribes again on every onSubscribe. autoDispose ties each subscription to the screen's
    // lifetime.
    setUpMfaCodeRetriever()
  }

  private fun setUpMfaCodeRetriever() {
    autoDispose(
        smsRetriever.getSmsCodeObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              // On success, the code is written into the view. On error, the resolved message text
              // is logged as a payload and the same resource is shown as a toast.
              it.visit(object : SmsMfaCodeVisitor {
                override fun visitSuccess(code: SmsMfaCode.Success) {
                  opsMetricsPublisher.publishEvent(this@AbstractMfaSetupScreen, "SmsMfaCodeSuccess")
                  view!!.setMfaCode(code.mfaCode)
                }

                override fun visitError(error: SmsMfaCode.Error) {
                  opsMetricsPublisher.publishEventWithPayload(
                      this@AbstractMfaSetupScreen, "SmsMfaCodeError", Collections.singletonMap("error", view!!.context.getString(
                          error.errorMessage)))
                  toaster.showShortInfoToast(error.errorMessage)
                }
              })
            }
    )
  }

  /**
   * resendCode goes through this method, so each subclass decides what a resend actually sends.
   */
  abstract fun setPhoneNumberAndSendVerificationCode(phoneNumber: String)

  abstract fun getAddSmsObservable(phoneNumber: String): Observable<SmsMfaDeviceAddResponse>

  /**
   * Records the request metric before subscribing. The loading indicator is shown on subscribe and
   * hidden once the observable completes or errors.
   */
  fun setPhoneNumberAndSendVerificationCodeInternal(phoneNumber: String) {
    recordMfaActionMetric("request")
    val addSmsObservable = getAddSmsObservable(phoneNumber)
        .observeOn(AndroidSchedulers.mainThread())
        .visualizeLoadingStates()

    // The error callback hands any Throwable to the subclass's handleAddSmsNetworkHandler.
    autoDispose(
        addSmsObservable.subscribe({
          // There are four outcomes. If success is false, a generic failure toast is shown. If
          // resendAttemptsExceeded is true, a limit toast is shown. If isValid is true, the screen
          // enters the waiting state. Otherwise, an inline phone-number error is shown.
          if (it.success) {
            if (it.resendAttemptsExceeded == true) {
              opsMetricsPublisher.publishEvent(this, "MfaResendAttemptsExceeded")
              toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_mfa_code_resend_attempts_exceeded)
            } else if (it.isValid!!) {
              isWaitingForVerificationCode = true
              mfaDeviceId = it.mfaDevice!!.id
              view!!.focusConfirmationInput()
              // The retriever starts listening only after the server accepts the number.
              smsRetriever.startListeningWithoutPhoneNumber()
            } else {
              view!!.showPhoneNumberError(view!!.context.getString(R.string.common_mfa_setup_invalid_phone_number))
            }
          } else {
            toaster.showShortErrorToast(R.string.common_mfa_setup_add_sms_device_fail)
          }
        }, { handleAddSmsNetworkHandler(it) })
    )
  }

  abstract fun handleAddSmsNetworkHandler(throwable: Throwable)

  abstract fun confirmCode(confirmationCode: String)

  /**
   * Records "resend" first, then defers to the subclass. If the subclass calls
   * setPhoneNumberAndSendVerificationCodeInternal, a "request" event follows.
   */
  fun resendCode(phoneNumber: String) {
    recordMfaActionMetric("resend")
    setPhoneNumberAndSendVerificationCode(phoneNumber)
  }

  /**
   * Null-safe, so a stream that ends after the view has detached does nothing here.
   */
  override fun showLoading() {
    view?.showLoading()
  }

  override fun hideLoading() {
    view?.hideLoading()
  }

  /**
   * Publishes the tooltip impression before showing the sheet. "Got it" dismisses the current
   * dialog, and the second action opens the help link.
   */
  fun showMfaExplanation() {
    opsMetricsPublisher.publishEventWithPayload("growth", "signup-phone-number-tooltip",
        WebStandardPayload(
            "signup-phone-number-tooltip",
            "impression"
        )
    )

    showDialog(
        BottomSheet.with()
            .bottomSheetStartState(3)
            .title(R.string.common_signup_phone_number_tooltip_title)
            .description(R.string.common_signup_phone_number_tooltip_description)
            .actions(
                ToolkitAction(
                    text = view!!.context.getString(R.string.common_got_it),
                    emphasis = ButtonEmphasis.DEFAULT
                ) { dialog?.dismiss() },
                ToolkitAction(
                    text = view!!.context.getString(R.string.common_signup_phone_number_tooltip_learn_more),
                    emphasis = ButtonEmphasis.DEFAULT
                ) { handleMfaExplanationLearnMoreLink() }
            )
            .build()
    )
  }

  /**
   * Opens the link first, then publishes the tap event with "learn-more-cta".
   */
  fun handleMfaExplanationLearnMoreLink() {
    linkLauncher.launchLink(NO_US_NUMBER_LINK)
    opsMetricsPublisher.publishEventWithPayload("growth", "signup-phone-number-tooltip",
        WebStandardPayload(
            "learn-more-cta",
            "tap"
        )
    )
  }

  /**
   * doOnSubscribe shows loading. doAfterTerminate hides it after either onComplete or onError.
   */
  protected fun <T> Observable<T>.visualizeLoadingStates(): Observable<T> = doOnSubscribe {
    showLoading()
  }.doAfterTerminate { hideLoading() }

  /**
   * For example, recordMfaActionMetric("resend") publishes event "mfa-action" with {"action-type":
   * "resend"} under metricName, which is "fast-cash" by default.
   */
  protected fun recordMfaActionMetric(actionType: String) {
    opsMetricsPublisher.publishEventWithPayload(
        metricName, "mfa-action", mapOf("action-type" to actionType))
  }

  /**
   * Same pattern as recordMfaActionMetric, using event "mfa-activated" with a "result" key.
   */
  protected fun recordMfaActivatedMetric(result: String) {
    opsMetricsPublisher.publishEventWithPayload(
        metricName, "mfa-activated", mapOf("result" to result))
  }
}
