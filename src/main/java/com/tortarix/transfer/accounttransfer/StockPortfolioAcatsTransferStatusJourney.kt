/*
 * Stock Portfolio journey that injects itself and then goes straight to a single status step for
 * the given transfer status. When that step invokes its callback, the supplied exitJourney lambda
 * runs.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AccountTransferStatus
import com.tortarix.transfer.TransferComponentProvider

// Transfer Status Journey used by Stock Portfolio
@Mockable
open class StockPortfolioAcatsTransferStatusJourney(
  val transferStatus: AccountTransferStatus,
  val exitJourney: () -> Unit,
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    TransferComponentProvider.injector()?.inject(this)
    navigator.goTo(StockPortfolioAcatsTransferStatusStep(transferStatus) { exitJourney() })
  }
}
