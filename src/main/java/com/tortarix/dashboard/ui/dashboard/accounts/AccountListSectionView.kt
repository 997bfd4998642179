/*
 * Shows the account list section. The init block inflates the layout into this FrameLayout, and
 * the loading layout and toolkit list are bound from it by id. AccountListSection fills the list
 * through setItemsToAccountToolkitList, and getLoadingLayout exposes the bound loading layout for
 * the section's loading and error calls.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.dashboard.R
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

@Mockable
open class AccountListSectionView(
  context: Context,
  private val screen: AccountListSection,
) : FrameLayout(context), LoadableView<LoadingLayout> {

  var loadingLayoutView: LoadingLayout by bindView(R.id.accountListSectionLoadingLayout)
  internal var accountToolkitList: ToolkitListView by bindView(R.id.accountToolkitList)

  init {
    inflate(context, R.layout.dashboard_account_list_section, this)
  }

  override fun getLoadingLayout(): LoadingLayout =
    loadingLayoutView

  /**
   * An empty list is ignored, so the previous items stay on screen and the list's visibility does
   * not change.
   */
  fun setItemsToAccountToolkitList(items: List<ToolkitListItemViewModel>) {
    if (!items.isEmpty()) {
      accountToolkitList.adapter.replaceAll(items)
      showAccountToolkitList()
    }
  }

  fun showAccountToolkitList() {
    accountToolkitList.setVisibility(VISIBLE)
  }
}
