/*
 * Shows a question as a list: a styled header text item comes first, followed by the caller's
 * options. Each setUp call replaces the whole adapter content, so calling it again swaps in a new
 * header and new options rather than appending.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.common.databinding.CommonListItemTextViewBinding
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkitextensions.ToolkitListViewCustomItemUtils
import com.tortarix.views.setMargin

open class OneTransferBottomSheetQuestion @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ToolkitListView(context, attrs, defStyleAttr) {

  open fun setUp(themer: Themer, header: String, options: List<ToolkitListItemViewModel>) {
    // The header is placed at index 0, ahead of all options.
    adapter.replaceAll(getCustomListItemHeader(themer, header) + options)
  }

  private fun getCustomListItemHeader(themer: Themer, header: String):
    ToolkitListItemViewModel.CustomListItem<CommonListItemTextViewBinding> {
    // The header text view uses the small display sans style and gets the content padding as its
    // margin.
    return ToolkitListViewCustomItemUtils.createTextViewCustomListItem(
      themer
    ) { toolkitTextView, _ ->
        toolkitTextView.text = header
        toolkitTextView.textStyle = TextStyle.DISPLAY_SMALL_SANS
        toolkitTextView.setMargin(com.tortarix.core.R.dimen.contentPadding)
      }
  }
}
