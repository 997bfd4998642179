/*
 * Runs the screen flow for editing an existing transfer. onCreate opens the setup step, and each
 * step this journey builds gets goToNextStep as its callback, which maps every NextStep variant to
 * the next screen pushed on the navigator. Risk metrics recorded by the setup step are kept in a
 * field and handed to the review step when it is built. After submission, a visitor over the
 * submit response picks a success screen, a support screen or no screen change. Exit calls the
 * exit callback passed in at creation.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Journey
import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.AbstractSubmitTransferIntentResponseVisitor
import com.tortarix.model.AbstractSubmitTransferIntentResponse.IdentityVerificationRequiredTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitAssistanceTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitPendingConfirmationTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitTransferIntentResponse
import com.tortarix.model.TransferIntentStep
import com.tortarix.transfer.moneytransfer.OneTransferJourney.NextStep
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Built through Dagger assisted injection: the success step factory is injected, while the edit
 * parameters and exit callback come from the caller via OneTransferEditJourneyFactory.
 */
@Mockable
open class OneTransferEditJourney @AssistedInject constructor(
  private val oneTransferSuccessStepFactory: OneTransferSuccessStepFactory,
  @Assisted private val oneTransferParams: OneTransferSetupStepParameters.EditTransfer,
  @Assisted private val exitJourney: () -> Unit,
) : Journey<MagellanSimpleJourneyBinding>(
  MagellanSimpleJourneyBinding::inflate,
  MagellanSimpleJourneyBinding::magellanContainer,
) {
  /**
   * Starts empty and is replaced as a whole by recordMetricsForLatterSteps. The review step keeps
   * the map that is current when goToReviewStep runs, so a later recording does not reach a review
   * step that is already built.
   */
  private var amplitudeRiskProperties: Map<String, Any?> = mutableMapOf()
  override fun onCreate(context: Context) {
    // Setup is the first screen; it gets the metric recorder and the step router as method
    // references bound to this journey.
    navigator.goTo(
      OneTransferSetupStep(
        parameters = oneTransferParams,
        journeyRecordMetrics = this::recordMetricsForLatterSteps,
        goToNextStep = this::goToNextStep,
      ),
    )
  }

  fun goToNextStep(step: NextStep) {
    // Each branch casts intentStep to the type its destination needs and asserts that intentId (or
    // the submit response, for Done) is non-null, so a mismatched or missing value throws instead
    // of navigating.
    when (step) {
      is NextStep.PreliminaryReview -> goToPreliminaryReviewStep(
        intentStep = step.intentStep
          as TransferIntentStep.PreliminaryReviewTransferIntentStep,
        intentId = step.intentId!!,
      )
      is NextStep.Review -> goToReviewStep(
        intentStep = step.intentStep as TransferIntentStep.ReviewTransferIntentStep,
        intentId = step.intentId!!,
      )
      is NextStep.StockDepositSplit -> goToStockDepositSplitStep(
        intentStep = step.intentStep as TransferIntentStep.StockDepositSplitTransferIntentStep,
        intentId = step.intentId!!,
      )
      is NextStep.WireRecipientDetails -> goToWireRecipientDetailsStep(
        intentStep = step.intentStep as TransferIntentStep.RecipientDetailsTransferIntentStep,
        intentId = step.intentId!!,
      )
      is NextStep.WireBankDetails -> goToWireBankDetailsStep(
        intentStep = step.intentStep as TransferIntentStep.BankDetailsTransferIntentStep,
        intentId = step.intentId!!,
      )
      is NextStep.Done -> goToStepAfterSubmitResponse(step.submitTransferIntentResponse!!)
      is NextStep.Exit -> exit()
    }
  }

  // Keeps the risk properties so the review step can report them.
  internal fun recordMetricsForLatterSteps(metrics: Map<String, Any?>) {
    amplitudeRiskProperties = metrics
  }

  private fun goToWireBankDetailsStep(
    intentStep: TransferIntentStep.BankDetailsTransferIntentStep,
    intentId: String,
  ) {
    // Wire steps are rejected in this edit flow: error throws IllegalStateException with the step
    // and id in its message.
    error("Wire Transfer is not editable, $intentStep + $intentId")
  }

  private fun goToWireRecipientDetailsStep(
    intentStep: TransferIntentStep.RecipientDetailsTransferIntentStep,
    intentId: String,
  ) {
    error("Wire Transfer is not editable, $intentStep + $intentId")
  }

  private fun goToStockDepositSplitStep(
    intentStep: TransferIntentStep.StockDepositSplitTransferIntentStep,
    intentId: String,
  ) {
    return navigator.goTo(
      OneTransferStockDepositSplitStep(
        transferIntentId = intentId,
        intentStep = intentStep,
        goToNextStep = this::goToNextStep,
      ),
    )
  }

  fun goToReviewStep(
    intentStep: TransferIntentStep.ReviewTransferIntentStep,
    intentId: String,
  ) {
    // The review step gets the risk properties recorded so far, or the initial empty map if setup
    // recorded none.
    return navigator.goTo(
      OneTransferReviewStep(
        intentId = intentId,
        intentStep = intentStep,
        goToNextStep = this::goToNextStep,
        amplitudeRiskProperties = amplitudeRiskProperties,
      ),
    )
  }

  fun goToPreliminaryReviewStep(
    intentStep: TransferIntentStep.PreliminaryReviewTransferIntentStep,
    intentId: String,
  ) {
    return navigator.goTo(
      OneTransferPreliminaryReviewStep(
        transferIntentId = intentId,
        stepIntent = intentStep,
        goToNextStep = this::goToNextStep,
      ),
    )
  }

  fun goToStepAfterSubmitResponse(
    abstractSubmitTransferIntentResponse: AbstractSubmitTransferIntentResponse,
  ) {
    // Dispatches on the concrete response subtype; any subtype without its own overload falls
    // through to visitDefault.
    abstractSubmitTransferIntentResponse.visit(
      object : AbstractSubmitTransferIntentResponseVisitor<Unit> {
        override fun visit(
          subclassInstance: IdentityVerificationRequiredTransferIntentResponse,
        ) {
          // No navigation happens for this response.
        }

        override fun visit(
          subclassInstance: SubmitPendingConfirmationTransferIntentResponse,
        ) {
          // Pending confirmation and a plain submit lead to the same kind of success step, built
          // from the response and the original edit parameters.
          val step = oneTransferSuccessStepFactory.create(
            submitTransferIntentResponse = subclassInstance,
            setUpParams = oneTransferParams,
            goToNextStep = this@OneTransferEditJourney::goToNextStep,
          )
          navigator.goTo(step)
        }

        override fun visit(subclassInstance: SubmitAssistanceTransferIntentResponse) {
          // An assistance response opens the support step, which can still route onward through
          // goToNextStep.
          navigator.goTo(OneTransferSupportStep(subclassInstance, this@OneTransferEditJourney::goToNextStep))
        }

        override fun visit(subclassInstance: SubmitTransferIntentResponse) {
          val step = oneTransferSuccessStepFactory.create(
            submitTransferIntentResponse = subclassInstance,
            setUpParams = oneTransferParams,
            goToNextStep = this@OneTransferEditJourney::goToNextStep,
          )
          navigator.goTo(step)
        }

        override fun visitDefault(instance: AbstractSubmitTransferIntentResponse) {
          // An unrecognized response subtype throws IllegalStateException instead of leaving the
          // user on the current screen.
          error("Unknown SubmitTransferIntentResponse received")
        }
      },
    )
  }

  fun exit() {
    // Hands control back to the caller, which decides how the journey is closed.
    exitJourney()
  }
}
