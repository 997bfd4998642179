/*
 * Builds one microdeposits relationship response whose funding source is TEST_DEFAULT_ACH_ACCT_1
 * from FakeAddFundsData, with both invalid-number flags false.
 */
package com.tortarix.fakedata.link

import com.tortarix.fakedata.addfunds.FakeAddFundsData
import com.tortarix.model.MicrodepositsRelationshipResponse

object FakeMicrodepositsRelationshipData {

  @JvmField
  val FAKE_MICRODEPOSITS_RELATIONSHIP_DATA: MicrodepositsRelationshipResponse =
    MicrodepositsRelationshipResponse.with()
      .fundingSource(FakeAddFundsData.TEST_DEFAULT_ACH_ACCT_1)
      .invalidAccountNumber(false)
      .invalidRoutingNumber(false)
      .build()
}
