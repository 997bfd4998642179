/*
 * Declares the Dagger subcomponent that fills the @Inject members of the transfer feature's
 * screens, views, journeys, steps and helpers. A caller gets the Factory from the parent
 * component, calls create() to build an instance, and then hands each object to the matching
 * inject overload, which writes its injected fields from the parent graph. Overloads are chosen by
 * the argument's static type at compile time, so the calls may come in any order. An object must
 * still be injected before it reads any injected field, since until then those fields hold no
 * injected values.
 */
package com.tortarix.transfer

import com.tortarix.transfer.accounttransfer.AccountInfoHelpView
import com.tortarix.transfer.accounttransfer.AccountTransferStepRowView
import com.tortarix.transfer.accounttransfer.BreakdownDetailsListItemView
import com.tortarix.transfer.accounttransfer.KeepDetailsView
import com.tortarix.transfer.accounttransfer.LeaveBehindDetailsView
import com.tortarix.transfer.accounttransfer.NonTransferrableAssetsBlockerView
import com.tortarix.transfer.accounttransfer.SellDetailsView
import com.tortarix.transfer.accounttransfer.StockPortfolioAcatsTransferStatusJourney
import com.tortarix.transfer.accounttransfer.StockPortfolioAcatsTransferStatusStep
import com.tortarix.transfer.accounttransfer.TransferBreakdownSummaryView
import com.tortarix.transfer.accounttransfer.TransferPartialEditView
import com.tortarix.transfer.accounttransfer.TransferPartialLeaveRowView
import com.tortarix.transfer.accounttransfer.TransferPartialRowView
import com.tortarix.transfer.accounttransfer.TransferPlanView
import com.tortarix.transfer.accounttransfer.TransferReviewView
import com.tortarix.transfer.accounttransfer.TransferSourceSelectionView
import com.tortarix.transfer.accounttransfer.TransferSourceTypeView
import com.tortarix.transfer.accounttransfer.TransferStrategyBlockerView
import com.tortarix.transfer.accounttransfer.TransferTargetSelectionView
import com.tortarix.transfer.accounttransfer.TransferWarningItemView
import com.tortarix.transfer.addfunds.AddFundSuccessScreen
import com.tortarix.transfer.addfunds.AddFundsView
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositDisplayer
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositNormalizer
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositValidator
import com.tortarix.transfer.addfunds.GuidedAddFundsReviewScreen
import com.tortarix.transfer.addfunds.GuidedAddFundsScreen
import com.tortarix.transfer.editrecurring.editrecurring.GuidedEditRecurringTransferScreen
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextView
import com.tortarix.transfer.moneytransfer.GainsLossesBottomSheetView
import com.tortarix.transfer.moneytransfer.OneTransferAccountPickerQuestion
import com.tortarix.transfer.moneytransfer.OneTransferAccountSelector
import com.tortarix.transfer.moneytransfer.OneTransferConsiderationSection
import com.tortarix.transfer.moneytransfer.OneTransferInstructionsSelector
import com.tortarix.transfer.moneytransfer.OneTransferJourney
import com.tortarix.transfer.moneytransfer.OneTransferPreliminaryReviewStep
import com.tortarix.transfer.moneytransfer.OneTransferQuestionView
import com.tortarix.transfer.moneytransfer.OneTransferReviewStep
import com.tortarix.transfer.moneytransfer.OneTransferSetupStep
import com.tortarix.transfer.moneytransfer.OneTransferStockDepositSplitStep
import com.tortarix.transfer.moneytransfer.OneTransferSupportStep
import com.tortarix.transfer.moneytransfer.SpinnerQuestionAnswerPickerBottomSheet
import com.tortarix.transfer.moneytransfer.TaxConsequenceBottomSheetView
import com.tortarix.transfer.moneytransfer.TaxWithholdingBottomSheetView
import com.tortarix.transfer.moneytransfer.TransferActivityItem
import com.tortarix.transfer.moneytransfer.WireBankDetailsStep
import com.tortarix.transfer.moneytransfer.WireRecipientDetailsStep
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney
import com.tortarix.transfer.pendingtransfer.PendingTransferUiView
import com.tortarix.transfer.pendingtransfer.PendingTransfersScreen
import com.tortarix.transfer.pendingtransfer.PendingTransfersView
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsJourney
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsStep
import com.tortarix.transfer.withdrawal.RiskAwareWithdrawFundsFlow
import com.tortarix.transfer.withdrawal.TaxesWithheldBottomSheetView
import com.tortarix.transfer.withdrawal.WithdrawFundsInputAmountScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsInputAmountView
import com.tortarix.transfer.withdrawal.WithdrawFundsInstitutionAddressScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsPlocView
import com.tortarix.transfer.withdrawal.WithdrawFundsProcessedSuccessScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsQuestionScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsQuestionView
import com.tortarix.transfer.withdrawal.WithdrawFundsReviewScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsReviewView
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectExternalAccountScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectSourceAccountScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectSourceAccountView
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectTargetAccountView
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectTortarixAccountScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsSuccessScreen
import com.tortarix.transfer.withdrawal.WithdrawFundsUnsupportedScreen

import dagger.Subcomponent

@Subcomponent
interface TransferComponent {

  fun inject(view: WithdrawFundsInputAmountView)

  fun inject(view: WithdrawFundsQuestionView)

  fun inject(view: WithdrawFundsSelectSourceAccountView)

  fun inject(view: WithdrawFundsSelectTargetAccountView)

  fun inject(view: WithdrawFundsReviewView)

  fun inject(view: WithdrawFundsPlocView)

  fun inject(view: TaxesWithheldBottomSheetView)

  fun inject(screen: WithdrawFundsSelectSourceAccountScreen)

