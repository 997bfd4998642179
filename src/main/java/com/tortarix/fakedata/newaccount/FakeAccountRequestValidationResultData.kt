/*
 * Builds a fixed set of account-request validation results and their parts as read-only vals on
 * one Kotlin object, for use as canned data. Small pieces are built first: bond ladder review
 * details, an acknowledgment group, person requirement lists and a person picker. These are
 * wrapped in requirements, and the requirements are combined into AccountRequestValidationResult
 * values that each stand for one state of the flow. Kotlin initializes an object's properties in
 * declaration order on first access, so each val may only refer to vals declared above it. Several
 * requirement instances are shared by more than one result.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.fakedata.account.FakeAccountOwnerInformationData
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractReviewDetails
import com.tortarix.model.AccountRequestAcknowledgmentGroup
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.Address
import com.tortarix.model.PersonPicker
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.PersonRow
import com.tortarix.model.StateAbbreviation

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Touching any property runs every initializer below in order, so an exception from any builder
 * here surfaces as an initialization error on first use of whichever fixture was read.
 */
object FakeAccountRequestValidationResultData {

    /**
     * The three bond ladder details share a longest rung of 12 months and the same average yield,
     * and differ only in the reinvestment preference response. Of the three, only this ON variant
     * is referenced inside this object, by the bond ladder review requirement.
     */
    val FAKE_BOND_LADDER_REVIEW_DETAILS_REINVESTING_ON =
        AbstractReviewDetails.BondLadderReviewDetails.with()
            .maturityMonthsForLongestRung(12)
            .averageYieldToMaturity(BigDecimal(0.0543))
            .reinvestmentPreferences(AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse())
            .build()

    /**
     * Same values as the ON details except that the preference is KeepReinvestmentOffResponse.
     */
    val FAKE_BOND_LADDER_REVIEW_DETAILS_REINVESTING_OFF =
        AbstractReviewDetails.BondLadderReviewDetails.with()
            .maturityMonthsForLongestRung(12)
            .averageYieldToMaturity(BigDecimal(0.0543))
            .reinvestmentPreferences(AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse())
            .build()

    /**
     * The preference carries a fixed DateTime rather than the current time, so anything derived
     * from it is the same on every run.
     */
    val FAKE_BOND_LADDER_REVIEW_DETAILS_REINVESTING_TERMINATION_DATE =
        AbstractReviewDetails.BondLadderReviewDetails.with()
            .maturityMonthsForLongestRung(12)
            .averageYieldToMaturity(BigDecimal(0.0543))
            .reinvestmentPreferences(
                AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse(DateTime(2024, 1, 1, 1, 1))
            )
            .build()

    /**
     * The group is marked satisfied(true) while the cash review requirement that holds it is
     * satisfied(false), so in this data the group flag and the requirement flag are set
     * independently.
     */
    val FAKE_CASH_ACKNOWLEDGEMENT_GROUP =
        AccountRequestAcknowledgmentGroup.CashAccountRequestAcknowledgmentGroup.with()
            .firstName("Rey")
            .lastName("Skywalker")
            .emailAddress("rey@starwars.com")
            .phoneNumber("555-5555-5555")
            .birthDate(LocalDate(2012, 1, 1))
            .homeAddress("1 Galaxy Far, Far Away")
            .last4Ssn("0000")
            .satisfied(true)
            .build()

    /**
     * Passes the cash group through the acknowledgmentGroups setter, whereas the taxable and bond
     * ladder review requirements use acknowledgmentGroups2 with a group from
     * FakeAccountAckowledgementsData. Only the DEBIT_CASH result refers to this requirement.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_CASH_REVIEW_ACCOUNT =
        AccountRequestRequirement.ReviewAccountRequestRequirement.with()
            .reviewHeader("Open a cash account")
            .reviewSubheader("Make sure to open it")
            .acknowledgmentGroups(listOf(FAKE_CASH_ACKNOWLEDGEMENT_GROUP))
            .satisfied(false)
            .build()

    /**
     * This is the most shared piece here: six results hold this same instance. Editing it
     * therefore changes the funding, review, joint cash, joint investment and debit card fixtures
     * together.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_REVIEW_ACCOUNT =
        AccountRequestRequirement.ReviewAccountRequestRequirement.with()
            .reviewHeader("Open a taxable account")
            .reviewSubheader("Make sure to open it")
            .acknowledgmentGroups2(listOf(FakeAccountAckowledgementsData.TAXABLE_ACCOUNT_ACKOWLEDGEMENTS_GROUP))
            .satisfied(false)
            .build()

    /**
     * Differs from the taxable review requirement only by its headers and by adding reviewDetails
     * with the reinvesting-on bond ladder details. No result in this object includes it.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_BOND_LADDER_REQUIREMENT_REVIEW_ACCOUNT =
        AccountRequestRequirement.ReviewAccountRequestRequirement.with()
            .reviewHeader("Open a bond ladder account")
            .reviewSubheader("Make sure to open it")
            .reviewDetails(FAKE_BOND_LADDER_REVIEW_DETAILS_REINVESTING_ON)
            .acknowledgmentGroups2(listOf(FakeAccountAckowledgementsData.TAXABLE_ACCOUNT_ACKOWLEDGEMENTS_GROUP))
            .satisfied(false)
            .build()

    /**
     * Five person requirements, all NOT_SATISFIED, in the order full name, birth date, home
     * address, SSN, employment. None carries any data, unlike the second-person list.
     */
    val FAKE_PRIMARY_PERSON_REQUIREMENT_LIST: List<PersonRequirement> =
        listOf(
            PersonRequirement.FullNamePersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build(),
            PersonRequirement.BirthDatePersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build(),
            PersonRequirement.HomeAddressPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build(),
            PersonRequirement.SsnPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build(),
            PersonRequirement.EmploymentPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build()
        )

