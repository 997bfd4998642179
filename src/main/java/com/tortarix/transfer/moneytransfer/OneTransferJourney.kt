/*
 * Runs a multi-step money transfer inside one container. onCreate injects dependencies and opens
 * the setup step, and every step it builds is given goToNextStep as its callback, which pushes the
 * step that matches a NextStep value onto the navigator. Risk metrics reported by the setup step
 * are kept in a field and read only when the review step is built, so they must be recorded before
 * review is reached. A submit response is visited to choose a success or support step, and Exit
 * either runs a supplied navigation action or calls exitJourney.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Journey
import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding
import com.tortarix.magellan.navigation.LinearNavigator
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.AbstractSubmitTransferIntentResponseVisitor
import com.tortarix.model.AbstractSubmitTransferIntentResponse.IdentityVerificationRequiredTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitPendingConfirmationTransferIntentResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse
import com.tortarix.model.TransferIntentStep
import com.tortarix.model.TransferIntentStep.BankDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.PreliminaryReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.RecipientDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.ReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.StockDepositSplitTransferIntentStep
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.AddressVerificationBottomSheetListener
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import javax.inject.Inject

/**
 * exitJourney closes the whole flow and is reached from the risky routing step or from an Exit
 * without an action; onAbandonFlow is passed only to the setup step and may be null.
 */
