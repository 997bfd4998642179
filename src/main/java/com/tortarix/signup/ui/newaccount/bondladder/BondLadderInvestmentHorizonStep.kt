/*
 * Runs a Compose signup step that asks whether the user accepts a bond ladder's investment
 * horizon, given the ladder length in months. Analytics are sent for the page view and for each
 * choice. A yes satisfies the requirement directly. A no opens a warning bottom sheet whose
 * buttons either continue, which also satisfies the requirement, or go back to ladder
 * configuration. The UI state is built lazily on the first onShow because it needs the view's
 * context.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.signup.ui.newaccount.bondladder.composable.InvestmentHorizon
import com.tortarix.signup.ui.newaccount.bondladder.composable.InvestmentHorizonUiState
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.isJointAccountRequest
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.TortarixTheme

/**
 * The caller supplies each assisted argument through BondLadderInvestmentHorizonStepFactory, while
 * Dagger injects laboratory.
 */
@Mockable
class BondLadderInvestmentHorizonStep @AssistedInject constructor(
  @Assisted val newAccountContext: NewAccountContext,
  @Assisted val bondLadderInvestmentHorizonAnalytics: BondLadderInvestmentHorizonAnalytics,
 @Assisted("satisfyRequirement") val satisfyRequirement: () -> Unit,
 @Assisted("goBack") val goBack: () -> Unit,
 @Assisted("unsatisfyConfigurationRequirement") val unsatisfyConfigurationRequirement: () -> Unit,
  @Assisted val bondLadderLengthMonths: Int,
  val laboratory: Laboratory,
) : ComposeStep() {

  /**
   * Holds the warning bottom sheet; both sheet buttons dismiss it before navigating.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Lazy because view!!.context is read here: uiState.value must first be read once the view
   * exists, as onShow does, or the !! throws. It is built once per step instance, so isJoint and
   * the formatted length are not recomputed on later shows.
   */
  val uiState = lazy {
    InvestmentHorizonUiState(
      isJoint = laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
        newAccountContext.isJointAccountRequest(),
      lengthOfLadder = bondLadderLengthMonths.longestRungMonthsToFormattedString(
        context = view!!.context,
        delimiter = "and",
        usePlurals = true,
      ),
      satisfyRequirementAndContinue = {
        bondLadderInvestmentHorizonAnalytics.trackAdditionalRecommendationQuestionAffirmativeClicked(bondLadderLengthMonths)
        satisfyRequirement()
      },
      showInvestmentHorizonWarningBottomSheet = {
        bondLadderInvestmentHorizonAnalytics.trackAdditionalRecommendationQuestionNegativeClicked(bondLadderLengthMonths)
        dialogComponent.showDialog(
          BottomSheet.with()
            .customViewBelowDescription {
              // Unlike uiState, the sheet evaluates the joint-account check again each time it is
              // shown.
              BondLadderInvestmentHorizonWarningBottomSheet(it).apply {
                setUpView(
                  isJoint = laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
                    newAccountContext.isJointAccountRequest(),
                  bondLadderLengthMonths = bondLadderLengthMonths,
                  negativeClickListener = {
                    bondLadderInvestmentHorizonAnalytics.trackBottomSheetGoBack(bondLadderLengthMonths)
                    dialogComponent.dialog?.dismiss()
                    goBackToLadderConfiguration()
                  },
                  positiveClickListener = {
                    bondLadderInvestmentHorizonAnalytics.trackBottomSheetContinue(bondLadderLengthMonths)
                    dialogComponent.dialog?.dismiss()
                    satisfyRequirement()
                  },
                )
              }
            }
            .build(),
        )
        bondLadderInvestmentHorizonAnalytics.trackWithdrawEarlyBottomSheetModalImpression(bondLadderLengthMonths)
      },
      goBackToLadderConfiguration = { this.goBackToLadderConfiguration() },
      exitCallback = { this.goBack() },
    )
  }

  /**
   * Shared by the sheet's go-back button and the UI's goBackToLadderConfiguration. exitCallback
   * calls goBack alone and leaves the configuration requirement untouched.
   */
  private fun goBackToLadderConfiguration() {
    unsatisfyConfigurationRequirement()
    goBack()
  }

  /**
   * A page view is sent on every onShow, before setContent; the first call also triggers
   * construction of uiState.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    bondLadderInvestmentHorizonAnalytics.sendPageView(bondLadderLengthMonths)
    setContent {
      TortarixTheme {
        InvestmentHorizon(uiState.value)
      }
    }
  }
}
