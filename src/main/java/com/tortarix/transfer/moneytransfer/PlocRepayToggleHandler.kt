/*
 * Reacts to the paydown checkbox. It first replaces the shared intent with a copy that answers the
 * repay question with the checked state. It then logs an interaction click carrying that state as
 * a custom property.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.transfer.answerPlocRepayQuestion

internal class PlocRepayToggleHandler(
  private val moneyTransferSetupStep: OneTransferSetupStep,
) : (Boolean) -> Unit {
  override fun invoke(checked: Boolean) {
    // Throws if no intent is held yet.
    moneyTransferSetupStep.intent = moneyTransferSetupStep.intent!!.answerPlocRepayQuestion(checked)
    moneyTransferSetupStep.productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("transfer-select-ploc-paydown")
        .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .customProps(
          EventCustomProperties.with()
            .plocCheckbox(checked)
            .build(),
        )
        .build(),
    )
  }
}
