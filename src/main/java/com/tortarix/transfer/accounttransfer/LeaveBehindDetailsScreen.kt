/*
 * Shows the leave-behind details step: createView builds a LeaveBehindDetailsView, and onShow sets
 * a toolbar config, then fills the view from the AccountTransferContext supplied through
 * LeaveBehindDetailsScreenFactory; the !! on view throws if view is null at that point.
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
open class LeaveBehindDetailsScreen @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val transferContext: AccountTransferContext
) : LegacyStep<LeaveBehindDetailsView>() {

  override fun createView(context: Context): LeaveBehindDetailsView = LeaveBehindDetailsView(context)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false, R.color.toolbarBlack))
    view!!.setLeaveBehindDetails(transferContext)
  }
}
