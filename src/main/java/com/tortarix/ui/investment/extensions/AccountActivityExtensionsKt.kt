/*
 * Turns account activities and trades into toolkit list rows for an investment screen, and wires
 * each activity row's tap to metrics plus one detail view. Activity.mapToListItem picks the tap
 * action once, from the activity type, its url and which bottom-sheet callbacks the caller passed.
 * Stock-portfolio activities open a view model built by toStockTransactionDetailsViewModel, and
 * the rest open showTransactionDetailsBottomSheet. Trade rows take their wording from string
 * resources that change with pending state and with whether the trade belongs to a bond ladder.
 * All dialog showing and dismissing goes through lambdas supplied by the caller.
 */
package com.tortarix.ui.investment.extensions

import android.content.res.Resources
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.common.R
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.Activity
import com.tortarix.model.ActivityType
import com.tortarix.model.Trade
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextFormat
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.InvestmentAccountActivityBottomSheet
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet
import com.tortarix.views.BottomSheet
import java.math.BigDecimal

const val ACCOUNT_ACTIVITY_FETCH_COUNT = 4

const val MAX_NUM_ACCOUNT_ACTIVITY = 3

fun Activity.mapToListItem(
  linkLauncher: LinkLauncher,
  clock: Clock,
  opsMetricsPublisher: OpsMetricsPublisher,
  productMetricsPublisher: ProductMetricsPublisher,
  eventLoggingProperties: Map<String, Any>,
  goToReferrals: (ReferralNavSource) -> Unit,
  showDialog: (DialogCreator) -> Unit,
  dismissDialog: () -> Unit,
  showStockSaleOrInvestmentBottomSheet: (
    (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit
  )? = null,
  showHandleTradesBottomSheet: (
    (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit
  )? = null,
  showResidualCashInfoBottomSheet: (
    (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit
  )? = null
): ListItem {
  // The activity must carry a date, because the !! throws for a null one. The row's date text is
  // taken from the clock's local-time conversion.
  val dateTime = clock.getTimeInLocalTimezone(date!!)
  val localDate = dateTime.toLocalDate()
  // A null transaction amount leaves the row without a primary value.
  val activityValue = transactionAmount?.let { Value.Money(it, true) }
  // The branches are tested in order and the first match wins. An invite activity that also has
  // stock metadata therefore still goes to referrals. The chosen lambda only runs on tap.
  val OnBoundListItemClick =
    when {
      type == ActivityType.INVITE_FUNDED ||
        type == ActivityType.INVITE_SIGNUP -> { ->
        goToReferrals(ReferralNavSource.Static(StaticReferralNavSource.INVESTMENT_DASHBOARD_INVITE))
      }
      // A tax-readiness activity without a url falls through to the later branches.
      type == ActivityType.TAXNOTIFICATION_TAXTIME_READINESS && url != null -> { ->
        linkLauncher.launchLink(url!!)
      }
      // Both show callbacks and the metadata are required, and the residual-cash callback may be
      // null. If either show callback is missing, the activity falls back to the generic sheet.
      showStockSaleOrInvestmentBottomSheet != null &&
        showHandleTradesBottomSheet != null &&
        stockPortfolioActivityMetadata != null -> { ->
        val viewModel = toStockTransactionDetailsViewModel(
          showHandleTradesBottomSheet,
          showResidualCashInfoBottomSheet
        )
        showStockSaleOrInvestmentBottomSheet(viewModel)
      }
      else -> { ->
        showTransactionDetailsBottomSheet(this, false, showDialog, dismissDialog)
      }
    }

  // The itemId is the hash of the id plus the suffix, so it stays the same across rebinds while
  // the id is unchanged. On tap, both metrics events fire before the chosen action. A null amount
  // is logged as an empty string. eventLoggingProperties is added last, so its keys override
  // same-named entries.
  return ListItem(
    primaryContent = headline,
    primaryValue = activityValue,
    secondaryContent = localDate.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT),
    itemId = "${id}activity".hashCode().toLong(),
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
          "transaction_date" to localDate.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT),
          "transaction_type" to type,
          "transaction_value" to (transactionAmount?.toFloat() ?: "")
        ) + eventLoggingProperties
      )

      OnBoundListItemClick()
    }
  )
}

fun List<Trade>.mapToListItems(
  resources: Resources,
  moneyFormatter: MoneyFormatter,
  isPending: Boolean,
  isBondLadderTransaction: Boolean
): List<ListItem> {
  // Output rows keep the order of the trades.
  return map {
    it.mapToListItem(resources, moneyFormatter, isPending, isBondLadderTransaction)
  }
}

