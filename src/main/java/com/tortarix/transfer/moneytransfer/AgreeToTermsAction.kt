/*
 * Handles the agree-to-terms tap: it logs a link click on the agreement metrics publisher, closes
 * any open dialog, then sends the sign-agreement payload for the held intent, rendering the result
 * into the incomplete-step visitor's binding.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.TransferIntentStepPayload

internal class AgreeToTermsAction(
  private val moneyTransferSetupStep: OneTransferSetupStep,
  private val signAgreementStepPayload: TransferIntentStepPayload.SignAgreementTransferIntentStepPayload,
  private val visitor: OneTransferSetupStep.RenderIncompleteStepVisitor,
) : () -> Unit {
  override fun invoke() {
    moneyTransferSetupStep.wireAgreementProductMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("transfer-agree-to-terms")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build(),
    )
    moneyTransferSetupStep.dialogComponent.dialog?.dismiss()
    // Throws if the setup step holds no intent yet.
    moneyTransferSetupStep.updateTransferIntent(
      moneyTransferSetupStep.intent!!.id,
      signAgreementStepPayload,
      visitor.binding,
    )
  }
}
