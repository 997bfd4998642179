/*
 * Renders the explanation screen for its step. It inflates the layout, injects dependencies, wires
 * the primary bottom button, and builds tappable markup text. Tagged spans in the copy log an FAQ
 * click under warnings and open the FAQ page. The withholding copy adds a second span that logs
 * the click and asks the step to send a support email. The step drives loading through showLoading
 * and hideLoading, which toggle the LoadingLayout's touch blocking and spinner.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MarkupText
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class IraConversionExplanationView(
  private val step: IraConversionExplanationStep,
  context: Context
) :
  FrameLayout(context) {
  /**
   * The target opened by both FAQ spans on this screen.
   */
  val ROTH_CONVERSION_FAQ =
    "https://support.tortarix.com/hc/en-us/sections/360009146932"
  var bottomButtons: ToolkitBottomButtonsView by bindView(R.id.understoodButton)
  var contentText: ToolkitTextView by bindView(R.id.contentText)
  var disableTouch: LoadingLayout by bindView(R.id.loadingLayout)
  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  init {
    // The layout must be inflated before the bound views below are used.
    inflate(context, R.layout.signup_ira_conversion_explanation, this)
    // Falls back to fakeInject() when the injector call yields null, as when no injector is
    // available.
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()

    bottomButtons.setPrimaryOnClickListener { confirmButton() }
    // Initial copy with a single tappable span. The step's onShow replaces it through
    // setIraWithheldCopy.
    contentText.text = markupText.parse(R.string.signup_ira_conversion_explanation_content)
      .onClick("rothConversionFaq") {
        // log faq click
        opsMetricsPublisher.publishEventWithPayload(
          "roth-conversion",
          "warnings",
          WebStandardPayload(
            "faq",
            "click"
          )
        )
        linkLauncher.launchLink(ROTH_CONVERSION_FAQ)
      }
      .toSpannableString()
  }

  fun setIraWithheldCopy() {
    // Has the same FAQ span as in init, plus an emailSupport span. Spans are matched by the tag
    // names passed to onClick.
    contentText.text = markupText.parse(R.string.signup_ira_conversion_explanation_irawithholding_content)
      .onClick("rothConversionFaq") {
        // log faq click
        opsMetricsPublisher.publishEventWithPayload(
          "roth-conversion",
          "warnings",
          WebStandardPayload(
            "faq",
            "click"
          )
        )
        linkLauncher.launchLink(ROTH_CONVERSION_FAQ)
      }
      .onClick("emailSupport") {
        // log support email click
        opsMetricsPublisher.publishEventWithPayload(
          "roth-conversion",
          "support-email-click",
          WebStandardPayload(
            "faq",
            "click"
          )
        )
        // Hands off to the step, which sends the support email with a fixed subject.
        step.emailSupport()
      }
      .toSpannableString()
  }

  fun showLoading() = disableTouch.disableTouchEventsAndShowLoading()

  fun hideLoading() = disableTouch.enableTouchEventsAndHideLoading()

  /**
   * Primary button handler: shows loading, then lets the step log the click and start confirmTask,
   * whose emission hides loading again.
   */
  fun confirmButton() {
    showLoading()
    step.confirmButton()
  }
}
