/*
 * Shows the cash dashboard's transaction list. onCreate injects dependencies and builds the
 * product metrics publisher, createView builds the transaction converter, and only then can
 * setTransactions run. setTransactions turns pending and posted transactions into list items, or
 * shows an empty state. When more posted transactions exist it wires a see-all action that records
 * two metrics and hands navigation to the listener. Item taps open a detail bottom sheet through
 * the shared dialog component, and at most one sheet is open at a time.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import com.tortarix.CashTransactionConverter
import com.tortarix.CashTransactionListArguments
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.time.Clock
import com.tortarix.time.EasternTime
import com.tortarix.ui.transactions.EventsGrouper
import javax.inject.Inject

@Mockable
class CashDashboardListSection(
    private val idForTransaction: CashId,
    private val navigationListener: CashDashboardListSectionListener
) : LegacyStep<CashDashboardToolkitListView>() {

  @EasternTime @Inject lateinit var easternClock: Clock
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  private lateinit var productMetricsPublisher: ProductMetricsPublisher
  /**
   * Assigned only in createView, so calling setTransactions before the view exists throws
   * UninitializedPropertyAccessException.
   */
  lateinit var cashTransactionsConverter: CashTransactionConverter

  val dialogComponentForTesting: DialogComponent
    get() = getDialogComponent()

  override fun onCreate(context: Context) {
    // If the injector is null, the injected lateinit fields stay unset and reading the factory on
    // the next line throws.
    CashComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
        productMetricsPublisherFactory.create(PageCategory("cash"), PageName("cash-dashboard"))
  }

  override fun createView(context: Context): CashDashboardToolkitListView {
    val events = EventsGrouper(easternClock)
    cashTransactionsConverter = CashTransactionConverter(events)
    return CashDashboardToolkitListView(context, this)
  }

  fun setTransactions(
    pendingTransactions: List<SimpleCashAccountTransaction>,
    postedTransactions: List<SimpleCashAccountTransaction>,
    hasMorePostedTransactions: Boolean
  ) {
    // With both lists empty, no items are added and no see-all listener is set.
    if (pendingTransactions.isEmpty() && postedTransactions.isEmpty()) {
      view!!.showNoActivitiesPosted()
    } else {
      val pendingToolkitModels =
          if (pendingTransactions.isNotEmpty()) {
            cashTransactionsConverter.convertPendingTransaction(
                pendingTransactions, cashTransactionListArguments)
          } else {
            emptyList()
          }
      val postedToolkitModels =
          if (postedTransactions.isNotEmpty()) {
            cashTransactionsConverter.convertInitialPostedTransactions(
                postedTransactions, cashTransactionListArguments, true)
          } else {
            emptyList()
          }
      // Pending items always come before posted items in the list.
      view!!.addItems(pendingToolkitModels + postedToolkitModels)
      // The see-all action passes only the posted transactions already loaded here as the next
      // step's initial list. Pending ones are not passed.
      if (hasMorePostedTransactions) {
        view!!.setSeeAllTransactionListener {
          recordCtaMetric("see-more-transactions")
          val articlesLinkClick =
              EventLinkClick.with()
                  .targetElement("cash-more-transactions")
                  .clickType(EventLinkClick.ClickTypeEnum.OTHER)
                  .clickText("")
                  .build()
          productMetricsPublisher.publishEventModel(articlesLinkClick)
          navigationListener.goToCashAccountTransactionsStep(
              idForTransaction, postedTransactions)
        }
      }
    }
  }

  fun showBottomSheetForDetailedTransaction(bottomSheet: DialogCreator) {
    // Any sheet already showing is dismissed first, so a new tap replaces it instead of stacking
    // another.
    if (getDialogComponent().dialog?.isShowing == true) {
      getDialogComponent().dialog!!.dismiss()
    }
    getDialogComponent().showDialog(bottomSheet)
  }

  /**
   * A getter, so each read builds a new arguments object. It carries the show-sheet callback, a
   * dismiss callback for the current dialog, and the account id.
   */
  val cashTransactionListArguments: CashTransactionListArguments
    get() =
        CashTransactionListArguments(
            ::showBottomSheetForDetailedTransaction,
            { getDialogComponent().dialog?.dismiss() },
            idForTransaction.id)

  /**
   * Ops metric tagged with this account's id and the given CTA name.
   */
  private fun recordCtaMetric(ctaName: String) {
    opsMetricsPublisher.publishEventWithPayload(
        "fast-cash",
        "account-dashboard-press-cta",
        mapOf("account-id" to idForTransaction.id, "cta" to ctaName)
    )
  }
}
