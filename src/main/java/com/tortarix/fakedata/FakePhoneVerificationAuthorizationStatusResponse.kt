/*
 * Provides one fixed authorization status response whose status is VERIFIED, exposed to Java as a
 * static field.
 */
package com.tortarix.fakedata

import com.tortarix.model.PhoneVerificationAuthorizationStatus
import com.tortarix.model.PhoneVerificationAuthorizationStatusResponse

object FakePhoneVerificationAuthorizationStatusResponse {
  @JvmField
  val FAKE_PHONE_VERIFICATION_AUTHORIZATION_STATUS_RESPONSE: PhoneVerificationAuthorizationStatusResponse =
    PhoneVerificationAuthorizationStatusResponse.with()
      .status(PhoneVerificationAuthorizationStatus.VERIFIED)
      .build()
}