@Mockable
open class OneTransferJourney(val setUpParams: OneTransferSetupStepParameters, val exitJourney: () -> Unit, val onAbandonFlow: (suspend () -> Unit)? = null) :
  Journey<MagellanSimpleJourneyBinding>(MagellanSimpleJourneyBinding::inflate, MagellanSimpleJourneyBinding::magellanContainer) {

  /**
   * Set by the inject call in onCreate; as lateinit fields, reading any of them before injection
   * throws.
   */
  @Inject lateinit var navigatorWrapper: NavigatorWrapper
  @Inject lateinit var oneTransferSuccessStepFactory: OneTransferSuccessStepFactory
  @Inject lateinit var softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory
  @Inject lateinit var wireRiskyRoutingNumberStepFactory: WireRiskyRoutingNumberStepFactory

  // Risk properties recorded during setup, handed on to the review step.
  private var amplitudeRiskProperties: Map<String, Any?> = mutableMapOf()

  /**
   * One shared listener for both wire detail steps; it always opens the upgrade blocker step with
   * a null argument to the factory.
   */
  private val addressVerificationBottomSheetListener: AddressVerificationBottomSheetListener =
    object : AddressVerificationBottomSheetListener {
      override fun goToSoftAppUpgradeBlockerStep() {
        navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
      }
    }

  override fun onCreate(context: Context) {
    // Injection comes before the first goTo because steps reached later are built from the
    // injected factories; if injector() returns null, no field is injected.
    TransferComponentProvider.injector()?.inject(this)
    navigator.goTo(OneTransferSetupStep(setUpParams, this::recordMetricsForLatterSteps, this::goToNextStep, onAbandonFlow))
  }

  /**
   * Replaces the whole map rather than merging, so a second call discards earlier metrics; the
   * review step receives whatever map is stored when it is opened.
   */
  fun recordMetricsForLatterSteps(metrics: Map<String, Any?>) {
    amplitudeRiskProperties = metrics
  }

  /**
   * Each subclass constructor types intentStep and makes intentId or the response non-null, so the
   * casts and !! below hold for values built through those constructors; the when covers every
   * NextStep subclass.
   */
  fun goToNextStep(step: NextStep) {
    when (step) {
      is NextStep.PreliminaryReview -> goToPreliminaryReviewStep(step.intentStep as TransferIntentStep.PreliminaryReviewTransferIntentStep, step.intentId!!)

      is NextStep.Review -> goToReviewStep(step.intentStep as ReviewTransferIntentStep, step.intentId!!)

      is NextStep.StockDepositSplit -> goToStockDepositSplitStep(step.intentStep as StockDepositSplitTransferIntentStep, step.intentId!!)

      is NextStep.WireRecipientDetails -> goToWireRecipientDetailsStep(step.intentStep as RecipientDetailsTransferIntentStep, step.intentId!!)

      is NextStep.WireBankDetails -> goToWireBankDetailsStep(step.intentStep as BankDetailsTransferIntentStep, step.intentId!!)

      is NextStep.Done -> goToStepAfterSubmitResponse(step.submitTransferIntentResponse!!)

      is NextStep.Exit -> exit(step.navigationAction)
    }
  }

  /**
   * Three response kinds go to the success step, the assistance kind goes to the support step, and
   * any other subtype falls to visitDefault, which throws IllegalStateException.
   */
  fun goToStepAfterSubmitResponse(abstractSubmitTransferIntentResponse: AbstractSubmitTransferIntentResponse) {
    abstractSubmitTransferIntentResponse.visit(object : AbstractSubmitTransferIntentResponseVisitor<Unit> {
      override fun visitDefault(instance: AbstractSubmitTransferIntentResponse) {
        error("Unknown SubmitTransferIntentResponse received")
      }

      override fun visit(subclassInstance: SubmitPendingConfirmationTransferIntentResponse) {
        navigator.goTo(oneTransferSuccessStepFactory.create(subclassInstance, setUpParams, this@OneTransferJourney::goToNextStep))
      }

      override fun visit(subclassInstance: IdentityVerificationRequiredTransferIntentResponse) {
        navigator.goTo(oneTransferSuccessStepFactory.create(subclassInstance, setUpParams, this@OneTransferJourney::goToNextStep))
      }

      override fun visit(subclassInstance: AbstractSubmitTransferIntentResponse.SubmitTransferIntentResponse) {
        navigator.goTo(oneTransferSuccessStepFactory.create(subclassInstance, setUpParams, this@OneTransferJourney::goToNextStep))
      }

      override fun visit(subclassInstance: AbstractSubmitTransferIntentResponse.SubmitAssistanceTransferIntentResponse) {
        navigator.goTo(OneTransferSupportStep(subclassInstance, this@OneTransferJourney::goToNextStep))
      }
    })
  }

  fun goToWireBankDetailsStep(intentStep: BankDetailsTransferIntentStep, intentId: String) {
    // Besides the shared listener, this step gets a callback that opens the risky routing number
    // step when the bank account comes back unsupported.
    navigator.goTo(WireBankDetailsStep(intentId, intentStep, addressVerificationBottomSheetListener, this::goToRiskyRoutingNumberStep,
      this::goToNextStep))
  }

  fun goToRiskyRoutingNumberStep(unsupportedWireBankAccountResponse: UnsupportedWireBankAccountResponse) {
    // The risky routing step's only onward path ends the whole journey rather than returning to an
    // earlier step.
    navigator.goTo(wireRiskyRoutingNumberStepFactory.create(unsupportedWireBankAccountResponse) { exitJourney() })
  }

  fun goToWireRecipientDetailsStep(intentStep: RecipientDetailsTransferIntentStep, intentId: String) {
    navigator.goTo(WireRecipientDetailsStep(intentId, intentStep, addressVerificationBottomSheetListener, this::goToNextStep))
  }

  fun goToStockDepositSplitStep(intentStep: StockDepositSplitTransferIntentStep, intentId: String) {
    navigator.goTo(OneTransferStockDepositSplitStep(intentId, intentStep, this::goToNextStep))
  }

  fun goToReviewStep(intentStep: ReviewTransferIntentStep, intentId: String) {
    // Passes the metrics stored at this moment; if the setup step never recorded any, the review
    // step gets the initial empty map.
    navigator.goTo(OneTransferReviewStep(intentId, intentStep, this::goToNextStep, amplitudeRiskProperties))
  }

  fun goToPreliminaryReviewStep(intentStep: PreliminaryReviewTransferIntentStep, intentId: String) {
    navigator.goTo(OneTransferPreliminaryReviewStep(intentId, intentStep, this::goToNextStep))
  }

  /**
   * A non-null action is run with this navigator and exitJourney is skipped; the elvis applies
   * only when the action is null, since invoking it yields Unit, not null.
   */
  fun exit(navigationAction: ((LinearNavigator) -> Unit)?) {
    navigationAction
      ?.let { it(navigator) }
      ?: exitJourney()
  }

  /**
   * Every field is nullable in the base, and each subclass fills only its own, so code reading a
   * field must know which subclass it has.
   */
  sealed class NextStep(
    val intentStep: TransferIntentStep? = null,
    val intentId: String? = null,
    val submitTransferIntentResponse: AbstractSubmitTransferIntentResponse? = null,
    val navigationAction: ((LinearNavigator) -> Unit)? = null) {
    class PreliminaryReview(intentStep: PreliminaryReviewTransferIntentStep, intentId: String) : NextStep(intentStep, intentId)
    class Review(intentStep: ReviewTransferIntentStep, intentId: String) : NextStep(intentStep, intentId)
    class StockDepositSplit(intentStep: StockDepositSplitTransferIntentStep, intentId: String) : NextStep(intentStep, intentId)
    class WireRecipientDetails(intentStep: RecipientDetailsTransferIntentStep, intentId: String) : NextStep(intentStep, intentId)
    class WireBankDetails(intentStep: BankDetailsTransferIntentStep, intentId: String) : NextStep(intentStep, intentId)
    /**
     * Carries only the submit response; intentStep and intentId stay null.
     */
    class Done(submitTransferIntentResponse: AbstractSubmitTransferIntentResponse) : NextStep(submitTransferIntentResponse = submitTransferIntentResponse)
    /**
     * A null action here makes exit close the whole journey.
     */
    class Exit(navigationAction: ((LinearNavigator) -> Unit)?) : NextStep(navigationAction = navigationAction)
  }
}