fun Trade.mapToListItem(
  resources: Resources,
  moneyFormatter: MoneyFormatter,
  isPending: Boolean,
  isBondLadderTransaction: Boolean
): ListItem {
  val infoText: String
  // Bond-ladder SELL trades wrap maturityDescription in the liquidation string. BUY and the
  // default value show it bare, or an empty string when it is null.
  if (isBondLadderTransaction) {
    infoText = when (transactionType) {
      Trade.TransactionTypeEnum.SELL -> {
        resources.getString(
          R.string.common_investment_account_activity_trade_info_bond_ladder_liquidation,
          maturityDescription
        )
      }
      Trade.TransactionTypeEnum.BUY, Trade.TransactionTypeEnum.ENUM_DEFAULT_VALUE -> {
        maturityDescription.orEmpty()
      }
    }
  } else {
    // A share count equal to one regardless of scale, such as 1.000, takes the singular string via
    // toInt. Other counts, such as 2.5, take the plural string formatted to at most five decimals.
    // A null count shows the unknown-values text.
    infoText = if (
      (numShares != null) && (numShares isEqualToIgnoringScale BigDecimal.ONE)
    ) {
      resources.getString(
        R.string.common_investment_account_activity_trade_info_share,
        numShares!!.toInt()
      )
    } else if (numShares != null) {
      resources.getString(
        R.string.common_investment_account_activity_trade_info_shares,
        moneyFormatter.numberWithUpToFiveDecimals(numShares!!)
      )
    } else {
      resources.getString(R.string.common_activity_see_trade_info_unknown_values)
    }
  }

  // Bond-ladder rows carry no per-share price, so their secondaryValue ends up null.
  val sharePriceText = if (isBondLadderTransaction) {
    null
  } else {
    if (sharePrice != null) {
      resources.getString(
        R.string.common_investment_account_activity_trade_info_price_per_share,
        moneyFormatter.moneyWithCents(sharePrice!!)
      )
    } else {
      resources.getString(R.string.common_activity_see_trade_info_unknown_values)
    }
  }
  val totalValueText = moneyFormatter.moneyWithCents(totalValue)

  // Pending trades prefix the info text and the total as estimated, and the price as a target.
  val updatedSubtext = if (isPending) {
    resources.getString(
      R.string.common_investment_account_activity_trade_info_estimated_prefix,
      infoText
    )
  } else {
    infoText
  }

  val updatedSharePriceText = if (isPending) {
    sharePriceText?.let {
      resources.getString(
        R.string.common_investment_account_activity_trade_info_target_prefix,
        it
      )
    }
  } else {
    sharePriceText
  }

  val updatedValueText = if (isPending) {
    resources.getString(
      R.string.common_investment_account_activity_trade_info_estimated_prefix,
      totalValueText
    )
  } else {
    totalValueText
  }

  // A non-bond title is the enum name after TextFormat.capitalize, then the symbol.
  val titleText = if (isBondLadderTransaction) {
    securityName
  } else {
    "${TextFormat.capitalize(transactionType.name)} $symbol"
  }

  return ListItem(
    primaryContent = titleText,
    secondaryContent = updatedSubtext,
    primaryValue = Value.Text(updatedValueText),
    secondaryValue = updatedSharePriceText?.let { Value.Subtext(it) }
  )
}

fun showTransactionDetailsBottomSheet(
  accountActivity: Activity,
  isBondLadderTransaction: Boolean,
  showDialog: (DialogCreator) -> Unit,
  dismissDialog: () -> Unit
) {
  // Any open dialog is dismissed first, so only this sheet remains shown.
  dismissDialog()

  showDialog(
    BottomSheet.with()
      .customViewBelowDescription {
        // The custom view is created inside the builder callback from the context it supplies, and
        // is filled from the activity at that point.
        InvestmentAccountActivityBottomSheet(it).apply {
          setUpView(accountActivity, isBondLadderTransaction)
        }
      }
      .build()
  )
}

/**
 * A missing detailedHeadline falls back to headline, and missing transfer steps become an empty
 * list. Cancel is a no-op lambda because the sheet is built as not cancelable.
 */
fun Activity.toStockTransactionDetailsViewModel(
  onHandleTradesClicked: (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit,
  onResidualCashClicked: (
    (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit
  )?
): StockPortfolioInvestmentOrSaleBottomSheet.ViewModel {
  // The type is always BUY; a past activity can be neither cancelled nor pending.
  return StockPortfolioInvestmentOrSaleBottomSheet.ViewModel(
    StockPortfolioInvestmentOrSaleBottomSheet.TransactionType.BUY,
    stockPortfolioActivityMetadata?.detailedHeadline ?: headline,
    body,
    stockPortfolioActivityMetadata?.sourceDisplayName,
    stockPortfolioActivityMetadata?.targetDisplayName,
    tradeInfo,
    stockPortfolioActivityMetadata?.residualCash,
    stockPortfolioActivityMetadata?.transferSteps ?: emptyList(),
    cancelable = false,
    isPending = false,
    settlementDisclosure = stockPortfolioActivityMetadata?.transferStepsSupportingMessage,
    onCancelTransaction = {},
    onHandleTradesClicked = onHandleTradesClicked,
    onResidualCashClicked = onResidualCashClicked
  )
}
