/*
 * Turns an account activity into a tappable list row and decides what a tap opens.
 * mapToComposeListItem builds the headline, a local-date label and an optional money amount, then
 * picks a click action from the activity type. The row's onClick publishes ops and product metrics
 * first and only then runs that action. Bond coupon, bond maturity and ladder transfer activities
 * go to showBondLadderAccountActivityBottomSheet, which closes the open dialog before showing a
 * sheet filled from the activity.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.Activity
import com.tortarix.model.ActivityType
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.extensions.showTransactionDetailsBottomSheet
import com.tortarix.ui.investment.extensions.toStockTransactionDetailsViewModel
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet
import com.tortarix.views.BottomSheet

fun Activity.mapToComposeListItem(
  linkLauncher: LinkLauncher,
  clock: Clock,
  opsMetricsPublisher: OpsMetricsPublisher,
  productMetricsPublisher: ProductMetricsPublisher,
  eventLoggingProperties: Map<String, Any>,
  goToReferrals: (ReferralNavSource) -> Unit,
  showDialog: (DialogCreator) -> Unit,
  dismissDialog: () -> Unit,
  showStockSaleOrInvestmentBottomSheet: ((StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit)? = null,
  showHandleTradesBottomSheet: ((StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit)? = null,
  showResidualCashInfoBottomSheet: ((StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit)? = null
): ListItemViewModel {
  // date!! throws if the activity has no date; the same local date feeds both the shown label and
  // the metrics payload.
  val dateInLocalTimezone = clock.getTimeInLocalTimezone(date!!).toLocalDate()
  // With no transaction amount the row gets no tertiary content.
  val amountView = transactionAmount?.let { Content.Money(it, isTransaction = true, textStyle = TextStyles.body) }
  // The first matching branch wins, so type checks take priority: a bond coupon that also carries
  // stock portfolio metadata still opens the bond ladder sheet.
  val onClickAction =
    when {
      type == ActivityType.INVITE_FUNDED || type == ActivityType.INVITE_SIGNUP ->
        { -> goToReferrals(ReferralNavSource.Static(StaticReferralNavSource.INVESTMENT_DASHBOARD_INVITE)) }
      // Chosen only when a url is present; a tax-readiness activity without one falls through to
      // the later branches.
      type == ActivityType.TAXNOTIFICATION_TAXTIME_READINESS && url != null -> { ->
          linkLauncher.launchLink(url!!)
        }
      type == ActivityType.TXN_BOND_COUPON || type == ActivityType.TXN_BOND_MATURITY ||
        type == ActivityType.TXN_BOND_LADDER_ACCOUNT_TRANSFER -> { ->
          showBondLadderAccountActivityBottomSheet(this, showDialog, dismissDialog)
        }
      // Needs both required callbacks plus metadata; showResidualCashInfoBottomSheet may still be
      // null and is passed on as is.
      showStockSaleOrInvestmentBottomSheet != null &&
        showHandleTradesBottomSheet != null &&
        stockPortfolioActivityMetadata != null -> { ->
          val transactionDetailsViewModel =
            toStockTransactionDetailsViewModel(
              showHandleTradesBottomSheet,
              showResidualCashInfoBottomSheet
            )
          showStockSaleOrInvestmentBottomSheet(transactionDetailsViewModel)
        }
      else -> { ->
          showTransactionDetailsBottomSheet(
            accountActivity = this,
            isBondLadderTransaction = true,
            showDialog = showDialog,
            dismissDialog = dismissDialog
          )
        }
    }
  // In the click payload, transaction_value becomes an empty string when there is no amount, and
  // eventLoggingProperties is added last, so its keys override the same-named built-in ones.
  return ListItemViewModel(
    primaryContent = Content.Text(headline),
    secondaryContent =
      Content.Text(dateInLocalTimezone.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT)),
    tertiaryContent = amountView?.toComposable(),
    onClick = {
      opsMetricsPublisher.publishEventWithPayload(
        "investment-dashboard",
        "account-activities",
        mapOf("action" to "tap", "activity" to this)
      )
      productMetricsPublisher.publishClick(
        "investment-account-activity-detail",
        "other-cta",
        headline,
        mapOf(
            "transaction_date" to
              dateInLocalTimezone.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT),
            "transaction_type" to type,
            "transaction_value" to (transactionAmount?.toFloat() ?: "")
          ) + eventLoggingProperties
      )
      onClickAction()
    }
  )
}

fun showBondLadderAccountActivityBottomSheet(
  accountActivity: Activity,
  showDialog: (DialogCreator) -> Unit,
  dismissDialog: () -> Unit,
) {
  // Dismissing first keeps the previous dialog from staying under the new sheet.
  dismissDialog()
  showDialog(
    BottomSheet.with()
      .customViewBelowDescription { activity ->
        val view = BondLadderAccountActivityBottomSheet(activity)
        // The lambda's activity argument only constructs the view; the contents come from the
        // captured accountActivity.
        view.setUpView(accountActivity)
        view
      }
      .build()
  )
}
