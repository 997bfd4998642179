/*
 * Starts the holdings flow by pushing a holdings step built from the constructor data, and sends a
 * tapped position to a detail screen for the same account.
 */
package com.tortarix.transfer

import android.content.Context
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.MigrationPosition
import com.tortarix.model.TransferredAssets

class AccountMigrationHoldingJourney(
  val transferredAssets: TransferredAssets,
  val statuses: AccountTransferStatuses,
  val accountId: String
) :
  SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    // The bound method reference is how taps inside the step reach this journey's navigator.
    val step =
      AccountMigrationHoldingsStep(
        transferredAssets, statuses, accountId, ::goToPositionDetailScreen
      )
    navigator.goTo(step)
  }

  fun goToPositionDetailScreen(position: MigrationPosition) {
    navigator.goTo(AccountMigrationPositionDetailScreen(position, accountId))
  }
}
