/*
 * Callable for a user found ineligible to send checks: it records a modal impression in product
 * metrics and pushes a send-check variant of the non-eligible step with the payment copy items.
 */
package com.tortarix.transfer

import com.tortarix.metrics.EventModalImpression
import com.tortarix.model.AbstractCheckFeaturesEligibility

internal class CheckEligibilityIneligibleSendCheck(
  private val screen: TransferFundsMenuScreen,
  private val ineligible: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityIneligible,
  private val accountId: String,
) : () -> Unit {

  override fun invoke() {
    // Unlike the deposit path, no ops metrics eligibility event is sent here.
    screen.productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("send-deposit-check-eligibility")
        .modalSource("send-deposit-check-transfer:next").build(),
    )
    screen.navigator.goTo(
      screen.checkNonEligibleStepFactory.create(
        variant = CheckNonEligibleVariant.SEND_CHECK,
        paymentCopyItems = ineligible.paymentCopyItems,
        accountId = accountId,
        onBackPressed = {
          screen.navigator.goBack()
        },
      ),
    )
  }
}
