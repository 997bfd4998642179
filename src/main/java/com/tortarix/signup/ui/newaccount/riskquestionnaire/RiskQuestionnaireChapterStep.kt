/*
 * Drives the risk questionnaire chapter screen and sets up metrics differently depending on
 * whether the journey is the new-account flow. onCreate injects the dependencies and builds
 * productMetricsPublisher, so it must run before onShow or confirmButton, which both use that
 * publisher. onShow logs the page view and impression events, styles the toolbar and connects the
 * continue button to confirmButton. confirmButton logs a submit event, then subscribes to
 * addChapterToRiskInputs and passes each result, together with the publisher, to the journey's
 * slide transition helper. Pressing back marks the chapter step incomplete before the default back
 * handling runs.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupRiskQuestionnaireChapterBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
open class RiskQuestionnaireChapterStep(
  private val riskQuestionnaireJourney: RiskQuestionnaireJourney
) : Step<SignupRiskQuestionnaireChapterBinding>(SignupRiskQuestionnaireChapterBinding::inflate) {

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * Not injected, unlike the fields around it; onCreate assigns it, and reading it before then
   * throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var themer: Themer
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var toaster: Toaster
  /**
   * Holds the confirmButton subscription through autoDispose; the disposer is bound to this step's
   * lifecycle by attachFieldToLifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    // If injector() returns null, nothing is injected, and the first later access to any @Inject
    // field throws.
    SignUpComponentProvider.injector()?.inject(this)

    // The new-account flow logs under signup-funnel/mifu-rq-chapter; every other journey logs
    // under update-risk-score/rq-chapter.
    productMetricsPublisher = when {
      riskQuestionnaireJourney.isNewAccountFlow -> productMetricsPublisherFactory.create(
        PageCategory("signup-funnel"),
        PageName("mifu-rq-chapter")
      )
      else -> productMetricsPublisherFactory.create(
        PageCategory("update-risk-score"),
        PageName("rq-chapter")
      )
    }
  }

  override fun onShow(context: Context, binding: SignupRiskQuestionnaireChapterBinding) {
    productMetricsPublisher.publishPageView(riskQuestionnaireJourney.mapForMifuEventPublishing)

    initToolbar()

    binding.riskQuestionnaireChapterContinueButton.setPrimaryOnClickListener { confirmButton() }

    // Both branches send riskQuestionnaireJourney.id, keyed as accountRequestId in the new-account
    // flow and as accountId otherwise.
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "lets-personalize",
        WebStandardPayload("chapter-marker", "impression")
      )
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-chapter",
          "impression",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id)
        )
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        "risk-questionnaire",
        "view-appeared",
        mapOf(
          "accountId" to riskQuestionnaireJourney.id,
          "view" to "risk-chapter"
        )
      )
    }
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // view!! throws if the step has no view, so this is only safe to call while the step is shown,
    // as it is from onShow.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(R.attr.colorToolkitSurface, view!!),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
    ))
  }

  override fun onBackPressed(): Boolean {
    // Chapter Step should always go back to Risk Inputs
    riskQuestionnaireJourney.flowBackStack.resetChapterToRiskInputs()
    // The chapter step is marked incomplete before super runs, so the step list is already updated
    // when the default back navigation happens.
    return super.onBackPressed()
  }

  internal fun confirmButton() {
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "lets-personalize-continue",
        WebStandardPayload(
          "risk-chapter",
          "submit",
          mapOf(
            "action" to "click",
            "accountRequestId" to riskQuestionnaireJourney.id
          )
        )
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        "risk-questionnaire",
        "confirm-value",
        mapOf(
          "accountId" to riskQuestionnaireJourney.id,
          "view" to "risk-chapter"
        )
      )
    }

    // The event above is published before the asynchronous call starts, so it is logged whatever
    // that call returns.
    autoDisposer.autoDispose(
      riskQuestionnaireJourney
        .addChapterToRiskInputs()
        .subscribe { result ->
          riskQuestionnaireJourney.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            result, productMetricsPublisher, riskQuestionnaireJourney
          )
        },
    )
  }
}
