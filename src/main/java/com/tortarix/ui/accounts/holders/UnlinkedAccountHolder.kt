/*
 * Shows a collapsible header for unlinked external accounts. Its list holds one text label per
 * sub-type category. Labels are built lazily on the first click of the row. After that, each click
 * expands the list if it is collapsed and collapses it otherwise, through the injected animator.
 * Clicking a label passes that label's category to the optional labelClickListener.
 */
package com.tortarix.ui.accounts.holders

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.CommonComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.isCollapsed
import com.tortarix.common.R
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountSubTypeDisplayCategoryInfo
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.accounts.AccountListAdapter
import com.tortarix.views.bindView
import javax.inject.Inject

class UnlinkedAccountHolder(
    itemView: View,
    val labelClickListener: ((ExternalAccountSubTypeDisplayCategoryInfo) -> Unit)?)
  : AccountListAdapter.ViewHolder<ExternalAccountSubTypeDisplayCategories>(itemView) {

  @Inject
  lateinit var animator: JavaBlend
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  var accountTypeList: LinearLayout by bindView(itemView, R.id.accountTypeList)

  init {
    CommonComponentProvider.injector()?.inject(this)
  }

  override fun bindView(item: ExternalAccountSubTypeDisplayCategories?) {
    // A null item leaves the row as it was last bound, including its previous click listener.
    item ?: return

    // Labels already built for an earlier item are rebuilt for this one, keeping the list's state.
    if (accountTypeList.childCount > 0) {
      accountTypeList.removeAllViews()
      addChildViews(item)
    }

    // The listener is reattached on every bind, so the closure captures the current item. Labels
    // built lazily later therefore match the row's data.
    itemView.setOnClickListener {
      // Sub-type labels are only created the first time the list is toggled
      if (accountTypeList.childCount == 0) {
        addChildViews(item)
      }
      // The list's current collapsed state decides the direction, so repeated clicks alternate
      // between expanding and collapsing.
      if (accountTypeList.isCollapsed) {
        animator.animate(accountTypeList).expand().start()
      } else {
        animator.animate(accountTypeList).collapse().start()
      }
    }
  }

  private fun addChildViews(item: ExternalAccountSubTypeDisplayCategories) {
    for (unlinkedAccountSubTypeCategory in item.categories) {
      val subTypeUi = TextView(itemView.context)
      // Only the left and top padding come from dimension resources, and the right and bottom stay
      // zero.
      subTypeUi.setPadding(
          subTypeUi.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.base_subtype_margin),
          subTypeUi.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.mediumPadding),
          0, 0
      )

      // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
      // scaling it again.
      subTypeUi.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTypeUi.resources.getDimension(com.tortarix.core.R.dimen.textMedium))
      subTypeUi.text = unlinkedAccountSubTypeCategory.displayCategoryDisplayName
      // Each closure captures its own loop category, so a click reports the category that label
      // displays.
      subTypeUi.setOnClickListener { labelClickListener?.invoke(unlinkedAccountSubTypeCategory) }
      accountTypeList.addView(subTypeUi)
    }
  }
}