    /**
     * Same five types in the same order and all NOT_SATISFIED, but the home address requirement
     * already has a primaryHomeAddress filled in. That gives a case where an address is present
     * yet the requirement is still unsatisfied.
     */
    val FAKE_SECOND_PERSON_REQUIREMENT_LIST: List<PersonRequirement> =
        listOf(
            PersonRequirement.FullNamePersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build(),
            PersonRequirement.BirthDatePersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build(),
            PersonRequirement.HomeAddressPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .primaryHomeAddress(
                    Address.with()
                        .street1("my street 1")
                        .street2("")
                        .city("my city")
                        .stateAbbreviation(StateAbbreviation.AA)
                        .zipCode("12345")
                        .build()
                )
                .build(),
            PersonRequirement.SsnPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build(),
            PersonRequirement.EmploymentPersonRequirement.with()
                .state(PersonRequirementState.NOT_SATISFIED)
                .build()
        )

    /**
     * Wraps the primary list with isFirstAccount(false) and is shared by the joint cash and debit
     * card results.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_PRIMARY_ACCOUNT_OWNER_REQUIREMENT =
        AccountRequestRequirement.AccountOwnerAccountRequestRequirement.with()
            .requirements(FAKE_PRIMARY_PERSON_REQUIREMENT_LIST)
            .isFirstAccount(false)
            .satisfied(false)
            .build()

    /**
     * Supplies the picker attached to the secondary owner requirement; the three rows are added in
     * one addRows call and keep that order.
     */
    val FAKE_EXISTING_SECONDARY_PERSONS =
        PersonPicker.with()
            .addRows(
                PersonRow.with()
                    .referenceId("coownerId-123456")
                    .displayName("Co-owner 1")
                    .build(),
                PersonRow.with()
                    .referenceId("coownerId-123456")
                    .displayName("Co-owner 2")
                    .build(),
                PersonRow.with()
                    .referenceId("coownerId-123456")
                    .displayName("Co-owner 3")
                    .build()
            )
            .build()

    /**
     * Unlike the other requirements here it sets no satisfied flag, so that value is whatever the
     * builder gives by default. It is shared by the joint cash result and the joint investment
     * funding-satisfied result.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_SECONDARY_ACCOUNT_OWNER_REQUIREMENT =
        AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement.with()
            .requirements(FAKE_SECOND_PERSON_REQUIREMENT_LIST)
            .existingSecondaryPersons(FAKE_EXISTING_SECONDARY_PERSONS)
            .build()

    /**
     * Holds a satisfied funding requirement followed by the taxable review. It matches
     * FAKE_ACCOUNT_REQUEST_FUNDING_REQUIREMENT at the end except that funding there is
     * satisfied(false), so the pair covers the states before and after funding.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_FUNDING_SATISFIED =
        AccountRequestValidationResult.with()
            .requirements(
                listOf(
                    AccountRequestRequirement.FundingMethodAccountRequestRequirement.with()
                        .satisfied(true)
                        .build(),
                    FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_REVIEW_ACCOUNT
                )
            )
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * An owner requirement with only satisfied(false): no person requirement list and no
     * isFirstAccount. Nothing else in this object refers to it.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_ACCOUNT_OWNER =
        AccountRequestRequirement.AccountOwnerAccountRequestRequirement.with()
            .satisfied(false)
            .build()

    /**
     * Has no requirements. It is also handed to with() for the owner-confirmation result, which
     * does not set hasSpousalLink, userEditable or validationErrors itself.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NO_REQUIREMENTS =
        AccountRequestValidationResult.with()
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * A single unsatisfied funding requirement, added through addRequirements rather than a
     * requirements list.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_FUNDING_REQUIREMENT =
        AccountRequestValidationResult.with()
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .addRequirements(
                AccountRequestRequirement.FundingMethodAccountRequestRequirement.with()
                    .satisfied(false)
                    .build()
            )
            .build()

    /**
     * The only result here that never calls hasSpousalLink, so that field takes the builder's
     * default.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_WITH_REVIEW_REQUIREMENT =
        AccountRequestValidationResult.with()
            .addRequirements(FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_REVIEW_ACCOUNT)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * A risk inputs requirement holding one nested birth-date person requirement, a smaller
     * nesting than the five-entry lists on the owner requirements.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NEED_RISK_INPUT =
        AccountRequestValidationResult.with()
            .addRequirements(
                AccountRequestRequirement.RiskInputsAccountRequestRequirement.with()
                    .satisfied(false)
                    .addRequirements(
                        PersonRequirement.BirthDatePersonRequirement.with()
                            .state(PersonRequirementState.NOT_SATISFIED)
                            .build()
                    )
                    .build()
            )
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * Its debitAccountRequestId differs from the one on the owner information requirement below.
     */
    val FAKE_DEBIT_CARD_ORDER_REQUIREMENT =
        AccountRequestRequirement.DebitCardOrderAccountRequestRequirement.with()
            .debitAccountRequestId("123abd")
            .satisfied(false)
            .build()

