/*
 * Shows one cash category's details and its transaction list as a navigation step. Injection
 * happens in createView and onCreate, and onCreate builds the metrics publisher that onShow and
 * both click handlers use, so onCreate must run before them. onShow configures the toolbar, puts
 * both areas into a loading state, then starts two independent coroutines in shownScope: one loads
 * the category details and reveals the settings menu item, the other loads transactions into the
 * embedded list section. All outgoing navigation goes through the listener passed to the
 * constructor, including taps forwarded from the list section.
 */
package com.tortarix.cash.ui.cash.category

import android.app.Activity
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.debit.CashTransactionRepository
import com.tortarix.cash.ui.cash.dashboard.CashDashboardListSection
import com.tortarix.cash.ui.cash.dashboard.CashDashboardListSectionListener
import com.tortarix.cash.ui.cash.dashboard.CashId
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
class CategoryDetailStep(
    val accountId: String,
    val accountName: String,
    val navigationListener: CategoryDetailStepListener
) : LegacyStep<CategoryDetailView>() {

    /**
     * Assigned only in onCreate; onShow, goToManage and goToTransfer read it, so calling any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var productMetricsPublisher: ProductMetricsPublisher

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var cashPortal: CashPortal

    @Inject
    lateinit var transferPortal: TransferPortal

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var networkErrorToaster: NetworkErrorToaster

    @Inject
    lateinit var api: SuspendApi

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var cashTransactionRepository: CashTransactionRepository

    @Inject
    lateinit var navigatorWrapper: NavigatorWrapper

    /**
     * Built at construction with accountId wrapped as a CategoryId and attached to this step's
     * lifecycle; its view is placed into this step's layout in onShow.
     */
    var cashToolkitListScreen: CashDashboardListSection = CashDashboardListSection(
        CashId.CategoryId(accountId),
        object : CashDashboardListSectionListener {
            override fun goToCashAccountTransactionsStep(
                idForTransactions: CashId,
                initialTransactions: List<SimpleCashAccountTransaction>
            ) {
                // Passes the list section's request straight to this step's listener without
                // adding anything.
                navigationListener.goToCashAccountTransactionsStep(idForTransactions, initialTransactions)
            }
        }
    ).also {
        attachToLifecycle(it)
    }

    /**
     * Stays null until the details request succeeds; the settings menu item and goToManage depend
     * on it being set.
     */
    var categoryDetails: CashCategoryDetails? = null

    override fun createView(context: Context): CategoryDetailView {
        // The ?. means nothing is injected when no injector is available, leaving the lateinit
        // fields unset.
        CashComponentProvider.injector()?.inject(this)
        return CategoryDetailView(context, this)
    }

    override fun onCreate(context: Context) {
        CashComponentProvider.injector()?.inject(this)
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("cash"),
            PageName("cash-categories-dash")
        )
    }

    override fun onShow(context: Context) {

        productMetricsPublisher.publishPageView()

        toolbarHelper.setTitle(accountName)
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
                menuUpdate = { menu ->
                    if (categoryDetails != null) {
                        // Reached only once categoryDetails is set, so on first show the settings
                        // item stays in its default state; the Success branch below calls
                        // invalidateOptionsMenu so this lambda runs again and wires the item.
                        menu.findItem(com.tortarix.common.R.id.settings).setVisible(true).setOnMenuItemClickListener {
                            goToManage()
                            true
                        }
                    }
                },
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
        // The details area and the transaction area load and reveal separately, so one request
        // failing shows its own error state without hiding the other's content.
        view!!.loadingLayoutView.initializeLoadingToOpaqueVisible()
        view!!.transactionLoadingLayout.initializeLoadingToOpaqueVisible()
        shownScope.launch {
            when (val result = api.getCashCategoryDetails(accountId)) {
                is ApiResult.Success -> {
                    // Assigned before setView reads it, which is why the !! on the next lines
                    // holds.
                    categoryDetails = result.data
                    // Replaces the accountName title set above with the name the server returns.
                    toolbarHelper.setTitle(result.data.name)
                    view!!.setView((categoryDetails)!!)
                    view!!.loadingLayoutView.enableTouchEventsAndHideLoading()
                    (view!!.context as Activity).invalidateOptionsMenu()
                }
                is ApiResult.Failure -> view!!.loadingLayoutView.showNetworkErrorState(
                    result.networkErrorThrowable,
                    R.string.cash_unable_to_load_cash_category_details
                )
                is ApiResult.NetworkError -> view!!.loadingLayoutView.showNetworkErrorState(
                    result.networkErrorThrowable,
                    R.string.cash_unable_to_load_cash_category_details
                )
            }
        }

        // Puts the list section's view into the layout before its data arrives, so setTransactions
        // below fills a list that is already placed.
        view!!.setTransactionList(cashToolkitListScreen.view!!)
        // Runs concurrently with the details request; neither waits for the other, and they can
        // finish in either order.
        shownScope.launch {
            when (
                val result = cashTransactionRepository.fetchTransactionsPageForCategory(
                    accountId,
                    listOf(
                        SimpleCashAccountTransactionState.UPCOMING,
                        SimpleCashAccountTransactionState.PENDING,
                        SimpleCashAccountTransactionState.POSTED
                    ),
                    null
                )
            ) {
                is ApiResult.Success -> {
                    // Upcoming, pending and posted transactions are all requested, but the whole
                    // result is passed as posted with an empty pending list; the !! throws if the
                    // response leaves hasMorePostedTransactions null.
                    cashToolkitListScreen.setTransactions(
                        pendingTransactions = emptyList(),
                        postedTransactions = result.data.transactions,
                        hasMorePostedTransactions = result.data.hasMorePostedTransactions!!
                    )
                    view!!.transactionLoadingLayout.enableTouchEventsAndHideLoading()
                }
                is ApiResult.Failure -> view!!.transactionLoadingLayout.showNetworkErrorState(
                    result.networkErrorThrowable,
                    R.string.cash_unable_to_load_cash_category_details_transaction
                )
                is ApiResult.NetworkError -> view!!.transactionLoadingLayout.showNetworkErrorState(
                    result.networkErrorThrowable,
                    R.string.cash_unable_to_load_cash_category_details_transaction
                )
            }
        }
    }

    /**
     * Requires categoryDetails to be non-null; it is only called from the settings item, which is
     * wired after the details have loaded.
     */
    fun goToManage() {
        val eventModel = EventLinkClick.with()
            .targetElement("manage-categories")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .clickText("")
            .build()
        productMetricsPublisher.publishEventModel(eventModel)
        navigationListener.goToCategoryManage(categoryDetails!!)
    }

    /**
     * Logs a hyperlink click, then opens a transfer with a category transfer context built with no
     * fields set, tagged with the fixed string "categories-dashboard-cta".
     */
    fun goToTransfer() {
        val eventModel = EventLinkClick.with()
            .targetElement("transfer-money-cash")
            .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
            .clickText("")
            .build()
        productMetricsPublisher.publishEventModel(eventModel)
        val context = AbstractTransferIntentContext.CashCategoryTransferIntentContext.with().build()
        navigationListener.goToOneTransfer(context, "categories-dashboard-cta")
    }
}
