/*
 * Undoes single steps of the secondary-person journey so they can be answered again. Each reset
 * marks its step incomplete in the journey's steps list. Most resets also rebuild the journey's
 * secondary-person fields from the current ones, with that step's answers set to null and the
 * other fields carried over. The class keeps no state of its own, so every change lands on the
 * journey it wraps and acts on whatever fields the journey holds at that moment.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.Mockable
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep

/**
 * Implementation for flow backstack. Marks steps as incomplete and sets their fields to null
 */
@Mockable
class NewAccountSecondaryPersonFlowBackstack(val flow: NewAccountSecondaryPersonJourney) {

  /**
   * Only the step's completion is cleared here, and no person fields change.
   */
  fun resetLegalChapter() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.LEGAL_CHAPTER)
  }

  fun resetNameStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.NAME)

    // All four name parts are cleared together, so a reset never leaves part of a name behind.
    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .firstName(null)
      .middleName(null)
      .lastName(null)
      .suffixName(null)
      .build()
  }

  fun resetBirthdayStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.BIRTHDAY)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .birthDate(null)
      .build()
  }

  /**
   * Clears the same five address fields as resetAddressStep, so undoing either address step also
   * removes any address entered through the other.
   */
  fun resetPrefillAddressStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.PREFILL_ADDRESS)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .street1(null)
      .street2(null)
      .city(null)
      .state(null)
      .zipCode(null)
      .build()
  }

  fun resetAddressStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.ADDRESS)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .street1(null)
      .street2(null)
      .city(null)
      .state(null)
      .zipCode(null)
      .build()
  }

  fun resetSsnStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.SSN)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .ssn(null)
      .build()
  }

  fun resetEmploymentStatusStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.EMPLOYMENT_STATUS)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .employmentStatus(null)
      .build()
  }

  fun resetEmploymentDetailsStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.EMPLOYMENT_DETAILS)

    // Employer name and occupation are cleared together as one step.
    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .employerName(null)
      .occupation(null)
      .build()
  }

  /**
   * Unlike the other resets, this one clears no person fields. After marking the picker
   * incomplete, it rebuilds the steps list from the requirement and drops the chosen existing
   * person's id.
   */
  fun resetSecondaryPersonPickerStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.SECONDARY_PERSON_PICKER)
    flow.resetStepsListFromRequirement()
    flow.selectedExistingSecondaryPersonId = null
  }

  /**
   * Clears only the yes/no answer, while the income-source answers are reset by their own methods.
   */
  fun resetIsEmploymentPrimarySourceOfIncomeStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .isEmploymentPrimarySourceOfIncome(null)
      .build()
  }

  /**
   * This reset and resetOtherIncomeSourceStep null the same field, so undoing either one also
   * discards the answer given at the other step.
   */
  fun resetIncomeSourceStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.PRIMARY_INCOME_SOURCE)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .primarySourceOfIncome(null)
      .build()
  }

  fun resetOtherIncomeSourceStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.OTHER_PRIMARY_INCOME_SOURCE)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .primarySourceOfIncome(null)
      .build()
  }

  fun resetAccreditedInvestorStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.ACCREDITED_INVESTOR)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .isAccreditedInvestor(null)
      .build()
  }

  fun resetCitizenshipStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.CITIZENSHIP)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .citizenshipStatus(null)
      .build()
  }

  /**
   * Both answers on the resident-alien form are cleared together: years lived in the United States
   * and country of citizenship.
   */
  fun resetResidentAlienStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.RESIDENT_ALIEN_FORM)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .yearsLivedInUnitedStates(null)
      .countryOfCitizenship(null)
      .build()
  }

  fun resetEmailStep() {
    flow.stepsList.markStepAsIncomplete(SecondaryPersonFlowStep.EMAIL)

    flow.secondaryAccountOwnerPersonFields = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
      .with(flow.secondaryAccountOwnerPersonFields)
      .emailAddress(null)
      .build()
  }
}
