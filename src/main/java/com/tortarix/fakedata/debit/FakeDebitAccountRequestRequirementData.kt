/*
 * Defines unsatisfied requirements of five kinds, plus an MFA variant with a verified phone
 * number, which FakeDebitAccountRequestData assembles into request lists. The owner information
 * and agreements requirements share the same owner information from
 * FakeAccountOwnerInformationData. The agreements requirement also adds one acknowledgment group
 * from FakeAccountAckowledgementsData.
 */
package com.tortarix.fakedata.debit

import com.tortarix.fakedata.account.FakeAccountOwnerInformationData
import com.tortarix.fakedata.newaccount.FakeAccountAckowledgementsData
import com.tortarix.model.DebitAccountRequestRequirement.AccountOwnerInformationDebitAccountRequestRequirement
import com.tortarix.model.DebitAccountRequestRequirement.DebitAgreementsDebitAccountRequestRequirement
import com.tortarix.model.DebitAccountRequestRequirement.DebitCardOrderDebitAccountRequestRequirement
import com.tortarix.model.DebitAccountRequestRequirement.DefaultEmptyDebitAccountRequestRequirement
import com.tortarix.model.DebitAccountRequestRequirement.MfaDebitAccountRequestRequirement

object FakeDebitAccountRequestRequirementData {
  val FAKE_DEBIT_ACCOUNT_OWNER_INFORMATION_REQUIREMENT:
      AccountOwnerInformationDebitAccountRequestRequirement =
      AccountOwnerInformationDebitAccountRequestRequirement
          .with()
          .accountOwnerInformation(FakeAccountOwnerInformationData.FAKE_KEITH_MOTORCYCLE_FUND_OWNER_INFORMATION)
          .satisfied(false)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_MFA_REQUIREMENT: MfaDebitAccountRequestRequirement =
      MfaDebitAccountRequestRequirement.with().satisfied(false).build()

  /**
   * Differs from the unverified MFA requirement only by the verified phone number; satisfied is
   * still false.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_MFA_REQUIREMENT_VERIFIED: MfaDebitAccountRequestRequirement =
      MfaDebitAccountRequestRequirement.with().verifiedPhoneNumber("5556781234").satisfied(false).build()

  val FAKE_DEBIT_ACCOUNT_AGREEMENT_REQUEST_REQUIREMENT:
      DebitAgreementsDebitAccountRequestRequirement =
      DebitAgreementsDebitAccountRequestRequirement
          .with()
          .accountOwnerInformation(FakeAccountOwnerInformationData.FAKE_KEITH_MOTORCYCLE_FUND_OWNER_INFORMATION)
          .addAcknowledgmentGroups(
              FakeAccountAckowledgementsData.FAKE_DEBIT_ACCOUNT_REQUEST_ACKNOWLEDGMENT)
          .satisfied(false)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_DEBIT_CARD_REQUEST_REQUIREMENT:
      DebitCardOrderDebitAccountRequestRequirement =
      DebitCardOrderDebitAccountRequestRequirement
          .with()
          .satisfied(false)
          .build()

  /**
   * Built through the constructor with a single positional false instead of a builder.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_DEFAULT_REQUEST_REQUIREMENT: DefaultEmptyDebitAccountRequestRequirement =
      DefaultEmptyDebitAccountRequestRequirement(false)
}
