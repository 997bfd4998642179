/*
 * Callable for a user found ineligible to deposit checks: it logs the ineligible result to ops
 * metrics, records a modal impression in product metrics, then pushes a deposit variant of the
 * non-eligible step with the deposit copy items.
 */
package com.tortarix.transfer

import com.tortarix.metrics.EventModalImpression
import com.tortarix.model.AbstractCheckFeaturesEligibility

internal class CheckEligibilityIneligibleDepositCheck(
  private val screen: TransferFundsMenuScreen,
  private val ineligible: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityIneligible,
  private val accountId: String,
) : () -> Unit {

  override fun invoke() {
    screen.opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "check-deposit-eligibility-seen",
      mapOf("eligibility" to "ineligible"),
    )
    screen.productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("send-deposit-check-eligibility")
        .modalSource("send-deposit-check-transfer:next").build(),
    )
    // Back press on the pushed step calls goBack, which pops it off the navigator.
    screen.navigator.goTo(
      screen.checkNonEligibleStepFactory.create(
        variant = CheckNonEligibleVariant.DEPOSIT_CHECK,
        paymentCopyItems = ineligible.depositCopyItems,
        accountId = accountId,
        onBackPressed = {
          screen.navigator.goBack()
        },
      ),
    )
  }
}
