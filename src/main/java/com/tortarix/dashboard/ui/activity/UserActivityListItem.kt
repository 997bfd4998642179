/*
 * Turns an Activity into a toolkit list row with a headline, a date, an account or portfolio name,
 * the body and a small type icon. The activity's type, trade info and url choose at most one
 * call-to-action link. A tap on that link is routed to a UserActivityScreen callback. Names come
 * from a caller-supplied map keyed by portfolio or account id.
 */
package com.tortarix.dashboard.ui.activity

import android.content.res.Resources

import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.R
import com.tortarix.model.Activity
import com.tortarix.model.ActivityType
import com.tortarix.model.utils.getIcon
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat

fun Activity.toListItem(
    screen: UserActivityScreen,
    clock: Clock,
    resource: Resources,
    accountsOrStockPortfoliosByIdToName: Map<String, String>
): ToolkitListItemViewModel.ListItem {
  // date must be non-null here or the !! throws. It is shifted to the clock's local timezone
  // before the time part is dropped.
  val date = clock.getTimeInLocalTimezone(this.date!!).toLocalDate()
  // A portfolio id takes priority over the account id: when it is set, the account is never looked
  // up. A missing map entry yields an empty suffix, while a name such as Savings yields " ·
  // Savings".
  val accountOrStockPortfolioName =
      if (stockPortfolioId != null) {
        accountsOrStockPortfoliosByIdToName[stockPortfolioId].dotAndStringIfNotNull()
      } else {
        accountsOrStockPortfoliosByIdToName[accountId].dotAndStringIfNotNull()
      }

  // Bond deposit, liquidation and reinvestment activities are tested before the general trade-info
  // branch, so they reach the bond ladder handler instead.
  return if (tradeInfo.isNotEmpty() &&
      (ActivityType.TXN_BOND_DEPOSIT_INVESTMENT == type ||
      ActivityType.TXN_BOND_LIQUIDATION == type ||
      ActivityType.TXN_BOND_REINVESTMENT == type)) {
    ToolkitListItemViewModel.ListItem(
        primaryContent = headline,
        secondaryContent = "${date.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT)}$accountOrStockPortfolioName\n$body",
        mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
            drawable = type.getIcon(), size = ToolkitListItemView.AccessorySize.SMALL),
        longformCallToAction = resource.getString(
            R.string.common_activity_see_trade_info)) {
          screen.seeBondLadderTradeInfoClicked(this@toListItem)
        }
  } else if (tradeInfo.isNotEmpty()) {
    ToolkitListItemViewModel.ListItem(
        primaryContent = headline,
        secondaryContent = "${date.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT)}$accountOrStockPortfolioName\n$body",
        mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
            drawable = type.getIcon(), size = ToolkitListItemView.AccessorySize.SMALL),
        longformCallToAction = resource.getString(
            R.string.common_activity_see_trade_info)) {
          screen.seeTradeInfoClicked(this@toListItem)
        }
  } else if (ActivityType.INVITE_FUNDED == type || ActivityType.INVITE_SIGNUP == type) {
    ToolkitListItemViewModel.ListItem(
        primaryContent = headline,
        secondaryContent = "${date.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT)}$accountOrStockPortfolioName\n$body",
        mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
            drawable = type.getIcon(), size = ToolkitListItemView.AccessorySize.SMALL),
        longformCallToAction = resource.getString(
            R.string.common_invite_more_friends)) {
          screen.goToInvite()
        }
  } else if (ActivityType.TAXNOTIFICATION_TAXTIME_READINESS == type && url != null) {
    ToolkitListItemViewModel.ListItem(
        primaryContent = headline,
        secondaryContent = "${date.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT)}$accountOrStockPortfolioName\n$body",
        mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
            drawable = type.getIcon(), size = ToolkitListItemView.AccessorySize.SMALL),
        longformCallToAction = resource.getString(
            R.string.common_tortarix_link_default)) {
          screen.goToUrl(url!!)
        }
  } else {
    // Any other activity gets no call to action and no tap handler.
    ToolkitListItemViewModel.ListItem(
        primaryContent = headline,
        secondaryContent = "${date.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT)}$accountOrStockPortfolioName\n$body",
        mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
            drawable = type.getIcon(), size = ToolkitListItemView.AccessorySize.SMALL))
  }
}

/**
 * Puts a space and a middle dot before the name, so the secondary text reads as date · name. A
 * null name gives an empty string and leaves the date on its own.
 */
private fun String?.dotAndStringIfNotNull() =
    if (this != null) {
      " \u00B7 $this"
    } else {
      ""
    }
