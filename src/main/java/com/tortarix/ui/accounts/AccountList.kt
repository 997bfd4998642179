/*
 * Sorts accounts into one bucket per ExternalAccountUtil.Category and flattens the buckets into a
 * single position-indexed list for an adapter. setTortarixAccounts fills each bucket's
 * tortarixAccounts and setExternalAccountLinkStatuses fills its externalAccountList. Each setter
 * clears only its own half, so the two can be called in either order without wiping the other's
 * data. Position lookups and flattening walk the buckets in accountsList order, using each
 * bucket's own item count.
 */
package com.tortarix.ui.accounts

import com.tortarix.Mockable
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.CreditLineState
import com.tortarix.model.CreditLineSummary
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.dashboard.ExternalAccountWrapper
import com.tortarix.model.utils.ExternalAccountUtil
import org.joda.time.DateTime

@Mockable
class AccountList(val showHeaderLabels: Boolean = true, val showExpandedAccountDetails: Boolean = false) {

  var accountsList: List<AccountCategory>

  init {
    // Builds one bucket per enum value, in values() order. The category.order lookups below rely
    // on each category's order equalling its index here.
    accountsList = ExternalAccountUtil.Category.values().map { AccountCategory(it, showHeaderLabels) }.toList()
  }

  fun setTortarixAccounts(tortarixAccounts: AbstractAccountOverviews,
    lastUpdatedTime: DateTime? = null,
    seenEligibleCreditLinePanel: Boolean = false,
    showPlocAccounts: Boolean = true,
    comparator: Comparator<Account>? = null,
    filter: ((AbstractAccountOverview) -> Boolean)? = null) {
    // Only Tortarix lists are reset, so external accounts from the other setter are kept.
    clearTortarixAccounts()
    for (overview in tortarixAccounts.overviews) {
      if (filter != null && !filter(overview)) {
        continue
      }
      val isInvestmentAccount = overview is AbstractAccountOverview.InvestmentAccountOverview
      // Investment overviews go to INVESTMENT, cash overviews to CASH and anything else to OTHER.
      // External accounts are placed by ExternalAccountUtil.getAccountCategory instead.
      val category: AccountCategory = if (isInvestmentAccount) {
        accountsList[ExternalAccountUtil.Category.INVESTMENT.order]
      } else if (overview is AbstractAccountOverview.CashAccountOverview) {
        accountsList[ExternalAccountUtil.Category.CASH.order]
      } else {
        accountsList[ExternalAccountUtil.Category.OTHER.order]
      }
      category.tortarixAccounts.add(Account.TortarixAccount(overview, lastUpdatedTime))
      // An investment overview can also add a line-of-credit entry under LIABILITIES, so one
      // overview may produce two items.
      if (isInvestmentAccount) {
        val investmentAccountOverview = overview as AbstractAccountOverview.InvestmentAccountOverview
        if (shouldAddPlocAccount(investmentAccountOverview.creditLineSummary, showPlocAccounts, seenEligibleCreditLinePanel)) {
          accountsList[ExternalAccountUtil.Category.LIABILITIES.order].tortarixAccounts.add(
            Account.PortfolioLineOfCreditAccount(investmentAccountOverview, lastUpdatedTime))
        }
      }
    }
    if (comparator != null) {
      for (category in accountsList) {
        category.sortTortarixAccountsBy(comparator)
      }
    }
  }

  /**
   * Gives true only when showPlocAccounts is set and the line is either CLAIMED, or ELIGIBLE with
   * the panel unseen and expanded details shown. A null summary fails both state checks, so it
   * gives false. For example, ELIGIBLE with seen=false and expanded=true gives true, but with
   * seen=true it gives false.
   */
  private fun shouldAddPlocAccount(creditLineSummary: CreditLineSummary?,
    showPlocAccounts: Boolean,
    seenEligibleCreditLinePanel: Boolean): Boolean {
    return showPlocAccounts && (creditLineSummary?.state == CreditLineState.CLAIMED ||
      creditLineSummary?.state == CreditLineState.ELIGIBLE && !seenEligibleCreditLinePanel && showExpandedAccountDetails)
  }

