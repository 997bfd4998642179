/*
 * Shows a category header row, with the category's display string as the title and its total
 * amount formatted with cents. The formatter is injected in init, before any bind. If the injector
 * is null, injection is skipped and the first bind throws when it reads the lateinit formatter.
 */
package com.tortarix.ui.accounts.holders

import android.view.View
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.accounts.AccountCategory
import com.tortarix.ui.accounts.AccountItem
import com.tortarix.ui.accounts.AccountListAdapter
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView
import com.tortarix.views.bindView
import javax.inject.Inject

class AccountCategoryHolder(itemView: View) : AccountListAdapter.AccountItemHolder(itemView) {
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  var categoryHeaderName: ToolkitSectionHeaderView by bindView(itemView, R.id.categoryHeaderName)
  var categoryHeaderSubTotal: ToolkitTextView by bindView(itemView, R.id.categoryHeaderSubTotal)

  init {
    CommonComponentProvider.injector()?.inject(this)
  }

  override fun bindView(item: AccountItem?) {
    val resources = itemView.resources

    // The cast throws for null or for any item that is not an AccountCategory, so this holder must
    // only be given category rows. After the cast, item is smart-cast for the subtotal line.
    categoryHeaderName.text = resources.getString((item as AccountCategory).category.displayString)
    categoryHeaderSubTotal.text = moneyFormatter.moneyWithCents(item.getTotalAmount())
  }
}
