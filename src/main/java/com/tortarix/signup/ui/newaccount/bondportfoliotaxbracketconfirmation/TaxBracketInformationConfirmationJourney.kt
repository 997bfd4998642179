/*
 * Guides a user through confirming tax-bracket inputs (income, filing status, home address, spouse
 * account and spouse link) and then submits the collected risk inputs, either for onboarding or
 * for an allocation update on an existing account. onCreate injects dependencies and loads the
 * requirement list, from the entry state or from the server behind a loading screen.
 * handleNextRequirement then opens the step for the first unsatisfied requirement. Each step calls
 * back into the save and reset methods, which rebuild entries in the shared requirements list,
 * fold answers into userSelectedRiskInputs and usually move on. When nothing is unsatisfied, the
 * inputs are submitted and onFlowComplete or onFlowError is called.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.Address
import com.tortarix.model.FilingStatus
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsError
import com.tortarix.model.StateAbbreviation
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TaxBracketInformationConfirmationEntryState
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.newaccount.FilingStatusFlow
import com.tortarix.signup.ui.newaccount.SpouseAccountRequirement
import com.tortarix.signup.ui.newaccount.SpouseLinkRequirement
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixAccountResult
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixAccountStep
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixLinkResult
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixLinkStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.newaccount.isBondLadderRequest
import com.tortarix.ui.newaccount.isBondPortfolioRequest
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Its steps receive this journey, as journey or filingStatusFlow, and report answers back through
 * its public save and reset methods, so those methods are its contract with the steps.
 */
