/*
 * Shows the keep-details step: createView builds a KeepDetailsView, and onShow sets a toolbar
 * config, then fills that view from the AccountTransferContext passed in through
 * KeepDetailsScreenFactory.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.core.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class KeepDetailsScreen @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val transferContext: AccountTransferContext
) : LegacyStep<KeepDetailsView>() {

  override fun createView(context: Context): KeepDetailsView = KeepDetailsView(context)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false, R.color.toolbarBlack))
    // The !! throws if view is null when onShow runs.
    view!!.setKeepDetails(transferContext)
  }
}
