package com.tortarix.autopilot.steadystate

/**
 * The listeners that are used in the Steady State of Autopilot to react to the following interactions. Each
 * function will be called for the below:
 * onEditSettingsClicked: when the user wants to edit settings.
 * onStateActionButtonClicked: when the user clicks the action button for the current state.
 * onShowTransferDetails: when the user wants to see the details of the transfer.
 */
data class AutopilotSteadyStateListeners(
  val onEditSettingsClicked: () -> Unit,
  val onStateActionButtonClicked: () -> Unit,
  val onShowTransferDetails: () -> Unit,
)
