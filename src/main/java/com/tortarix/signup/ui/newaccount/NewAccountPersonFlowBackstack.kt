/*
 * Rewinds single steps of the person sign-up journey when the user goes back, so the step is asked
 * again with no stale answer. Each reset marks its step incomplete in flow.stepsList and, for most
 * steps, rebuilds flow.accountOwnerPersonFields from its current value with that step's answers
 * set to null. Answers that are also kept in flow.regulatoryInputs are cleared there too. The
 * class holds no state of its own: every call mutates the shared flow object, and the methods are
 * independent, so no call order is required.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.Mockable
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.RegulatoryInputs
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourney.PersonFlowStep

/**
 * Callers that read flow after a reset see the cleared values, because the rebuilt objects are
 * assigned back onto the same flow instance.
 */
@Mockable
public class NewAccountPersonFlowBackstack(
  public val flow: NewAccountPersonJourney,
) {

  /**
   * Only the step status changes here; no stored answer belongs to this step.
   */
  public fun resetLegalChapter() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.LEGAL_CHAPTER)
  }

  public fun resetNameStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.NAME)
    // All four name parts are nulled together, so a name entered in part cannot be carried over
    // into the repeated step.
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .firstName(null)
      .middleName(null)
      .lastName(null)
      .suffixName(null)
      .build()
  }

  public fun resetBirthdayStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.BIRTHDAY)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .birthDate(null)
      .build()
  }

  public fun resetAddressStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.ADDRESS)
    // Both street lines, city, state and zip are dropped as one unit, because they are answered
    // together on the address step.
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .street1(null)
      .street2(null)
      .city(null)
      .state(null)
      .zipCode(null)
      .build()
  }

  public fun resetCitizenshipStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.CITIZENSHIP)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .citizenshipStatus(null)
      .build()
  }

  public fun resetResidentAlienStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.RESIDENT_ALIEN_FORM)
    // The resident alien form stores two answers, and both are cleared.
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .yearsLivedInUnitedStates(null)
      .countryOfCitizenship(null)
      .build()
  }

  public fun resetSsnStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.SSN)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .ssn(null)
      .build()
  }

  public fun resetTaxFilingStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.TAX_FILING)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .filingStatus(null)
      .build()
  }

  public fun resetSpouseQuestionStep() {
    // Only the status is reset; the spouse link step keeps its own answer and clears it
    // separately.
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.SPOUSE_QUESTION)
  }

  public fun resetSpouseLinkStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.SPOUSE_LINK)
    // The answer for the spouse link step is the wash-sale link email.
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .washSaleLinkEmail(null)
      .build()
  }

  public fun resetIncomeStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.INCOME)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .pretaxAnnualIncome(null)
      .build()
  }

  public fun resetNetWorthStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.NET_WORTH)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .liquidNetWorth(null)
      .build()
  }

  public fun resetEmploymentStatusStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.EMPLOYMENT_STATUS)
    // This runs only when the primary-income question is in the step list. Rewinding the status
    // returns the follow-up steps to their default state: the primary-income and other-source
    // steps are skipped again and the income-source step is marked incomplete. The stored answers
    // of those follow-up steps are left as they are.
    if (flow.stepsList.containsStep(PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)) {
      flow.stepsList.markStepAsSkip(PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)
      flow.stepsList.markStepAsIncomplete(PersonFlowStep.PRIMARY_INCOME_SOURCE)
      flow.stepsList.markStepAsSkip(PersonFlowStep.OTHER_PRIMARY_INCOME_SOURCE)
    }
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .employmentStatus(null)
      .build()
  }

  public fun resetIsEmploymentPrimarySourceOfIncomeStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .isEmploymentPrimarySourceOfIncome(null)
      .build()
  }

  public fun resetIncomeSourceStep() {
    // Both this step and resetOtherIncomeSourceStep write the same field, primarySourceOfIncome,
    // so resetting either one clears the other's answer.
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.PRIMARY_INCOME_SOURCE)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .primarySourceOfIncome(null)
      .build()
  }

  public fun resetOtherIncomeSourceStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.OTHER_PRIMARY_INCOME_SOURCE)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .primarySourceOfIncome(null)
      .build()
  }

  public fun resetEmploymentDetailsStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.EMPLOYMENT_DETAILS)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .employerName(null)
      .occupation(null)
      .build()
  }

  public fun resetAffiliatedQuestionStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.AFFILIATED_QUESTION)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .affiliatedWithBrokerDealer(null)
      .build()
    // The affiliation answer is stored in both objects, and both are cleared so they do not
    // disagree.
    flow.regulatoryInputs = RegulatoryInputs.with(flow.regulatoryInputs)
      .affiliatedWithBrokerDealer(null)
      .build()
  }

  public fun resetAccreditedInvestorStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.ACCREDITED_INVESTOR)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .isAccreditedInvestor(null)
      .build()
  }

  public fun resetHasLargeTraderStep() {
    // The yes/no answer and the ID are cleared in two separate rebuilds. Both steps are then
    // rewound, so clearing the question also reopens the ID input.
    flow.regulatoryInputs = RegulatoryInputs.with(flow.regulatoryInputs)
      .hasLargeTraderId(null)
      .build()
    flow.regulatoryInputs = RegulatoryInputs.with(flow.regulatoryInputs)
      .largeTraderId(null)
      .build()
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.HAS_LARGE_TRADER_ID)
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.LARGE_TRADER_ID_INPUT)
  }

  public fun resetLargeTraderInputStep() {
    // Unlike resetHasLargeTraderStep, this leaves hasLargeTraderId and the HAS_LARGE_TRADER_ID
    // step as they were.
    flow.regulatoryInputs = RegulatoryInputs.with(flow.regulatoryInputs)
      .largeTraderId(null)
      .build()
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.LARGE_TRADER_ID_INPUT)
  }

  public fun resetControlPersonStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.CONTROL_PERSON_QUESTION)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .controlPerson(null)
      .build()
    // As with affiliation, the answer is mirrored in regulatoryInputs and is cleared in both
    // places.
    flow.regulatoryInputs = RegulatoryInputs.with(flow.regulatoryInputs)
      .controlPerson(null)
      .build()
  }

  public fun resetInstitutionalInvestorPersonStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.INSTITUTIONAL_INVESTOR_QUESTION)
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .isInstitutionalInvestor(null)
      .build()
    // The answer is mirrored in both objects and is cleared in both.
    flow.regulatoryInputs = RegulatoryInputs.with(flow.regulatoryInputs)
      .isInstitutionalInvestor(null)
      .build()
  }

  public fun resetComboQuestionStep() {
    flow.stepsList.markStepAsIncomplete(PersonFlowStep.COMBO_QUESTION)
    // The combo step covers the affiliated, control-person and institutional answers at once, and
    // all three are cleared in both objects.
    flow.accountOwnerPersonFields = AccountOwnerPersonFields.with(flow.accountOwnerPersonFields)
      .affiliatedWithBrokerDealer(null)
      .controlPerson(null)
      .isInstitutionalInvestor(null)
      .build()
    // Both large-trader fields are also cleared here. The HAS_LARGE_TRADER_ID and
    // LARGE_TRADER_ID_INPUT steps keep their status.
    flow.regulatoryInputs = RegulatoryInputs.with(flow.regulatoryInputs)
      .affiliatedWithBrokerDealer(null)
      .controlPerson(null)
      .isInstitutionalInvestor(null)
      .largeTraderId(null)
      .hasLargeTraderId(null)
      .build()
  }
}
