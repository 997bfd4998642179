/*
 * Shows the bond ladder suitability context screen of the risk questionnaire and moves the journey
 * on or back from it. onShow publishes a page view, then renders a Compose screen whose state
 * carries a joint flag and two callbacks. Continue publishes a click event and calls
 * confirmButton, which adds the bond ladder chapter to the risk inputs and passes the result to
 * the journey's slide transition helper. Failures are reported and toasted. Exit and system back
 * both reset the bond ladder suitability inputs before leaving. The shared
 * RiskQuestionnaireJourney supplies the back stack, event properties and transition helper.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.GlobalBackNavigator
import com.tortarix.signup.ui.newaccount.riskquestionnaire.composable.RiskQuestionnaireBondLadderSuitabilityContext
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import unnamed.TortarixTheme

@Mockable
open class RiskQuestionnaireBondLadderSuitabilityContextStep @AssistedInject constructor(
  @Assisted val riskQuestionnaireJourney: RiskQuestionnaireJourney,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val errorReporter: ErrorReporter,
  private val networkErrorToaster: NetworkErrorToaster,
  val globalBackNavigator: GlobalBackNavigator,
  private val laboratory: Laboratory
) : ComposeStep() {
  /**
   * Bound to the step's lifecycle through attachFieldToLifecycle; confirmButton hands each of its
   * subscriptions to it.
   */
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Created on first use, normally by the page view in onShow, and then reused by the callbacks
   * and confirmButton, so every event carries the same page category and name.
   */
  private val productEventPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("signup-funnel"),
      pageName = PageName("mifu-rq-bond-ladder-suitability-context")
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    with(productEventPublisher) {
      publishPageView(
        properties = riskQuestionnaireJourney.mapForMifuEventPublishing
      )
    }
    setContent {
      TortarixTheme {
        RiskQuestionnaireBondLadderSuitabilityContext(
          BondLadderSuitabilityContextUiState(
            isJoint =
            laboratory.isTrialEnabled(
              experiment = Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3
            ) && riskQuestionnaireJourney.isJointRequest(),
            continueCallback = { ctaText ->
              productEventPublisher.onSuitabilityQuestionAnswered(
                riskQuestion = "suitability-context",
                clickText = ctaText,
                baseCustomProperties = riskQuestionnaireJourney.customPropertiesForMifuEventPublishing,
              )
              confirmButton()
            },
            exitCallback = {
              riskQuestionnaireJourney.flowBackStack.resetBondLadderSuitabilityInputs()
              globalBackNavigator.goBack()
            }
          )
        )
      }
    }
  }

  override fun onBackPressed(): Boolean {
    // Reset runs before super, so inputs are cleared whatever super returns.
    riskQuestionnaireJourney.flowBackStack.resetBondLadderSuitabilityInputs()
    return super.onBackPressed()
  }

  internal fun confirmButton() {
    riskQuestionnaireJourney
      .addBondLadderChapterToRiskInputs()
      .subscribe(
        { riskQuestionnaireFlowResult ->
          val slideTransitionHelper = riskQuestionnaireJourney.slideTransitionHelper
          // The helper gets this step's publisher and journey and picks the next transition from
          // the result.
          slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            result = riskQuestionnaireFlowResult,
            productMetricsPublisher = productEventPublisher,
            riskQuestionnaireJourney = riskQuestionnaireJourney
          )
        },
        {
          // On error the step stays put: the error is logged as soft with TAG and a network toast
          // is shown.
          errorReporter.reportSoftError(it, TAG)
          networkErrorToaster.showErrorMessage(it)
        }
      )
      .also(autoDisposer::autoDispose)
  }

  companion object {
    private const val TAG = "RiskQuestionnaireBondChapterStep"
  }
}
