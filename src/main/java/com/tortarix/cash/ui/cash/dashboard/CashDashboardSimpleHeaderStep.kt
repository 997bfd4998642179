/*
 * Drives the cash dashboard header. createView injects dependencies and builds the view, onShow
 * starts the view's event publisher, and setCashAccountDetails hands account details to the view
 * with a callback that runs the constructor's interest-explain action. Two methods open bottom
 * sheets: one explains interest earned and includes a tappable link, the other explains total
 * balance with a breakdown view.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.navigation.TransferPortal
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.BottomSheet
import javax.inject.Inject

@Mockable
class CashDashboardSimpleHeaderStep(
  val goToFullCashInterestsExplainStep: () -> Unit
) : LegacyStep<CashDashboardSimpleHeaderView>() {
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var transferPortal: TransferPortal

  override fun createView(context: Context): CashDashboardSimpleHeaderView {
    // Injection happens here, not in onCreate, so the injected fields are usable only once the
    // view has been created. Both dialog methods depend on that.
    CashComponentProvider.injector()?.inject(this)
    return CashDashboardSimpleHeaderView(context, this)
  }

  override fun onShow(context: Context) {
    view!!.initEventPublisher()
  }

  fun showInterestEarnedDialog(
      cashAccountDetails: AbstractAccountDetails.CashAccountDetails,
  ) {
    // Three amounts are formatted with cents. accruedInterestPeriodToDate is force-unwrapped, so a
    // null value throws before any dialog is shown.
    val text = view!!.context.getText(
        R.string.cash_interest_earned_cash_category_dialog_text,
        moneyFormatter.moneyWithCents(cashAccountDetails.yearToDateInterestPaid),
        moneyFormatter.moneyWithCents(cashAccountDetails.allTimeInterestPaid),
        moneyFormatter.moneyWithCents(cashAccountDetails.accruedInterestPeriodToDate!!),
        cashAccountDetails.accountDisplayName
    )
    getDialogComponent().showDialog(
        BottomSheet.with()
            .title(R.string.cash_interest_earned_dialog_title)
            .description(
                markupText
                    .parse(text)
                    .onClick("howWeCalculateInterestLink") {
                        linkLauncher.launchLink("https://support.example/hc/en-us/articles/360029036271")
                    }.toSpannableString())
            .build())
  }

  fun showTotalBalanceDialog(cashAccountDetails: AbstractAccountDetails.CashAccountDetails) {
    val text = view!!.context.getText(
        R.string.cash_total_balance_dialog,
        cashAccountDetails.accountDisplayName
    )
    getDialogComponent().showDialog(
        BottomSheet.with()
            .title(text)
            .customViewBelowDescription {
              // The breakdown view is built from the value the bottom sheet passes in and then
              // filled with this account's balances.
              val cashBalanceDescriptionView = CashBalanceDescriptionView(it)
              cashBalanceDescriptionView.addBalancesToList(cashAccountDetails)
              cashBalanceDescriptionView
            }
            .build())
  }

  fun setCashAccountDetails(cashAccountDetails: AbstractAccountDetails.CashAccountDetails) {
    // The constructor's function is wrapped in a lambda, so it is invoked only when the view
    // triggers the callback.
    view!!.setCashAccountDetails(cashAccountDetails) { goToFullCashInterestsExplainStep.invoke() }
  }
}
