/*
 * Holds two fixed cancel-upgrade responses, one reporting success true and one success false, so
 * callers can get either outcome without a live call.
 */
package com.tortarix.fakedata.debit

import com.tortarix.model.MutationResponse.CancelDebitAccountUpgradeResponse

object FakeCancelDebitAccountUpgradeData {

  @JvmField
  val FAKE_CANCEL_ACCOUNT_UPGRADE_RESPONSE: CancelDebitAccountUpgradeResponse =
      CancelDebitAccountUpgradeResponse.with().success(true).build()

  @JvmField
  val FAKE_CANCEL_ACCOUNT_UPGRADE_RESPONSE_FAILURE: CancelDebitAccountUpgradeResponse =
      CancelDebitAccountUpgradeResponse.with().success(false).build()
}
