/*
 * Holds one fixed AccountOwnerPersonFields instance for the new-account flow, filled through the
 * model's builder with a birth date, income and net-worth amounts, an address, tax and citizenship
 * enums, and employment details.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.CitizenshipStatus
import com.tortarix.model.EmploymentType
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation

import java.math.BigDecimal

import org.joda.time.LocalDate

object FakeAccountOwnerPersonFieldsData {
    /**
     * The money fields use BigDecimal built from whole Int values, so they have scale 0 and no
     * fractional digits. Joda's LocalDate takes year, month and day, with months numbered from 1.
     */
    val FAKE_ACCOUNT_OWNER_PERSON_FIELDS = AccountOwnerPersonFields.with()
        .birthDate(LocalDate(2017, 8, 8))
        .pretaxAnnualIncome(BigDecimal(120000))
        .liquidNetWorth(BigDecimal(200000))
        .street1("street1")
        .street2("street2")
        .city("city")
        .state(StateAbbreviation.CA)
        .zipCode("94402")
        .ssn("520-12-2414")
        .citizenshipStatus(CitizenshipStatus.US_CITIZEN)
        .filingStatus(FilingStatus.SINGLE)
        .employmentStatus(EmploymentType.EMPLOYED)
        .employerName("Northwind")
        .occupation("Android Engineer")
        .affiliatedWithBrokerDealer(false)
        .build()
}
