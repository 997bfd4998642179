/*
 * Ends the transfer journey by navigating to an exit step with a null argument.
 */
package com.tortarix.transfer.moneytransfer

internal class ExitJourneyAction(
  private val moneyTransferSetupStep: OneTransferSetupStep,
) : () -> Unit {
  override fun invoke() {
    moneyTransferSetupStep.navigateToNextStep(OneTransferJourney.NextStep.Exit(null))
  }
}