class TaxBracketInformationConfirmationJourney(
  private val entryState: TaxBracketInformationConfirmationEntryState,
  private val onFlowComplete: () -> Unit,
  private val onFlowError: () -> Unit,
) : SimpleLegacyJourney(),
  FilingStatusFlow {

  @Inject lateinit var taxBracketInformationConfirmationAddressStepFactory: TaxBracketInformationConfirmationAddressStepFactory

  @Inject lateinit var signUpPortal: SignUpPortal

  @Inject lateinit var suspendApi: SuspendApi

  @Inject lateinit var errorToaster: NetworkErrorToaster

  @Inject lateinit var genericLoadingPortal: GenericLoadingPortal

  @Inject
  lateinit var toaster: Toaster

  /**
   * Only the allocation-update fetch sets this; in onboarding it stays false. When true, a married
   * filing status adds no spouse account requirement.
   */
  var hasSpousalLink: Boolean = false

  /**
   * Computed once at construction and passed unchanged to every step.
   */
  private val taxInputsConfirmationAccountType: TaxInputsConfirmationAccountType =
    entryState.toTaxInputsConfirmationAccountType()

  /**
   * Order matters: handleNextRequirement takes the first NOT_SATISFIED entry. Reset methods insert
   * at index 0 so a reopened item comes before the rest, and save methods append the satisfied
   * copy at the end.
   */
  var requirements: MutableList<PersonRequirement> = mutableListOf()

  /**
   * Starts empty; each save replaces it with a rebuilt copy holding the new answer, and
   * submitRiskInputs sends whatever it holds at that moment.
   */
  private var userSelectedRiskInputs: RiskInputs = RiskInputs()

  /**
   * For onboarding the bond portfolio check runs first, so a context matching both bond checks
   * yields BOND_PORTFOLIO. An allocation update never yields BOND_LADDER.
   */
  private fun TaxBracketInformationConfirmationEntryState.toTaxInputsConfirmationAccountType() = when (this) {
    is TaxBracketInformationConfirmationEntryState.Onboarding -> {
      if (newAccountContext.isBondPortfolioRequest()) {
        TaxInputsConfirmationAccountType.BOND_PORTFOLIO
      } else if (newAccountContext.isBondLadderRequest()) {
        TaxInputsConfirmationAccountType.BOND_LADDER
      } else {
        TaxInputsConfirmationAccountType.AUTOMATED_INVESTING
      }
    }

    is TaxBracketInformationConfirmationEntryState.AssetAllocationUpdate -> {
      if (managedPortfolioFlavor == ManagedPortfolioFlavor.BOND) {
        TaxInputsConfirmationAccountType.BOND_PORTFOLIO
      } else {
        TaxInputsConfirmationAccountType.AUTOMATED_INVESTING
      }
    }
  }

  /**
   * Injection must come before getPersonRequirements, which reads lateinit fields. If the injector
   * is null, injection is skipped and the first such read throws
   * UninitializedPropertyAccessException.
   */
  override fun onCreate(context: Context) {
    SignUpComponentProvider
      .injector()
      ?.let {
        it.inject(this)
      }

    getPersonRequirements()
  }

  /**
   * Onboarding copies the given requirements into a mutable list so save and reset can edit it. An
   * allocation update fetches them first, so the first step appears only after the load succeeds.
   */
  private fun getPersonRequirements() {
    if (entryState is TaxBracketInformationConfirmationEntryState.Onboarding) {
      requirements = entryState.requirement.requirements.toMutableList()
      handleNextRequirement()
    } else if (entryState is TaxBracketInformationConfirmationEntryState.AssetAllocationUpdate) {
      fetchTaxQuestionnaireRequirements(entryState.accountId)
    }
  }

  /**
   * Once the load succeeds, the first step replaces the loading screen instead of stacking on it.
   * A null hasSpousalLink is treated as false.
   */
  private fun fetchTaxQuestionnaireRequirements(accountId: String) {
    val loadingNavigableWithSideEffect = genericLoadingPortal.getLoadingNavigableWithSideEffect(
      load = { suspendApi.getTaxQuestionnaireForAccount(accountId, false) },
      onSuccessSideEffect = { result ->
        requirements = result.requirements
        hasSpousalLink = result.hasSpousalLink == true
        handleNextRequirement(navigateByReplace = true)
      },
    )
    navigator.goTo(loadingNavigableWithSideEffect)
  }

  /**
   * Picks the first NOT_SATISFIED requirement in list order. For example, [income SATISFIED,
   * filing status NOT_SATISFIED, address NOT_SATISFIED] opens the filing status step. Any
   * requirement type not matched below throws UnsupportedOperationException.
   */
  private fun handleNextRequirement(navigateByReplace: Boolean = false) {
    val step = requirements.firstOrNull { it.state == PersonRequirementState.NOT_SATISFIED }
      ?.let { notSatisfiedRequirement ->
        when (notSatisfiedRequirement) {
          is PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement ->
            TaxBracketInformationConfirmationChapterStep(
              accountType = taxInputsConfirmationAccountType,
              requirement = notSatisfiedRequirement,
              isAllocationUpdate = when (entryState) {
                is TaxBracketInformationConfirmationEntryState.AssetAllocationUpdate -> true
                is TaxBracketInformationConfirmationEntryState.Onboarding -> false
              },
            ) { result ->
              when (result) {
                is TaxBracketInformationConfirmationChapterStep.Result.ConfirmCorrectAndSkip -> {
                  // Confirming takes its values from the requirement carried in the result and
                  // submits right away, skipping any requirements still unsatisfied.
                  saveTaxBracketCategoryInputConfirmationScreenSeen(
                    confirmAllInformationCorrect = true,
                    result.requirement,
                  )
                }

                // Only reorders the list; no navigation happens here.
                TaxBracketInformationConfirmationChapterStep.Result.ResetRequirement -> {
                  resetTaxBracketCategoryInputConfirmationScreenSeen()
                }

                is TaxBracketInformationConfirmationChapterStep.Result.UpdateInfo -> {
                  saveTaxBracketCategoryInputConfirmationScreenSeen(
                    confirmAllInformationCorrect = false,
                    result.requirement,
                  )
                }
              }
            }

          is PersonRequirement.PretaxIncomePersonRequirement ->
            TaxBracketInformationConfirmationIncomeStep(
              journey = this,
              accountType = taxInputsConfirmationAccountType,
              incomeRequirement = notSatisfiedRequirement,
            )

          is PersonRequirement.HomeAddressPersonRequirement -> {
            // Only onboarding has a new-account context to draw event properties from; an
            // allocation update sends an empty set.
            val customProperties = if (entryState is TaxBracketInformationConfirmationEntryState.Onboarding) {
              entryState.newAccountContext.customPropertiesForMifuEventPublishing
            } else {
              EventCustomProperties()
            }
            taxBracketInformationConfirmationAddressStepFactory.create(
              journey = this,
              accountType = taxInputsConfirmationAccountType,
              homeAddressPersonRequirement = notSatisfiedRequirement,
              baseEventCustomProperties = customProperties,
            )
          }

          is PersonRequirement.FilingStatusPersonRequirement ->
            TaxBracketInformationConfirmationFilingStatusStep(
              accountType = taxInputsConfirmationAccountType,
              filingStatusFlow = this,
            )

          is SpouseAccountRequirement ->
            TaxBracketSpouseTortarixAccountStep { result ->
              when (result) {
                TaxBracketSpouseTortarixAccountResult.ResetRequirement -> resetWashSaleLinkNeeded()
                is TaxBracketSpouseTortarixAccountResult.SatisfyRequirement ->
                  saveWashSaleLinkNeeded(result.washSaleLinkNeeded)
              }
            }

          is SpouseLinkRequirement ->
            TaxBracketSpouseTortarixLinkStep { result ->
              when (result) {
                TaxBracketSpouseTortarixLinkResult.ResetRequirement -> resetWashSaleEmail()
                is TaxBracketSpouseTortarixLinkResult.SatisfyRequirement ->
                  saveWashSaleEmail(result.washSaleLinkEmail)
              }
            }
          else -> throw UnsupportedOperationException("Requirement type not explicitly handled")
        }
      }

    // A null step means no unsatisfied requirement remains, including when the list is empty, so
    // the flow ends by submitting.
    if (step == null) {
      // handle end of requirements submit risk_inputs
      submitRiskInputs()
    } else if (navigateByReplace) {
      navigator.replace(step)
    } else {
      navigator.goTo(step)
    }
  }

  /**
   * The list entry is marked SATISFIED whichever button was pressed. On confirm, every risk input
   * value comes from the passed requirement, and its homeAddress must be non-null or the !!
   * throws. On update, the flow moves to the next unsatisfied item so the user can edit each
   * value.
   */
  fun saveTaxBracketCategoryInputConfirmationScreenSeen(
    confirmAllInformationCorrect: Boolean,
    requirement: PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement,
  ) {
    val updatedRequirement = requirements.firstOrNull { it is PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement }
      as PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement?

    requirements.removeIf { it is PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement }
    requirements.add(
      PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement.with(updatedRequirement)
        .state(PersonRequirementState.SATISFIED)
        .build(),
    )
    if (confirmAllInformationCorrect) {
      userSelectedRiskInputs = RiskInputs.with(userSelectedRiskInputs)
        .pretaxIncome(requirement.pretaxAnnualIncome)
        .filingStatus(requirement.filingStatus)
        .street1(requirement.homeAddress!!.street1)
        .street2(requirement.homeAddress!!.street2)
        .city(requirement.homeAddress!!.city)
        .zipCode(requirement.homeAddress!!.zipCode)
        .state(requirement.homeAddress!!.stateAbbreviation)
        .build()
      submitRiskInputs()
    } else {
      handleNextRequirement()
    }
  }

  /**
   * The address is written both to the risk inputs and to a rebuilt SATISFIED requirement. The
   * step gets the new requirement back so it shows the saved address if the user returns to it.
   */
  fun saveAddress(
    street1: String,
    street2: String?,
    city: String,
    state: StateAbbreviation,
    zipCode: String,
    addressStep: TaxBracketInformationConfirmationAddressStep,
  ) {
    userSelectedRiskInputs = userSelectedRiskInputs.copyToBuilder()
      .street1(street1)
      .street2(street2)
      .city(city)
      .state(state)
      .zipCode(zipCode)
      .build()
    val address = Address.with()
      .street1(street1)
      .street2(street2)
      .city(city)
      .stateAbbreviation(state)
      .zipCode(zipCode)
      .build()
    val oldReqeuirement = requirements.firstOrNull { it is PersonRequirement.HomeAddressPersonRequirement }
      as PersonRequirement.HomeAddressPersonRequirement?

    requirements.removeIf { it is PersonRequirement.HomeAddressPersonRequirement }
    val updatedRequirement = PersonRequirement.HomeAddressPersonRequirement.with(oldReqeuirement)
      .state(PersonRequirementState.SATISFIED).homeAddress(address).build()
    addressStep.homeAddressPersonRequirement = updatedRequirement
    requirements.add(updatedRequirement)
    handleNextRequirement()
  }

  /**
   * Married statuses insert a spouse account requirement at index 0 so it becomes the next step
   * unless a spousal link already exists. For example, MARRIED_JOINT with hasSpousalLink false
   * opens the spouse account step next, while SINGLE goes straight to the next existing
   * requirement.
   */
  override fun saveFilingStatus(filingStatus: FilingStatus) {
    userSelectedRiskInputs = userSelectedRiskInputs.copyToBuilder().filingStatus(filingStatus).build()
    val requirement = requirements.firstOrNull { it is PersonRequirement.FilingStatusPersonRequirement }
      as PersonRequirement.FilingStatusPersonRequirement?

    requirements.removeIf { it is PersonRequirement.FilingStatusPersonRequirement }
    requirements.add(
      PersonRequirement.FilingStatusPersonRequirement.with(requirement)
        .state(PersonRequirementState.SATISFIED)
        .build(),
    )

    if (filingStatus == FilingStatus.MARRIED_JOINT || filingStatus == FilingStatus.MARRIED_SEPARATE) {
      if (!hasSpousalLink) {
        requirements.add(0, SpouseAccountRequirement(PersonRequirementState.NOT_SATISFIED))
      }
    }

    handleNextRequirement()
  }

  /**
   * Any earlier spouse email is cleared first. If a link is needed, a link requirement goes to the
   * front and becomes the next step. Otherwise no spouse requirement remains in the list.
   */
  override fun saveWashSaleLinkNeeded(washSaleLinkNeeded: Boolean) {
    userSelectedRiskInputs = userSelectedRiskInputs.copyToBuilder().washSaleLinkEmail(null).build()
    requirements.removeIf { it is SpouseAccountRequirement }
    if (washSaleLinkNeeded) {
      requirements.add(0, SpouseLinkRequirement(PersonRequirementState.NOT_SATISFIED))
    }
    handleNextRequirement()
  }

  /**
   * The link requirement is replaced by a SATISFIED marker, so handleNextRequirement moves past
   * it.
   */
  override fun saveWashSaleEmail(washSaleLinkEmail: String) {
    userSelectedRiskInputs = userSelectedRiskInputs.copyToBuilder().washSaleLinkEmail(washSaleLinkEmail).build()
    requirements.removeIf { it is SpouseLinkRequirement }
    requirements.add(SpouseLinkRequirement(PersonRequirementState.SATISFIED))
    handleNextRequirement()
  }

  /**
   * Unlike the other save methods, this builds the requirement from scratch instead of from the
   * existing entry, so it holds only the state and the income.
   */
  fun saveIncome(income: BigDecimal) {
    userSelectedRiskInputs = userSelectedRiskInputs.copyToBuilder().pretaxIncome(income).build()
    requirements.removeIf { it is PersonRequirement.PretaxIncomePersonRequirement }
    requirements.add(
      PersonRequirement.PretaxIncomePersonRequirement
        .with()
        .state(PersonRequirementState.SATISFIED)
        .pretaxAnnualIncome(income)
        .build(),
    )

    handleNextRequirement()
  }

  /**
   * This and the other reset methods move the entry to the front as NOT_SATISFIED without
   * navigating, so the next handleNextRequirement call reopens it first. Spouse requirements added
   * earlier stay in the list here.
   */
  override fun resetFilingStatus() {
    val requirement = requirements.firstOrNull { it is PersonRequirement.FilingStatusPersonRequirement }
      as PersonRequirement.FilingStatusPersonRequirement?
    requirements.removeIf { it is PersonRequirement.FilingStatusPersonRequirement }
    requirements.add(
      0,
      PersonRequirement.FilingStatusPersonRequirement.with(requirement)
        .state(PersonRequirementState.NOT_SATISFIED)
        .build(),
    )
  }

  /**
   * This drops the requirement rather than marking it unsatisfied; saveFilingStatus adds it again
   * when a married status is chosen.
   */
  override fun resetWashSaleLinkNeeded() {
    requirements.removeIf { it is SpouseAccountRequirement }
  }

  /**
   * Dropped entirely; saveWashSaleLinkNeeded adds it again when a link is needed.
   */
  override fun resetWashSaleEmail() {
    requirements.removeIf { it is SpouseLinkRequirement }
  }

  private fun resetTaxBracketCategoryInputConfirmationScreenSeen() {
    val requirement = requirements
      .firstOrNull { it is PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement }
      as PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement?

    requirements.removeIf { it is PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement }
    requirements.add(
      0,
      PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement.with(requirement)
        .state(PersonRequirementState.NOT_SATISFIED)
        .build(),
    )
  }

  /**
   * Public, unlike the confirmation reset, so the address step can reopen itself; it follows the
   * same move-to-front rule.
   */
  fun resetHomeAddress() {
    val requirement = requirements
      .firstOrNull { it is PersonRequirement.HomeAddressPersonRequirement }
      as PersonRequirement.HomeAddressPersonRequirement?

    requirements.removeIf { it is PersonRequirement.HomeAddressPersonRequirement }
    requirements.add(
      0,
      PersonRequirement.HomeAddressPersonRequirement.with(requirement)
        .state(PersonRequirementState.NOT_SATISFIED)
        .build(),
    )
  }

  fun resetIncome() {
    val requirement = requirements.firstOrNull { it is PersonRequirement.PretaxIncomePersonRequirement }
      as PersonRequirement.PretaxIncomePersonRequirement?

    requirements.removeIf { it is PersonRequirement.PretaxIncomePersonRequirement }
    requirements.add(
      0,
      PersonRequirement.PretaxIncomePersonRequirement.with(requirement)
        .state(PersonRequirementState.NOT_SATISFIED)
        .build(),
    )
  }

  /**
   * Onboarding requires an accountRequestId; a null one throws at the !!.
   */
  private fun submitRiskInputs() {
    if (entryState is TaxBracketInformationConfirmationEntryState.Onboarding) {
      val accountRequestId = entryState.newAccountContext.accountRequestId!!
      submitAccountRiskInputs(accountRequestId)
    } else if (entryState is TaxBracketInformationConfirmationEntryState.AssetAllocationUpdate) {
      submitTaxQuestionnaireRiskInputs(entryState.accountId)
    }
  }

  /**
   * Runs in shownScope. On success, only a NonEditableAccountRequestRiskInputsError leads to
   * onFlowError; other errors in the response still complete the flow. Failure or network error
   * shows a toast and calls neither callback, leaving the user where they are.
   */
  private fun submitAccountRiskInputs(accountRequestId: String) {
    shownScope.launch {
      val result = suspendApi.addRiskInputsToAccountRequest(
        accountRequestId = accountRequestId,
        riskInputs = userSelectedRiskInputs,
      )

      if (result is ApiResult.Success) {
        val nonEditableAccountRequestRiskInputsError = result.data.errors
          .firstOrNull { it is RiskInputsError.NonEditableAccountRequestRiskInputsError }
        if (nonEditableAccountRequestRiskInputsError != null) {
          onFlowError()
        } else {
          onFlowComplete()
        }
      } else if (result is ApiResult.Failure || result is ApiResult.NetworkError) {
        errorToaster.showErrorMessage(result.networkErrorThrowable!!)
      }
    }
  }

  /**
   * Unlike onboarding, any error in a successful response fails the flow, after toasting the first
   * error's message. Transport failures only toast and call neither callback.
   */
  private fun submitTaxQuestionnaireRiskInputs(accountId: String) {
    shownScope.launch {
      val result = suspendApi.resubmitTaxQuestionnaireForExistingAccount(
        accountId = accountId,
        riskInputs = userSelectedRiskInputs,
      )

      if (result is ApiResult.Success) {
        if (result.data.errors.isEmpty()) {
          onFlowComplete()
        } else {
          toaster.showShortErrorToast(result.data.errors.first().message)
          onFlowError()
        }
      } else if (result is ApiResult.Failure || result is ApiResult.NetworkError) {
        errorToaster.showErrorMessage(result.networkErrorThrowable!!)
      }
    }
  }
}