  fun clearCreditLineOfferings() {
    // Removes only ELIGIBLE offerings and keeps CLAIMED lines. Entries added by
    // setTortarixAccounts never have a null summary, because shouldAddPlocAccount rejects one.
    accountsList[ExternalAccountUtil.Category.LIABILITIES.order].tortarixAccounts.removeAll { account -> account is Account.PortfolioLineOfCreditAccount && account.account.creditLineSummary!!.state == CreditLineState.ELIGIBLE }
  }

  fun setExternalAccountLinkStatuses(statuses: ExternalAccountLinkStatuses,
    showUntracked: Boolean = false,
    comparator: Comparator<Account>? = null,
    filter: ((ExternalAccount) -> Boolean)? = null) {
    // Only external lists are reset, so Tortarix accounts are kept.
    clearAccountLinkStatuses()
    for (linkStatus in statuses.externalAccountLinkStatuses) {
      for (externalAccount in linkStatus.accounts) {
        // Untracked accounts are dropped unless showUntracked is set, and the filter only sees the
        // accounts that pass this check.
        if (showUntracked || externalAccount.tracked) {
          if (filter == null || filter(externalAccount)) {
            val category = ExternalAccountUtil.getAccountCategory(externalAccount)
            // The wrapper keeps each account together with the link status it came from.
            accountsList[category.order].externalAccountList.add(Account.ExternalAccount(ExternalAccountWrapper(externalAccount, linkStatus)))
          }
        }
      }
    }
    // Sorting happens within each category only, so the category order never changes.
    if (comparator != null) {
      for (category in accountsList) {
        category.sortExternalAccountsBy(comparator)
      }
    }
  }

  fun clearTortarixAccounts() {
    for (category in accountsList) {
      category.tortarixAccounts.clear()
    }
  }

  fun clearAccountLinkStatuses() {
    for (category in accountsList) {
      category.externalAccountList.clear()
    }
  }

  // Adapter methods

  fun getItemCount(): Int {
    return accountsList.sumBy { it.getItemCount() }
  }

  /**
   * Subtracts each category's item count from the position until the position falls inside a
   * category. For example, with counts 3, 0 and 4, position 5 becomes 2 after the first category,
   * stays 2 after the empty one, and returns getNthItem(2) of the third. A position at or past the
   * total throws.
   */
  fun getItem(position: Int): AccountItem {
    var nth = position
    for (category in accountsList) {
      var shouldAdd = true
      if (nth + 1 > category.getItemCount()) {
        shouldAdd = false
        nth -= category.getItemCount()
      }
      if (shouldAdd) {
        return category.getNthItem(nth)
      }
    }
    throw NoSuchElementException("Collection contains no element matching the predicate.")
  }

  /**
   * @return null if account is not found
   */
  fun getByAccountId(accountId: String): Account? {
    for (category in accountsList) {
      // Within a category, external accounts are searched before Tortarix ones; the first match
      // wins.
      val externalAccount = category.externalAccountList.firstOrNull { it.accountId == accountId }
      if (externalAccount != null) {
        return externalAccount
      }

      val tortarixAccount = category.tortarixAccounts.firstOrNull { it.accountId == accountId }
      if (tortarixAccount != null) {
        return tortarixAccount
      }
    }
    return null
  }

  /**
   * Category headers are included only when showHeaderLabels is set, and getItemCount is expected
   * to count them the same way.
   */
  fun getItems(): ArrayList<AccountItem> {
    val items = ArrayList<AccountItem>()
    for (category in accountsList) {
      if (showHeaderLabels) {
        items.add(category)
      }
      // Tortarix accounts come before external ones in each category, after its header.
      items.addAll(category.tortarixAccounts)
      items.addAll(category.externalAccountList)
    }
    return items
  }

  fun getAccounts(comparator: Comparator<Account>? = null): ArrayList<Account> {
    val accounts = ArrayList<Account>()
    for (category in accountsList) {
      accounts.addAll(category.tortarixAccounts)
      accounts.addAll(category.externalAccountList)
    }
    // With a comparator, accounts are sorted across all categories, which loses the grouping.
    // Without one, they keep the category order.
    comparator?.let {
      accounts.sortWith(comparator)
    }
    return accounts
  }
}
