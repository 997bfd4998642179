/*
 * Acts as a visitor over TransferIntentStepPayload that turns each submitted step into a
 * TransferIntentResponse for the one intent held in transferInProgress. Handled payloads call step
 * functions on that intent inside with(FakeTransferIntent), which makes FakeTransferIntent the
 * receiver so its extension functions on TransferIntentView can be called. The four
 * set-instruction payloads share one outcome, and payloads sent to visitDefault get an
 * unsuccessful response carrying the unchanged intent. The held reference is never reassigned, so
 * every call starts from the view given to the constructor.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.AbstractApiResponse.TransferIntentResponse
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.BankDetailsTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.PreliminaryReviewTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.RecipientDetailsTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectDestinationTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectSourceTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectWithdrawalTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralDepositInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetIraDepositInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.SetCustomStockDepositSplitTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.SetEqualStockDepositSplitTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SignAgreementTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.TransferIntentStepPayloadVisitor
import com.tortarix.model.TransferIntentView

/** Advances the given in-progress transfer intent according to the submitted step payload. */
class FakeTransferIntentResponder(private val transferInProgress: TransferIntentView) :
    TransferIntentStepPayloadVisitor<TransferIntentResponse> {
    /**
     * Only the payload's sourceId is passed on; no other payload field is read.
     */
    override fun visit(
        subclassInstance: SelectSourceTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.completeSourceSelection(subclassInstance.sourceId) }
    }

    /**
     * Same pattern as source selection, forwarding only destinationId.
     */
    override fun visit(
        subclassInstance: SelectDestinationTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.completeDestinationSelection(subclassInstance.destinationId) }
    }

    /**
     * General and IRA deposit and withdrawal instruction payloads all ignore their contents and
     * complete the same add-details step.
     */
    override fun visit(
        subclassInstance: SetGeneralDepositInstructionTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.completeAddDetailsStep() }
    }

    override fun visit(
        subclassInstance: SetIraWithdrawalInstructionTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.completeAddDetailsStep() }
    }

    override fun visit(
        subclassInstance: SetIraDepositInstructionTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.completeAddDetailsStep() }
    }

    override fun visit(
        subclassInstance: SetGeneralWithdrawalInstructionTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.completeAddDetailsStep() }
    }

    override fun visit(
        subclassInstance: SetEqualStockDepositSplitTransferIntentStepPayload
    ): TransferIntentResponse {
        TODO("Not yet implemented")
    }

    override fun visit(
        subclassInstance: PreliminaryReviewTransferIntentStepPayload
    ): TransferIntentResponse {
        TODO("Not yet implemented")
    }

    /**
     * The payload is not read; the recipient-details step is completed from the held intent alone.
     */
    override fun visit(
        subclassInstance: RecipientDetailsTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.completeRecipientDetailsStep() }
    }

    override fun visit(
        subclassInstance: SetCustomStockDepositSplitTransferIntentStepPayload
    ): TransferIntentResponse {
        TODO("Not yet implemented")
    }

    override fun visit(
        subclassInstance: SelectWithdrawalTransferIntentStepPayload
    ): TransferIntentResponse {
        TODO("Not yet implemented")
    }

    /**
     * Likewise ignores the payload and completes the bank-details step on the held intent.
     */
    override fun visit(
        subclassInstance: BankDetailsTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.completeBankDetailsTransferIntentStep() }
    }

    /**
     * Returns whatever incompleteSourceSelection produces for the held intent; the agreement
     * payload is not read.
     */
    override fun visit(
        subclassInstance: SignAgreementTransferIntentStepPayload
    ): TransferIntentResponse {
        return with(FakeTransferIntent) { transferInProgress.incompleteSourceSelection() }
    }

    /**
     * Fallback for payloads routed to the default: success(false) with the original
     * transferInProgress, so the caller sees the intent unchanged.
     */
    override fun visitDefault(instance: TransferIntentStepPayload): TransferIntentResponse {
        return TransferIntentResponse.with().success(false).transferIntent(transferInProgress).build()
    }
}