  fun inject(context: WithdrawFundsContext)

  fun inject(screen: WithdrawFundsInputAmountScreen)

  fun inject(screen: WithdrawFundsQuestionScreen)

  fun inject(screen: WithdrawFundsReviewScreen)

  fun inject(screen: WithdrawFundsInstitutionAddressScreen)

  fun inject(screen: WithdrawFundsSuccessScreen)

  fun inject(screen: WithdrawFundsProcessedSuccessScreen)

  fun inject(screen: WithdrawFundsUnsupportedScreen)

  fun inject(screen: WithdrawFundsSelectTortarixAccountScreen)

  fun inject(screen: WithdrawFundsSelectExternalAccountScreen)

  fun inject(screen: CheckNotEligibleView)

  fun inject(view: AccountTransferView)

  /**
   * Dagger ignores parameter names; only the parameter type decides which members are injected.
   */
  fun inject(view: AccountTransferScreen)

  /**
   * The journey, its steps, selectors and bottom sheets all draw from this one component, so a
   * type bound with the parent's scope is the same instance across them, while an unscoped type is
   * built anew for each inject call.
   */
  fun inject(view: OneTransferJourney)

  fun inject(view: OneTransferAccountPickerQuestion)

  fun inject(view: OneTransferAccountSelector)

  fun inject(view: OneTransferSupportStep)

  fun inject(view: OneTransferConsiderationSection)

  fun inject(view: OneTransferPreliminaryReviewStep)

  fun inject(view: WireBankDetailsStep)

  fun inject(view: WireRecipientDetailsStep)

  /**
   * Calling inject again on the same object reassigns every injected field, so a repeated call can
   * replace unscoped dependencies with fresh instances.
   */
  fun inject(view: WireTransferInstructionsJourney)

  fun inject(view: WireTransferInstructionsStep)

  fun inject(view: OneTransferReviewStep)

  fun inject(view: TransferActivityItem)

  fun inject(view: TaxConsequenceBottomSheetView)

  fun inject(view: OneTransferQuestionView)

  fun inject(view: GainsLossesBottomSheetView)

  fun inject(view: OneTransferSetupStep)

  fun inject(view: TaxWithholdingBottomSheetView)

  fun inject(view: OneTransferStockDepositSplitStep)

  fun inject(view: OneTransferInstructionsSelector)

  fun inject(view: SpinnerQuestionAnswerPickerBottomSheet)

  fun inject(view: BetterTimingTransferContextView)

  /**
   * The add-funds screens and their deposit helpers below draw on the same graph as the withdrawal
   * screens above, so both flows see the same parent-scoped instances.
   */
  fun inject(screen: GuidedAddFundsScreen)

  fun inject(screen: GuidedAddFundsReviewScreen)

  fun inject(screen: AddFundSuccessScreen)

  fun inject(view: AddFundsView)

  /**
   * Helpers such as this normalizer, and the validator and displayer below, are injected the same
   * way as views, so they can keep their dependencies in fields rather than in constructor
   * parameters.
   */
  fun inject(normalizer: GuidedAddFundsDepositNormalizer)

  fun inject(validator: GuidedAddFundsDepositValidator)

  fun inject(validator: GuidedAddFundsDepositDisplayer)

  fun inject(view: PendingTransfersView)

  fun inject(flow: PendingTransfersScreen)

  fun inject(flow: PendingTransferJourney)

  fun inject(uiView: PendingTransferUiView)

  /**
   * A new class needs its own overload here; without one, the call fails to compile or resolves to
   * a supertype overload that injects only that supertype's members.
   */
  fun inject(journey: AccountTransferConversionPlanScreen)

  fun inject(view: AccountTransferConversionPlanView)

  fun inject(view: AccountTransferConversionGroupRowView)

  fun inject(view: AccountTransferConversionAssetRowView)

  fun inject(journey: AccountMigrationHoldingsStep)

  fun inject(view: AccountMigrationHoldingsView)

  fun inject(view: AccountMigrationHoldingsAssetRowView)

  fun inject(journey: AccountMigrationPositionDetailScreen)

  fun inject(view: AccountMigrationPositionDetailView)

  fun inject(view: TransferPartialRowView)

  fun inject(view: TransferPartialLeaveRowView)

  fun inject(view: TransferPartialEditView)

  fun inject(screen: GuidedEditRecurringTransferScreen)

  fun inject(view: SellDetailsView)

  fun inject(view: KeepDetailsView)

  fun inject(view: LeaveBehindDetailsView)

  fun inject(view: AccountInfoHelpView)

  fun inject(journey: StockPortfolioAcatsTransferStatusJourney)

  fun inject(step: StockPortfolioAcatsTransferStatusStep)

  fun inject(view: TransferSourceTypeView)

  fun inject(view: TransferSourceSelectionView)

  fun inject(view: TransferTargetSelectionView)

  fun inject(view: TransferPlanView)

  fun inject(view: TransferReviewView)

  fun inject(view: TransferStrategyBlockerView)

  fun inject(view: NonTransferrableAssetsBlockerView)

  fun inject(component: AccountTransferStepRowView)

  fun inject(view: TransferWarningItemView)

  fun inject(view: TransferBreakdownSummaryView)

  fun inject(view: BreakdownDetailsListItemView)

  fun inject(driver: RiskAwareWithdrawFundsFlow)

  /**
   * Dagger generates the implementation of this factory; it is reachable only through the parent
   * component, either through a factory accessor there or through a module that lists this
   * subcomponent.
   */
  @Subcomponent.Factory
  interface Factory {
    // Takes no arguments because no @BindsInstance values are needed; each call builds a new
    // subcomponent instance, which TransferComponentProvider can hold for later injection.
    fun create(): TransferComponent
  }
}