    /**
     * Points at an owner information fixture from FakeAccountOwnerInformationData, so that object
     * is initialized when this val is.
     */
    val FAKE_OWNER_INFO_CONFIRMATION_REQUIREMENT =
        AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement.with()
            .accountOwnerInformation(FakeAccountOwnerInformationData.FAKE_KEITH_MOTORCYCLE_FUND_OWNER_INFORMATION)
            .satisfied(false)
            .debitAccountRequestId("debitRequest")
            .build()

    /**
     * Gives the NO_REQUIREMENTS result to with(), then sets requirements to a one-item list
     * holding the owner information requirement; it sets no other field itself.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NEED_OWNER_CONFIRMATION =
        AccountRequestValidationResult.with(FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NO_REQUIREMENTS)
            .requirements(listOf(FAKE_OWNER_INFO_CONFIRMATION_REQUIREMENT))
            .build()

    /**
     * A single unsatisfied MFA requirement, with the same three flags as most results here.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NEED_MFA =
        AccountRequestValidationResult.with()
            .addRequirements(
                AccountRequestRequirement.MfaRequiredAccountRequestRequirement.with()
                    .satisfied(false)
                    .build()
            )
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * The only result that uses the cash review requirement and its cash acknowledgment group.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_DEBIT_CASH =
        AccountRequestValidationResult.with()
            .requirements(listOf(FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_CASH_REVIEW_ACCOUNT))
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * The requirements go in through one addRequirements call in the order primary owner,
     * secondary owner, taxable review.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_JOINT_CASH_ACCOUNT =
        AccountRequestValidationResult.with()
            .addRequirements(
                FAKE_ACCOUNT_REQUEST_VALIDATION_PRIMARY_ACCOUNT_OWNER_REQUIREMENT,
                FAKE_ACCOUNT_REQUEST_VALIDATION_SECONDARY_ACCOUNT_OWNER_REQUIREMENT,
                FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_REVIEW_ACCOUNT
            )
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * Holds only one unsatisfied risk selection requirement; no owner or review requirement is
     * included.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_JOINT_INVESTMENT_ACCOUNT =
        AccountRequestValidationResult.with()
            .addRequirements(
                AccountRequestRequirement.RiskSelectionAccountRequestRequirement.with()
                    .satisfied(false)
                    .build()
            )
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * Holds satisfied funding, then the secondary owner requirement and the review. It leaves out
     * the primary owner requirement that the joint cash result includes.
     */
    val FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_VALIDATION_FUNDING_SATISFIED =
        AccountRequestValidationResult.with()
            .requirements(
                listOf(
                    AccountRequestRequirement.FundingMethodAccountRequestRequirement.with()
                        .satisfied(true)
                        .build(),
                    FAKE_ACCOUNT_REQUEST_VALIDATION_SECONDARY_ACCOUNT_OWNER_REQUIREMENT,
                    FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_REVIEW_ACCOUNT
                )
            )
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * Lists the debit card order requirement first, then the primary owner requirement and the
     * taxable review.
     */
    val FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_DEBIT_CARD =
        AccountRequestValidationResult.with()
            .requirements(
                listOf(
                    FAKE_DEBIT_CARD_ORDER_REQUIREMENT,
                    FAKE_ACCOUNT_REQUEST_VALIDATION_PRIMARY_ACCOUNT_OWNER_REQUIREMENT,
                    FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_REVIEW_ACCOUNT
                )
            )
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()

    /**
     * Builds its unsatisfied funding requirement inline on one line; the list order of funding
     * then review matches the funding-satisfied fixture.
     */
    val FAKE_ACCOUNT_REQUEST_FUNDING_REQUIREMENT =
        AccountRequestValidationResult.with()
            .requirements(
                listOf(
                    AccountRequestRequirement.FundingMethodAccountRequestRequirement.with().satisfied(false).build(),
                    FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_REVIEW_ACCOUNT
                )
            )
            .hasSpousalLink(true)
            .userEditable(false)
            .validationErrors(emptyList())
            .build()
}
