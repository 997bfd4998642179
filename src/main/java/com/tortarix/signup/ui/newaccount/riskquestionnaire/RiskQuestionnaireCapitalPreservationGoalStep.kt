/*
 * Shows the risk questionnaire question on whether capital preservation is the primary goal,
 * rendered in Compose from a UI state that bundles the answer, tooltip and exit callbacks. A "yes"
 * answer logs the click and records IS_PRIMARY_GOAL on the journey right away. A "no" answer logs
 * the click and opens a bottom sheet suggesting another account, and the IS_NOT_PRIMARY_GOAL
 * answer is recorded only from that sheet's callback. Tooltips open informational bottom sheets
 * through the same dialog component. Leaving through the exit callback or back press first clears
 * the stored capital preservation inputs on the journey's back stack.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CapitalPreservationGoal
import com.tortarix.navigation.GlobalBackNavigator
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupBottomSheetPrincipalLossBinding
import com.tortarix.signup.ui.newaccount.riskquestionnaire.composable.CapitalPreservation
import com.tortarix.signup.ui.newaccount.riskquestionnaire.composable.CapitalPreservationGoalUiState
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.BottomSheet

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import unnamed.TortarixTheme

/**
 * Built by assisted injection: the journey is passed in at creation and the other dependencies
 * come from the graph; the laboratory is read only once, while uiState is built.
 */
@Mockable
class RiskQuestionnaireCapitalPreservationGoalStep @AssistedInject constructor(
  @Assisted val journey: RiskQuestionnaireJourney,
  val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val globalBackNavigator: GlobalBackNavigator,
  laboratory: Laboratory
) : ComposeStep() {

  /**
   * Created lazily on the first page view or event, so every callback and onShow share this one
   * publisher.
   */
  private val productEventPublisher: ProductMetricsPublisher by
    lazy {
      productMetricsPublisherFactory.create(
        PageCategory("signup-funnel"),
        PageName("mifu-rq-capital-preservation"),
      )
    }

  /**
   * Tied to the step's lifecycle; each callback below shows its bottom sheet through it, and the
   * suggestion sheet closes itself through its dialog property.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * isJoint is fixed when the step is constructed: it is true only when the joint access
   * experiment is enabled and the journey is a joint request. Each callback's clickText is
   * forwarded to analytics as is.
   */
  val uiState =
    CapitalPreservationGoalUiState(
      isJoint =
        laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) && journey.isJointRequest(),
      positiveCallback = { clickText ->
        productEventPublisher.onSuitabilityQuestionAnswered(
          "capital-preservation",
          clickText,
          journey.customPropertiesForMifuEventPublishing,
        )
        journey.addCapitalGainsPreservationGoalToRiskInputs(
          CapitalPreservationGoal.IS_PRIMARY_GOAL,
          productEventPublisher,
        )
      },
      negativeCallback = { clickText ->
        productEventPublisher.onSuitabilityQuestionAnswered(
          "capital-preservation",
          clickText,
          journey.customPropertiesForMifuEventPublishing,
        )

        // Launch a bottom sheet asking them if they would like to open another account
        // that matches their goals, or continue with this recommendation
        productEventPublisher.onAccountSuggestionModalImpression(
          "investing",
          journey.customPropertiesForMifuEventPublishing,
        )
        dialogComponent.showDialog(
          BottomSheet.with()
            .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
            .customViewBelowDescription { activity ->
              OtherAccountSuggestionBottomSheet(activity).apply {
                // The trailing lambda closes the sheet and then stores the "no" answer, so the
                // journey only moves on from this sheet, not from the negative click itself.
                setupViewForGreaterRisk(
                  productMetricsPublisher = productEventPublisher,
                  baseEventCustomProperties =
                    journey.customPropertiesForMifuEventPublishing,
                ) {
                  // Safe call because no dialog may be showing; closing first keeps the sheet from
                  // staying open over whatever the journey shows next.
                  dialogComponent.dialog?.dismiss()
                  journey.addCapitalGainsPreservationGoalToRiskInputs(
                    CapitalPreservationGoal.IS_NOT_PRIMARY_GOAL,
                    productEventPublisher,
                  )
                }
              }
            }
            .build()
        )
      },
      maturityTooltipClicked = { clickText ->
        productEventPublisher.onTooltipClickedForBondLadderSuitabilityQuestionnaire(
          clickText,
          journey.customPropertiesForMifuEventPublishing,
        )

        dialogComponent.showDialog(
          BottomSheet.with()
            .title(R.string.signup_maturity_tooltip_title)
            .description(R.string.signup_maturity_tooltip_description)
            .build()
        )
      },
      principalLossTooltipClicked = { clickText ->
        productEventPublisher.onTooltipClickedForBondLadderSuitabilityQuestionnaire(
          clickText,
          journey.customPropertiesForMifuEventPublishing,
        )

        dialogComponent.showDialog(
          BottomSheet.with()
            .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
            .customViewBelowDescription { activity ->
              val binding = SignupBottomSheetPrincipalLossBinding.inflate(LayoutInflater.from(activity))
              // The inflated root is returned as the sheet's custom content; the binding is not
              // kept afterwards.
              binding.root
            }
            .build()
        )
      },
      exitCallback = {
        journey.flowBackStack.resetCapitalPreservationGoalInputs()
        globalBackNavigator.goBack()
      },
    )

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Logged on every show, so returning to this step logs another page view.
    productEventPublisher.publishPageView(journey.mapForMifuEventPublishing)
    setContent { TortarixTheme { CapitalPreservation(uiState) } }
  }

  override fun onBackPressed(): Boolean {
    // Same reset as exitCallback, done before the default back handling; the result of super is
    // returned unchanged.
    journey.flowBackStack.resetCapitalPreservationGoalInputs()
    return super.onBackPressed()
  }
}
