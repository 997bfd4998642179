package com.tortarix.stockinvesting

import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.model.AccountRequest
import com.tortarix.model.AssetOverviewType
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioAccountRequest
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
open class StockPortfolioDashboardStep : Step<StockPortfolioDashboardBinding>(), ChartDataSource {
  @Inject
  lateinit var stockPortfolioDashboardAnalytics: StockPortfolioDashboardAnalytics
  @Inject
  lateinit var merchandisingRepository: MerchandisingRepository
  var wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview? = null
  var prefundedAccountStatus: PrefundedAccountStatusGetResponse? = null

  fun setupMerchandising() {
    stepMerchandisingSectionFactory
      .create(
        MerchandiseLocation.STOCK_PORTFOLIO_DASHBOARD_ABOVE_CONTENT,
        stockPortfolioDashboardAnalytics.getProductMetricsPublisher()
      )
      .apply {
        // Attaching the section to this step's lifecycle means its view follows the step's
        // lifecycle events.
        attachToLifecycle(this as LifecycleAware)
        viewBinding!!.merchandisingContainer.addView(view)
      }

    // The sync runs in shownScope, so it is tied to the step being shown rather than created.
    shownScope.launch {
      merchandisingRepository.syncCallouts()
    }
  }

  private fun displayNotices(listOfNotices: MutableList<ToolkitListItemViewModel.Notice>) {
    shownScope.launch {
      // The notice is built only when there is an actionable task or the account is pending. If
      // the view has no context, no notice is added.
      val noticeViewModel =
        if (prefundedAccountStatus?.tasks?.any { it.actionable == true } == true ||
          prefundedAccountStatus?.accountState == CustomerAccountState.PENDING
        ) {
          view?.context?.let {
            val hasActionableTasks = prefundedAccountStatus?.tasks?.any { task -> task.actionable == true } == true
            val accountIsPending = prefundedAccountStatus?.accountState == CustomerAccountState.PENDING

            // Actionable tasks take precedence over the pending state, for both the title and the
            // description.
            val title = when {
              hasActionableTasks -> it.getString(R.string.stock_portfolio_dashboard_actionable_tasks_notice_title)
              accountIsPending -> it.getString(R.string.stock_portfolio_dashboard_pending_notice_title)
              else -> ""
            }
            val description = when {
              hasActionableTasks -> it.getString(R.string.stock_portfolio_dashboard_actionable_tasks_notice_description)
              accountIsPending -> it.getString(R.string.stock_portfolio_dashboard_pending_notice_description)
              else -> ""
            }

            ToolkitListItemViewModel.Notice(
              title = title,
              level = ToolkitNoticeView.Level.INFO,
              action = ToolkitNoticeView.Action(
                text = description,
                actionHandler = { noticeActionHandler(title, hasActionableTasks) }
              )
            )
          }
        } else null

      // This appends to the caller's list, so the prefunded notice always comes after the notices
      // passed in.
      noticeViewModel?.let { listOfNotices.add(it) }

      // The adapter gets the whole list again, including the passed-in notices when no prefunded
      // notice was built.
      viewBinding?.noticeList?.adapter?.replaceAll(listOfNotices)
    }
  }

  fun setupView(
    overview: StockPortfolioDashboardOverview
  ) {
    viewBinding!!.totalBalance.text = overview.stockPortfolioOverview.accountValueSummary.formattedTotalValue

    if (wrappedStockPortfolioOverview is WrappedStockPortfolioAccountRequest) {
      viewBinding!!.liquidateAndInvestContainer.visibility = View.GONE
      viewBinding!!.depositToNAO.visibility = View.VISIBLE

      viewBinding!!.depositToNAO.setOnClickListener {
        // The click is tracked before the account-opening flow starts.
        stockPortfolioDashboardAnalytics.trackOpenAccountToInvest(viewBinding!!.depositToNAO.text)

        startNewAccountOpeningFlow(
          (wrappedStockPortfolioOverview as WrappedStockPortfolioAccountRequest).enclosingAccountRequest
        )
      }
    } else {
      viewBinding!!.depositToNAO.visibility = View.GONE

      val stockPortfolioAccountOverview =
        (wrappedStockPortfolioOverview as WrappedStockPortfolioOverview).stockPortfolioAccountOverview
      setUpLiquidateAndInvest(overview = overview)
      setUpNoAssetsCard(overview)

      // This `when` covers every state. Only FUNDED and OPENED accounts show the
      // liquidate-and-invest container, so it is set up above but may stay hidden.
      when (stockPortfolioAccountOverview.state) {
        CustomerAccountState.FUNDED,
        CustomerAccountState.OPENED -> {
          viewBinding!!.liquidateAndInvestContainer.visibility = View.VISIBLE
        }
        CustomerAccountState.PENDING -> {
          viewBinding!!.liquidateAndInvestContainer.visibility = View.GONE
        }
        CustomerAccountState.INCOMPLETE,
        CustomerAccountState.CLOSED,
        CustomerAccountState.CLOSING,
        CustomerAccountState.ENUM_DEFAULT_VALUE -> {
          viewBinding!!.liquidateAndInvestContainer.visibility = View.GONE
        }
      }
    }

    setUpProjectedReturnsSection(overview)

    viewBinding!!.disclosureButton.setOnClickListener {
      goToDisclosureScreen()
    }
  }

  private fun startNewAccountOpeningFlow(accountRequest: AccountRequest) {
    // The flow always opens an individual account. The account type, ID and starting risk score
    // all come from the account request.
    signUpPortal.handleNewAccountOpeningRequirement(
      NewAccountContext(
        accountType = accountRequest.subType,
        isJointAccount = false,
        accountRequestId = accountRequest.id,
        newAccountPersistContext = NewAccountPersistContext(),
        accountRequest = accountRequest,
        initialRiskProfileScore = accountRequest.recommendedRiskScore
      )
    )
  }

  fun setUpNoAssetsCard(
    overview: StockPortfolioDashboardOverview
  ) {
    val hasActionableTasks = prefundedAccountStatus?.tasks?.any { it.actionable == true } == true
    // Opened means a known status that is neither pending nor waiting on actionable tasks
    val accountIsOpened = prefundedAccountStatus != null &&
      prefundedAccountStatus?.accountState != CustomerAccountState.PENDING && !hasActionableTasks

    // If the prefunded status has not loaded, accountIsOpened is false and the pending copy is
    // shown.
    viewBinding!!.noAssetsCardTitle.text =
      view!!.context.getString(
        if (accountIsOpened) {
          R.string.stock_portfolio_dashboard_add_assets_card_opened_title
        } else {
          R.string.stock_portfolio_dashboard_add_assets_card_pending_title
        }
      )
    viewBinding!!.noAssetsCardDescription.text =
      view!!.context.getString(
        if (accountIsOpened) {
          R.string.stock_portfolio_dashboard_add_assets_card_opened_body
        } else {
          R.string.stock_portfolio_dashboard_add_assets_card_pending_body
        }
      )

    viewBinding!!.noAssetsCard.apply {
      // The card hides as soon as any asset is a supported instrument. Other asset types still
      // leave it visible.
      visibility = if (overview.assetOverviews.any { it.overviewType == AssetOverviewType.SUPPORTED_INSTRUMENT }) {
        View.GONE
      } else {
        View.VISIBLE
      }
    }
    viewBinding!!.noAssetsCardButton.setOnClickListener {
      journey.navigateToDashboard()
    }
  }
}
