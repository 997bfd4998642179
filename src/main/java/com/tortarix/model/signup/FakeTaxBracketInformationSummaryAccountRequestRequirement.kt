/*
 * Builds a tax-inputs summary person requirement and wraps it, as the only entry, in an
 * unsatisfied summary account requirement.
 */
package com.tortarix.model.signup

import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.Address
import com.tortarix.model.FilingStatus
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.StateAbbreviation
import java.math.BigDecimal

/**
 * Holds income 95000, a Virginia home address and SINGLE filing status, with state NOT_SATISFIED.
 */
@JvmField
val FAKE_TAX_INPUTS_SUMMARY_PERSON_REQUIREMENT =
  PersonRequirement.TaxInputsSummaryPersonRequirement.with().pretaxAnnualIncome(BigDecimal(95000))
    .homeAddress(
      Address.with().street1("Fake St.").street2("Apartment B.")
        .city("Charlottesville").stateAbbreviation(StateAbbreviation.VA).zipCode("22902").build()
    ).filingStatus(FilingStatus.SINGLE).state(PersonRequirementState.NOT_SATISFIED).build()

/**
 * Reads the person requirement above, which must stay declared earlier in this file so it is
 * initialized first.
 */
@JvmField
val FAKE_TAX_BRACKET_INFORMATION_SUMMARY_ACCOUNT_REQUEST_REQUIREMENT =
  AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement.with()
    .requirements(listOf(FAKE_TAX_INPUTS_SUMMARY_PERSON_REQUIREMENT)).satisfied(false).build()
