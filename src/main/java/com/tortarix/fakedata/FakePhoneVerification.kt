/*
 * Provides one fixed phone verification whose state is CONFIRMED.
 */
package com.tortarix.fakedata

import com.tortarix.model.PhoneVerification
import com.tortarix.model.PhoneVerificationState

object FakePhoneVerification {
  @JvmField
  val FAKE_PHONE_VERIFICATION: PhoneVerification = PhoneVerification.with()
    .phoneNumber("5555550100")
    .state(PhoneVerificationState.CONFIRMED)
    .build()
}
