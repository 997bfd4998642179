/*
 * Holds either ready wire instructions or an account id to fetch them by. On creation it injects
 * its dependencies and opens the instructions step, passing itself so the step can read those two
 * fields.
 */
package com.tortarix.transfer.wiretransfer

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.WireInstructions
import com.tortarix.transfer.TransferComponentProvider

@Mockable
class WireTransferInstructionsJourney() : SimpleLegacyJourney() {
  var wireInstructions: WireInstructions? = null
  var accountId: String? = null

  constructor(wireInstructions: WireInstructions) : this() {
    this.wireInstructions = wireInstructions
  }

  constructor(accountId: String?) : this() {
    this.accountId = accountId
  }

  override fun onCreate(context: Context) {
    TransferComponentProvider.injector()?.inject(this)
    navigator.goTo(WireTransferInstructionsStep(this))
  }
}
