/*
 * A step in the transfer flow that shows the transfer's guidance warnings. When the step is shown,
 * it sets the toolbar title and passes the guidance to its view. Confirming gives the journey a
 * copy of the context with warningsSeen set to true.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class TransferWarningsScreen @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val accountTransferContext: AccountTransferContext,
  @Assisted private val transferJourney: AccountTransferJourney,
) : LegacyStep<TransferWarningsView>() {
  override fun createView(context: Context): TransferWarningsView = TransferWarningsView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_flow_primary_title)
    // Both view and transferGuidance must be non-null here, or the !! throws.
    view!!.setWarnings(accountTransferContext.transferGuidance!!)
  }

  open fun confirmButton() {
    // The original context stays as it is; only the copy passed on has warningsSeen set.
    transferJourney.goToNextScreen(
      accountTransferContext.copy(warningsSeen = true),
      this,
    )
  }
}
