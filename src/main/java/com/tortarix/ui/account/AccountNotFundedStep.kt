/*
 * A navigation step that shows AccountNotFundedView for the one account given at creation, with
 * ToolbarHelper injected. On show, it sets the toolbar title to the account's display name and has
 * the view render the account's state.
 */
package com.tortarix.ui.account

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractAccountOverview
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class AccountNotFundedStep @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  @Assisted val account: AbstractAccountOverview,
) : LegacyStep<AccountNotFundedView>() {
  override fun createView(context: Context): AccountNotFundedView =
    AccountNotFundedView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(account.accountDisplayName)
    // view!! throws NullPointerException if the view does not exist when onShow runs.
    view!!.setState(account.state)
  }
}
