/*
 * Maps each account-list row kind to the layout its view is inflated from and a factory that wraps
 * that view in the matching holder. The factory picks out of the shared holder arguments only the
 * listener its holder needs.
 */
package com.tortarix.ui.accounts

import android.view.View
import androidx.annotation.LayoutRes
import com.tortarix.common.R
import com.tortarix.ui.accounts.holders.AccountCategoryHolder
import com.tortarix.ui.accounts.holders.AccountViewHolder
import com.tortarix.ui.accounts.holders.EligibleCreditLineHolder
import com.tortarix.ui.accounts.holders.UnlinkedAccountHolder

enum class ViewType(@LayoutRes val resId: Int, val createViewHolder: ((View, AccountListAdapter.ViewHolderArguments) -> AccountListAdapter.ViewHolder<*>)) {
  ACCOUNT_VIEW_TYPE(R.layout.common_account_description_view, { view: View, args: AccountListAdapter.ViewHolderArguments -> AccountViewHolder(view, args) }),
  /**
   * The header factory ignores the arguments, so category headers get no listener.
   */
  HEADER_VIEW_TYPE(R.layout.common_account_header_view, { view: View, _: AccountListAdapter.ViewHolderArguments -> AccountCategoryHolder(view) }),
  ELIGIBLE_CREDIT_VIEW(R.layout.common_eligible_credit_line, { view: View, args: AccountListAdapter.ViewHolderArguments -> EligibleCreditLineHolder(view, args.lineOfCreditListener) }),
  UNLINKED_ACCOUNT_HEADER(R.layout.common_unlinked_account_header, { view: View, args: AccountListAdapter.ViewHolderArguments -> UnlinkedAccountHolder(view, args.labelClickListener) });
}
