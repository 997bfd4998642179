/*
 * Handles the get-help tap: it logs a link click, then submits the held intent by its id,
 * rendering into the incomplete-step visitor's binding.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.metrics.EventLinkClick

internal class GetHelpClickAction(
  private val moneyTransferSetupStep: OneTransferSetupStep,
  private val visitor: OneTransferSetupStep.RenderIncompleteStepVisitor,
) : () -> Unit {
  override fun invoke() {
    moneyTransferSetupStep.productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("transfer-get-help-cta")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build(),
    )
    // Throws if the shared intent is null.
    moneyTransferSetupStep.submitTransferIntent(
      moneyTransferSetupStep.intent!!.id,
      visitor.binding,
    )
  }
}
