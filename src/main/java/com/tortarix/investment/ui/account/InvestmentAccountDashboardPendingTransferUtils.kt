/*
 * Turns pending transfers into rows for an investment account dashboard.
 * getPendingTransfersForInvestmentDashboard keeps one account's withdrawals, deposits,
 * cross-account transfers and cash payments, and toInvestmentDashboardPendingTransferListItem
 * sends each to the builder for its kind. Every builder takes its subtitle from
 * getInitiatedDateText and wraps the showBottomSheet callback, passing it a title and body text on
 * tap. The withdrawal, deposit and cash payment builders publish a metrics tap event before
 * opening the sheet; the cross-account builder publishes none.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import com.tortarix.basis.ui.list.ToolkitListItemView.Value.Money
import com.tortarix.basis.ui.list.ToolkitListItemView.Value.Text
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.common.R as CommonR
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PendingTransferView.CashPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.CrossAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.DepositPendingTransferView
import com.tortarix.model.PendingTransferView.WithdrawalPendingTransferView
import com.tortarix.model.PendingTransferViews
import com.tortarix.time.DateFormat
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.transfer.getWithdrawalTransferSummary
import org.joda.time.DateTime

/**
 * Any subtype other than the four handled kinds yields null, so callers must skip null rows.
 */
fun PendingTransferView.toInvestmentDashboardPendingTransferListItem(
  context: Context,
  opsMetricsPublisher: OpsMetricsPublisher,
  showBottomSheet: (String, String) -> Unit,
): ListItem? =
  when (this) {
    is PendingTransferView.DepositPendingTransferView ->
      generateDepositPendingTransferItem(context, opsMetricsPublisher, this, showBottomSheet)
    is PendingTransferView.WithdrawalPendingTransferView ->
      generateWithdrawPendingTransferItem(context, opsMetricsPublisher, this, showBottomSheet)
    is PendingTransferView.CrossAccountTransferPendingTransferView ->
      generateCrossAccountTransferItem(context, this, showBottomSheet)
    is PendingTransferView.CashPaymentPendingTransferView ->
      generateCashPaymentTransferItem(context, opsMetricsPublisher, this, showBottomSheet)
    else -> null
  }

fun generateWithdrawPendingTransferItem(
  context: Context,
  opsMetricsPublisher: OpsMetricsPublisher,
  withdrawalPendingTransferView: WithdrawalPendingTransferView,
  showBottomSheet: (String, String) -> Unit,
): ListItem {
  // A full withdrawal shows the full-balance label in place of an amount, so the amount field is
  // not read in that case.
  val value =
    if (withdrawalPendingTransferView.isFullWithdrawal) {
      Text(
        context.getString(
          R.string.ui_toolkit_withdrawal_full_account_balance,
        ),
      )
    } else {
      Money(
        withdrawalPendingTransferView.amount,
        false,
      )
    }
  // With no recipient name the text is empty, which leaves the row without a click handler.
  // Otherwise rows needing confirmation get the confirmation summary, and the rest get the summary
  // for the transfer method.
  val bottomSheetText =
    withdrawalPendingTransferView.recipientDisplayName?.let {
      if (withdrawalPendingTransferView.requiresConfirmation) {
        context.getString(
          CommonR.string.common_pending_withdrawal_require_confirmation_summary,
          withdrawalPendingTransferView.recipientDisplayName,
        )
      } else {
        // This branch runs inside let, which only executes when recipientDisplayName was non-null.
        withdrawalPendingTransferView.transferMethod.getWithdrawalTransferSummary(
          context.resources,
          withdrawalPendingTransferView.recipientDisplayName!!,
        )
      }
    } ?: ""
  val subTitle =
    getInitiatedDateText(context, withdrawalPendingTransferView.createdAt)

  return ListItem(
    primaryContent =
      context.getString(
        R.string.ui_toolkit_investment_dashboard_pending_section_withdraw,
      ),
    secondaryContent = subTitle,
    primaryValue = value,
    // Only clickable when there is something to show in the bottom sheet
    onClick =
      if (bottomSheetText.isNotEmpty()) {
        {
          // The event is published before the sheet opens, and its payload carries the whole
          // pending transfer view.
          opsMetricsPublisher.publishEventWithPayload(
            "investment-dashboard",
            "pending-transfer",
            mapOf(
              "action" to "tap",
              "pendingTransferView" to withdrawalPendingTransferView,
            ),
          )
          showBottomSheet(
            context.getString(
              R.string.ui_toolkit_investment_dashboard_pending_section_withdraw,
            ),
            bottomSheetText,
          )
        }
      } else {
        null
      },
  )
}

/**
 * Unlike the other builders, this one always sets onClick, so the row stays tappable even when the
 * sheet body is empty.
 */
