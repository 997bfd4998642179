/*
 * Shows the sell-details step of the transfer: on show it sets the toolbar config and gives the
 * whole transfer context to the view to render.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class SellDetailsScreen @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val transferContext: AccountTransferContext
) : LegacyStep<SellDetailsView>() {

  override fun createView(context: Context): SellDetailsView = SellDetailsView(context)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      false,
      com.tortarix.core.R.color.toolbarBlack
    ))

    // view!! relies on createView having run before onShow, and the view reads everything it shows
    // from the shared transfer context.
    view!!.setSellDetails(transferContext)
  }
}
