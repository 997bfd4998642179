/*
 * Turns cash-account transactions into toolkit list rows: month section headers, a Pending header
 * and one row per transaction. The initial posted pass emits a header for the first transaction's
 * date and then reuses the additional-posted pass. That pass adds a new header each time the month
 * changes from the previous transaction. Header text comes from the injected EventsGrouper. Each
 * row's click opens a bottom sheet with a detail view built from the same arguments.
 */
package com.tortarix

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.di.AppScope
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.time.DateFormat
import com.tortarix.ui.transactions.EventsGrouper
import com.tortarix.ui.transactions.isSameMonth
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import org.joda.time.LocalDate

@SingleIn(AppScope::class)
@Mockable
open class CashTransactionConverter @Inject constructor(
    private val transactionGrouper: EventsGrouper
) {

  /**
   * Empty input returns an empty list with no header.
   */
  open fun convertInitialPostedTransactions(
      transactions: List<SimpleCashAccountTransaction>,
      args: CashTransactionListArguments,
      showStartDivider: Boolean = false
  ): List<ToolkitListItemViewModel> {
    val items = mutableListOf<ToolkitListItemViewModel>()
    if (transactions.isNotEmpty()) {
      val firstTransactionLocalDate = transactions.first().postedAt.toLocalDate()
      // With no start divider this header is marked as the top of the list.
      items.add(
          getHeaderForTransactionDate(
              firstTransactionLocalDate,
              isTopOfList = !showStartDivider
          )
      )
      // Passing the first transaction's own date as the previous date stops a duplicate header for
      // that first row. For example, Mar 12, Mar 3 and Feb 28 give header, row, row, header, row.
      items.addAll(
          convertAdditionalPostedTransactions(
              transactions, firstTransactionLocalDate, args))
    }
    return items
  }

  /**
   * lastTransactionDate lets a later page continue the previous page's month, so a header appears
   * only when this batch opens a different month.
   */
  open fun convertAdditionalPostedTransactions(
      transactions: List<SimpleCashAccountTransaction>,
      lastTransactionDate: LocalDate,
      args: CashTransactionListArguments
  ): List<ToolkitListItemViewModel> {
    val items = mutableListOf<ToolkitListItemViewModel>()
    var currentDate = lastTransactionDate

    transactions.forEach {
      val transactionLocalDate = it.postedAt.toLocalDate()
      // Each comparison is with the previous row, not with the first row, so a month that comes
      // back after a gap gets its header again.
      if (!transactionLocalDate.isSameMonth(currentDate)) {
        items.add(getHeaderForTransactionDate(transactionLocalDate, false))
      }
      items.add(it.toToolkitListItem(args))
      // currentDate is used to group transactions into months
      // update it to the current transaction's date.
      currentDate = transactionLocalDate
    }
    return items
  }

  open fun convertPendingTransaction(
      transactions: List<SimpleCashAccountTransaction>,
      args: CashTransactionListArguments
  ): List<ToolkitListItemViewModel> {
    val listItems = mutableListOf<ToolkitListItemViewModel>()
    // No Pending header is shown when nothing is pending.
    if (transactions.isEmpty()) {
      return emptyList()
    }
    listItems.add(ToolkitListItemViewModel.SectionHeader(PENDING_TITLE, isTopOfList = false))
    listItems.addAll(transactions.map { it.toToolkitListItem(args) })
    return listItems
  }

  open fun convertSimpleCashTransaction(
      transaction: SimpleCashAccountTransaction,
      args: CashTransactionListArguments
  ): ToolkitListItemViewModel.ListItem {
    return transaction.toToolkitListItem(args)
  }

  /**
   * Returns a header row from the grouper's text for that date.
   */
  open fun getHeaderForTransactionDate(
      transactionDate: LocalDate,
      isTopOfList: Boolean
  ): ToolkitListItemViewModel.SectionHeader {
    val headerText = transactionGrouper.getHeaderTextForDate(transactionDate)
    return ToolkitListItemViewModel.SectionHeader(
        primaryContent = headerText,
        isTopOfList = isTopOfList
    )
  }

  private fun SimpleCashAccountTransaction.toToolkitListItem(
      args: CashTransactionListArguments
  ): ToolkitListItemViewModel.ListItem {
    val transactionDate = postedAt.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT)
    // Subtext is the formatted posting date, the separator, then the details text.
    val subtext = listOf(transactionDate, details).joinToString(TRANSACTION_DETAILS_SEPARATOR)
    return ToolkitListItemViewModel.ListItem(
        primaryContent = header,
        secondaryContent = subtext,
        primaryValue = ToolkitListItemView.Value.Money(netAmount, isTransaction = true),
        secondaryValue = availabilityText?.let { ToolkitListItemView.Value.Subtext(it.toString()) },
        onClick = {
          args.showBottomSheetForDetailedTransaction.invoke(
              BottomSheet.with()
                  .customViewBelowDescription { activity ->
                    CashTransactionDetailView(activity).also { transactionDetailView ->
                      transactionDetailView.setUpDetailedTransaction(
                          transaction = this,
                          cashTransactionListArguments = args
                      )
                    }
                  }
                  .build()
          )
        }
    )
  }
}
