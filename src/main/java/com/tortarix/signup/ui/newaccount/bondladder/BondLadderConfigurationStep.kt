/*
 * Shows the bond ladder configuration screen as a Compose step and connects its view model to the
 * selection journey. The view model and a dialog component are both built when the step is
 * constructed and are tied to its lifecycle. The view model receives callbacks for going back,
 * showing and dismissing dialogs, saving the confirmed selection, opening the average yield step
 * and launching the reinvestment settings flow, and each of these is routed to the assisted
 * journey or to the dialog component.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.signup.ui.newaccount.bondladder.composable.BondLadderConfiguration
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers

@Mockable
class BondLadderConfigurationStep
@AssistedInject
constructor(
  @Assisted val resetInvestmentHorizonRequirement: () -> Unit,
  @Assisted val bondLadderSelectionJourney: BondLadderSelectionJourney,
  @Assisted val bondLadderConfigurationAnalytics: BondLadderConfigurationAnalytics,
  suspendApi: SuspendApi,
  val clock: Clock,
  moneyFormatter: MoneyFormatter
) : ComposeStep() {

  // Holds the dialog currently on screen. The view model's showDialog and dismissDialog callbacks
  // act through it, and dismissing does nothing when no dialog is shown.
  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

  // The delegate argument is evaluated during construction, so the view model exists before the
  // first onShow.
  val viewModel: BondLadderConfigurationViewModel by
    attachFieldToLifecycle(
      BondLadderConfigurationViewModel(
        suspendApi = suspendApi,
        dispatcher = Dispatchers.Main,
        moneyFormatter = moneyFormatter,
        bondLadderConfigurationAnalytics = bondLadderConfigurationAnalytics,
        navigateBack = { bondLadderSelectionJourney.navigateBack() },
        showDialog = { dialogCreator -> dialogComponent.showDialog(dialogCreator) },
        dismissDialog = { dialogComponent.dialog?.dismiss() },
        onSelectionConfirmed = { updatedSelection ->
          bondLadderSelectionJourney.saveBondLadderSelection(updatedSelection)
        },
        onAverageYieldTooltipClicked = { supportedBondLadder, bondLadderFeeWavierNotice ->
          bondLadderSelectionJourney.navigateToAverageYieldStep(
            supportedBondLadder,
            bondLadderFeeWavierNotice
          )
        },
        launchReinvestmentSettingsFlow = {
          selection,
          dateTime,
          onReinvestmentUpdate ->
          bondLadderSelectionJourney.navigateToReinvestmentSettingsJourney(
            selection,
            dateTime,
            onReinvestmentUpdate
          )
        },
        clock = clock
      )
    )

  // Runs on every show, so the page view and the reset repeat each time the user returns to this
  // screen. After that, uiState drives the rendered content.
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    bondLadderConfigurationAnalytics.sendPageView()
    resetInvestmentHorizonRequirement()
    setLoadableContent(viewModel.uiState) { uiState ->
      BondLadderConfiguration(uiState)
    }
  }
}
