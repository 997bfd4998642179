/*
 * Collects interactions and starts the reinvestment settings flow on each press; every other
 * interaction type, including press releases and cancels, is ignored.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationUiState
import kotlinx.coroutines.flow.FlowCollector

private class BondLadderPressInteractionCollector(
  private val uiState: BondLadderConfigurationUiState,
) : FlowCollector<Interaction> {
  /**
   * Each Press calls launchReinvestmentSettingsFlow again, so repeated presses each trigger it.
   */
  override suspend fun emit(interaction: Interaction) {
    when (interaction) {
      is PressInteraction.Press -> uiState.launchReinvestmentSettingsFlow()
      else -> {
        // Nothing to do with this interaction.
      }
    }
  }
}
