/*
 * Supplies a routing number and two canned routing-number lookup results, one linkable and one
 * not, and both mark the routing number as valid.
 */
package com.tortarix.fakedata.link

import com.tortarix.model.InstitutionForRoutingNumberResponse

object FakeInstitutionRoutingNumberData {

  val FAKE_LINKABLE_ROUTING_NUMBER: String = "111111111"

  @JvmField
  val FAKE_INSTITUTION_ROUTING_NUMBER_NON_LINKABLE_RESPONSE: InstitutionForRoutingNumberResponse =
    InstitutionForRoutingNumberResponse.with()
      .invalidRoutingNumber(false)
      .linkableAndAchEnabled(false)
      .financialInstitution(null)
      .build()

  /**
   * Reuses the CITI_INSTITUTION instance, so the first read of this field also initializes
   * FakeFinancialInstitutionData.
   */
  @JvmField
  val FAKE_INSTITUTION_ROUTING_NUMBER_LINKABLE_RESPONSE: InstitutionForRoutingNumberResponse =
    InstitutionForRoutingNumberResponse.with()
      .invalidRoutingNumber(false)
      .linkableAndAchEnabled(true)
      .financialInstitution(FakeFinancialInstitutionData.CITI_INSTITUTION)
      .build()
}
