/*
 * Builds BondLadderDashboardViewModel instances for Dagger's Factory interface from twenty-four
 * Provider values: services, the bond ladder account overview, a coroutine dispatcher, UI
 * callbacks, MarkupText and a scroll flag. The create function only stores the providers, and
 * nothing is resolved until get is called. Each get call resolves every provider and hands the
 * values to newInstance, which passes them by position to the view model constructor. The argument
 * order must stay the same across the fields, create, get, newInstance and the constructor. Seven
 * parameters share the type Function0<Unit>, so swapping two of them would still compile but would
 * wire the wrong callback.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds one Provider per constructor argument, in constructor order. The Function-typed providers
 * supply the callbacks for navigation, dialogs and taps, and the view model receives them as plain
 * function values. The one Function2 callback takes an AccountTransferStatus together with a
 * BondLadderAccountOverview, and the Function3 callback takes a list of rung groups, one selected
 * group and a String.
 */
public class BondLadderDashboardViewModel_Factory(
  private val suspendApi: Provider<SuspendApi>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val clock: Provider<Clock>,
  private val laboratory: Provider<Laboratory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val accountOverview: Provider<AbstractAccountOverview.BondLadderAccountOverview>,
  private val dispatcher: Provider<CoroutineDispatcher>,
  private val bondLadderDashboardAnalytics: Provider<BondLadderDashboardAnalytics>,
  private val investmentAccountDashboardEventLogging:
      Provider<InvestmentAccountDashboardEventLogging>,
  private val onAccountValueSummaryTooltipClicked: Provider<Function0<Unit>>,
  private val onDisclosuresClicked: Provider<Function0<Unit>>,
  private val onAccountTransferStatusClicked: Provider<Function2<AccountTransferStatus,
      com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview, Unit>>,
  private val onTransferClicked: Provider<Function0<Unit>>,
  private val onSeeMoreActivityClicked: Provider<Function0<Unit>>,
  private val navigateToReferrals: Provider<Function1<ReferralNavSource, Unit>>,
  private val navigateToBondHoldings: Provider<Function3<List<BondLadderHoldingRungGroup>,
      BondLadderHoldingRungGroup, String, Unit>>,
  private val onNavigateBack: Provider<Function0<Unit>>,
  private val onNavigateToManageAccount: Provider<Function0<Unit>>,
  private val showDialog: Provider<Function1<DialogCreator, Unit>>,
  private val showComposableDialog: Provider<Function1<ToolkitBottomSheetParams.BottomSheet, Unit>>,
  private val dismissDialog: Provider<Function0<Unit>>,
  private val markupText: Provider<MarkupText>,
  private val shouldScrollToActivityFeed: Provider<Boolean>
) : Factory<BondLadderDashboardViewModel> {
  // Calls get on all twenty-four providers in parameter order each time it runs. Because
  // newInstance always invokes the constructor, two calls give two distinct view model objects.
  // Whether they also share dependencies depends on how each provider is scoped. For example,
  // onNavigateBack.get() is the eighteenth argument and must reach the eighteenth constructor
  // slot. shouldScrollToActivityFeed comes from a Provider<Boolean> and is passed on as a plain
  // Boolean.
  public override fun `get`(): BondLadderDashboardViewModel = newInstance(suspendApi.get(),
      moneyFormatter.get(), linkLauncher.get(), clock.get(), laboratory.get(), opsMetricsPublisher.get(),
      accountOverview.get(), dispatcher.get(), bondLadderDashboardAnalytics.get(),
      investmentAccountDashboardEventLogging.get(), onAccountValueSummaryTooltipClicked.get(),
      onDisclosuresClicked.get(), onAccountTransferStatusClicked.get(), onTransferClicked.get(),
      onSeeMoreActivityClicked.get(), navigateToReferrals.get(), navigateToBondHoldings.get(),
      onNavigateBack.get(), onNavigateToManageAccount.get(), showDialog.get(),
      showComposableDialog.get(), dismissDialog.get(), markupText.get(),
      shouldScrollToActivityFeed.get())

  // Groups the static entry points. create builds the factory from providers, and newInstance
  // builds the view model from values that are already resolved.
  public companion object {
    // @JvmStatic exposes create as a static method for Java callers as well as Kotlin ones. It
    // only stores the providers and calls none of them, so creating a factory builds none of the
    // dependencies. Each dependency is first built when get runs.
    @JvmStatic
    public fun create(
      suspendApi: Provider<SuspendApi>,
      moneyFormatter: Provider<MoneyFormatter>,
      linkLauncher: Provider<LinkLauncher>,
      clock: Provider<Clock>,
      laboratory: Provider<Laboratory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      accountOverview: Provider<AbstractAccountOverview.BondLadderAccountOverview>,
      dispatcher: Provider<CoroutineDispatcher>,
      bondLadderDashboardAnalytics: Provider<BondLadderDashboardAnalytics>,
      investmentAccountDashboardEventLogging:
          Provider<InvestmentAccountDashboardEventLogging>,
      onAccountValueSummaryTooltipClicked: Provider<Function0<Unit>>,
      onDisclosuresClicked: Provider<Function0<Unit>>,
      onAccountTransferStatusClicked: Provider<Function2<AccountTransferStatus,
          com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview, Unit>>,
      onTransferClicked: Provider<Function0<Unit>>,
      onSeeMoreActivityClicked: Provider<Function0<Unit>>,
      navigateToReferrals: Provider<Function1<ReferralNavSource, Unit>>,
      navigateToBondHoldings: Provider<Function3<List<BondLadderHoldingRungGroup>,
          BondLadderHoldingRungGroup, String, Unit>>,
      onNavigateBack: Provider<Function0<Unit>>,
      onNavigateToManageAccount: Provider<Function0<Unit>>,
      showDialog: Provider<Function1<DialogCreator, Unit>>,
      showComposableDialog: Provider<Function1<ToolkitBottomSheetParams.BottomSheet, Unit>>,
      dismissDialog: Provider<Function0<Unit>>,
      markupText: Provider<MarkupText>,
      shouldScrollToActivityFeed: Provider<Boolean>
    ): BondLadderDashboardViewModel_Factory = BondLadderDashboardViewModel_Factory(suspendApi,
        moneyFormatter, linkLauncher, clock, laboratory, opsMetricsPublisher, accountOverview,
        dispatcher, bondLadderDashboardAnalytics, investmentAccountDashboardEventLogging,
        onAccountValueSummaryTooltipClicked, onDisclosuresClicked, onAccountTransferStatusClicked,
        onTransferClicked, onSeeMoreActivityClicked, navigateToReferrals, navigateToBondHoldings,
        onNavigateBack, onNavigateToManageAccount, showDialog, showComposableDialog, dismissDialog,
        markupText, shouldScrollToActivityFeed)

    // Builds the view model straight from concrete values and bypasses the providers completely.
    // It adds no checks, defaults or conversions. Each argument goes unchanged into the same
    // position in the BondLadderDashboardViewModel constructor, so the positional-order rule
    // applies here too. Any parameter added to the constructor must also be added here, in create,
    // in get and as a field, all at the same position.
    @JvmStatic
    public fun newInstance(
      suspendApi: SuspendApi,
      moneyFormatter: MoneyFormatter,
      linkLauncher: LinkLauncher,
      clock: Clock,
      laboratory: Laboratory,
      opsMetricsPublisher: OpsMetricsPublisher,
      accountOverview: AbstractAccountOverview.BondLadderAccountOverview,
      dispatcher: CoroutineDispatcher,
      bondLadderDashboardAnalytics: BondLadderDashboardAnalytics,
      investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
      onAccountValueSummaryTooltipClicked: Function0<Unit>,
      onDisclosuresClicked: Function0<Unit>,
      onAccountTransferStatusClicked: Function2<AccountTransferStatus,
          com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview, Unit>,
      onTransferClicked: Function0<Unit>,
      onSeeMoreActivityClicked: Function0<Unit>,
      navigateToReferrals: Function1<ReferralNavSource, Unit>,
      navigateToBondHoldings: Function3<List<BondLadderHoldingRungGroup>, BondLadderHoldingRungGroup,
          String, Unit>,
      onNavigateBack: Function0<Unit>,
      onNavigateToManageAccount: Function0<Unit>,
      showDialog: Function1<DialogCreator, Unit>,
      showComposableDialog: Function1<ToolkitBottomSheetParams.BottomSheet, Unit>,
      dismissDialog: Function0<Unit>,
      markupText: MarkupText,
      shouldScrollToActivityFeed: Boolean
    ): BondLadderDashboardViewModel = BondLadderDashboardViewModel(suspendApi, moneyFormatter,
        linkLauncher, clock, laboratory, opsMetricsPublisher, accountOverview, dispatcher,
        bondLadderDashboardAnalytics, investmentAccountDashboardEventLogging,
        onAccountValueSummaryTooltipClicked, onDisclosuresClicked, onAccountTransferStatusClicked,
        onTransferClicked, onSeeMoreActivityClicked, navigateToReferrals, navigateToBondHoldings,
        onNavigateBack, onNavigateToManageAccount, showDialog, showComposableDialog, dismissDialog,
        markupText, shouldScrollToActivityFeed)
  }
}
