/*
 * Builds a prompt view offering two answers about restricted stocks. Its layout is inflated on
 * construction. setupAnswers then turns a flag into list rows and hands them to the list adapter.
 * Each row's Next accessory routes a tap back to the screen given to the constructor, so the view
 * only chooses labels and forwards clicks. Its loading layout is exposed through LoadableView.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.signup.R
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

@Mockable
class NewAccountStockExclusionsPromptView(
  context: Context,
  private val screen: NewAccountStockExclusionsPromptScreen
) : FrameLayout(context), LoadableView<LoadingLayout> {

  /**
   * Both views are looked up by id in the layout inflated in init, so they are only usable once
   * that inflate has run.
   */
  var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
  var stockExclusionsListView: ToolkitListView by bindView(R.id.stockExclusionsListView)

  init {
    inflate(context, R.layout.signup_new_account_stock_exclusions_prompt, this)
  }

  /**
   * The flag only changes the two labels; the actions behind the rows are the same either way.
   */
  fun setupAnswers(hasStockExclusions: Boolean) {
    val listItems = generateAnswers(hasStockExclusions)
    stockExclusionsListView.adapter.replaceAll(listItems)
  }

  @Suppress("LongMethod")
  fun generateAnswers(exclusionsExist: Boolean): List<ToolkitListItemViewModel> {
    val list = mutableListOf<ToolkitListItemViewModel>()
    list.add(ToolkitListItemViewModel.Divider)
    list.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = if (exclusionsExist) {
          context.getString(R.string.signup_new_account_stock_exclusions_prompt_update_button)
        } else {
          context.getString(R.string.signup_new_account_stock_exclusions_prompt_has_restricted_button)
        },
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { hasRestrictedStocksClicked() }
      )
    )
    list.add(ToolkitListItemViewModel.Divider)
    list.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = if (exclusionsExist) {
          context.getString(R.string.signup_new_account_stock_exclusions_prompt_keep_button)
        } else {
          context.getString(R.string.signup_new_account_stock_exclusions_prompt_no_restricted_button)
        },
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { noRestrictedStocksClicked() }
      )
    )
    list.add(ToolkitListItemViewModel.Divider)
    return list
  }

  override fun getLoadingLayout(): LoadingLayout {
    return loadingLayoutView
  }

  fun hasRestrictedStocksClicked() {
    screen.hasRestrictedStocksClicked()
  }

  fun noRestrictedStocksClicked() {
    // The keep answer also lands here, so keeping existing exclusions and having none both call
    // confirmNoStocksExclusion.
    screen.confirmNoStocksExclusion()
  }
}
