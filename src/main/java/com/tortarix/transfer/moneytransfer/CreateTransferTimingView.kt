/*
 * Turns transfer action details into a timing-context view for a given Activity.
 */
package com.tortarix.transfer.moneytransfer

import android.app.Activity
import android.view.View
import com.tortarix.model.AbstractTransferIntentActionDetails

internal class CreateTransferTimingView(
  private val tooltip: AbstractTransferIntentActionDetails,
) : (Activity) -> View {

  override fun invoke(it: Activity): View {
    return BetterTimingTransferContextView(it).apply {
      // The details must be the timing-dialog subtype, or the cast throws.
      renderView(tooltip as AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails)
    }
  }
}
