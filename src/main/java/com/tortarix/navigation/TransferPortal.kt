/*
 * Declares the factory for transfer screens and journeys: funding menus, guided deposits, wire
 * instructions, account and stock-portfolio transfers, recurring-transfer edits and withdrawal
 * timing. Each method returns one of Screen<*>, NavigableCompat or Navigable, and callers must use
 * the declared type. Journey builders take a caller-supplied exitJourney lambda. Several names are
 * overloaded by parameter type, and Kotlin picks the overload at compile time from the arguments'
 * static types.
 */
package com.tortarix.navigation

import com.tortarix.magellan.Screen
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.AccountTransferPortfolio
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.ExternalAccount
import com.tortarix.model.InterestRate
import com.tortarix.model.PendingTransferView
import com.tortarix.model.TransferredAssets
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.WireInstructions
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.TransferFundsContext
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit

interface TransferPortal {

  fun getTransferFundsMenuScreen(fundsContext: TransferFundsContext): Screen<*>

  /**
   * One of three overloads: this no-argument form and the full form return NavigableCompat, while
   * the form taking only a DepositCashTarget returns Screen<*>.
   */
  fun getGuidedAddFundsScreen(): NavigableCompat

  fun getWireTransferInstructionsJourney(accountId: String): NavigableCompat

  /**
   * Overload of the account-id form that takes the wire instructions directly instead of an
   * account id.
   */
  fun getWireTransferInstructionsJourney(
    wireInstruction: WireInstructions
  ): NavigableCompat

  fun getPendingTransfersScreen(): NavigableCompat

  fun getGuidedAddFundsScreen(
    depositTarget: DepositCashTarget
  ): Screen<*>

  fun getAccountTransferScreen(
    status: AccountTransferStatus,
    accountOverview: AbstractAccountOverview
  ): Screen<*>

  fun getOneTransferJourney(
    initTransferSetupContext: AbstractTransferIntentContext,
    navigatedFromMetric: String,
    exitJourney: () -> Unit
  ): NavigableCompat

  /**
   * Counterpart to getOneTransferJourney that starts from an existing transfer's id instead of a
   * setup context.
   */
  fun getOneTransferEditJourney(
    transferId: String,
    navigatedFromMetric: String,
    exitJourney: () -> Unit
  ): NavigableCompat

  /**
   * submitAction receives the chosen GuidedCurrentDeposit together with an
   * AchSchedulableFundingSource2, and targetFrom is nullable, so a call may leave the source
   * unset.
   */
  fun getGuidedAddFundsScreen(
    targetTo: DepositCashTarget,
    targetFrom: FundingSourceCompositeId?,
    depositFrequencyChoices: List<DepositFrequency>,
    submitAction: (GuidedCurrentDeposit, AchSchedulableFundingSource2) -> Unit,
    cashInterestRate: InterestRate,
    transferScenario: AddFundsScreenType,
    transferType: UserFundingInfoContext,
    newAccountContext: NewAccountContext
  ): NavigableCompat

  fun getAccountTransferPostArrivalConversionPlanScreen(
    escrowedAccountTransferPortfolio: AccountTransferPortfolio,
    accountOverview: AbstractAccountOverview.InvestmentAccountOverview
  ): Screen<*>

  fun moveResidualCashOutOfStockPortfolio(
    stockPortfolioId: String,
    exitJourney: () -> Unit
  ): NavigableCompat

  /**
   * Unlike moveResidualCashOutOfStockPortfolio above, the stock-portfolio one-transfer journeys
   * return Navigable rather than NavigableCompat.
   */
  fun getStockPortfolioDepositOneTransferJourney(
    stockPortfolioId: String,
    exitJourney: () -> Unit
  ): Navigable

  /**
   * onAbandonFlow is a suspend lambda, so unlike exitJourney it can only be invoked from a
   * coroutine or another suspend function.
   */
  fun getStockPortfolioDepositNonEditableDestinationOneTransferJourney(
    stockPortfolioId: String,
    exitJourney: () -> Unit,
    onAbandonFlow: suspend () -> Unit
  ): Navigable

  fun getStockPortfolioWithdrawalOneTransferJourney(
    stockPortfolioId: String,
    exitJourney: () -> Unit
  ): Navigable

  /**
   * instrumentId is a nullable Long, so the invest and sell journeys accept a call with no
   * instrument.
   */
  fun getStockPortfolioAssetInvestOneTransferJourney(
    stockPortfolioId: String,
    instrumentId: Long?,
    exitJourney: () -> Unit
  ): Navigable

  fun getStockPortfolioAssetSellOneTransferJourney(
    stockPortfolioId: String,
    instrumentId: Long?,
    exitJourney: () -> Unit
  ): Navigable

  fun getAccountTransferJourney(
    screen: Navigable,
    sourceAccount: ExternalAccount,
    targetAccount: AbstractAccountOverview.InvestmentAccountOverview?,
    transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance,
    exitJourney: () -> Unit
  ): NavigableCompat

  /**
   * Both recurring-transfer overloads return Screen<*>. A value typed only as PendingTransferView
   * matches neither overload, so it must be cast or smart-cast first.
   */
  fun getGuidedEditRecurringTransferScreen(
    recurringTransfer: PendingTransferView.RecurringDepositPendingTransferView
  ): Screen<*>

  fun getGuidedEditRecurringTransferScreen(
    recurringTransfer: PendingTransferView.RecurringCrossAccountTransferPendingTransferView
  ): Screen<*>

  fun getAccountMigrationHoldingsScreen(
    transferredAssets: TransferredAssets,
    accountTransferStatuses: AccountTransferStatuses,
    accountId: String
  ): NavigableCompat

  fun getCashWithdrawalTimingStep(
    metricContext: String
  ): NavigableCompat

  fun getStockPortfolioAcatsTransferStatusJourney(
    transferStatus: AccountTransferStatus,
    exitJourney: () -> Unit
  ): NavigableCompat
}
