/*
 * Shows the principal-risk question of the risk questionnaire as a Compose screen and turns the
 * user's answer into a journey input. When shown, it logs a page view, starts fetching the latest
 * interest rate, and builds the screen state from callbacks. Accepting risk goes straight to the
 * journey. Declining first opens a bottom sheet that suggests another account and receives the
 * pending rate fetch; the decline is passed on only when the user continues from that sheet.
 * Leaving by the exit callback or by back clears the principal-risk inputs held in the journey's
 * back stack.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.PrincipalRisk
import com.tortarix.navigation.GlobalBackNavigator
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.riskquestionnaire.composable.PrincipalRisk
import com.tortarix.signup.ui.newaccount.riskquestionnaire.composable.PrincipalRiskUiState
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.TortarixTheme

/**
 * Built by assisted injection, so each instance is created for the journey it is given, with the
 * other dependencies injected.
 */
@Mockable
open class RiskQuestionnairePrincipalRiskStep
@AssistedInject
constructor(
  @Assisted val journey: RiskQuestionnaireJourney,
  val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val globalBackNavigator: GlobalBackNavigator,
  val linkLauncher: LinkLauncher,
  val suspendApi: SuspendApi,
  val laboratory: Laboratory
) : ComposeStep() {
  // Created on first use, which happens in onShow. Every event this step sends shares the same
  // page category and page name.
  private val productEventPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-rq-principal-risk")
    )
  }

  // One lifecycle-bound dialog holder serves every sheet this step opens. continueAction dismisses
  // the current sheet through its dialog field.
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // Sends the page-view event each time the step is shown. It then builds the content inside
  // shownScope, so the rate fetch and the UI run only while the step is visible.
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productEventPublisher.publishPageView(journey.mapForMifuEventPublishing)
    shownScope.launch {
      // fetched in the background; the bottom sheet awaits it when shown
      val interestRateResult = async { suspendApi.getLatestInterestRate(null) }
      // The screen is in joint mode only when the JOINT_ACCESS_INVESTING_SIGNUP_R3 trial is
      // enabled and the journey is a joint request. The decline path repeats this same check for
      // the sheet.
      setContent {
        TortarixTheme {
          com.tortarix.signup.ui.newaccount.riskquestionnaire.composable.PrincipalRisk(
            uiState =
              PrincipalRiskUiState(
                isJoint =
                  laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
                    journey.isJointRequest(),
                positiveCallback = { text ->
                  productEventPublisher.onSuitabilityQuestionAnswered(
                    "principal-risk",
                    text,
                    journey.customPropertiesForMifuEventPublishing
                  )
                  journey.addPrincipalRiskToRiskInputs(
                    PrincipalRisk.ACCEPTS_RISK,
                    productEventPublisher
                  )
                },
                negativeCallback = { text ->
                  productEventPublisher.onSuitabilityQuestionAnswered(
                    "principal-risk",
                    text,
                    journey.customPropertiesForMifuEventPublishing
                  )
                  productEventPublisher.onAccountSuggestionModalImpression(
                    "cash",
                    journey.customPropertiesForMifuEventPublishing
                  )
                  dialogComponent.showDialog(
                    BottomSheet.with()
                      .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                      .customViewBelowDescription { activity ->
                        val sheet = OtherAccountSuggestionBottomSheet(activity)
                        // The sheet receives the same Deferred rate result, so it can await the
                        // value fetched at show time instead of making a second request.
                        // continueAction closes the sheet before passing DOES_NOT_ACCEPT_RISK,
                        // which means a decline reaches the journey only through this path.
                        sheet.setupViewForShortTerm(
                          laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) && journey.isJointRequest(),
                          shownScope,
                          interestRateResult,
                          productEventPublisher,
                          journey.customPropertiesForMifuEventPublishing,
                          this@RiskQuestionnairePrincipalRiskStep,
                          continueAction = {
                            dialogComponent.dialog?.dismiss()
                            journey.addPrincipalRiskToRiskInputs(
                              PrincipalRisk.DOES_NOT_ACCEPT_RISK,
                              productEventPublisher
                            )
                          }
                        )
                        // The configured sheet is returned as the custom view placed below the
                        // description.
                        sheet
                      }
                      .build()
                  )
                },
                maturityTooltipClicked = { text ->
                  productEventPublisher.onTooltipClickedForBondLadderSuitabilityQuestionnaire(
                    clickText = text,
                    journey.customPropertiesForMifuEventPublishing
                  )
                  dialogComponent.showDialog(
                    BottomSheet.with()
                      .title(R.string.signup_maturity_tooltip_title)
                      .description(R.string.signup_maturity_tooltip_description)
                      .build()
                  )
                },
                interestRateTooltipClicked = { text ->
                  productEventPublisher.onTooltipClickedForBondLadderSuitabilityQuestionnaire(
                    clickText = text,
                    journey.customPropertiesForMifuEventPublishing
                  )
                  dialogComponent.showDialog(
                    BottomSheet.with()
                      .title(R.string.signup_interest_rate_risk_tooltip_title)
                      .description(R.string.signup_interest_rate_risk_tooltip_description)
                      .build()
                  )
                },
                exitCallback = {
                  journey.flowBackStack.resetPrincipalRiskInputs()
                  globalBackNavigator.goBack()
                }
              )
          )
        }
      }
    }
  }

  // Mirrors exitCallback by resetting the principal-risk inputs before the default back handling,
  // so a stale answer is not carried back. Its result is whatever the superclass returns.
  override fun onBackPressed(): Boolean {
    journey.flowBackStack.resetPrincipalRiskInputs()
    return super.onBackPressed()
  }
}
