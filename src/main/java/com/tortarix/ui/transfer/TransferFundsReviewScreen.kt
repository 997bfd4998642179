/*
 * Abstract screen that creates a TransferFundsReviewView, leaves request submission to subclasses,
 * and can show transfer-timing tooltips as bottom-sheet dialogs.
 */
package com.tortarix.ui.transfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.views.BottomSheet

@Mockable
abstract class TransferFundsReviewScreen : RxScreen<TransferFundsReviewView>() {

  override fun createView(context: Context) = TransferFundsReviewView(context)

  abstract fun submitRequest()

  fun showTransferTimingTooltip(tooltipModel: TransferFundsTooltipModel) {
    // The tooltip's headerRes becomes the sheet title and its message the description.
    showDialog(BottomSheet.with().title(tooltipModel.headerRes).description(tooltipModel.message).build())
  }
}
