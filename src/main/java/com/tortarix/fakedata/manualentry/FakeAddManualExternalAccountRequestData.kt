/*
 * Holds one manual checking-account request fixture. The rate built from the string "0.02" keeps
 * scale 2, while BigDecimal(5000) built from an int has scale 0, which matters for equals
 * comparisons.
 */
package com.tortarix.fakedata.manualentry

import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.ExternalAccountSubtype
import java.math.BigDecimal

object FakeAddManualExternalAccountRequestData {
  @JvmField
  val FAKE_MANUAL_EXTERNAL_ACCOUNT_REQUEST =
    AddManualExternalAccountRequest.with()
      .externalAccountSubtype(ExternalAccountSubtype.CHECKING)
      .name("Manual Checking")
      .rateOfReturn(BigDecimal("0.02"))
      .value(BigDecimal(5000))
      .build()
}
