/*
 * Builds a vertical panel of four list rows for the date, recurring frequency, IRA contribution
 * type and IRA contribution year, each labelled with a secondary string resource. All rows start
 * hidden, so the panel shows nothing until a caller reaches a row through its public property and
 * makes it visible.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.transfer.R
import com.tortarix.views.setPaddingRes

internal class OneTransferFrequencySelectorChipPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Each row is created as GONE rather than INVISIBLE, so hidden rows take no vertical space.
   */
  val date = ToolkitListItemView(context).apply {
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setSecondaryContent(context.getString(R.string.transfer_one_transfer_starting_date))
    visibility = View.GONE
  }

  val recurringFrequency = ToolkitListItemView(context).apply {
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setSecondaryContent(context.getString(R.string.transfer_one_transfer_frequency))
    visibility = View.GONE
  }

  val iraContributionType = ToolkitListItemView(context).apply {
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setSecondaryContent(context.getString(R.string.transfer_one_transfer_contribution_type))
    visibility = View.GONE
  }

  val iraContributionYear = ToolkitListItemView(context).apply {
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setSecondaryContent(context.getString(R.string.transfer_one_transfer_contribution_year))
    visibility = View.GONE
  }

  init {
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setPaddingRes(top = com.tortarix.core.R.dimen.xSmallPadding)

    // The addView order sets the top-to-bottom order of the rows.
    orientation = VERTICAL
    addView(date)
    addView(recurringFrequency)
    addView(iraContributionType)
    addView(iraContributionYear)
  }
}
