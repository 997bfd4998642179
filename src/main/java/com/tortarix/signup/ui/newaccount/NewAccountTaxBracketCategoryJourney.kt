/*
 * Runs a sign-up sub-flow that walks a shared, mutable list of person requirements, opening one
 * step per unsatisfied requirement and collecting the answers into an AccountOwnerPersonFields
 * value. Each save callback records its answer, rewrites the matching requirement in the list and
 * calls handleNextRequirement again, so the list acts as the flow's state. A married filing status
 * adds a spouse account requirement, and that step's answer may add a spouse link requirement.
 * When no unsatisfied requirement remains, the collected fields are sent to the account request,
 * and a success hands control back to the sign-up portal. onCreate injects dependencies before the
 * first step is chosen.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context

import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.Address
import com.tortarix.model.FilingStatus
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirement.FilingStatusPersonRequirement
import com.tortarix.model.PersonRequirement.StateOfResidencePersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.StateAbbreviation
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.isBondLadderRequest

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The requirements list is changed in place, so the caller's list sees every requirement this flow
 * satisfies, resets, adds or removes.
 */
class NewAccountTaxBracketCategoryJourney(
    val newAccountContext: NewAccountContext,
    val requirements: MutableList<PersonRequirement>
) : SimpleLegacyJourney(), FilingStatusFlow{
  @Inject
  lateinit var signUpPortal: SignUpPortal
  @Inject
  lateinit var suspendApi: SuspendApi
  @Inject
  lateinit var taxBracketHomeAddressStepFactory: TaxBracketHomeAddressStepFactory
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  /**
   * Starts empty and is rebuilt as a new value by each save; the value it holds when the list is
   * fully satisfied is what gets submitted.
   */
  var accountOwnerPersonFields: AccountOwnerPersonFields = AccountOwnerPersonFields.with().build()

  override fun onCreate(context: Context) {
    // Injection runs before the first requirement is handled because the home address step factory
    // and the submission use injected fields.
    SignUpComponentProvider.injector()?.inject(this)
    this.handleNextRequirement()
  }

  private fun handleNextRequirement() {
    // Takes the first unsatisfied requirement in list order. Satisfied copies are appended at the
    // end, so [StateOfResidence unsatisfied, FilingStatus unsatisfied] opens the state step, then
    // becomes [FilingStatus unsatisfied, StateOfResidence satisfied] and opens the filing status
    // step.
    val nextRequirement = requirements.firstOrNull { it.state == PersonRequirementState.NOT_SATISFIED }
    when (nextRequirement) {
      // No unsatisfied requirement, including an empty list, means the answers are complete and
      // are submitted right away.
      null -> {
        this.submitAccountOwnerPersonFieldsUpdates()
      }
      is StateOfResidencePersonRequirement -> {
        this.navigator.goTo(TaxBracketCategoryStateOfResidenceStep(::onStateOfResidenceComplete, newAccountContext))
      }
      is FilingStatusPersonRequirement -> {
        navigator.goTo(TaxBracketCategoryFilingStatusStep(::onFilingStatusComplete, newAccountContext))
      }
      is SpouseAccountRequirement -> {
        navigator.goTo(TaxBracketSpouseTortarixAccountStep(::onSpouseAccountComplete))
      }
      is SpouseLinkRequirement -> {
        navigator.goTo(TaxBracketSpouseTortarixLinkStep(::onSpouseLinkComplete))
      }
      is PersonRequirement.HomeAddressPersonRequirement -> {
        // Bond ladder requests get the ABL configuration; every other request gets ABP.
        val configuration = if (newAccountContext.isBondLadderRequest()) TaxBracketHomeAddressConfiguration.ABL else TaxBracketHomeAddressConfiguration.ABP
        navigator.goTo(taxBracketHomeAddressStepFactory.create(::onHomeAddressComplete,
          nextRequirement, configuration))
      }
      else -> {}
    }
  }

  private fun onStateOfResidenceComplete(result: TaxBracketCategoryStateOfResidenceStep.Result) {
    when (result) {
      is TaxBracketCategoryStateOfResidenceStep.Result.SatisfyRequirement -> { saveStateOfResidence(result.state) }
      TaxBracketCategoryStateOfResidenceStep.Result.ResetRequirement -> { resetStateOfResidence() }
    }
  }

  private fun saveStateOfResidence(state: StateAbbreviation) {
    accountOwnerPersonFields = accountOwnerPersonFields.copyToBuilder().state(state).build()
    // Removing before adding keeps a single state-of-residence entry in the list, now marked
    // satisfied and placed last.
    requirements.removeIf { it is StateOfResidencePersonRequirement }
    requirements.add(StateOfResidencePersonRequirement.with().state(PersonRequirementState.SATISFIED).build())
    handleNextRequirement()
  }

  override fun saveFilingStatus(filingStatus: FilingStatus) {
    accountOwnerPersonFields = accountOwnerPersonFields.copyToBuilder().filingStatus(filingStatus).build()
    requirements.removeIf { it is FilingStatusPersonRequirement }
    requirements.add(FilingStatusPersonRequirement.with().state(PersonRequirementState.SATISFIED).build())

    // Only the two married statuses add a spouse account requirement. It is unsatisfied, so it is
    // opened once no earlier requirement in the list is still open.
    if (filingStatus == FilingStatus.MARRIED_JOINT || filingStatus == FilingStatus.MARRIED_SEPARATE) {
      requirements.add(SpouseAccountRequirement(PersonRequirementState.NOT_SATISFIED))
    }
    handleNextRequirement()
  }

  override fun saveWashSaleLinkNeeded(washSaleLinkNeeded: Boolean) {
    // Clears any spouse email entered earlier, so a user who now says no link is needed submits no
    // stale email.
    accountOwnerPersonFields = AccountOwnerPersonFields.with(accountOwnerPersonFields).washSaleLinkEmail(null).build()
    // The spouse account requirement is removed, not marked satisfied, so only the optional link
    // requirement stays as a trace of the answer.
    requirements.removeIf { it is SpouseAccountRequirement }
    if (washSaleLinkNeeded) {
      requirements.add(SpouseLinkRequirement(PersonRequirementState.NOT_SATISFIED))
    }
    handleNextRequirement()
  }

  override fun saveWashSaleEmail(washSaleLinkEmail: String) {
    accountOwnerPersonFields = AccountOwnerPersonFields.with(accountOwnerPersonFields).washSaleLinkEmail(washSaleLinkEmail).build()
    requirements.removeIf { it is SpouseLinkRequirement }
    requirements.add(SpouseLinkRequirement(PersonRequirementState.SATISFIED))
    handleNextRequirement()
  }

  private fun onFilingStatusComplete(filingStatusResult: TaxBracketFilingStatusResult) {
    when (filingStatusResult) {
      is TaxBracketFilingStatusResult.SaveFilingStatusRequirement -> { saveFilingStatus(filingStatusResult.filingStatus) }
      TaxBracketFilingStatusResult.ResetRequirement -> { resetFilingStatus() }
    }
  }

  private fun onSpouseAccountComplete(result: TaxBracketSpouseTortarixAccountResult) {
    when (result) {
      is TaxBracketSpouseTortarixAccountResult.SatisfyRequirement -> { saveWashSaleLinkNeeded(result.washSaleLinkNeeded) }
      TaxBracketSpouseTortarixAccountResult.ResetRequirement -> { resetWashSaleLinkNeeded() }
    }
  }

  private fun onSpouseLinkComplete(result: TaxBracketSpouseTortarixLinkResult) {
    when (result) {
      is TaxBracketSpouseTortarixLinkResult.SatisfyRequirement -> { saveWashSaleEmail(result.washSaleLinkEmail) }
      TaxBracketSpouseTortarixLinkResult.ResetRequirement -> { resetWashSaleEmail() }
    }
  }

  private fun onHomeAddressComplete(result: TaxBracketHomeAddressResult) {
    when (result) {
      is TaxBracketHomeAddressResult.SaveAddress -> { saveAddress(result.address.street1, result.address.street2, result.address.locality, checkNotNull(result.address.jurisdiction), result.address.postalCode) }
      TaxBracketHomeAddressResult.ResetRequirement -> { resetHomeAddress() }
    }
  }

  fun saveAddress(street1: String, street2: String?, city: String, state: StateAbbreviation, zipCode: String) {
    // Also sets state, replacing any value saved by the state-of-residence step.
    accountOwnerPersonFields = AccountOwnerPersonFields.with(accountOwnerPersonFields).street1(street1)
      .street2(street2).city(city).state(state).zipCode(zipCode).build()
    // The satisfied requirement carries an Address built from the same values as the person
    // fields.
    val address = Address.with().street1(street1).street2(street2).city(city).stateAbbreviation(state).zipCode(zipCode).build()
    requirements.removeIf { it is PersonRequirement.HomeAddressPersonRequirement }
    requirements.add(PersonRequirement.HomeAddressPersonRequirement.with().state(PersonRequirementState.SATISFIED).homeAddress(address).build())
    handleNextRequirement()
  }

  /**
   * Resets do not call handleNextRequirement. They only put the requirement back as unsatisfied so
   * that a later pass opens it again.
   */
  private fun resetStateOfResidence() {
    requirements.removeIf { it is StateOfResidencePersonRequirement }
    requirements.add(StateOfResidencePersonRequirement.with().state(PersonRequirementState.NOT_SATISFIED).build())
  }

  override fun resetFilingStatus() {
    requirements.removeIf { it is FilingStatusPersonRequirement }
    requirements.add(FilingStatusPersonRequirement.with().state(PersonRequirementState.NOT_SATISFIED).build())
  }

  /**
   * Spouse requirements are removed, not reset to unsatisfied. They come back only when
   * saveFilingStatus or saveWashSaleLinkNeeded adds them again.
   */
  override fun resetWashSaleLinkNeeded() {
    requirements.removeIf { it is SpouseAccountRequirement }
  }

  override fun resetWashSaleEmail() {
    requirements.removeIf { it is SpouseLinkRequirement }
  }

  fun resetHomeAddress() {
    requirements.removeIf { it is PersonRequirement.HomeAddressPersonRequirement }
    requirements.add(PersonRequirement.HomeAddressPersonRequirement.with().state(PersonRequirementState.NOT_SATISFIED).build())
  }

  fun submitAccountOwnerPersonFieldsUpdates() {
    // The request runs in shownScope. Only a successful result moves the sign-up on to the next
    // account-opening requirement; a failure shows a toast and leaves the user on the last step.
    shownScope.launch {
      // The !! throws NullPointerException when the context has no account request id.
      when (val result = suspendApi.addAccountOwnerPersonToAccountRequest(newAccountContext.accountRequestId!!, accountOwnerPersonFields)) {
        is ApiResult.Success -> {
          signUpPortal.handleNewAccountOpeningRequirement(newAccountContext)
        }
        is ApiResult.Failure -> {
          // Failure and NetworkError show the same message, and neither one changes the
          // requirements or the collected fields.
          networkErrorToaster.showErrorMessage(result.networkErrorThrowable, R.string.signup_unable_to_load_next_step)
        }
        is ApiResult.NetworkError -> {
          networkErrorToaster.showErrorMessage(result.networkErrorThrowable, R.string.signup_unable_to_load_next_step)
        }
      }
    }
  }
}
