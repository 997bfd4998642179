/*
 * Shows the MFA-reset intro screen. On show it logs a page view, styles the toolbar, and fills the
 * body and the send-code button with the verified phone's last four digits. A tap logs a click and
 * launches an SMS request in the shown scope, while a shared isLoading flow drives the button's
 * spinner. A usable device from the response goes to onSmsCodeSent, and every other outcome shows
 * a toast. The button only works after onShow has installed its listener and the loading
 * collector.
 */
package com.tortarix.mfareset

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.booleans.isTrue
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.mfareset.databinding.MfaResetIntroBinding
import com.tortarix.model.MfaDevice
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Mockable
open class MfaResetIntroStep @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  private val mfaResetService: MfaResetService,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val networkErrorToaster: NetworkErrorToaster,
  private val toaster: Toaster,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val markupText: MarkupText,
  @Assisted private val verifiedPhoneLastFour: String,
  @Assisted private val onContactSupport: () -> Unit,
  @Assisted private val onSmsCodeSent: (MfaDevice.SmsMfaDevice) -> Unit
) : Step<MfaResetIntroBinding>(MfaResetIntroBinding::inflate) {

  /**
   * Child of the app-level scope tied to this step's shown lifecycle; both the loading collector
   * and each SMS request are launched in it.
   */
  private val shown: ShownLifecycleChildScope by attachFieldToLifecycle(
    viewLifecycle = this,
    ShownLifecycleChildScope(viewLifecycle = this, parentScope)
  )

  /**
   * Set true just before sendSms and false once it returns; the collector started in onShow
   * mirrors each value onto the button.
   */
  private val isLoading = MutableStateFlow(false)

  /**
   * Built on first use, then reused, so page views and clicks share one publisher per step
   * instance.
   */
  private val productEventPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("mfa-reset"),
      pageName = PageName("login-via-text-mfa-reset")
    )
  }

  override fun onShow(context: Context, binding: MfaResetIntroBinding) {
    productEventPublisher.publishPageView()

    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = true,
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, binding.root),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    toolbarHelper.zeroActionBarElevation()

    val body = context.getText(R.string.mfa_reset_intro_body, verifiedPhoneLastFour)
    // Only the markup's contactSupport link triggers onContactSupport; the rest of the parsed body
    // is shown as text.
    binding.body.text = markupText.parse(body).onClick("contactSupport") {
      onContactSupport()
    }.toSpannableString()

    binding.sendCode.text = context.getString(R.string.mfa_reset_intro_send_code_button, verifiedPhoneLastFour)
    // Each tap publishes a NEXT link click before the request starts.
    binding.sendCode.setOnClickListener {
      val eventLinkClick = EventLinkClick.with()
        .targetElement("send-text-for-mfa-reset")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build()
      productEventPublisher.publishEventModel(eventLinkClick)
      sendSmsCode()
    }

    // The state flow replays its current value, so the button's loading state is set as soon as
    // collection starts and again on each change.
    shown.launch {
      isLoading.collect { isLoading ->
        if (isLoading) {
          binding.sendCode.showLoading()
        } else {
          binding.sendCode.hideLoading()
        }
      }
    }
  }

  private fun sendSmsCode() {
    shown.launch {
      isLoading.value = true
      val apiResult = mfaResetService.sendSms()
      // Loading is cleared before the branch below, so the spinner stops for success, failure and
      // network error alike.
      isLoading.value = false
      when {
        apiResult is ApiResult.Success -> {
          val response = apiResult.data
          val mfaDevice = response.mfaDevice
          // A Success result is still treated as a failed send unless a device is present, success
          // is true and isValid.isTrue() holds.
          if (mfaDevice == null ||
            !response.success ||
            !response.isValid.isTrue()
          ) {
            // The resend-limit message is chosen only when the response flags exceeded attempts;
            // otherwise a generic send-failure toast is shown.
            if (response.resendAttemptsExceeded.isTrue()) {
              toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_mfa_code_resend_attempts_exceeded)
            } else {
              toaster.showShortInfoToast(R.string.mfa_reset_intro_send_code_failed)
            }
          } else {
            onSmsCodeSent(mfaDevice)
          }
        }
        // Network errors and failures are both reported through the network error toaster, using
        // the throwable derived from the result.
        apiResult is ApiResult.NetworkError -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable)
        apiResult is ApiResult.Failure -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable)
      }
    }
  }
}
