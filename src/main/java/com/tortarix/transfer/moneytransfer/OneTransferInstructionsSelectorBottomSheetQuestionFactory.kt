/*
 * Builds bottom-sheet question views on demand from a themer, header and item list fixed at
 * construction, and reuses those same inputs for every activity it is invoked with.
 */
package com.tortarix.transfer.moneytransfer

import android.app.Activity
import android.view.View
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.theme.Themer

/**
 * Each call builds a new question view for the given activity, set up with the stored header and
 * items.
 */
internal class OneTransferInstructionsSelectorBottomSheetQuestionFactory(
  private val themer: Themer,
  private val header: String,
  private val items: List<ToolkitListItemViewModel>
) : (Activity) -> View {
   /**
    * setUp runs before the view is returned, so callers receive an already configured question.
    */
   override fun invoke(it: Activity): View = OneTransferBottomSheetQuestion(it).also { question -> question.setUp(themer, header, items) }
}
