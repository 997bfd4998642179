/*
 * Builds one unsatisfied tax-bracket confirmation requirement for testing and previews. It holds
 * four NOT_SATISFIED person requirements. The combined requirement carries income, address and
 * filing status. Separate income and address requirements repeat the same values, and a
 * filing-status requirement carries no status.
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
 * Income is 95000 in both places, and the address is built twice with identical fields. A change
 * to one copy does not reach the other. The filing-status-only requirement sets no status, while
 * the combined one uses SINGLE.
 */
@JvmField
val FAKE_TAX_BRACKET_CATEGORY_INPUTS_CONFIRMATION_ACCOUNT_REQUEST_REQUIREMENT =
  AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement
    .with().requirements(
      listOf(
        PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement.with()
          .state(PersonRequirementState.NOT_SATISFIED).pretaxAnnualIncome(BigDecimal(95000))
          .homeAddress(
            Address.with().street1("Fake St.").street2("Apartment B.")
              .city("Charlottesville").stateAbbreviation(StateAbbreviation.VA).zipCode("22902").build()
          ).filingStatus(FilingStatus.SINGLE).build(),
        PersonRequirement.PretaxIncomePersonRequirement.with().state(PersonRequirementState.NOT_SATISFIED)
          .pretaxAnnualIncome(BigDecimal(95000)).build(),
        PersonRequirement.HomeAddressPersonRequirement.with().state(PersonRequirementState.NOT_SATISFIED)
          .homeAddress(
            Address.with().street1("Fake St.").street2("Apartment B.")
              .city("Charlottesville").stateAbbreviation(StateAbbreviation.VA).zipCode("22902").build()
          ).build(),
        PersonRequirement.FilingStatusPersonRequirement.with().state(PersonRequirementState.NOT_SATISFIED).build()
      )
    ).satisfied(false).build()
