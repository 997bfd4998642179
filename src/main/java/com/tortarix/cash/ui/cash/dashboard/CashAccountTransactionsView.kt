/*
 * Shows a paged list of cash transactions and asks the screen for more when the user scrolls to
 * the end. setTransactionListRecyclerView loads the first page and attaches the scroll listener
 * only if more pages follow. addTransactions appends each later page and detaches the listener
 * once the last page arrives. The hasMorePages flag is the shared state that lets
 * onAttachedToWindow attach the listener again after onDetachedFromWindow has removed it.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.views.bindView

/**
 * Number of rows past the last visible one to scroll to after a page is appended.
 */
const val CASH_TRANSACTIONS_TO_SCROLL_AFTER_LOADING = 2

@Mockable
open class CashAccountTransactionsView(
  context: Context,
  val screen: CashAccountTransactionsStep
) : FrameLayout(context) {

  var allTransactionRecyclerView: ToolkitListView by bindView(R.id.allTransactionRecyclerView)

  open val adapter: ToolkitListAdapter
    get() = allTransactionRecyclerView.adapter

  init {
    if (inflate(context, R.layout.cash_transactions, this) == null) {
      fakeInject()
    }
  }

  // Requests the next page once the last item is fully visible.
  open val onScrollListener: ViewTreeObserver.OnScrollChangedListener =
    ViewTreeObserver.OnScrollChangedListener {
      // While a fetch is already running, scroll events are ignored so the same page is not
      // requested twice.
      if (!screen.isFetchingMoreItems) {
        val linearLayoutManager = allTransactionRecyclerView.layoutManager as LinearLayoutManager
        // With 20 items, this fires once position 19 is completely on screen.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
          screen.getMoreTransactions()
        }
      }
    }

  private var hasMorePages = false

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (hasMorePages) {
      // Removing before adding keeps the listener from being registered twice if it was still
      // attached.
      viewTreeObserver.removeOnScrollChangedListener(onScrollListener)
      viewTreeObserver.addOnScrollChangedListener(onScrollListener)
    }
  }

  override fun onDetachedFromWindow() {
    viewTreeObserver.removeOnScrollChangedListener(onScrollListener)
    super.onDetachedFromWindow()
  }

  open fun setTransactionListRecyclerView(transactionPage: CashTransactionListItemPage) {
    adapter.replaceAll(newItems = transactionPage.transactionListItems)
    // Clearing first means repeated calls never stack listeners; the listener is attached again
    // only when the page says more remain.
    viewTreeObserver.removeOnScrollChangedListener(onScrollListener)
    hasMorePages = !transactionPage.isLastPage
    if (hasMorePages) {
      viewTreeObserver.addOnScrollChangedListener(onScrollListener)
    }
  }

  open fun addTransactions(transactionPage: CashTransactionListItemPage) {
    adapter.replaceAll(newItems = adapter.items + transactionPage.transactionListItems)
    // If position 9 is the last visible one, this scrolls to 11, which brings two of the new rows
    // into view.
    allTransactionRecyclerView.scrollToPosition(
      (allTransactionRecyclerView.layoutManager as LinearLayoutManager)
        .findLastVisibleItemPosition() + CASH_TRANSACTIONS_TO_SCROLL_AFTER_LOADING)
    if (transactionPage.isLastPage) {
      hasMorePages = false
      viewTreeObserver.removeOnScrollChangedListener(onScrollListener)
    }
  }
}
