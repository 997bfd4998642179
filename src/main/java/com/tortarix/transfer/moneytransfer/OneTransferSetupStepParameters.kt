/*
 * Picks the kind of transfer setup to run, either a new transfer intent built from a context or an
 * edit of an existing transfer by its ID, and carries a metric ID for both. toPayload turns each
 * kind into its matching request payload.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.GenerateTransferIntentPayload

sealed class OneTransferSetupStepParameters(open val metricId: String) {
  data class InitTransfer(val initTransferSetupContext: AbstractTransferIntentContext, override val metricId: String) : OneTransferSetupStepParameters(metricId)

  data class EditTransfer(val transferIdToEdit: String, override val metricId: String) : OneTransferSetupStepParameters(metricId)

  /**
   * The when has no else branch, so a new subclass of this sealed class must add a branch here or
   * the file stops compiling.
   */
  fun toPayload(): GenerateTransferIntentPayload = when (this) {
    is InitTransfer -> GenerateTransferIntentPayload.CreateTransferIntentPayload.with().transferIntentContext(initTransferSetupContext).build()
    is EditTransfer -> GenerateTransferIntentPayload.EditTransferIntentPayload.with().transferId(transferIdToEdit).build()
  }

  /**
   * Only an InitTransfer whose context is the automated-account-closure subtype returns true, and
   * an EditTransfer always returns false.
   */
  fun isAutomatedAccountClosure() = this is InitTransfer && this.initTransferSetupContext is AbstractTransferIntentContext.AutomatedAccountClosureTransferIntentContext
}