fun generateDepositPendingTransferItem(
  context: Context,
  opsMetricsPublisher: OpsMetricsPublisher,
  depositPendingTransferView: DepositPendingTransferView,
  showBottomSheet: (String, String) -> Unit,
): ListItem {
  val bankNickname = depositPendingTransferView.bankNickname
  // An empty bank nickname gives an empty body. Otherwise the deposit summary gets a trailing
  // newline.
  val bottomSheetText =
    if (bankNickname.isEmpty()) {
      ""
    } else {
      context.getString(
        CommonR.string.common_pending_deposit_summary,
        bankNickname,
      ) + "\n"
    }

  val subTitle =
    getInitiatedDateText(context, depositPendingTransferView.createdAt)

  return ListItem(
    primaryContent =
      context.getString(
        R.string.ui_toolkit_investment_dashboard_pending_section_deposit,
      ),
    secondaryContent = subTitle,
    primaryValue = Money(depositPendingTransferView.amount),
    onClick = {
      opsMetricsPublisher.publishEventWithPayload(
        "investment-dashboard",
        "pending-transfer",
        mapOf(
          "action" to "tap",
          "pendingTransferView" to depositPendingTransferView,
        ),
      )
      showBottomSheet(
        context.getString(
          R.string.ui_toolkit_investment_dashboard_pending_section_deposit,
        ),
        bottomSheetText,
      )
    },
  )
}

fun generateCrossAccountTransferItem(
  context: Context,
  pendingTransferView: CrossAccountTransferPendingTransferView,
  showBottomSheet: (String, String) -> Unit,
): ListItem {
  // With no amount, the row has no value. The second Money argument is true only when the viewed
  // account is the target. For example, accountId "A" and targetAccountId "A" give Money(amount,
  // true).
  val value =
    pendingTransferView.amount?.let { amount ->
      Money(
        amount,
        pendingTransferView.targetAccountId == pendingTransferView.accountId,
      )
    }

  val bottomSheetText =
    when {
      // The source check comes first, so a transfer whose source and target both equal accountId
      // gets the "to" text. When neither side matches, the text is empty and the row is not
      // clickable.
      pendingTransferView.sourceAccountId == pendingTransferView.accountId ->
        context.getString(
          CommonR.string.common_pending_cross_account_transfer_summary_to,
          pendingTransferView.targetAccountDisplayName,
        )
      pendingTransferView.targetAccountId == pendingTransferView.accountId ->
        context.getString(
          CommonR.string.common_pending_cross_transfer_summary_from,
          pendingTransferView.sourceAccountDisplayName,
        )
      else -> ""
    }

  val subTitle =
    getInitiatedDateText(context, pendingTransferView.createdAt)

  return ListItem(
    primaryContent =
      context.getString(
        R.string.ui_toolkit_pending_cross_account_transfer_no_amount,
      ),
    secondaryContent = subTitle,
    primaryValue = value,
    onClick =
      if (bottomSheetText.isNotEmpty()) {
        {
          // The row title doubles as the sheet title. No metrics event is sent because this
          // builder has no publisher.
          showBottomSheet(
            context.getString(
              R.string.ui_toolkit_pending_cross_account_transfer_no_amount,
            ),
            bottomSheetText,
          )
        }
      } else {
        null
      },
  )
}

/**
 * The transfer's own displayTransferType serves as both the row title and the sheet title, and
 * details becomes the sheet body.
 */
fun generateCashPaymentTransferItem(
  context: Context,
  opsMetricsPublisher: OpsMetricsPublisher,
  pendingTransferView: CashPaymentPendingTransferView,
  showBottomSheet: (String, String) -> Unit,
): ListItem {
  val subTitle =
    getInitiatedDateText(context, pendingTransferView.createdAt)

  return ListItem(
    primaryContent = pendingTransferView.displayTransferType,
    secondaryContent = subTitle,
    primaryValue = Money(pendingTransferView.amount, false),
    onClick =
      if (pendingTransferView.details.isEmpty()) {
        null
      } else {
        {
          opsMetricsPublisher.publishEventWithPayload(
            "investment-dashboard",
            "pending-transfer",
            mapOf(
              "action" to "tap",
              "pendingTransferView" to pendingTransferView,
            ),
          )
          showBottomSheet(
            pendingTransferView.displayTransferType,
            pendingTransferView.details,
          )
        }
      },
  )
}

fun getInitiatedDateText(
  context: Context,
  createdAt: DateTime,
): String {
  // The creation time is formatted with DAY_NAME_SHORT_MONTH_DAY_FORMAT and placed into the
  // initiated-date string resource.
  return context.getString(
    R.string.ui_toolkit_investment_dashboard_pending_section_initiated,
    createdAt.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT),
  )
}

/**
 * The account filter runs before the type filter, and the list keeps its original order.
 */
fun PendingTransferViews.getPendingTransfersForInvestmentDashboard(
  accountId: String,
): List<PendingTransferView> = pendingTransfers
  .filter { it.accountId == accountId }
  .filter {
    // These are the same four kinds the dispatcher handles, so lists built here never reach its
    // null branch.
    it is WithdrawalPendingTransferView ||
      it is DepositPendingTransferView ||
      it is CrossAccountTransferPendingTransferView ||
      it is CashPaymentPendingTransferView
  }
