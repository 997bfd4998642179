/*
 * Holds a sample WA address with street2 explicitly null, and a debit response that lists CA and
 * NY as unsupported jurisdictions.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.Address
import com.tortarix.model.DebitUnsupportedUsJurisdictionsResponse
import com.tortarix.model.StateAbbreviation

object FakeAddressData {
  val FAKE_ADDRESS: Address =
    Address.with()
      .street1("Street1")
      .street2(null)
      .city("Elm Town")
      .stateAbbreviation(StateAbbreviation.WA)
      .zipCode("98011")
      .build()

  @JvmField
  val FAKE_UNSUPPORTED_US_JURISDICTION_RESPONSE =
    DebitUnsupportedUsJurisdictionsResponse.with()
      .addUnsupportedUsJurisidctions(StateAbbreviation.CA, StateAbbreviation.NY)
      .build()
}
