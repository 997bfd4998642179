/*
 * Builds constant risk-questionnaire validation results, each a list of person requirements, and
 * every requirement is in NOT_SATISFIED state. The first result asks for income and liquid net
 * worth separately. The second asks for one combined tax-inputs summary. The third has a
 * confirmation requirement followed by separate income, address and filing-status requirements.
 * Addresses are built inline each time, so equal addresses are distinct instances.
 */
package com.tortarix.fakedata.investment

import com.tortarix.model.Address
import com.tortarix.model.FilingStatus
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.StateAbbreviation
import java.math.BigDecimal

/**
 * Both amounts are BigDecimal(100) built from an int, so their scale is zero and equals treats
 * them as different from a value such as 100.00.
 */
@JvmField
val FAKE_RISK_QUESTIONNAIRE_VALIDATION_RESULT = RiskQuestionnaireValidationResult.with()
    .requirements(
        listOf<PersonRequirement>(
            PersonRequirement.PretaxIncomePersonRequirement.with()
                .pretaxAnnualIncome(BigDecimal(100)).state(PersonRequirementState.NOT_SATISFIED).build(),
            PersonRequirement.LiquidNetWorthPersonRequirement.with()
                .liquidNetWorth(BigDecimal(100)).state(PersonRequirementState.NOT_SATISFIED).build(),
        )
    )
    .build()

/**
 * A single requirement carries income, home address and filing status together, instead of one
 * requirement per input.
 */
@JvmField
val FAKE_RISK_QUESTIONNAIRE_VALIDATION_RESULT_TAX_INPUTS_SUMMARY = RiskQuestionnaireValidationResult.with()
    .requirements(
        listOf(
            PersonRequirement.TaxInputsSummaryPersonRequirement.with()
                .pretaxAnnualIncome(BigDecimal(95000))
                .homeAddress(
                    Address.with()
                        .street1("Fake St.")
                        .street2("Apartment B.")
                        .city("Charlottesville")
                        .stateAbbreviation(StateAbbreviation.VA)
                        .zipCode("22902")
                        .build()
                )
                .filingStatus(FilingStatus.SINGLE)
                .state(PersonRequirementState.NOT_SATISFIED).build(),
        )
    )
    .build()

/**
 * The confirmation requirement repeats the income, address and filing status of the separate
 * requirements after it, but the filing-status requirement sets no filing status itself. Only this
 * result sets hasSpousalLink, here false.
 */
@JvmField
val FAKE_RISK_QUESTIONNAIRE_VALIDATION_RESULT_TAX_INPUTS_CONFIRMATION = RiskQuestionnaireValidationResult.with()
    .requirements(
        listOf<PersonRequirement>(
            PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .pretaxAnnualIncome(BigDecimal(95000))
                .homeAddress(
                    Address.with()
                        .street1("Fake St.")
                        .street2("Apartment B.")
                        .city("Charlottesville")
                        .stateAbbreviation(StateAbbreviation.VA)
                        .zipCode("22902")
                        .build()
                )
                .filingStatus(FilingStatus.SINGLE)
                .build(),
            PersonRequirement.PretaxIncomePersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .pretaxAnnualIncome(BigDecimal(95000))
                .build(),
            PersonRequirement.HomeAddressPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .homeAddress(
                    Address.with()
                        .street1("Fake St.")
                        .street2("Apartment B.")
                        .city("Charlottesville")
                        .stateAbbreviation(StateAbbreviation.VA)
                        .zipCode("22902")
                        .build()
                )
                .build(),
            PersonRequirement.FilingStatusPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build(),
        )
    )
    .hasSpousalLink(false)
    .build()
