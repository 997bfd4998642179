/*
 * Defines one domestic address and two owner-information fixtures that share it. The owners differ
 * only in first and last name; birth date, email, home address string, SSN suffix and phone are
 * identical.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.AccountOwnerInformation
import com.tortarix.model.DomesticAddress
import com.tortarix.model.StateAbbreviation
import org.joda.time.LocalDate

@Suppress("FunctionName")
object FakeAccountOwnerInformationData {
  @JvmField
  val FAKE_DOMESTIC_ADDRESS = DomesticAddress.with()
    .street1("100 Example St")
    .street2("Unit 4")
    .locality("Springfield")
    .jurisdiction(StateAbbreviation.NY)
    .postalCode("12345")
    .build()

  /**
   * homeAddress takes a plain string whose street differs from the one in residentialAddress, so
   * the two fields do not hold matching addresses.
   */
  @JvmField
  val FAKE_KEITH_MOTORCYCLE_FUND_OWNER_INFORMATION = AccountOwnerInformation.with()
    .firstName("Alex")
    .lastName("Doe")
    .birthDate(LocalDate(1990, 10, 16))
    .emailAddress("fake@mail.example")
    .homeAddress("200 Sample Ave")
    .residentialAddress(FAKE_DOMESTIC_ADDRESS)
    .last4Ssn("4671")
    .phoneNumber("123-456-7890")
    .build()

  @JvmField
  val FAKE_ACCOUNT_OWNER_INFORMATION = AccountOwnerInformation.with()
    .firstName("Sam")
    .lastName("Rivera")
    .birthDate(LocalDate(1990, 10, 16))
    .emailAddress("fake@mail.example")
    .homeAddress("200 Sample Ave")
    .residentialAddress(FAKE_DOMESTIC_ADDRESS)
    .last4Ssn("4671")
    .phoneNumber("123-456-7890")
    .build()
}
