package com.tortarix.ui.accounts

import com.tortarix.model.utils.ExternalAccountUtil
import java.math.BigDecimal

/**
 * Class represents an account category and the tortarix and external accounts in it.
 */
data class AccountCategory(val category: ExternalAccountUtil.Category, val showHeaderLabels: Boolean = false) : AccountItem {
  var tortarixAccounts: ArrayList<Account> = arrayListOf()
  var externalAccountList: ArrayList<Account> = arrayListOf()

  fun getItemCount(): Int {
    // An empty category has no rows, not even its header.
    return if (externalAccountList.isEmpty() && tortarixAccounts.isEmpty()) {
      0
    } else {
      externalAccountList.size + tortarixAccounts.size +
        if (showHeaderLabels) 1 else 0
    }
  }

  /**
   * Example with headers shown, 2 tortarix and 3 external accounts: index 0 is this header, 1-2
   * map to tortarix 0-1, and 3-5 map to external 0-2. The index must be below getItemCount.
   */
  fun getNthItem(index: Int): AccountItem {
    val offset = if (showHeaderLabels) 1 else 0
    // category header as first row when shown, then the tortarix accounts, then the
    // external accounts
    return when {
      offset == 1 && index == 0 -> this
      index + 1 - offset <= tortarixAccounts.size -> tortarixAccounts[index - offset]
      else -> externalAccountList[index - tortarixAccounts.size - offset]
    }
  }

  fun getTotalAmount() = (externalAccountList + tortarixAccounts)
    .fold(BigDecimal.ZERO) { cumulative, currItem -> cumulative.add(currItem.value) }

  fun sortExternalAccountsBy(comparator: Comparator<Account>) {
    // This assigns a new sorted copy, so the previous list object keeps its order.
    externalAccountList = ArrayList(externalAccountList.sortedWith(comparator))
  }

  fun sortTortarixAccountsBy(comparator: Comparator<Account>) {
    tortarixAccounts = ArrayList(tortarixAccounts.sortedWith(comparator))
  }
}
