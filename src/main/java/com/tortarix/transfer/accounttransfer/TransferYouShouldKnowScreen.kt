/*
 * A transfer-flow step that shows the notices the user should know before continuing. It builds
 * its view, and when shown it sets the toolbar title and fills the text with the source
 * institution's name. On confirm it hands control back to the journey.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class TransferYouShouldKnowScreen @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val transferContext: AccountTransferContext,
  @Assisted private val transferJourney: AccountTransferJourney
) : LegacyStep<TransferYouShouldKnowView>() {

  override fun createView(context: Context): TransferYouShouldKnowView {
    return TransferYouShouldKnowView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_flow_primary_title)
    // Throws if the view, the source account or its institution display name is null, so
    // createView must have run first.
    view!!.setContentText(transferContext.sourceAccount!!.institutionDisplayName!!)
  }

  fun confirmButton() {
    transferJourney.goToNextScreen(transferContext, this)
  }
}
