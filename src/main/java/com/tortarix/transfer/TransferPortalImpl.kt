/*
 * Implements TransferPortal by turning each call's arguments into a screen or journey, either by
 * constructing it directly or by delegating to one of the four injected factories. The
 * stock-portfolio methods differ mainly in which intent context they build (cross-account, stock
 * collection, single holding or residual cash) and whether the portfolio id is the source or the
 * destination. They also differ in the metric string passed to InitTransfer. The only fields are
 * the injected factories, so the methods keep no state between calls and can be called in any
 * order.
 */
package com.tortarix.transfer

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.magellan.Screen
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.CrossAccountTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.ResidualCashTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.SingleHoldingTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.StockCollectionTransferIntentContext
import com.tortarix.model.AccountTransferPortfolio
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.ExternalAccount
import com.tortarix.model.InterestRate
import com.tortarix.model.PendingTransferView.RecurringCrossAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringDepositPendingTransferView
import com.tortarix.model.TransferredAssets
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.WireInstructions
import com.tortarix.navigation.AddFundsScreenType
import com.tortarix.navigation.TransferPortal
import com.tortarix.transfer.accounttransfer.AccountTransferContext
import com.tortarix.transfer.accounttransfer.AccountTransferJourneyFactory
import com.tortarix.transfer.accounttransfer.StockPortfolioAcatsTransferStatusJourney
import com.tortarix.transfer.addfunds.GuidedAddFundsScreen
import com.tortarix.transfer.editrecurring.editrecurring.GuidedEditRecurringTransferScreen
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextStepFactory
import com.tortarix.transfer.moneytransfer.OneTransferEditJourneyFactory
import com.tortarix.transfer.moneytransfer.OneTransferJourney
import com.tortarix.transfer.moneytransfer.OneTransferSetupStepParameters.EditTransfer
import com.tortarix.transfer.moneytransfer.OneTransferSetupStepParameters.InitTransfer
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsJourney
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.TransferFundsContext
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit
import javax.inject.Inject

/**
 * SingleIn with AppScope makes the graph hand out one shared instance per app scope. The class is
 * open, so it can be subclassed, and overridden methods would also change the internal call from
 * moveResidualCashOutOfStockPortfolio.
 */
