/*
 * Drives the data-gathering steps for a secondary account owner during account signup, then
 * submits either a newly entered co-owner or an existing person picked from a list. start reads
 * the secondary-owner requirement from the validation result and builds a step list from its
 * person requirements. continueNewAccountSecondaryPersonFlow then picks the screen for the next
 * incomplete step. Each screen calls back into a save or select method, which folds the answer
 * into secondaryAccountOwnerPersonFields, marks steps complete, incomplete or skipped, and calls
 * continue again. When no incomplete step remains, the gathered fields or the chosen person id go
 * to the API, and success leads to the requirement handling screen.
 */
package com.tortarix.signup.ui.newaccount

import android.app.AlertDialog
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.coroutines.CreatedLifecycleScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventCustomProperties.SignupOwnerDetailEnum
import com.tortarix.model.AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
import com.tortarix.model.AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.Address
import com.tortarix.model.CitizenshipStatus
import com.tortarix.model.CountryCode
import com.tortarix.model.EmploymentType
import com.tortarix.model.EmploymentType.EMPLOYED
import com.tortarix.model.EmploymentType.ENUM_DEFAULT_VALUE as EMPLOYMENT_TYPE_ENUM_DEFAULT_VALUE
import com.tortarix.model.EmploymentType.NOT_EMPLOYED
import com.tortarix.model.EmploymentType.RETIRED
import com.tortarix.model.EmploymentType.SELFEMPLOYED
import com.tortarix.model.EmploymentType.STAY_AT_HOME_PARENT
import com.tortarix.model.EmploymentType.STUDENT
import com.tortarix.model.EmploymentType.UNEMPLOYED
import com.tortarix.model.PersonError
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirement.AccreditedInvestorPersonRequirement
import com.tortarix.model.PersonRequirement.AddPortfolioPersonRequirement
import com.tortarix.model.PersonRequirement.BirthDatePersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderSelectionPersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderSuitabilityContextPersonRequirement
import com.tortarix.model.PersonRequirement.BrokerDealerPersonRequirement
import com.tortarix.model.PersonRequirement.CapitalPreservationGoalPersonRequirement
import com.tortarix.model.PersonRequirement.CitizenshipPersonRequirement
import com.tortarix.model.PersonRequirement.ControlPersonPersonRequirement
import com.tortarix.model.PersonRequirement.CoworkerEmailVerificationPersonRequirement
import com.tortarix.model.PersonRequirement.DefaultEmptyPersonRequirement
import com.tortarix.model.PersonRequirement.EmailPersonRequirement
import com.tortarix.model.PersonRequirement.EmploymentPersonRequirement
import com.tortarix.model.PersonRequirement.FilingStatusPersonRequirement
import com.tortarix.model.PersonRequirement.FullNamePersonRequirement
import com.tortarix.model.PersonRequirement.HomeAddressPersonRequirement
import com.tortarix.model.PersonRequirement.IncomeSourcePersonRequirement
import com.tortarix.model.PersonRequirement.InstitutionalInvestorPersonRequirement
import com.tortarix.model.PersonRequirement.InvestmentConcernRequirement
import com.tortarix.model.PersonRequirement.LargeTraderIdPersonRequirement
import com.tortarix.model.PersonRequirement.LiquidNetWorthPersonRequirement
import com.tortarix.model.PersonRequirement.LiquidityNeedsPersonRequirement
import com.tortarix.model.PersonRequirement.MinimumHoldingPeriodPersonRequirement
import com.tortarix.model.PersonRequirement.PortfolioFlavorSelectionPersonRequirement
import com.tortarix.model.PersonRequirement.PortfolioSelectionPersonRequirement
import com.tortarix.model.PersonRequirement.PretaxIncomePersonRequirement
import com.tortarix.model.PersonRequirement.PrincipalRiskPeriodPersonRequirement
import com.tortarix.model.PersonRequirement.RegulatoryPersonPersonRequirement
import com.tortarix.model.PersonRequirement.ResponseToLossPersonRequirement
import com.tortarix.model.PersonRequirement.RiskAppetitePersonRequirement
import com.tortarix.model.PersonRequirement.RiskInputsChapterPersonRequirement
import com.tortarix.model.PersonRequirement.RiskSelectionPersonRequirement
import com.tortarix.model.PersonRequirement.SsnPersonRequirement
import com.tortarix.model.PersonRequirement.StateOfResidencePersonRequirement
import com.tortarix.model.PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement
import com.tortarix.model.PersonRequirement.TaxBracketCategoryPersonRequirement
import com.tortarix.model.PersonRequirement.TaxContextScreenPersonRequirement
import com.tortarix.model.PersonRequirement.TaxInputsSummaryPersonRequirement
import com.tortarix.model.PersonRequirement.TrustDatePersonRequirement
import com.tortarix.model.PersonRequirement.TrustGoverningStatePersonRequirement
import com.tortarix.model.PersonRequirement.TrustNamePersonRequirement
import com.tortarix.model.PersonRequirementState.NOT_SATISFIED
import com.tortarix.model.PersonRow
import com.tortarix.model.RangeChoice
import com.tortarix.model.StateAbbreviation
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.CJFlowStepState.COMPLETE
import com.tortarix.signup.ui.newaccount.CJFlowStepState.INCOMPLETE
import com.tortarix.signup.ui.newaccount.CJFlowStepState.SKIP
import com.tortarix.signup.ui.newaccount.NewAccountPersonFlowResult.NewAccountPersonFlowResultError
import com.tortarix.signup.ui.newaccount.NewAccountPersonFlowResult.NewAccountPersonFlowResultNavigate
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.ACCREDITED_INVESTOR
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.ADDRESS
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.BIRTHDAY
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.CITIZENSHIP
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.EMAIL
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.EMPLOYMENT_DETAILS
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.EMPLOYMENT_PRIMARY_INCOME
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.EMPLOYMENT_STATUS
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.LEGAL_CHAPTER
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.NAME
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.OTHER_PRIMARY_INCOME_SOURCE
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.PREFILL_ADDRESS
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.PRIMARY_INCOME_SOURCE
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.RESIDENT_ALIEN_FORM
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.SECONDARY_PERSON_PICKER
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney.SecondaryPersonFlowStep.SSN
import com.tortarix.signup.ui.newaccount.PersonFlowVersion.PRIMARY
import com.tortarix.signup.ui.newaccount.PersonFlowVersion.SECONDARY
import com.tortarix.signup.ui.newaccount.SecondaryPersonEmailResult.Continue
import com.tortarix.signup.ui.newaccount.SecondaryPersonEmailResult.Exit
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Built through assisted injection: the step factories and services come from the graph, while the
 * account context, the validation result and the onResult callback are passed in per signup. The
 * state below lives for one secondary-person flow, and every save method both mutates it and
 * advances the flow.
 */
