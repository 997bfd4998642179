/*
 * Loads one external account's transactions, turns them into dated list rows and shows them in
 * TransactionListSectionView. createView must run before onSubscribe, because it injects the
 * fields and builds transactionGrouper. The subscription pairs the raw list with its grouped rows.
 * It then hands both to handleTransactions on the main thread, which stores the raw list and fills
 * the adapter. Tapping a row opens TransactionLabelingScreen when the stored list carries category
 * views, and a detail bottom sheet when it does not.
 */
package com.tortarix.linking.ui.external

import android.content.Context
import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.adapters.transactionadapter.TransactionDetailBottomSheetView
import com.tortarix.adapters.transactionadapter.TransactionViewModel
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.BuildVariants
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingScreen
import com.tortarix.linking.ui.transactionlabeling.TransactionRepository
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountTransactionListView
import com.tortarix.model.ExternalAccountTransactionView
import com.tortarix.text.toTitleCase
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.time.EasternTime
import com.tortarix.toaster.Toaster
import com.tortarix.ui.transactions.EventsGrouper
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
class TransactionListSection(val externalAccount: ExternalAccount) :
    RxScreen<TransactionListSectionView>() {

    @EasternTime @Inject lateinit var easternClock: Clock
    @Inject lateinit var navigatorWrapper: NavigatorWrapper
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster
    /**
     * Built in createView from the injected eastern clock rather than injected, so grouping dates
     * follow that clock.
     */
    lateinit var transactionGrouper: EventsGrouper
    /**
     * Fired only after a non-empty row list has replaced the adapter contents.
     */
    var onDataSet: (() -> Unit)? = null
    /**
     * Fired only on the labeling path, just before navigating, never when the bottom sheet is
     * shown.
     */
    var onTransactionClick: (() -> Unit)? = null

    @Inject lateinit var prefs: SharedPreferences
    @Inject lateinit var repository: TransactionRepository
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper
    /**
     * Assigned by handleTransactions before the rows go into the adapter, so any row tapped in
     * this list can read it without hitting an uninitialized lateinit.
     */
    lateinit var transactionListObject: ExternalAccountTransactionListView
    @Inject lateinit var variants: BuildVariants

    override fun createView(context: Context): TransactionListSectionView {
        // Must precede the next line because EventsGrouper needs the injected easternClock. If the
        // injector is null, the injected fields stay uninitialized.
        LinkingComponentProvider.injector()?.inject(this)
        transactionGrouper = EventsGrouper(easternClock)
        return TransactionListSectionView(context)

    }

    override fun onSubscribe(context: Context) {
        // externalAccount.id must be non-null here, or the !! throws before any request is made.
        autoDispose(
            repository.getExternalTransactionsList(externalAccount.id!!)
                .map {
                    // Grouping happens inside map, before observeOn, so it runs on whatever thread
                    // the repository emits on. It still reads view!!.context, so the view must
                    // exist at that point.
                    Pair(
                        it,
                        groupTransactions(it)
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (transactionList, items) ->
                    handleTransactions(transactionList, items)
                })
    }

    fun handleTransactions(
        transactionList: ExternalAccountTransactionListView,
        transactionViewModels: List<ToolkitListItemViewModel>
    ) {
        transactionListObject = transactionList

        // An empty row list leaves the adapter unchanged and skips onDataSet, but
        // transactionListObject is still replaced.
        if (transactionViewModels.isNotEmpty()) {
            val transactionListSectionView: TransactionListSectionView = view!!
            transactionListSectionView.adapter.replaceAll(transactionViewModels)
            onDataSet?.let { it() }
        }
    }

    fun groupTransactions(transactionListView: ExternalAccountTransactionListView): List<ToolkitListItemViewModel> {
        // Passes the transactions, a date selector used for grouping, and a builder that turns
        // each transaction into one ListItem.
        return transactionGrouper.groupItemsWithDate(
            transactionListView.transactions,
            { it.transactionDate },
            {
                val transactionDate = it.transactionDate.toString(DateFormat.MONTH_NAME_DAY_FORMAT)
                // toDisplayText returns null for NOT_SURE and ENUM_DEFAULT_VALUE, as well as for a
                // missing type. Any of these makes the subtext the bare date.
                val transactionTypeString =
                    it.transactionType?.let { transactionType ->
                        transactionType.toDisplayText(view!!.context)
                    }
                ToolkitListItemViewModel.ListItem(
                    primaryContent = it.memo.toTitleCase(),
                    secondaryValue = ToolkitListItemView.Value.Subtext(if (transactionTypeString != null) {
                        "$transactionDate · $transactionTypeString"
                    } else {
                        transactionDate
                    }),
                    secondaryContent = if (it.transactionId == transactionListView.nextUnlabeledTransactionId) view!!.context.getString(
                        R.string.linking_what_kind_of_transaction
                    ) else null,
                    primaryValue = ToolkitListItemView.Value.Money(it.amount),
                    highlight = ToolkitListItemView.Highlight.NONE,
                    onClick = {
                        if (view != null) {
                            transactionClicked(it)
                        }
                    })
            })
    }

    fun transactionClicked(it: ExternalAccountTransactionView) {
        // Labeling is offered only when the category map is non-empty. The screen then receives
        // only the value of the map's first entry in iteration order.
        if (transactionListObject.transactionCategoryViewsBySubType.isNotEmpty()) {
            onTransactionClick?.let { it() }
            val transactionDetail = ExternalAccountTransactionView
                .with(it)
                .transactionCategoryViews(transactionListObject.transactionCategoryViewsBySubType.entries.first().value)
                .build()
            navigatorWrapper.navigator.goTo(TransactionLabelingScreen(transactionDetail))
        } else {
            showTransactionBottomSheet(it)
        }
    }

    fun showTransactionBottomSheet(transaction: ExternalAccountTransactionView) {
        // The sheet shows memo, amount, date and header only, with no category data.
        val transactionDetails =
            TransactionViewModel(
                memo = transaction.memo,
                amount = transaction.amount,
                date = transaction.transactionDate,
                objectType = transaction.header
            )

        val bottomSheet = BottomSheet.with()
            .customViewBelowDescription { act ->
                val detail = TransactionDetailBottomSheetView(act)
                detail.setTransactionDetails(transactionDetails)
                detail
            }
            .build()

        showDialog(bottomSheet)
    }
}

private fun TransactionType.toDisplayText(context: Context): CharSequence? =
    when (this) {
        TransactionType.ENUM_DEFAULT_VALUE -> null
        TransactionType.MONEY_IN -> context.getString(R.string.linking_external_account_transaction_money_in)
        TransactionType.MONEY_OUT -> context.getString(R.string.linking_external_account_transaction_money_out)
        TransactionType.TRANSFER -> context.getString(R.string.linking_external_account_transaction_transfer)
        TransactionType.NOT_SURE -> null
    }
