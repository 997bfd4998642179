/*
 * No-argument callback that makes the screen fetch transfer eligibilities again along with
 * autopilot info.
 */
package com.tortarix.transfer

internal class RefetchTransferEligibilitiesAction(private val screen: TransferFundsMenuScreen) :
  () -> Unit {
  override fun invoke() {
    screen.fetchCheckTransferEligibilitiesWithAutopilotInfo()
  }
}
