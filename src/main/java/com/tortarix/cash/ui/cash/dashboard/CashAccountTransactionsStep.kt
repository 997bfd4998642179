/*
 * Shows a paged list of posted cash transactions for either an account or a category and loads
 * further pages on request. createView injects dependencies and builds the converter, which onShow
 * needs when it converts and renders the initial transactions after setting up the toolbar.
 * getMoreTransactions starts a fetch in shownScope, using lastTransaction as the page cursor, then
 * appends the converted page to the view or shows a toast on error. Item taps open bottom sheets
 * through callbacks in cashTransactionListArguments, which route back into this step's dialog
 * component.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context

import com.tortarix.CashTransactionConverter
import com.tortarix.CashTransactionListArguments
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.cash.CashComponent
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.debit.CashTransactionRepository
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.time.EasternTime
import com.tortarix.ui.transactions.EventsGrouper

import javax.inject.Inject

import kotlinx.coroutines.launch

@Mockable
open class CashAccountTransactionsStep(
    private val idForTransactions: CashId,
    private val initialTransactions: List<SimpleCashAccountTransaction>
) : LegacyStep<CashAccountTransactionsView>() {

  @Inject
  lateinit var api: SuspendApi

  @Inject
  lateinit var cashTransactionRepository: CashTransactionRepository

  @Inject
  @EasternTime
  lateinit var easternClock: Clock

  @Inject
  lateinit var crashReporter: CrashReporter

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  /**
   * Set true before the coroutine launches and reset only after the fetch returns, so it stays
   * true while a page request is in flight.
   */
  var isFetchingMoreItems: Boolean = false

  /**
   * Page cursor: first set from the initial list, then moved to the last item of each non-empty
   * fetched page.
   */
  lateinit var lastTransaction: SimpleCashAccountTransaction

  lateinit var cashTransactionConverter: CashTransactionConverter

  override fun createView(context: Context): CashAccountTransactionsView {
    val component: CashComponent? = CashComponentProvider.injector()
    // Injection fills the lateinit fields above, and easternClock is read on the next line, so
    // this must come first.
    component?.inject(this)
    val eventsGrouper = EventsGrouper(easternClock)
    cashTransactionConverter = CashTransactionConverter(eventsGrouper)
    return CashAccountTransactionsView(context, this)
  }

  override fun onShow(context: Context) {
    with(toolbarHelper) {
      setToolbarConfig(
          ToolbarConfig(
              colorRes =
              themer.getColorRes(
                  com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                  view!!
              ),
              theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
          )
      )
      zeroActionBarElevation()
      when (idForTransactions) {
        is CashId.AccountId -> setTitle(R.string.cash_account_activity)
        is CashId.CategoryId -> setTitle(R.string.cash_account_category)
      }
    }
    // Reads view and the converter, so it relies on createView having run.
    setInitialTransactions(initialTransactions)
  }

  private fun setInitialTransactions(transactions: List<SimpleCashAccountTransaction>) {
    val cashTransactionItems = cashTransactionConverter.convertInitialPostedTransactions(
        transactions,
        cashTransactionListArguments
    )
    // The second argument gets !hasMorePostedTransactions on later pages, so passing false leaves
    // the list open to loading more.
    val itemPage = CashTransactionListItemPage(cashTransactionItems, false)
    view!!.setTransactionListRecyclerView(itemPage)
    // Reads the constructor list rather than the parameter; last() throws on an empty list, so
    // initialTransactions must be non-empty.
    lastTransaction = initialTransactions.last()
  }

  fun getMoreTransactions() {
    isFetchingMoreItems = true
    shownScope.launch {
      getMoreTransactionsImpl()
      isFetchingMoreItems = false
    }
  }

  private suspend fun getMoreTransactionsImpl() {
    // Exhaustive over the two CashId variants; both request only POSTED transactions that come
    // after lastTransaction.
    val response = when (idForTransactions) {
      is CashId.AccountId ->
        cashTransactionRepository
            .fetchTransactionsPageForAccount(
                accountId = idForTransactions.id,
                desiredStates = listOf(SimpleCashAccountTransactionState.POSTED),
                lastTransaction = lastTransaction
            )
      is CashId.CategoryId ->
        cashTransactionRepository
            .fetchTransactionsPageForCategory(
                categoryId = idForTransactions.id,
                desiredStates = listOf(SimpleCashAccountTransactionState.POSTED),
                lastTransaction = lastTransaction
            )
    }
    when (response) {
      is ApiResult.Success -> {
        // Logs the page size and whether the view is still attached, since the response can arrive
        // after the view is detached.
        crashReporter.recordBreadcrumb(
            Breadcrumb.Info(
                category = CashAccountTransactionsStep::class.java.simpleName,
                message =
                "getMoreTransactions response received:\n" +
                    "num transactions in response = ${response.data.transactions.size}\n" +
                    "isViewAttached = ${view != null}"
            )
        )

        // Passes the date of the last item already shown along with the new page.
        val cashTransactions = cashTransactionConverter.convertAdditionalPostedTransactions(
            transactions = response.data.transactions,
            lastTransactionDate = lastTransaction.postedAt.toLocalDate(),
            args = cashTransactionListArguments
        )
        val itemPage =
            CashTransactionListItemPage(cashTransactions, !response.data.hasMorePostedTransactions!!)
        // Skipped when the view is detached, but the cursor still advances below.
        view?.addTransactions(itemPage)
        // An empty page leaves the cursor unchanged, so the next request repeats the same
        // boundary.
        if (response.data.transactions.isNotEmpty()) {
          lastTransaction = response.data.transactions.last()
        }
      }
      is ApiResult.NetworkError ->
        networkErrorToaster.showErrorMessage(
            response.networkErrorThrowable,
            R.string.cash_unable_to_load_more_transaction
        )
      is ApiResult.Failure ->
        networkErrorToaster.showErrorMessage(
            response.networkErrorThrowable,
            R.string.cash_unable_to_load_more_transaction
        )
    }
  }

  fun showBottomSheetForDetailedTransaction(bottomSheet: DialogCreator) {
    dialogComponent.apply {
      // Dismisses any open sheet first so a new one doesn't stack on top of it.
      if (dialog?.isShowing == true) {
        dialog?.dismiss()
      }
      showDialog(bottomSheet)
    }
  }

  /**
   * The getter builds a new object on each read; its lambdas call back into this step, and the
   * metrics id is the account or category id.
   */
  val cashTransactionListArguments: CashTransactionListArguments
    get() = CashTransactionListArguments(
        showBottomSheetForDetailedTransaction = { creator: DialogCreator ->
          showBottomSheetForDetailedTransaction(
              creator
          )
        },
        dismissDialog = { dialogComponent.dialog?.dismiss() },
        categoryOrAccountIdForMetrics = idForTransactions.id
    )
}
