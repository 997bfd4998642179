/*
 * Shows a dashboard list section: a RecyclerView of toolkit list rows, an empty-state view and a
 * "see all" link. The constructor inflates the layout, installs a ToolkitListAdapter and styles
 * the link once. After that, callers push rows with addItems, attach the link's click handler, or
 * switch to the empty state. The bound views are looked up by id in the inflated layout, so they
 * are usable only once init has inflated it.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.basis.composeui.appendTextStyle
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.composeui.wrapped.ToolkitMoreInfo
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.cash.R
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.views.bindView

@Mockable
open class CashDashboardToolkitListView constructor(
  context: Context,
  val step: CashDashboardListSection
) : FrameLayout(context) {
  
  var transactionRecyclerView by bindView<RecyclerView>(R.id.transactionRecyclerView)
  var noActivitiesYet by bindView<View>(R.id.noActivitiesYet)
  var seeAllSimpleTransactions by bindView<ToolkitMoreInfo>(R.id.seeAllSimpleTransactions)
  
  init {
    // Inflation has to come first because the bound view properties below look up their ids inside
    // this layout.
    FrameLayout.inflate(context, R.layout.cash_account_toolkit_list, this)
    
    // addItems later casts the adapter back to ToolkitListAdapter, so this assignment must keep
    // that type.
    transactionRecyclerView.adapter = ToolkitListAdapter()
    seeAllSimpleTransactions.apply {
      style.value = TextStyles.subtext
      iconType.value = ToolkitMoreInfoParams.IconType.CHEVRON_RIGHT
      // The link text is a single span: the string resource in subtextBold, coloured from the
      // interactive-content theme attribute. The whole link's style is subtext.
      text.value = buildAnnotatedString {
        appendTextStyle(
            context.getString(R.string.cash_account_more_transactions),
            TextStyles.subtextBold,
            Color(context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault)))
      }
    }
  }
  
  /**
   * Replaces the adapter's entire content with list rather than appending to it.
   */
  fun addItems(list: List<ToolkitListItemViewModel>) =
      (transactionRecyclerView.adapter as ToolkitListAdapter).replaceAll(list)
  
  /**
   * Makes the link visible and forwards each click to listener, passing the link view itself as
   * the clicked View.
   */
  fun setSeeAllTransactionListener(listener: OnClickListener) {
    seeAllSimpleTransactions.run {
      visibility = View.VISIBLE
      onClick.value = {
        listener.onClick(seeAllSimpleTransactions)
      }
    }
  }
  
  /**
   * Nothing in this class shows the list again, so rows added later through addItems stay hidden.
   */
  fun showNoActivitiesPosted() {
    transactionRecyclerView.visibility = View.GONE
    noActivitiesYet.visibility = View.VISIBLE
  }
}