@Mockable
@SingleIn(AppScope::class)
open class TransferPortalImpl @Inject constructor(
  private val betterTimingTransferContextStepFactory: BetterTimingTransferContextStepFactory,
  private val transferFundsMenuScreenFactory: TransferFundsMenuScreenFactory,
  private val accountTransferJourneyFactory: AccountTransferJourneyFactory,
  private val oneTransferEditJourneyFactory: OneTransferEditJourneyFactory
) : TransferPortal {
  /**
   * Bundles the source account, the optional target investment account and the guidance into one
   * AccountTransferContext, then passes it to the factory together with the host screen and the
   * exit callback.
   */
  override fun getAccountTransferJourney(
    screen: Navigable,
    sourceAccount: ExternalAccount,
    targetAccount: InvestmentAccountOverview?,
    transferGuidance: ExternalAccountTransferGuidance,
    exitJourney: () -> Unit
  ): NavigableCompat {
    val context = AccountTransferContext(sourceAccount, targetAccount, transferGuidance)
    // Precondition: the host screen must really be a NavigableCompat, because this unchecked cast
    // throws ClassCastException for any other Navigable.
    return accountTransferJourneyFactory.create(screen as NavigableCompat, exitJourney, context)
  }

  override fun getPendingTransfersScreen(): NavigableCompat = PendingTransferJourney()

  /**
   * The no-argument overload; the eight-argument and single-target overloads below build the same
   * screen type from caller data.
   */
  override fun getGuidedAddFundsScreen(): NavigableCompat = GuidedAddFundsScreen()

  /**
   * A pure pass-through: the eight arguments reach GuidedAddFundsScreen in declaration order, so
   * any reordering of either parameter list must be mirrored here.
   */
  override fun getGuidedAddFundsScreen(
    targetTo: DepositCashTarget,
    targetFrom: FundingSourceCompositeId?,
    depositFrequencyChoices: List<DepositFrequency>,
    submitAction: (GuidedCurrentDeposit, AchSchedulableFundingSource2) -> Unit,
    cashInterestRate: InterestRate,
    transferScenario: AddFundsScreenType,
    transferType: UserFundingInfoContext,
    newAccountContext: NewAccountContext
  ): NavigableCompat =
    GuidedAddFundsScreen(
      targetTo,
      targetFrom,
      depositFrequencyChoices,
      submitAction,
      cashInterestRate,
      transferScenario,
      transferType,
      newAccountContext
    )

  /**
   * Both overloads have the same body. Kotlin picks one by the static type of recurringTransfer,
   * so a cross-account view and a deposit view each reach whichever
   * GuidedEditRecurringTransferScreen constructor accepts that type.
   */
  override fun getGuidedEditRecurringTransferScreen(
    recurringTransfer: RecurringCrossAccountTransferPendingTransferView
  ): Screen<*> = GuidedEditRecurringTransferScreen(recurringTransfer)

  override fun getGuidedEditRecurringTransferScreen(
    recurringTransfer: RecurringDepositPendingTransferView
  ): Screen<*> = GuidedEditRecurringTransferScreen(recurringTransfer)

  /**
   * Returns Screen<*> rather than NavigableCompat, matching the TransferPortal signature for this
   * overload.
   */
  override fun getGuidedAddFundsScreen(depositTarget: DepositCashTarget): Screen<*> =
    GuidedAddFundsScreen(depositTarget)

  /**
   * The menu screen is the only screen built through a factory; fundsContext is passed on
   * unchanged.
   */
  override fun getTransferFundsMenuScreen(fundsContext: TransferFundsContext): Screen<*> =
    transferFundsMenuScreenFactory.create(fundsContext)

  /**
   * Builds the holdings journey directly from the migrated assets, their statuses and the account
   * id.
   */
  override fun getAccountMigrationHoldingsScreen(
    transferredAssets: TransferredAssets,
    accountTransferStatuses: AccountTransferStatuses,
    accountId: String
  ): NavigableCompat =
    AccountMigrationHoldingJourney(transferredAssets, accountTransferStatuses, accountId)

  override fun getAccountTransferScreen(
    status: AccountTransferStatus,
    accountOverview: AbstractAccountOverview
  ): Screen<*> = AccountTransferScreen(status, accountOverview)

  override fun getAccountTransferPostArrivalConversionPlanScreen(
    escrowedAccountTransferPortfolio: AccountTransferPortfolio,
    accountOverview: InvestmentAccountOverview
  ): Screen<*> = AccountTransferPostArrivalConversionPlanScreen(
    escrowedAccountTransferPortfolio,
    accountOverview
  )

  /**
   * The generic entry point for a new transfer wraps the caller's context and metric in
   * InitTransfer. onAbandonFlow is null, so callers cannot register an abandon callback here; only
   * the non-editable-destination variant forwards one.
   */
  override fun getOneTransferJourney(
    initTransferSetupContext: AbstractTransferIntentContext,
    navigatedFromMetric: String,
    exitJourney: () -> Unit
  ): NavigableCompat = OneTransferJourney(
    InitTransfer(initTransferSetupContext, navigatedFromMetric),
    exitJourney,
    onAbandonFlow = null
  )

  /**
   * Edits go through oneTransferEditJourneyFactory instead of constructing OneTransferJourney
   * directly. EditTransfer carries only the transfer id and the metric, and no abandon callback is
   * passed.
   */
  override fun getOneTransferEditJourney(
    transferId: String,
    navigatedFromMetric: String,
    exitJourney: () -> Unit
  ): NavigableCompat = oneTransferEditJourneyFactory.create(
    EditTransfer(
      transferId,
      navigatedFromMetric
    ),
    exitJourney
  )

  override fun getStockPortfolioDepositOneTransferJourney(
    stockPortfolioId: String,
    exitJourney: () -> Unit
  ): Navigable {
    // Only destinationId is set. For example, portfolio id p1 gives a context with destination p1
    // and no source.
    val crossAccountTransferIntentContext =
      CrossAccountTransferIntentContext.with().destinationId(stockPortfolioId)
        .build()
    return OneTransferJourney(
      InitTransfer(
        crossAccountTransferIntentContext,
        "stock-portfolio-invest"
      ),
      exitJourney,
      onAbandonFlow = null
    )
  }

  /**
   * Same portfolio-as-destination shape and the same stock-portfolio-invest metric as the method
   * above, so both deposit entry points report under one metric name. It differs in building a
   * StockCollectionTransferIntentContext and in forwarding the caller's suspend onAbandonFlow.
   */
  override fun getStockPortfolioDepositNonEditableDestinationOneTransferJourney(
    stockPortfolioId: String,
    exitJourney: () -> Unit,
    onAbandonFlow: suspend () -> Unit
  ): Navigable {
    val crossAccountTransferIntentContext =
      StockCollectionTransferIntentContext.with().destinationId(stockPortfolioId).build()
    return OneTransferJourney(
      InitTransfer(
        crossAccountTransferIntentContext,
        "stock-portfolio-invest"
      ),
      exitJourney,
      onAbandonFlow = onAbandonFlow
    )
  }

  override fun getStockPortfolioAssetInvestOneTransferJourney(
    stockPortfolioId: String,
    instrumentId: Long?,
    exitJourney: () -> Unit
  ): Navigable {
    // sourceId is set to null explicitly and the portfolio is the destination. A null instrumentId
    // is passed straight into the builder.
    val holdingTransferIntentContext =
      SingleHoldingTransferIntentContext.with().sourceId(null).destinationId(stockPortfolioId)
        .instrumentId(instrumentId).build()
    return OneTransferJourney(
      InitTransfer(
        holdingTransferIntentContext,
        "stock-portfolio-invest-single-holding"
      ),
      exitJourney,
      onAbandonFlow = null
    )
  }

  override fun getStockPortfolioAssetSellOneTransferJourney(
    stockPortfolioId: String,
    instrumentId: Long?,
    exitJourney: () -> Unit
  ): Navigable {
    // The reverse of the invest case: the portfolio becomes sourceId, destinationId is left unset,
    // and the metric changes to stock-portfolio-sell-single-holding.
    val holdingTransferIntentContext =
      SingleHoldingTransferIntentContext.with().sourceId(stockPortfolioId)
        .instrumentId(instrumentId).build()
    return OneTransferJourney(
      InitTransfer(
        holdingTransferIntentContext,
        "stock-portfolio-sell-single-holding"
      ),
      exitJourney,
      onAbandonFlow = null
    )
  }

  override fun getStockPortfolioWithdrawalOneTransferJourney(
    stockPortfolioId: String,
    exitJourney: () -> Unit
  ): Navigable {
    // Reuses CrossAccountTransferIntentContext with the portfolio as source rather than
    // destination, the reverse of getStockPortfolioDepositOneTransferJourney.
    val crossAccountTransferIntentContext =
      CrossAccountTransferIntentContext.with().sourceId(stockPortfolioId).build()
    return OneTransferJourney(
      InitTransfer(
        crossAccountTransferIntentContext,
        "stock-portfolio-sell"
      ),
      exitJourney,
      onAbandonFlow = null
    )
  }

  /**
   * Builds the status journey directly from the given status and exit callback, with no factory.
   */
  override fun getStockPortfolioAcatsTransferStatusJourney(
    transferStatus: AccountTransferStatus,
    exitJourney: () -> Unit
  ): NavigableCompat =
    StockPortfolioAcatsTransferStatusJourney(transferStatus, exitJourney)

  /**
   * Delegates to getOneTransferJourney instead of constructing OneTransferJourney, so it inherits
   * that method's null onAbandonFlow. The residual-cash context has only the portfolio as source.
   */
  override fun moveResidualCashOutOfStockPortfolio(
    stockPortfolioId: String,
    exitJourney: () -> Unit
  ): NavigableCompat = getOneTransferJourney(
    ResidualCashTransferIntentContext.with().sourceId(stockPortfolioId).build(),
    "stock-portfolio-residual-cash-withdrawal",
    exitJourney
  )

  /**
   * One overload is given the WireInstructions themselves and the other only an accountId; both
   * construct WireTransferInstructionsJourney directly.
   */
  override fun getWireTransferInstructionsJourney(
    wireInstruction: WireInstructions
  ): Navigable =
    WireTransferInstructionsJourney(
      wireInstruction
    )

  override fun getWireTransferInstructionsJourney(accountId: String): Navigable =
    WireTransferInstructionsJourney(
      accountId
    )

  /**
   * metricContext is forwarded unchanged as the factory's first argument, with null as the second.
   */
  override fun getCashWithdrawalTimingStep(metricContext: String): NavigableCompat =
    betterTimingTransferContextStepFactory.create(metricContext, null)
}
