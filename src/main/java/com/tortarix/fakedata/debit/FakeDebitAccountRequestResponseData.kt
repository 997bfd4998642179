/*
 * Holds a single fixed owner information confirmation response that reports success true.
 */
package com.tortarix.fakedata.debit

import com.tortarix.model.MutationResponse.ConfirmAccountOwnerInformationResponse

object FakeDebitAccountRequestResponseData {

  @JvmField
  val FAKE_CONFIRM_OWNER_INFORMATION_RESPONSE: ConfirmAccountOwnerInformationResponse =
      ConfirmAccountOwnerInformationResponse.with().success(true).build()
}
