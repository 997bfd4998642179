/*
 * Drives the dashboard's account list. When shown, it combines link statuses, internal accounts,
 * account requests and callouts into one stream, rebuilds an AccountListItems list on each
 * combined emission and hands the items to AccountListSectionView. Clicks on list rows come back
 * through the TortarixAccountArgs and ExternalAccountArgs objects built here, which publish
 * product and ops metrics and then report a DashboardTabsResult through onResult. The caller must
 * assign injectorModel before onShow, and debitUpgradeCallOutTakeOver before any debit-upgrade
 * notice is clicked. Overviews, link statuses and the retirement plan are cached in fields between
 * emissions and read by the click handlers.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.CashMerchandiseEventHandler
import com.tortarix.cash.DebitUpgradeMerchandiseEventHandler
import com.tortarix.cash.DebitedAccountMerchandiseEventHandler
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListItemMerchModel.DebitUpgradeNotice
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.link.LinkCoordinator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractCallOut.CashAccountCallOut
import com.tortarix.model.AbstractCallOut.DebitUpgradeCallOut
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.CallOutType
import com.tortarix.model.CashCategoryOverview
import com.tortarix.model.CreditLineState
import com.tortarix.model.DelayedResult
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.dashboard.ExternalAccountWrapper
import com.tortarix.model.dashboard.ExternalAccountWrapper.ClientExternalAccountType
import com.tortarix.model.external.externalAccounts
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.AccountOverviewClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.CashCategoryClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.CashGhostCardClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.CreateCashCategoryClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.ExternalAccountClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.ExternalTortarixAccountClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.ManualExternalAccountClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.MortgageClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.PendingJointAccessClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.RealEstateClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.StockPortfolioAcatsItemClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.StockPortfolioClicked
import com.tortarix.navigation.LinkingPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.repository.tortarixAccountObservable
import com.tortarix.repository.getTortarixAccountRequestObservable
import com.tortarix.repository.refreshAccountRequests
import com.tortarix.repository.refreshTortarixAccounts
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.dashboard.InjectorModel
import com.tortarix.ui.jointaccess.getCustomPropertiesForJointAccessMetrics
import com.tortarix.ui.link.LinkUsabilityPayload
import com.tortarix.ui.linkprogress.ParallelLinkingResult
import com.tortarix.ui.path.PathRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import org.joda.time.DateTime

internal val SEEN_ELIGIBLE_CREDIT_LINE_PANEL = "SEEN_ELIGIBLE_CREDIT_LINE_PANEL"

@Mockable
class AccountListSection
@AssistedInject
constructor(
  private val errorReporter: ErrorReporter,
  private val linkCoordinator: LinkCoordinator,
  private val linkingPortal: LinkingPortal,
  private val clock: Clock,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val accountList: AccountListItems,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val launchNavigable: NavigableCompat,
  @Assisted private val onResult: (DashboardTabsResult) -> Unit
) : LegacyStep<AccountListSectionView>() {
  private var refreshingFromNetwork = true
  var accountOverviews: List<AbstractAccountOverview>? = null
  var externalAccountLinkStatuses: ExternalAccountLinkStatuses? = null
  var retirementPlan: RetirementPlan? = null
  // Assigning a model copies its four repositories into the lateinit fields below, and assigning
  // null throws at value!!. onShow and fetchAccounts read all four repositories, so a model must
  // be set before the section is shown.
  var injectorModel: InjectorModel? = null
    set(value) {
      field = value
      pathRepository = value!!.pathRepository
      accountRepository = value.accountRepository
      accountRequestsRepository = value.accountRequestRepository
      calloutsRepository = value.calloutsRepository
    }

  lateinit var pathRepository: PathRepository
  lateinit var accountRepository: RepositoryManager
  lateinit var accountRequestsRepository: RepositoryManager
  // Built on first use and kept for the section's lifetime, so every product metric here is tagged
  // with the global-dashboard page category and name.
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("global-dashboard"),
      PageName("global-dashboard")
    )
  }
  // Must be assigned before a debit-upgrade notice is clicked, because the notice's click handler
  // in getAccountListItemCallOut calls onExpandClicked on it.
  lateinit var debitUpgradeCallOutTakeOver: DebitUpgradeMerchandiseEventHandler
  lateinit var debitedCashMerchandiseHandler: DebitedAccountMerchandiseEventHandler
  lateinit var cashMerchandiseHandler: CashMerchandiseEventHandler
  // Every subscription made in onShow and fetchAccounts is handed to this disposer, which
  // attachFieldToLifecycle binds to the step's lifecycle. The view check in fetchAccounts reports
  // it when an emission still arrives with no view.
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  lateinit var lastUpdatedTime: DateTime
  lateinit var calloutsRepository: CalloutsRepository

  override fun createView(context: Context): AccountListSectionView {
    // Stamped from the injected Clock each time a view is created.
    lastUpdatedTime = clock.now()
    return AccountListSectionView(context, this)
  }

  override fun onShow(context: Context) {
    // Cached data is cleared first so navigateToCashCategoryCreation and the real-estate and
    // mortgage handlers cannot act on a list from an earlier showing. Until the next combined
    // emission, the cash-category lookup shows a toast instead.
    accountOverviews = null
    externalAccountLinkStatuses = null
    fetchAccounts()
    autoDisposer.autoDispose(
      pathRepository.retirementPlanObservable.subscribe(
        ::handleRetirementPlanResponse
      )
    )
    // Each link refresh re-requests the retirement plan with NO_SEARCHES; the result arrives
    // through the subscription above, not here.
    autoDisposer.autoDispose(
      linkCoordinator.linkRefreshObservable
        .subscribe {
          pathRepository.getRetirementPlan(ProjectionType.NO_SEARCHES)
        }
    )
    // refresh() runs after all subscriptions are in place, so the account, request and link-status
    // updates it requests feed the combined stream.
    refresh()
  }

  private fun fetchAccounts() {
    // combineLatest emits nothing until all four sources have emitted once. After that it re-runs
    // the combiner with the newest value of each source whenever any one emits, so a single
    // link-status change rebuilds the whole list.
    autoDisposer.autoDispose(
      Observable.combineLatest(
        linkCoordinator.linkStatusObservable,
        accountRepository.tortarixAccountObservable,
        accountRequestsRepository.getTortarixAccountRequestObservable(),
        calloutsRepository.getCalloutsObservable(AccountListSection::class.java)
          .doOnNext {
            // The impression is sent for every callouts emission that contains a virtual-card
            // callout, repeats included, and before the combiner runs.
            if (getVirtualCardListItemIfPresent(it) != null) {
              sendGhostCardImpressionMetric()
            }
          }
      ) {
          parallelLinkingResult: ParallelLinkingResult,
          accountsOverview: AbstractAccountOverviews,
          accountRequestResults: AccountRequestResults,
          callOuts: AbstractCallOuts ->
        // Emissions without a view mean the subscription outlived the screen
        if (view == null) {
          errorReporter.reportSoftError(
            IllegalStateException("AccountListSection not autodisposing correctly"),
            "AccountListSection:autoDispose"
          )
        }
        showAccounts(
          accountsOverview,
          accountRequestResults,
          parallelLinkingResult.statuses,
          callOuts
        )
      }
        .doOnSubscribe { view?.showTransparentLoading() }
        .subscribe(
          {
            // Each successful emission hides the loading overlay shown at subscribe time.
            view?.hideLoadingAndErrorStates()
          },
          { throwable: Throwable? ->
            view?.hideLoadingAndErrorStates()
            // Under RxJava rules an error ends the combined stream, so after this toast the list
            // stops updating until the next onShow subscribes again.
            networkErrorToaster.showErrorMessage(
              throwable!!,
              com.tortarix.common.R.string.common_dashboard_load_error
            )
          }
        )
    )
  }

  // Rebuilds the list from nothing on each call: initList resets accountList, then the ghost card,
  // internal accounts, account requests and external accounts are added in that order, and the
  // finished items go to the view. A view must be attached, since each context lookup uses view!!.
  internal fun showAccounts(
    overviews: AbstractAccountOverviews,
    requests: AccountRequestResults,
    externalAccountLinkStatuses: ExternalAccountLinkStatuses,
    callOuts: AbstractCallOuts
  ) {
    // Both values are cached for click handlers: linkedRealEstateAssetClicked and
    // linkedMortgageDebtClicked read the statuses, and navigateToCashCategoryCreation reads the
    // overviews.
    this.externalAccountLinkStatuses = externalAccountLinkStatuses
    accountOverviews = overviews.overviews
    accountList.initList()
    // The virtual-card callout may be null here; the click lambda looks it up again from the same
    // callOuts when tapped.
    accountList.addCashAccountGhostCard(
      view!!.context,
      getVirtualCardListItemIfPresent(callOuts)
    ) {
      onResult(
        CashGhostCardClicked(
          getVirtualCardListItemIfPresent(callOuts)
        )
      )
    }
    // tortarixAccountArgs is a getter, so this call and addAccountRequests each receive a separate
    // handler object.
    accountList.addInternalAccounts(
      overviews.overviews,
      view!!.context,
      tortarixAccountArgs,
      callOuts.getAccountListItemCallOut()
    )
    accountList.addAccountRequests(
      requests,
      view!!.context,
      tortarixAccountArgs
    )
    accountList.addExternalAccounts(
      launchNavigable,
      externalAccountLinkStatuses,
      view!!.context,
      externalAccountArgs
    )

    // The view ignores an empty item list and keeps showing the previous items.
    view?.setItemsToAccountToolkitList(accountList.getListItems(view!!.context))
  }

  // Only the first debit-upgrade callout of type CASH_ACCOUNT_DEBIT_UPGRADE counts, and only when
  // it names exactly one account. For example, accountIds ["a"] yields a notice for "a", while []
  // or ["a", "b"] yields null and no notice.
  private fun AbstractCallOuts.getAccountListItemCallOut(): AccountListItemMerchModel? {
    val callOut =
      callOuts.filterIsInstance<DebitUpgradeCallOut>()
        .firstOrNull { it.callOutType == CallOutType.CASH_ACCOUNT_DEBIT_UPGRADE }

    if (callOut != null && callOut.accountIds.size == 1)
      return DebitUpgradeNotice(callOut.accountIds[0]) {
        // A click publishes the merchandising metric first, then opens the takeover through
        // debitUpgradeCallOutTakeOver.
        productMetricsPublisher.publishClick(
          "global-dashboard-merchandising",
          "other-cta",
          "",
          mapOf("callout_type" to CallOutType.CASH_ACCOUNT_DEBIT_UPGRADE.name)
        )
        debitUpgradeCallOutTakeOver.onExpandClicked()
      }

    return null
  }

  // Only Success updates the cached plan; Loading and Error keep the previous value. That value
  // stays null until a first success arrives, and externalAccountClicked passes it on as it
  // stands.
  private fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
    when (retirementPlanResult) {
      is DelayedResult.Loading -> {
      }
      is DelayedResult.Success -> {
        retirementPlan = retirementPlanResult.item
      }
      is DelayedResult.Error -> {
      }
    }
  }

  // Returns the first cash-account callout of type CASH_ACCOUNT_VIRTUAL_CARD, or null when there
  // is none. fetchAccounts uses it to decide on the impression metric, and showAccounts uses it to
  // build the ghost card.
  internal fun getVirtualCardListItemIfPresent(callOuts: AbstractCallOuts): CashAccountCallOut? =
    callOuts.callOuts.filterIsInstance<CashAccountCallOut>()
      .firstOrNull { it.callOutType == CallOutType.CASH_ACCOUNT_VIRTUAL_CARD }

  internal fun sendGhostCardImpressionMetric() {
    // Reports one ghost-card impression to both the ops publisher and the product publisher.
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "ghost-cash-card",
      mapOf(
        "ghost-cash-card-impression" to "impression",
        "source" to "global-dashboard"
      )
    )
    productMetricsPublisher.publishEventModel(
      EventComponentImpression.with()
        .targetElement("ghost-cash-card-impression")
        .build()
    )
  }

  val tortarixAccountArgs: TortarixAccountArgs
    get() = object : TortarixAccountArgs {
      override fun onItemClicked(overview: AbstractAccountOverview) {
        productMetricsPublisher.publishClick(
          "global-dashboard-account",
          "other-cta",
          overview.accountDisplayName,
          mapOf(
            "account_name" to overview.accountDisplayName,
            "account_subtype" to overview.accountType.toString(),
            "market_value" to overview.accountValueSummary.formattedTotalValue
          )
        )
        accountItemClicked(overview)
      }

      override fun onStockPortfolioItemClicked(
        wrappedAbstractStockPortfolioOverview:
        WrappedAbstractStockPortfolioOverview
      ) {
        val stockPortfolioOverview =
          wrappedAbstractStockPortfolioOverview.stockPortfolioOverview

        // Stock portfolios are reported with the PERSONAL_STOCK subtype and go straight to
        // StockPortfolioClicked, so they skip the ops account-clicked event that
        // accountItemClicked sends.
        productMetricsPublisher.publishClick(
          "global-dashboard-account",
          "other-cta",
          stockPortfolioOverview.displayName,
          mapOf(
            "account_name" to stockPortfolioOverview.displayName,
            "account_subtype" to AccountSubtype.PERSONAL_STOCK.toString(),
            "market_value" to stockPortfolioOverview.accountValueSummary.formattedTotalValue
          )
        )
        onResult(StockPortfolioClicked(wrappedAbstractStockPortfolioOverview))
      }

      override fun onStockPortfolioAcatsItemClicked(
        stockPortfolioAccountOverview: AbstractAccountOverview.StockPortfolioAccountOverview,
        transferStatus: AccountTransferStatus,
        accountName: String
      ) {
        // market_value is sent as null and the subtype as stock_acats; only the transfer status
        // goes into the result.
        productMetricsPublisher.publishClick(
          "global-dashboard-account",
          "other-cta",
          accountName,
          mapOf(
            "account_name" to accountName,
            "account_subtype" to "stock_acats",
            "market_value" to null
          )
        )
        onResult(StockPortfolioAcatsItemClicked(transferStatus))
      }

      override fun onPlocItemClicked(overview: AbstractAccountOverview) {
        productMetricsPublisher.publishClick(
          "global-dashboard-account",
          "other-cta",
          overview.accountDisplayName,
          mapOf(
            "account_name" to overview.accountDisplayName,
            "account_subtype" to overview.accountType.toString(),
            "market_value" to overview.accountValueSummary.formattedTotalValue
          )
        )
        // The extra borrow metric is sent only for an investment overview whose credit line is
        // ELIGIBLE; any other overview type fails the as? cast and skips it. The metric's click
        // text falls back to an empty string when no view is attached.
        if (
          (overview as? AbstractAccountOverview.InvestmentAccountOverview)
            ?.creditLineSummary?.state == CreditLineState.ELIGIBLE
        ) {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement("global-dashboard-PLOC-borrow")
              .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
              .clickText(
                view?.context?.getString(
                  com.tortarix.common.R.string.common_portfolio_line_of_credit
                )
                  ?: ""
              )
              .build()
          )
        }
        // Takes the ordinary account-click path, but with autoScrollToPlocSection set to true.
        accountItemClicked(overview, autoScrollToPlocSection = true)
      }

      override fun onCategoryItemClicked(categoryOverview: CashCategoryOverview) {
        // Cash categories report the fixed subtype CASH_CATEGORY with their formatted balance,
        // then go to CashCategoryClicked with only the category id and name.
        productMetricsPublisher.publishClick(
          "global-dashboard-account",
          "other-cta",
          categoryOverview.name,
          mapOf(
            "account_name" to categoryOverview.name,
            "account_subtype" to "CASH_CATEGORY",
            "market_value" to categoryOverview.valueSummary.formattedBalance
          )
        )
        categoryItemClicked(categoryOverview)
      }

      override fun onPendingJointAccessAcceptItemClicked(overview: AbstractAccountOverview) {
        // Joint-access invites send only this link-click event with joint-access custom
        // properties, not the publishClick metric the other rows send.
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("global-dash-joint-account-join")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(getCustomPropertiesForJointAccessMetrics(overview.accountType))
            .build()
        )
        onResult(PendingJointAccessClicked(overview))
      }
    }

  fun externalAccountItemClicked(wrapper: ExternalAccountWrapper) {
    // Dispatches on the wrapper's client type through its visitor. Manual assets and manual
    // liabilities both end in manualItemClicked, and the plain external-account case still passes
    // through the MANUAL vendor check.
    wrapper.visit(
      object : ClientExternalAccountType.Visitor<Unit> {
        override fun visitExternalAccount() {
          externalAccountClicked(
            wrapper.externalAccount,
            wrapper.linkStatus
          )
        }

        override fun visitTortarixExternalAccount() {
          externalTortarixAccountItemClicked(
            wrapper.externalAccount
          )
        }

        override fun visitRealEstate() {
          linkedRealEstateAssetClicked(
            wrapper.externalAccount
          )
        }

        override fun visitMortgage() {
          mortgageClicked(
            wrapper.externalAccount
          )
        }

        override fun visitManualAsset() {
          manualItemClicked(wrapper.externalAccount)
        }

        override fun visitManualLiability() {
          manualItemClicked(wrapper.externalAccount)
        }
      }
    )
  }

  private val externalAccountArgs: ExternalAccountArgs
    get() = object : ExternalAccountArgs {
      override fun externalAccountClicked(
        externalAccount: ExternalAccount,
        linkStatus: ExternalAccountLinkStatus
      ) {
        this@AccountListSection.externalAccountClicked(
          externalAccount,
          linkStatus
        )
      }

      override fun tortarixExternalAccountClicked(externalAccount: ExternalAccount) {
        externalTortarixAccountItemClicked(externalAccount)
      }

      override fun realEstateClicked(externalAccount: ExternalAccount) {
        linkedRealEstateAssetClicked(externalAccount)
      }

      override fun mortgageClicked(externalAccount: ExternalAccount) {
        this@AccountListSection.mortgageClicked(externalAccount)
      }
    }

  // linkStatus is only passed from the linked-account path. For Tortarix, real estate, mortgage
  // and manual items, only the first click event is sent.
  private fun sendAnalyticForExternalAccountClick(
    externalAccount: ExternalAccount,
    linkStatus: ExternalAccountLinkStatus? = null
  ) {
    val institutionDisplayName = externalAccount.institutionDisplayName

    productMetricsPublisher.publishClick(
      "global-dashboard-account",
      "other-cta",
      externalAccount.name,
      mapOf(
        "account_name" to externalAccount.name,
        "linked_institution" to (institutionDisplayName ?: ""),
        "linked_account_subtype" to externalAccount.subtype.toString(),
        "market_value" to externalAccount.marketValue.toString()
      )
    )

    // The second, update-link metric is sent only when the status is ACTIONABLE; a null status or
    // any other state sends just the account click.
    linkStatus?.let { status ->
      if (status.actionableState === ExternalAccountLinkActionableState.ACTIONABLE) {
        productMetricsPublisher.publishClick(
          "update-link",
          "other-cta",
          externalAccount.name,
          mapOf(
            "linked_institution" to (externalAccount.institutionDisplayName ?: ""),
            "linked_account_subtype" to externalAccount.subtype.toString(),
            "market_value" to externalAccount.marketValue.toString()
          )
        )
      }
    }
  }

  private fun externalAccountClicked(
    externalAccount: ExternalAccount,
    linkStatus: ExternalAccountLinkStatus
  ) {
    // An exact, case-sensitive match: "MANUAL" takes the manual path, and any other vendor,
    // "manual" included, is treated as linked.
    if (externalAccount.linkVendor == "MANUAL") {
      manualItemClicked(externalAccount)
    } else {
      externalAccountClicked(externalAccount, retirementPlan, linkStatus)
    }
  }

  private fun mortgageClicked(externalAccount: ExternalAccount) {
    // A mortgage with no linked debt starts the mortgage linking flow through linkingPortal
    // instead of reporting a result; one with linked debt is reported as a linked mortgage.
    if (externalAccount.linkedDebt == null) {
      linkingPortal.startForMortgage(externalAccount)
    } else {
      linkedMortgageDebtClicked(externalAccount)
    }
  }

  internal fun externalAccountClicked(
    externalAccount: ExternalAccount,
    retirementPlan: RetirementPlan?,
    linkStatus: ExternalAccountLinkStatus
  ) {
    // Sends the ops usability event with the link status, then the product metrics. It then
    // reports the click with whatever retirement plan is cached, which may be null.
    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "account-card-click",
      WebStandardPayload(
        "",
        "tap",
        LinkUsabilityPayload(
          externalAccount,
          linkStatus,
          null
        )
      )
    )
    sendAnalyticForExternalAccountClick(externalAccount, linkStatus)

    onResult(ExternalAccountClicked(externalAccount, retirementPlan))
  }

  internal fun externalTortarixAccountItemClicked(externalAccount: ExternalAccount) {
    // Tortarix-external, real-estate, mortgage and manual clicks each send one ops account-clicked
    // event that differs only in its type value.
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "account-clicked",
      mapOf("type" to "external-tortarix")
    )
    sendAnalyticForExternalAccountClick(externalAccount)

    onResult(ExternalTortarixAccountClicked(externalAccount))
  }

  internal fun linkedRealEstateAssetClicked(realEstate: ExternalAccount) {
    opsMetricsPublisher.publishEventWithPayload(this, "account-clicked", mapOf("type" to "real-estate"))
    sendAnalyticForExternalAccountClick(realEstate)

    // showAccounts sets externalAccountLinkStatuses and onShow clears it, so this throws unless a
    // list has been built since the last onShow. The full list of external accounts goes into the
    // result along with the clicked one.
    val externalAccounts = externalAccountLinkStatuses!!.externalAccounts
    onResult(RealEstateClicked(realEstate, externalAccounts))
  }

  internal fun linkedMortgageDebtClicked(mortgage: ExternalAccount) {
    opsMetricsPublisher.publishEventWithPayload(this, "account-clicked", mapOf("type" to "mortgage"))
    sendAnalyticForExternalAccountClick(mortgage)

    val externalAccounts = externalAccountLinkStatuses!!.externalAccounts
    onResult(MortgageClicked(mortgage, externalAccounts))
  }

  internal fun manualItemClicked(externalAccount: ExternalAccount) {
    opsMetricsPublisher.publishEventWithPayload(this, "account-clicked", mapOf("type" to "manually-tracked"))
    sendAnalyticForExternalAccountClick(externalAccount)

    onResult(ManualExternalAccountClicked(externalAccount))
  }

  fun accountItemClicked(account: AbstractAccountOverview, autoScrollToPlocSection: Boolean = false) {
    // The ops event carries the account type. Only the PLOC handler passes autoScrollToPlocSection
    // = true; every other caller uses the default of false.
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "account-clicked",
      mapOf(
        "type" to "tortarix",
        "accountType" to account.accountType
      )
    )
    onResult(
      AccountOverviewClicked(
        account,
        autoScrollToPlocSection
      )
    )
  }

  private fun categoryItemClicked(categoryOverview: CashCategoryOverview) {
    // Sends no metric itself; onCategoryItemClicked publishes the click before calling this.
    onResult(CashCategoryClicked(categoryOverview.id, categoryOverview.name))
  }

  // Asks for link statuses, accounts and account requests to reload, and the results arrive only
  // through the subscriptions made in onShow. Callouts and the retirement plan are not reloaded
  // here.
  fun refresh() {
    refreshingFromNetwork = true
    linkCoordinator.syncAllStatuses()
    accountRepository.refreshTortarixAccounts()
    accountRequestsRepository.refreshAccountRequests()
  }

  fun navigateToCashCategoryCreation(accountId: String) {
    // Looks the id up in the overviews cached by the last showAccounts. For example, with cash
    // accounts c1 and c2 cached, c2 opens category creation, while c3, or any id asked for before
    // the first emission after onShow, shows the error toast.
    val overview = (accountOverviews ?: emptyList())
      .filterIsInstance<AbstractAccountOverview.CashAccountOverview>()
      .firstOrNull { it.accountId == accountId }

    if (overview != null) {
      onResult(CreateCashCategoryClicked(overview))
    } else {
      toaster.showShortErrorToast(
        com.tortarix.common.R.string.common_dashboard_cash_category_cannot_navigate
      )
    }
  }
}