@Mockable
class NewAccountSecondaryPersonJourney @AssistedInject constructor(
  rootNavigator: Navigator,
  suspendApi: SuspendApi,
  errorReporter: ErrorReporter,
  networkErrorToaster: NetworkErrorToaster,
  toaster: Toaster,
  animator: JavaBlend,
  private val secondaryPersonPickerStepFactory: SecondaryPersonPickerStepFactory,
  private val newAccountNameStepFactory: NewAccountNameStepFactory,
  private val newAccountBirthdayStepFactory: NewAccountBirthdayStepFactory,
  private val secondaryPersonSameAddressQuestionStepFactory: SecondaryPersonSameAddressQuestionStepFactory,
  private val legalIntroStepFactory: LegalIntroStepFactory,
  private val newAccountAddressStepFactory: NewAccountAddressStepFactory,
  private val secondaryPersonEmailStepFactory: SecondaryPersonEmailStepFactory,
  private val newAccountSocialSecurityNumberStepFactory: NewAccountSocialSecurityNumberStepFactory,
  private val newAccountEmploymentStatusStepFactory: NewAccountEmploymentStatusStepFactory,
  private val newAccountEmploymentStepFactory: NewAccountEmploymentStepFactory,
  private val newAccountEmploymentSourceOfIncomeStepFactory: NewAccountEmploymentSourceOfIncomeStepFactory,
  private val newAccountSourceOfIncomeStepFactory: NewAccountSourceOfIncomeStepFactory,
  private val newAccountOtherSourceOfIncomeStepFactory: NewAccountOtherSourceOfIncomeStepFactory,
  private val newAccountAccreditedInvestorStepFactory: NewAccountAccreditedInvestorStepFactory,
  private val newAccountCitizenshipStepFactory: NewAccountCitizenshipStepFactory,
  private val newAccountCitizenshipResidentAlienFormStepFactory: NewAccountCitizenshipResidentAlienFormStepFactory,
  @Assisted newAccountContext: NewAccountContext,
  @Assisted accountRequestValidationResult: AccountRequestValidationResult,
  @Assisted onResult: (Boolean) -> Unit
) :
  NewAccountAbstractPersonJourney(
    rootNavigator,
    suspendApi,
    errorReporter,
    networkErrorToaster,
    toaster,
    animator,
    newAccountContext,
    accountRequestValidationResult,
    onResult
  ) {
  // Accumulates every answer given so far. Each save method rebuilds it with the builder seeded
  // from the current value, so fields set by earlier steps are carried over. It is what
  // submitAddNewCoowner sends.
  var secondaryAccountOwnerPersonFields: SecondaryAccountOwnerPersonFields =
    SecondaryAccountOwnerPersonFields.with().build()

  // Set while the step list is built, only when the home-address requirement carries the primary
  // owner's address. usePrefillAddress dereferences it with !!, which holds because
  // PREFILL_ADDRESS is only added when this is set.
  var primaryPrefillAddress: Address? = null
  // Set by selectSecondaryPerson. When it is non-empty at the end of the flow, the existing person
  // is reused instead of creating a new co-owner.
  var selectedExistingSecondaryPersonId: String? = null

  // Filled by start, and read with !! in resetStepsListFromRequirement, so start must run before
  // the list is built.
  var secondaryOwnerAccountRequestRequirement: SecondaryAccountOwnerAccountRequestRequirement? = null

  override val signupOwnerDetail = SignupOwnerDetailEnum.SECONDARY

  // Runs start in the created-lifecycle scope. Errors need no handling here because the submit
  // paths already show toasts, dialogs or error states themselves.
  override fun onCreate(context: Context) {
    createdScope.launch {
      when (val result = start()) {
        is NewAccountPersonFlowResult.NewAccountPersonFlowResultError -> {
          // no-op
        }
        is NewAccountPersonFlowResult.NewAccountPersonFlowResultNavigate -> {
          // An empty back stack means this is the first screen of the flow, so it is pushed.
          // Otherwise the current screen is replaced rather than stacked on top.
          if (navigator.backStack.isEmpty())
            navigator.goTo(result.targetScreen)
          else
            navigator.replace(result.targetScreen)
        }
      }
    }
  }

  // The flow order is the order in which addStepFromRequirement appends and inserts steps,
  // following the order of the requirements. It is not this declaration order.
  enum class SecondaryPersonFlowStep {
    SECONDARY_PERSON_PICKER,
    LEGAL_CHAPTER,
    NAME,
    EMAIL,
    BIRTHDAY,
    PREFILL_ADDRESS,
    ADDRESS,
    CITIZENSHIP,
    RESIDENT_ALIEN_FORM,
    SSN,
    EMPLOYMENT_STATUS,
    EMPLOYMENT_DETAILS,
    EMPLOYMENT_PRIMARY_INCOME,
    PRIMARY_INCOME_SOURCE,
    OTHER_PRIMARY_INCOME_SOURCE,
    ACCREDITED_INVESTOR,
  }

  // Assigned only by resetStepsListFromRequirement. Any save or continue call made before start
  // throws because the property is still uninitialized.
  lateinit var stepsList: CJFlowStepList<SecondaryPersonFlowStep>
  // Holds the list position just after EMPLOYMENT_STATUS, which is where EMPLOYMENT_DETAILS was
  // added. The income steps are inserted at this position, and index minus one addresses the
  // status step. It is null until an employment or income requirement has been seen.
  var indexOfEmploymentStatus: Int? = null
  // Receives this journey, and every reset method below delegates to it.
  var flowBackStack: NewAccountSecondaryPersonFlowBackstack =
    NewAccountSecondaryPersonFlowBackstack(this)
  // Tied to the lifecycle through attachFieldToLifecycle. onCreate launches the flow start in this
  // scope.
  val createdScope by attachFieldToLifecycle(CreatedLifecycleScope())
  // Tied to the lifecycle through attachFieldToLifecycle. It shows the duplicate-person dialogs in
  // submitAddNewCoowner.
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // These overrides fix the secondary-owner variant of behaviour the base journey asks for: no
  // name prefill, the SECONDARY flow version, and the metric and holder labels.
  override fun shouldPrefillName() = false
  override val personFlowVersion: PersonFlowVersion get() = SECONDARY
  override val metricName: String get() = "info-gathering-secondary"
  override fun isPrimaryOrSecondaryAccountHolder(): String = "secondary"
  // Returns null until saveEmploymentType has stored a value.
  override fun getEmploymentStatus(): EmploymentType? {
    return secondaryAccountOwnerPersonFields.employmentStatus
  }

  // Precondition: the validation result must contain a
  // SecondaryAccountOwnerAccountRequestRequirement. find returns null otherwise, and the cast to a
  // non-null type then fails. The requirement is stored before resetStepsListFromRequirement reads
  // it.
  suspend fun start(): NewAccountPersonFlowResult {
    secondaryOwnerAccountRequestRequirement =
      accountRequestValidationResult.requirements.find { it is SecondaryAccountOwnerAccountRequestRequirement }
        as SecondaryAccountOwnerAccountRequestRequirement
    resetStepsListFromRequirement()
    return continueNewAccountSecondaryPersonFlow()
  }

  // The central dispatcher, which every save and select method returns through. It asks stepsList
  // for the next incomplete step and builds that step's screen. When no step is left, it submits,
  // and it returns the result of that submission instead of a navigation.
  private suspend fun continueNewAccountSecondaryPersonFlow(): NewAccountPersonFlowResult {
    val nextStep = stepsList.findNextIncompleteStep()
    val nextScreen = if (nextStep != null) {
      when (nextStep.step) {
        // The legal intro step takes the context, the metric name and the SECONDARY version
        // explicitly. Most other factories receive only this journey.
        LEGAL_CHAPTER -> legalIntroStepFactory.create(
          this,
          newAccountContext,
          metricName,
          SECONDARY
        )
        NAME -> newAccountNameStepFactory.create(this)
        ADDRESS -> newAccountAddressStepFactory.create(this)
        PREFILL_ADDRESS -> secondaryPersonSameAddressQuestionStepFactory.create(this)
        // personFlowVersion is SECONDARY in this class, so the SECONDARY SSN variant is chosen.
        // The submit callback runs saveSsn and passes its result through the slide-transition
        // handler.
        SSN -> newAccountSocialSecurityNumberStepFactory.create(
          metricName,
          newAccountContext,
          if (personFlowVersion == PRIMARY) SsnVariant.PRIMARY else SsnVariant.SECONDARY,
          resetSsnStep = ::resetSsnStep,
          onSubmit = {
            handleSlideTransitionPersonFlowResult(saveSsn(it))
          },
          onBack = ::showTransparentLoading,
          onCancel = { rootNavigator.backPressed() }
        )
        BIRTHDAY -> newAccountBirthdayStepFactory.create(this)
        CITIZENSHIP -> newAccountCitizenshipStepFactory.create(
          this,
          NewAccountCitizenshipContent.Secondary
        )
        RESIDENT_ALIEN_FORM -> newAccountCitizenshipResidentAlienFormStepFactory.create(
          this,
          NewAccountCitizenshipResidentAlienFormContent.Secondary
        )
        EMPLOYMENT_STATUS -> newAccountEmploymentStatusStepFactory.create(this)
        EMPLOYMENT_DETAILS -> newAccountEmploymentStepFactory.create(this)
        EMPLOYMENT_PRIMARY_INCOME -> newAccountEmploymentSourceOfIncomeStepFactory.create(this)
        PRIMARY_INCOME_SOURCE -> newAccountSourceOfIncomeStepFactory.create(this)
        OTHER_PRIMARY_INCOME_SOURCE -> newAccountOtherSourceOfIncomeStepFactory.create(this)
        ACCREDITED_INVESTOR -> newAccountAccreditedInvestorStepFactory.create(this)
        SECONDARY_PERSON_PICKER -> secondaryPersonPickerStepFactory.create(this)
        // The email step is built by a helper because its result callback needs the Continue and
        // Exit branches.
        EMAIL -> secondaryPersonEmailStep()
      }
    } else {
      // Copied into a local value so the smart cast to non-null works for the call below.
      val selectedSecondaryPersonId = selectedExistingSecondaryPersonId
      if (!selectedSecondaryPersonId.isNullOrEmpty()) {
        return submitSelectedSecondaryPerson(selectedSecondaryPersonId)
      }

      // all steps are done and no existing person was picked, so add the entered co-owner
      return submitAddNewCoowner()
    }
    // Passes true as the first argument here, while both submit paths pass false.
    return NewAccountPersonFlowResultNavigate(true, nextScreen)
  }

  // Requires newAccountContext.accountRequestId to be non-null, because of the !!.
  private fun secondaryPersonEmailStep() =
    secondaryPersonEmailStepFactory.create(
      newAccountContext.accountRequestId!!,
      secondaryAccountOwnerPersonFields
    ) { _, result ->
      when (result) {
        is Continue -> {
          // The callback is not suspending, so the save runs in a coroutine on shownScope. Its
          // result then goes through the slide-transition handler.
          shownScope.launch {
            handleSlideTransitionPersonFlowResult(saveEmail(result.secondaryAccountOwnerPersonFields))
          }
        }
        is Exit -> {
          // On Exit, the email step is reset through the back stack first, and the navigator then
          // goes back one screen.
          resetEmailStep()
          navigator.goBack()
        }
      }
    }

  // Rebuilds the whole step list from the stored requirement. It clears indexOfEmploymentStatus
  // first, because addStepFromRequirement only adds the employment block while that index is null.
  // A second run would otherwise skip employment steps and insert income steps at a stale
  // position.
  fun resetStepsListFromRequirement() {
    indexOfEmploymentStatus = null
    val steps: MutableList<CJFlowStep<SecondaryPersonFlowStep>> = mutableListOf()
    // The person picker is added only when the requirement lists at least one existing secondary
    // person. It comes first, before any requirement-driven step.
    if (!secondaryOwnerAccountRequestRequirement!!.existingSecondaryPersons?.rows.isNullOrEmpty() && secondaryOwnerAccountRequestRequirement!!.existingSecondaryPersons!!.rows.size != 0) {
      steps.add(CJFlowStep(SECONDARY_PERSON_PICKER, NOT_SATISFIED))
    }
    for (requirement in secondaryOwnerAccountRequestRequirement!!.requirements) {
      addStepFromRequirement(requirement, steps)
    }
    stepsList = CJFlowStepList(steps)
  }

  // Translates one person requirement into flow steps. Most steps take the requirement's own
  // state, while helper steps start as SKIP or NOT_SATISFIED and are switched on later by the save
  // methods. The listed requirement types that do not belong to a secondary owner throw. A type
  // matched by none of the branches adds nothing.
  private fun addStepFromRequirement(
    personRequirement: PersonRequirement,
    steps: MutableList<CJFlowStep<SecondaryPersonFlowStep>>
  ) {
    if (personRequirement is FullNamePersonRequirement) {
      steps.add(CJFlowStep(NAME, personRequirement.state))
    } else if (personRequirement is BirthDatePersonRequirement) {
      steps.add(CJFlowStep(BIRTHDAY, personRequirement.state))
    } else if (personRequirement is HomeAddressPersonRequirement) {
      // With a known primary address, a PREFILL_ADDRESS question goes before ADDRESS. Both get the
      // requirement's state, and usePrefillAddress later decides whether ADDRESS still needs
      // input.
      if (personRequirement.primaryHomeAddress != null) {
        primaryPrefillAddress = personRequirement.primaryHomeAddress
        steps.add(CJFlowStep(PREFILL_ADDRESS, personRequirement.state))
      }
      steps.add(CJFlowStep(ADDRESS, personRequirement.state))
    } else if (personRequirement is EmailPersonRequirement) {
      steps.add(CJFlowStep(EMAIL, personRequirement.state))
    } else if (personRequirement is CitizenshipPersonRequirement) {
      steps.add(CJFlowStep(CITIZENSHIP, personRequirement.state))
      // The resident-alien form starts skipped. saveCitizenship turns it on only for
      // RESIDENT_ALIEN.
      steps.add(CJFlowStep(RESIDENT_ALIEN_FORM, SKIP))
    } else if (personRequirement is SsnPersonRequirement) {
      steps.add(CJFlowStep(SSN, personRequirement.state))
    } else if (personRequirement is EmploymentPersonRequirement) {
      // Only the first employment-related requirement creates the status and details pair. If an
      // IncomeSource requirement came first, the index is already set and this branch adds
      // nothing.
      if (indexOfEmploymentStatus == null) {
        steps.add(CJFlowStep(EMPLOYMENT_STATUS, personRequirement.state))
        // The index is read after the status step is added. With an empty list it becomes 1, the
        // slot EMPLOYMENT_DETAILS is about to take.
        indexOfEmploymentStatus = steps.size
        steps.add(CJFlowStep(EMPLOYMENT_DETAILS, NOT_SATISFIED))
      }
    } else if (personRequirement is IncomeSourcePersonRequirement) {
      // Income needs the employment status question as well. If no employment requirement came
      // before, a status step is created here, with its details step skipped.
      if (indexOfEmploymentStatus == null) {
        steps.add(CJFlowStep(EMPLOYMENT_STATUS, NOT_SATISFIED))
        indexOfEmploymentStatus = steps.size
        steps.add(CJFlowStep(EMPLOYMENT_DETAILS, SKIP))
      } else {
        // With the pair already present, index minus one is the EMPLOYMENT_STATUS step. It is
        // forced to INCOMPLETE so the status is asked again, since its answer decides which income
        // steps run.
        steps[indexOfEmploymentStatus!! - 1].state = INCOMPLETE
      }

      // income steps go between the employment status and employment details steps
      steps.addAll(
        indexOfEmploymentStatus!!,
        listOf(
          CJFlowStep(EMPLOYMENT_PRIMARY_INCOME, SKIP),
          CJFlowStep(PRIMARY_INCOME_SOURCE, NOT_SATISFIED),
          CJFlowStep(OTHER_PRIMARY_INCOME_SOURCE, SKIP),
        )
      )
    } else if (personRequirement is AccreditedInvestorPersonRequirement) {
      steps.add(CJFlowStep(ACCREDITED_INVESTOR, personRequirement.state))
    } else if (personRequirement is TrustDatePersonRequirement) {
      // The two trust requirements throw IllegalArgumentException, while the other rejected types
      // below throw IllegalStateException.
      throw IllegalArgumentException("TrustDatePersonRequirement is not implemented yet")
    } else if (personRequirement is TrustNamePersonRequirement) {
      throw IllegalArgumentException("TrustNamePersonRequirement is not implemented yet")
    } else if (personRequirement is FilingStatusPersonRequirement) {
      throw IllegalStateException("should not ask filing statuss for secondary person")
    } else if (personRequirement is PretaxIncomePersonRequirement) {
      throw IllegalStateException("should not ask income for secondary person")
    } else if (personRequirement is LiquidNetWorthPersonRequirement) {
      throw IllegalStateException("should not ask liquid networth for secondary person")
    } else if (personRequirement is BrokerDealerPersonRequirement) {
      throw IllegalStateException("should not ask broker dealer for secondary person")
    } else if (personRequirement is ControlPersonPersonRequirement) {
      throw IllegalStateException("should not ask control person for secondary person")
    } else if (personRequirement is ResponseToLossPersonRequirement) {
      throw IllegalStateException("ResponseToLossPersonRequirement not expected in NewAccountSecondaryPeronFlow")
    } else if (personRequirement is InvestmentConcernRequirement) {
      throw IllegalStateException("InvestmentConcernRequirement not expected in NewAccountSecondaryPeronFlow")
    } else if (personRequirement is InstitutionalInvestorPersonRequirement) {
      throw IllegalStateException("should not ask total assets >= 50M for secondary person")
    } else if (personRequirement is BondLadderAutoReinvestingSettingPersonRequirement) {
      throw IllegalStateException("BondLadderAutoReinvestingSettingPersonRequirement not expected in NewAccountPeronFlow")
    } else if (personRequirement is PortfolioSelectionPersonRequirement ||
      personRequirement is RegulatoryPersonPersonRequirement ||
      personRequirement is RiskSelectionPersonRequirement
    ) {
      throw IllegalStateException("should not ask ${personRequirement.javaClass.simpleName}")
    } else if (personRequirement is BondLadderLengthGuidanceContextPersonRequirement ||
      personRequirement is AddPortfolioPersonRequirement ||
      personRequirement is BondLadderAdditionalRecommendationPersonRequirement ||
      personRequirement is BondLadderSelectionPersonRequirement ||
      personRequirement is BondLadderSuitabilityContextPersonRequirement ||
      personRequirement is CapitalPreservationGoalPersonRequirement ||
      personRequirement is CoworkerEmailVerificationPersonRequirement ||
      personRequirement is LargeTraderIdPersonRequirement ||
      personRequirement is LiquidityNeedsPersonRequirement ||
      personRequirement is MinimumHoldingPeriodPersonRequirement ||
      personRequirement is PortfolioFlavorSelectionPersonRequirement ||
      personRequirement is PrincipalRiskPeriodPersonRequirement ||
      personRequirement is RiskAppetitePersonRequirement ||
      personRequirement is RiskInputsChapterPersonRequirement ||
      personRequirement is StateOfResidencePersonRequirement ||
      personRequirement is TaxBracketCategoryInputsConfirmationPersonRequirement ||
      personRequirement is TaxBracketCategoryPersonRequirement ||
      personRequirement is TaxContextScreenPersonRequirement ||
      personRequirement is TaxInputsSummaryPersonRequirement ||
      personRequirement is TrustGoverningStatePersonRequirement ||
      personRequirement is DefaultEmptyPersonRequirement
    ) {
      // Any of the listed requirement types makes the whole list build fail with this message.
      throw IllegalStateException("Can't sign up phone has an old version")
    }
  }

  // The legal intro screen calls this once the user continues past it.
  override suspend fun legalChapterContinue(): NewAccountPersonFlowResult {
    stepsList.markStepAsComplete(LEGAL_CHAPTER)
    return continueNewAccountSecondaryPersonFlow()
  }

  override fun resetLegalChapter() {
    flowBackStack.resetLegalChapter()
  }

  override fun resetCitizenshipStep() {
    flowBackStack.resetCitizenshipStep()
  }

  override fun resetResidentAlienStep() {
    flowBackStack.resetResidentAlienStep()
  }

  override fun resetNameStep() {
    flowBackStack.resetNameStep()
  }

  override suspend fun saveName(
    firstName: String,
    middleName: String?,
    lastName: String,
    suffix: String?
  ): NewAccountPersonFlowResult {

    // Middle name and suffix may be null, and passing null stores them as null rather than keeping
    // an earlier value.
    secondaryAccountOwnerPersonFields =
      SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
        .firstName(firstName)
        .middleName(middleName)
        .lastName(lastName)
        .suffixName(suffix)
        .build()

    stepsList.markStepAsComplete(NAME)
    return continueNewAccountSecondaryPersonFlow()
  }

  override fun resetBirthdayStep() {
    flowBackStack.resetBirthdayStep()
  }

  override suspend fun saveBirthday(birthday: LocalDate): NewAccountPersonFlowResult {
    secondaryAccountOwnerPersonFields =
      SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
        .birthDate(birthday)
        .build()

    stepsList.markStepAsComplete(BIRTHDAY)
    return continueNewAccountSecondaryPersonFlow()
  }

  fun resetEmailStep() {
    flowBackStack.resetEmailStep()
  }

  // The email screen returns a complete field set, which replaces the stored one instead of being
  // merged into it.
  suspend fun saveEmail(secondaryAccountOwnerPersonFields: SecondaryAccountOwnerPersonFields): NewAccountPersonFlowResult {
    this.secondaryAccountOwnerPersonFields = secondaryAccountOwnerPersonFields
    stepsList.markStepAsComplete(EMAIL)
    return continueNewAccountSecondaryPersonFlow()
  }

  fun resetPrefillAddressStep() {
    flowBackStack.resetPrefillAddressStep()
  }

  // PREFILL_ADDRESS is marked complete before branching. Answering yes copies the five address
  // fields from primaryPrefillAddress and completes ADDRESS too, so no address screen appears.
  // Answering no reopens ADDRESS, which also covers a user going back and changing a yes.
  suspend fun usePrefillAddress(shouldUsePrimaryAddress: Boolean): NewAccountPersonFlowResult {
    stepsList.markStepAsComplete(PREFILL_ADDRESS)
    if (shouldUsePrimaryAddress) {
      secondaryAccountOwnerPersonFields = SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
        .street1(primaryPrefillAddress!!.street1)
        .street2(primaryPrefillAddress!!.street2)
        .city(primaryPrefillAddress!!.city)
        .state(primaryPrefillAddress!!.stateAbbreviation)
        .zipCode(primaryPrefillAddress!!.zipCode)
        .build()
      stepsList.markStepAsComplete(ADDRESS)
    } else {
      stepsList.markStepAsIncomplete(ADDRESS)
    }
    return continueNewAccountSecondaryPersonFlow()
  }

  override fun resetAddressStep() {
    flowBackStack.resetAddressStep()
  }

  // Records the chosen person's reference id and flips every INCOMPLETE step to COMPLETE. SKIP and
  // COMPLETE steps keep their state. With the entry steps closed, the continue call below is meant
  // to reach the branch that reuses the selected person.
  suspend fun selectSecondaryPerson(personRow: PersonRow): NewAccountPersonFlowResult {
    selectedExistingSecondaryPersonId = personRow.referenceId

    for (step in stepsList.steps) {
      if (step.state == INCOMPLETE)
        step.state = COMPLETE
    }
    return continueNewAccountSecondaryPersonFlow()
  }

  // Choosing to add a new co-owner only closes the picker, so the flow carries on into the
  // data-entry steps.
  suspend fun selectAddCoowner(): NewAccountPersonFlowResult {
    stepsList.markStepAsComplete(SECONDARY_PERSON_PICKER)
    return continueNewAccountSecondaryPersonFlow()
  }

  fun resetSecondaryPersonPickerStep() {
    flowBackStack.resetSecondaryPersonPickerStep()
  }

  override suspend fun saveAddress(
    street1: String,
    street2: String?,
    city: String,
    state: StateAbbreviation,
    zipCode: String
  ): NewAccountPersonFlowResult {
    secondaryAccountOwnerPersonFields = SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
      .street1(street1)
      .street2(street2)
      .city(city)
      .state(state)
      .zipCode(zipCode)
      .build()
    stepsList.markStepAsComplete(ADDRESS)
    return continueNewAccountSecondaryPersonFlow()
  }

  override suspend fun saveCitizenship(citizenship: CitizenshipStatus): NewAccountPersonFlowResult {
    // The resident-alien answers are cleared on every citizenship save, so a changed answer never
    // keeps stale years or country values.
    secondaryAccountOwnerPersonFields =
      SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
        .citizenshipStatus(citizenship)
        .yearsLivedInUnitedStates(null)
        .countryOfCitizenship(null)
        .build()

    // US_CITIZEN skips the alien form and RESIDENT_ALIEN reopens it. Other statuses leave the form
    // in its current state, which is SKIP unless it was reopened earlier. The unknown default
    // throws after the fields above have already been rebuilt.
    when (citizenship) {
      CitizenshipStatus.ENUM_DEFAULT_VALUE -> throw IllegalStateException("Should not be able to save unknown status")
      CitizenshipStatus.US_CITIZEN -> stepsList.markStepAsSkip(RESIDENT_ALIEN_FORM)
      CitizenshipStatus.RESIDENT_ALIEN -> stepsList.markStepAsIncomplete(RESIDENT_ALIEN_FORM)
      else -> {} // Do nothing
    }

    // Marked complete after the alien-form state is set, so the next lookup already sees whether
    // the form is needed.
    stepsList.markStepAsComplete(CITIZENSHIP)
    return continueNewAccountSecondaryPersonFlow()
  }

  override suspend fun saveAlienInfo(
    yearsLivedInUnitedStates: RangeChoice,
    countryOfCitizenship: CountryCode
  ): NewAccountPersonFlowResult {
    secondaryAccountOwnerPersonFields =
      SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
        .yearsLivedInUnitedStates(yearsLivedInUnitedStates)
        .countryOfCitizenship(countryOfCitizenship)
        .build()
    stepsList.markStepAsComplete(RESIDENT_ALIEN_FORM)
    return continueNewAccountSecondaryPersonFlow()
  }

  override suspend fun saveSsn(ssn: String): NewAccountPersonFlowResult {
    // The SSN string is stored as given, with no checks made here.
    secondaryAccountOwnerPersonFields = SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
      .ssn(ssn)
      .build()
    stepsList.markStepAsComplete(SSN)
    return continueNewAccountSecondaryPersonFlow()
  }

  override fun resetSsnStep() {
    flowBackStack.resetSsnStep()
  }

  override suspend fun saveAccreditedInvestor(isAccreditedInvestor: Boolean): NewAccountPersonFlowResult {
    this.secondaryAccountOwnerPersonFields =
      SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
        .isAccreditedInvestor(isAccreditedInvestor)
        .build()

    stepsList.markStepAsComplete(ACCREDITED_INVESTOR)
    return continueNewAccountSecondaryPersonFlow()
  }

  override fun resetAccreditedInvestorStep() {
    flowBackStack.resetAccreditedInvestorStep()
  }

  override fun resetEmploymentTypeStep() {
    flowBackStack.resetEmploymentStatusStep()
  }

  override suspend fun saveEmploymentType(employmentType: EmploymentType): NewAccountPersonFlowResult {
    // Occupation and employer are cleared whenever the status changes, since they belong only to
    // the employed path.
    secondaryAccountOwnerPersonFields =
      SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields).employmentStatus(employmentType).occupation(null)
        .employerName(null).build()

    stepsList.markStepAsComplete(EMPLOYMENT_STATUS)
    // Every EmploymentType constant is listed, with the enum default rejected. The employed group
    // opens the details and income-question steps, and the rest skip details.
    when (employmentType) {
      EMPLOYED, SELFEMPLOYED -> updateFlowForEmployed()
      RETIRED, NOT_EMPLOYED, UNEMPLOYED, STUDENT, STAY_AT_HOME_PARENT -> updateFlowForNotEmployed()
      EMPLOYMENT_TYPE_ENUM_DEFAULT_VALUE -> throw IllegalStateException("Should not save Enum Default")
    }
    return continueNewAccountSecondaryPersonFlow()
  }

  // For a non-employed status, EMPLOYMENT_DETAILS is skipped. When the income steps exist, the
  // user goes straight to PRIMARY_INCOME_SOURCE and the question about employment being the main
  // income is skipped.
  private fun updateFlowForNotEmployed() {
    stepsList.markStepAsSkip(EMPLOYMENT_DETAILS)
    if (stepsList.containsStep(EMPLOYMENT_PRIMARY_INCOME)) {
      stepsList.markStepAsIncomplete(PRIMARY_INCOME_SOURCE)
      stepsList.markStepAsSkip(EMPLOYMENT_PRIMARY_INCOME)
    }
  }

  // The mirror of updateFlowForNotEmployed. Details become required, and when income steps exist,
  // the question about employment being the main income is asked while PRIMARY_INCOME_SOURCE is
  // skipped for now.
  private fun updateFlowForEmployed() {
    stepsList.markStepAsIncomplete(EMPLOYMENT_DETAILS)
    if (stepsList.containsStep(EMPLOYMENT_PRIMARY_INCOME)) {
      stepsList.markStepAsIncomplete(EMPLOYMENT_PRIMARY_INCOME)
      stepsList.markStepAsSkip(PRIMARY_INCOME_SOURCE)
    }
  }

  override fun resetEmploymentDetailsStep() {
    flowBackStack.resetEmploymentDetailsStep()
  }

  // A "no" answer reopens PRIMARY_INCOME_SOURCE, which updateFlowForEmployed had skipped, so the
  // user picks another source. A "yes" leaves that step as it is.
  override suspend fun saveIsEmploymentPrimarySourceOfIncome(isEmploymentPrimarySourceOfIncome: Boolean): NewAccountPersonFlowResult {
    this.secondaryAccountOwnerPersonFields =
      SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
        .isEmploymentPrimarySourceOfIncome(isEmploymentPrimarySourceOfIncome).build()
    if (!isEmploymentPrimarySourceOfIncome) {
      stepsList.markStepAsIncomplete(PRIMARY_INCOME_SOURCE)
    }
    stepsList.markStepAsComplete(EMPLOYMENT_PRIMARY_INCOME)
    return continueNewAccountSecondaryPersonFlow()
  }

  override fun resetIsEmploymentPrimarySourceOfIncomeStep() {
    flowBackStack.resetIsEmploymentPrimarySourceOfIncomeStep()
  }

  // A null source means no listed source was picked. PRIMARY_INCOME_SOURCE is closed anyway and
  // the free-text OTHER_PRIMARY_INCOME_SOURCE step is opened. A non-null value is stored as the
  // primary source.
  override suspend fun saveIncomeSource(incomeSource: String?): NewAccountPersonFlowResult {
    if (incomeSource != null) {
      this.secondaryAccountOwnerPersonFields =
        SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields).primarySourceOfIncome(incomeSource).build()
      stepsList.markStepAsComplete(PRIMARY_INCOME_SOURCE)
    } else {
      stepsList.markStepAsComplete(PRIMARY_INCOME_SOURCE)
      stepsList.markStepAsIncomplete(OTHER_PRIMARY_INCOME_SOURCE)
    }
    return continueNewAccountSecondaryPersonFlow()
  }

  override fun resetIncomeSourceStep() {
    flowBackStack.resetIncomeSourceStep()
  }

  // The employer may be null, while the occupation is required by its type.
  override suspend fun saveEmployementDetails(
    employer: String?,
    occupation: String
  ): NewAccountPersonFlowResult {
    secondaryAccountOwnerPersonFields =
      SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields).employerName(employer).occupation(occupation).build()

    stepsList.markStepAsComplete(EMPLOYMENT_DETAILS)
    return continueNewAccountSecondaryPersonFlow()
  }

  // The free-text answer is written to the same primarySourceOfIncome field that saveIncomeSource
  // uses.
  override suspend fun saveOtherIncomeSource(incomeSource: String): NewAccountPersonFlowResult {
    this.secondaryAccountOwnerPersonFields = SecondaryAccountOwnerPersonFields.with(secondaryAccountOwnerPersonFields)
      .primarySourceOfIncome(incomeSource)
      .build()
    stepsList.markStepAsComplete(OTHER_PRIMARY_INCOME_SOURCE)
    return continueNewAccountSecondaryPersonFlow()
  }

  override fun resetOtherIncomeSourceStep() {
    flowBackStack.resetOtherIncomeSourceStep()
  }

  // Sends the gathered fields to add a new secondary owner. Success with a true result leads to
  // the requirement handling screen, and every other outcome returns
  // NewAccountPersonFlowResultError after showing feedback. Needs a non-null accountRequestId.
  suspend fun submitAddNewCoowner(): NewAccountPersonFlowResult {
    // Loading is shown before the call. Only the Success branch hides it, while the error branches
    // replace it with an error state.
    showTransparentLoading()
    val personResponse = suspendApi.addSecondaryAccountOwnerToAccountRequest(
      newAccountContext.accountRequestId!!,
      secondaryAccountOwnerPersonFields
    )
    return when (personResponse) {
      is ApiResult.Success -> {
        hideLoadingAndErrorStates()
        // A null result counts the same as false.
        val apiResponseResult = personResponse.data
        if (apiResponseResult.result == true) {
          NewAccountPersonFlowResultNavigate(
            false,
            NewAccountRequirementHandlingScreen(
              newAccountContext,
              onResult = onResult,
              navigator = navigator
            )
          )
        } else {
          // The dismiss label is read through view!!, so the view must be attached when the
          // response arrives.
          val dismissMessage = view!!.context.getText(R.string.signup_person_info_duplicate_error_dismiss).toString()
          apiResponseResult.errors.forEach {
            // Only DuplicateSecondaryPersonError gets a dialog, one per error. Other error types show
            // nothing here.
            it.visit(object : PersonError.DefaultPersonErrorVisitor<Unit>(Unit) {
              override fun visit(error: PersonError.DuplicateSecondaryPersonError) {
                dialogComponent.showDialog { context ->
                  AlertDialog.Builder(context)
                    .setMessage(error.errorMessage)
                    .setPositiveButton(dismissMessage, null)
                    .create()
                }
              }
            })
          }
          NewAccountPersonFlowResultError
        }
      }
      is ApiResult.NetworkError -> {
        // The NetworkError and Failure cases show the same error state with the same message.
        showNetworkErrorState(personResponse.networkErrorThrowable, R.string.signup_unable_to_load_next_step)
        NewAccountPersonFlowResultError
      }
      is ApiResult.Failure -> {
        showNetworkErrorState(personResponse.networkErrorThrowable, R.string.signup_unable_to_load_next_step)
        NewAccountPersonFlowResultError
      }
    }
  }

  // Reuses an existing person through the API. Unlike submitAddNewCoowner, it shows no loading
  // state. A response with success false is only reported as a soft error, with nothing shown to
  // the user, while network and other failures show a toast.
  suspend fun submitSelectedSecondaryPerson(secondaryId: String): NewAccountPersonFlowResult {
    val personResponse = suspendApi.reuseSecondaryForAccountRequest(
      newAccountContext.accountRequestId!!,
      secondaryId
    )
    return when (personResponse) {
      is ApiResult.Success -> {
        val apiResponseResult = personResponse.data
        if (apiResponseResult.success)
          NewAccountPersonFlowResultNavigate(
            false,
            NewAccountRequirementHandlingScreen(
              newAccountContext,
              onResult = onResult,
              navigator = navigator
            )
          )
        else {
          // The report includes the error list from the response, and the tag names the request.
          errorReporter.reportSoftError(
            IllegalStateException(
              "submitSelectedSecondaryPersonRequest experiencing non empty errors: " +
                "${apiResponseResult.errors}"
            ),
            "submitSelectedSecondaryPersonRequest"
          )
          NewAccountPersonFlowResultError
        }
      }
      is ApiResult.NetworkError -> {
        // The NetworkError and Failure cases show the same toast with the same message.
        networkErrorToaster.showErrorMessage(
          personResponse.networkErrorThrowable,
          R.string.signup_unable_to_load_next_step
        )
        NewAccountPersonFlowResultError
      }
      is ApiResult.Failure -> {
        networkErrorToaster.showErrorMessage(
          personResponse.networkErrorThrowable,
          R.string.signup_unable_to_load_next_step
        )
        NewAccountPersonFlowResultError
      }
    }
  }
}
