/*
 * Screen step that lists an account's transferred holdings with the transfer statuses. Each time
 * it is shown, it first draws the data it holds and then redraws from the repository's result.
 * Taps on a position go to a callback supplied by the journey. onCreate must inject before onShow
 * uses repository and toolbarHelper.
 */
package com.tortarix.transfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.MigrationPosition
import com.tortarix.model.TransferredAssets
import com.tortarix.repository.Repository
import javax.inject.Inject

@Mockable
open class AccountMigrationHoldingsStep(
  private var transferredAssets: TransferredAssets,
  private val statuses: AccountTransferStatuses,
  private val accountId: String,
  private val goToPositionDetailScreenFromJourney: (MigrationPosition) -> Unit
) : LegacyStep<AccountMigrationHoldingsView>() {

  @Inject lateinit var repository: Repository
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Subscriptions passed to autoDispose are tied to the step's lifecycle rather than disposed by
   * hand.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    TransferComponentProvider.injector()?.inject(this)
  }

  override fun createView(context: Context) = AccountMigrationHoldingsView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.transfer_account_migration_holdings_title)

    // Drawing the held assets first gives the view content before the repository emits.
    view!!.setData(transferredAssets, statuses.statuses)

    autoDisposer.autoDispose(
      repository
        .getTransferredAssetsForAccount(accountId)
        .subscribe {
          // Keeping the latest emission means the next onShow starts from fresher data. The
          // statuses stay as they were passed in.
          this.transferredAssets = it
          view!!.setData(it, statuses.statuses)
        }
    )
  }

  fun goToPositionDetailScreen(position: MigrationPosition) {
    goToPositionDetailScreenFromJourney(position)
  }
}
