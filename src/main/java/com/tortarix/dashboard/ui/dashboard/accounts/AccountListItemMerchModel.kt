/*
 * Models items attached to the account list, where every subtype must decide from an account
 * overview whether its call-out appears.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.model.AbstractAccountOverview

sealed class AccountListItemMerchModel {

  abstract fun shouldDisplayCallOut(overview: AbstractAccountOverview): Boolean

  data class DebitUpgradeNotice(
    val accountId: String,
    val onClick: () -> Unit,
  ) : AccountListItemMerchModel() {

    override fun shouldDisplayCallOut(overview: AbstractAccountOverview): Boolean {
      // Exact id match, so the notice shows only for its own account.
      return overview.accountId == accountId
    }
  }
}
