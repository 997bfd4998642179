/*
 * Runs the primary account holder's information-gathering flow for a new account request. It turns
 * the server's person requirements into a list of steps, shows the screen for the first incomplete
 * step, and submits once none are left. start builds the list from either the account-owner
 * requirement or the regulatory requirement, then continueNewAccountPersonFlow picks the next step
 * and asks that step's factory for a screen. Each save method copies its answer into
 * accountOwnerPersonFields or regulatoryInputs, marks its own step complete, may switch dependent
 * steps between skipped and incomplete, and then calls continueNewAccountPersonFlow again. When no
 * incomplete step remains, submit sends both payloads concurrently and routes to the
 * requirement-handling screen on success.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.api.ApiResult
import com.tortarix.api.combine
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.coroutines.CreatedLifecycleScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AccountOwnerPersonFields.Companion.with
import com.tortarix.model.AccountRequestRequirement.AccountOwnerAccountRequestRequirement
import com.tortarix.model.AccountRequestRequirement.RegulatoryAccountRequestRequirement
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.CitizenshipStatus
import com.tortarix.model.CountryCode
import com.tortarix.model.EmploymentType
import com.tortarix.model.FilingStatus
import com.tortarix.model.PersonError.InvalidSsnPersonError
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
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.RangeChoice
import com.tortarix.model.RegulatoryInputs
import com.tortarix.model.RegulatoryInputs.Companion.with
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.account.isInvestmentAccount
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.NewAccountPersonFlowResult.NewAccountPersonFlowResultError
import com.tortarix.signup.ui.newaccount.NewAccountPersonFlowResult.NewAccountPersonFlowResultNavigate
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen
import com.tortarix.signup.ui.signup.EmployerEmailVerificationStepFactory
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Assisted injection gives each instance its own context, validation result, result callback and
 * the flag that chooses which requirement group to read; the injector supplies the rest. The class
 * takes a factory for every screen it can show and passes the navigation, API, error and toast
 * services up to NewAccountAbstractPersonJourney.
 */
@Mockable
open class NewAccountPersonJourney @AssistedInject constructor(
  rootNavigator: Navigator,
  suspendApi: SuspendApi,
  errorReporter: ErrorReporter,
  networkErrorToaster: NetworkErrorToaster,
  toaster: Toaster,
  animator: JavaBlend,
  private val newAccountNameStepFactory: NewAccountNameStepFactory,
  private val newAccountBirthdayStepFactory: NewAccountBirthdayStepFactory,
  private val legalIntroStepFactory: LegalIntroStepFactory,
  private val newAccountAddressStepFactory: NewAccountAddressStepFactory,
  private val newAccountCitizenshipStepFactory: NewAccountCitizenshipStepFactory,
  private val newAccountCitizenshipResidentAlienFormStepFactory: NewAccountCitizenshipResidentAlienFormStepFactory,
  private val newAccountSocialSecurityNumberStepFactory: NewAccountSocialSecurityNumberStepFactory,
  private val newAccountTaxFilingStatusStepFactory: NewAccountTaxFilingStatusStepFactory,
  private val newAccountSpouseTortarixLinkQuestionStepFactory: NewAccountSpouseTortarixLinkQuestionStepFactory,
  private val newAccountSpouseTortarixLinkStepFactory: NewAccountSpouseTortarixLinkStepFactory,
  private val newAccountIncomeStepFactory: NewAccountIncomeStepFactory,
  private val newAccountNetworthStepFactory: NewAccountNetworthStepFactory,
  private val newAccountEmploymentStatusStepFactory: NewAccountEmploymentStatusStepFactory,
  private val newAccountEmploymentStepFactory: NewAccountEmploymentStepFactory,
  private val employerEmailVerificationStepFactory: EmployerEmailVerificationStepFactory,
  private val newAccountComboQuestionStepFactory: NewAccountComboQuestionStepFactory,
  private val newAccountAffiliatedQuestionStepFactory: NewAccountAffiliatedQuestionStepFactory,
  private val newAccountAccreditedInvestorStepFactory: NewAccountAccreditedInvestorStepFactory,
  private val newAccountLargeTraderIdStepFactory: NewAccountLargeTraderIdStepFactory,
  private val newAccountLargeTraderIdInputStepFactory: NewAccountLargeTraderIdInputStepFactory,
  private val newAccountControlPersonQuestionStepFactory: NewAccountControlPersonQuestionStepFactory,
  private val newAccountInstitutionalInvestorPersonStepFactory: NewAccountInstitutionalInvestorPersonStepFactory,
  private val newAccountEmploymentSourceOfIncomeStepFactory: NewAccountEmploymentSourceOfIncomeStepFactory,
  private val newAccountSourceOfIncomeStepFactory: NewAccountSourceOfIncomeStepFactory,
  private val newAccountOtherSourceOfIncomeStepFactory: NewAccountOtherSourceOfIncomeStepFactory,
  @Assisted newAccountContext: NewAccountContext,
  @Assisted accountRequestValidationResult: AccountRequestValidationResult,
  @Assisted onResult: (Boolean) -> Unit,
  @Assisted val isAccountOwnerAccountRequestRequirement: Boolean,
  private val crashReporter: CrashReporter,
) : NewAccountAbstractPersonJourney(
  rootNavigator,
  suspendApi,
  errorReporter,
  networkErrorToaster,
  toaster,
  animator,
  newAccountContext,
  accountRequestValidationResult,
  onResult,
) {
  lateinit var startingScreen: NewAccountNameStep
  // Assigned only in start; every save method and continueNewAccountPersonFlow read it, so calling
  // any of them before start throws UninitializedPropertyAccessException.
  lateinit var stepsList: CJFlowStepList<PersonFlowStep>
  // Each save replaces this reference with a copy made through with(...) and build(), so it always
  // holds the owner answers collected so far.
  var accountOwnerPersonFields: AccountOwnerPersonFields = AccountOwnerPersonFields.with().build()
  // Holds the broker-dealer, large trader ID, control person and institutional investor answers;
  // the matching save methods replace it the same way as accountOwnerPersonFields.
  var regulatoryInputs: RegulatoryInputs = RegulatoryInputs.with().build()
  // Copied from the validation result in start; when true, saveFilingStatus keeps the spouse steps
  // skipped even for married filers.
  var hasSpousedLinked = false
  // Index just after EMPLOYMENT_STATUS in the list being built, which is where EMPLOYMENT_DETAILS
  // sits; it stays null until an employment or income-source requirement adds the status step, and
  // that guard adds the status and details pair only once. Example: if NAME and BIRTHDAY are
  // already in the list, STATUS lands at index 2, this becomes 3, and DETAILS is placed at 3.
  var indexOfEmploymentStatus: Int? = null
  // Built around this journey so that the reset methods below can forward to it.
  internal var flowBackStack: NewAccountPersonFlowBackstack =
    NewAccountPersonFlowBackstack(this)

  // Coroutine scope attached to this journey's lifecycle; both the start run in onCreate and the
  // two submissions in submit are launched in it.
  private val createdScope by attachFieldToLifecycle(CreatedLifecycleScope())

  override val signupOwnerDetail: EventCustomProperties.SignupOwnerDetailEnum =
    EventCustomProperties.SignupOwnerDetailEnum.PRIMARY

  // Runs start in the created scope and navigates only on a navigate result. An error result can
  // only come from submit, which has already shown a toast, so the current screen is simply left
  // in place.
  override fun onCreate(context: Context) {
    createdScope.launch {
      val result = start()
      if (result is NewAccountPersonFlowResultNavigate) {
        // goTo is used when the back stack is empty; otherwise replace puts the first step screen
        // in place of the current top instead of stacking it.
        if (navigator.backStack.isEmpty()) {
          navigator.goTo(result.targetScreen)
        } else {
          navigator.replace(result.targetScreen)
        }
      }
    }
  }

  // Finds the first step that findNextIncompleteStep reports and builds its screen. When none is
  // reported, the return inside the if branch hands over to submit, which is how every save method
  // ends up submitting.
  private suspend fun continueNewAccountPersonFlow(): NewAccountPersonFlowResult {
    val nextStep = stepsList.findNextIncompleteStep()
    val screen = if (nextStep == null) {
      return submit()
    } else {
      // Each step maps to exactly one factory. Most factories receive this journey itself; the
      // legal intro and SSN factories receive explicit arguments instead.
      when (nextStep.step) {
        PersonFlowStep.LEGAL_CHAPTER -> legalIntroStepFactory.create(
          this,
          newAccountContext,
          metricName,
          PersonFlowVersion.PRIMARY,
        )
        PersonFlowStep.NAME -> newAccountNameStepFactory.create(this)
        PersonFlowStep.BIRTHDAY -> newAccountBirthdayStepFactory.create(this)
        PersonFlowStep.ADDRESS -> newAccountAddressStepFactory.create(this)
        PersonFlowStep.CITIZENSHIP -> newAccountCitizenshipStepFactory.create(
          this,
          NewAccountCitizenshipContent.Primary,
        )
        PersonFlowStep.RESIDENT_ALIEN_FORM -> newAccountCitizenshipResidentAlienFormStepFactory.create(
          this,
          NewAccountCitizenshipResidentAlienFormContent.Primary,
        )
        // The SSN screen is given callbacks rather than the journey. Its save callback runs
        // saveSsn and passes the result through handleSlideTransitionPersonFlowResult, and its
        // back action goes to the root navigator. personFlowVersion is set to PRIMARY in this
        // class, so the condition selects SsnVariant.PRIMARY here.
        PersonFlowStep.SSN -> newAccountSocialSecurityNumberStepFactory.create(
          metricName,
          newAccountContext,
          if (personFlowVersion == PersonFlowVersion.PRIMARY) SsnVariant.PRIMARY else SsnVariant.SECONDARY,
          ::resetSsnStep,
          { ssn -> handleSlideTransitionPersonFlowResult(saveSsn(ssn)) },
          ::resetLegalChapter,
          { rootNavigator.backPressed() },
        )
        PersonFlowStep.TAX_FILING -> newAccountTaxFilingStatusStepFactory.create(this)
        PersonFlowStep.SPOUSE_QUESTION -> newAccountSpouseTortarixLinkQuestionStepFactory.create(this)
        PersonFlowStep.SPOUSE_LINK -> newAccountSpouseTortarixLinkStepFactory.create(this)
        PersonFlowStep.INCOME -> newAccountIncomeStepFactory.create(this)
        PersonFlowStep.NET_WORTH -> newAccountNetworthStepFactory.create(this)
        PersonFlowStep.EMPLOYMENT_STATUS -> newAccountEmploymentStatusStepFactory.create(this)
        PersonFlowStep.EMPLOYMENT_DETAILS -> newAccountEmploymentStepFactory.create(this)
        PersonFlowStep.EMPLOYER_EMAIL_VERIFICATION -> employerEmailVerificationStepFactory.create(this)
        PersonFlowStep.COMBO_QUESTION -> newAccountComboQuestionStepFactory.create(this)
        PersonFlowStep.AFFILIATED_QUESTION -> newAccountAffiliatedQuestionStepFactory.create(this)
        PersonFlowStep.ACCREDITED_INVESTOR -> newAccountAccreditedInvestorStepFactory.create(this)
        PersonFlowStep.HAS_LARGE_TRADER_ID -> newAccountLargeTraderIdStepFactory.create(this)
        PersonFlowStep.LARGE_TRADER_ID_INPUT -> newAccountLargeTraderIdInputStepFactory.create(this)
        PersonFlowStep.CONTROL_PERSON_QUESTION -> newAccountControlPersonQuestionStepFactory.create(this)
        PersonFlowStep.INSTITUTIONAL_INVESTOR_QUESTION ->
          newAccountInstitutionalInvestorPersonStepFactory.create(this)
        PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME -> newAccountEmploymentSourceOfIncomeStepFactory.create(this)
        PersonFlowStep.PRIMARY_INCOME_SOURCE -> newAccountSourceOfIncomeStepFactory.create(this)
        PersonFlowStep.OTHER_PRIMARY_INCOME_SOURCE -> newAccountOtherSourceOfIncomeStepFactory.create(this)
      }
    }
    // Step screens are wrapped with true; the success result from submit passes false instead.
    return NewAccountPersonFlowResultNavigate(true, screen)
  }

  // Entry point, called from onCreate. Both the hasSpousalLink read and the requirement lookup use
  // !!, so a null spousal-link value or a missing requirement of the chosen kind throws before any
  // step is built.
  suspend fun start(): NewAccountPersonFlowResult {
    hasSpousedLinked = accountRequestValidationResult.hasSpousalLink!!
    val steps = mutableListOf<CJFlowStep<PersonFlowStep>>()
    // The flag chooses the account-owner requirement or the regulatory requirement; only the first
    // matching entry in the requirements list is used.
    if (isAccountOwnerAccountRequestRequirement) {
      val accountOwnerRequirement = accountRequestValidationResult.requirements.firstOrNull {
        it is AccountOwnerAccountRequestRequirement
      }!! as AccountOwnerAccountRequestRequirement
      // Person requirements are handled in list order, so steps follow the server's order, except
      // that income-source steps are inserted ahead of EMPLOYMENT_DETAILS.
      accountOwnerRequirement.requirements.forEach { personRequirement ->
        addStepFromRequirement(personRequirement, steps)
      }
    } else {
      val requirement = accountRequestValidationResult.requirements.firstOrNull {
        it is RegulatoryAccountRequestRequirement
      }!! as RegulatoryAccountRequestRequirement
      requirement.requirements.forEach { personRequirement ->
        addStepFromRequirement(personRequirement, steps)
      }
    }
    // From this point the save methods act on this list by marking steps by their enum value.
    stepsList = CJFlowStepList(steps)
    return continueNewAccountPersonFlow()
  }

  // Turns one person requirement into one or more steps and appends them to steps. For a name
  // requirement it also stores the given names. Follow-up steps are added as SKIP so the save
  // methods can enable them later, and requirement types this flow does not handle throw.
  private fun addStepFromRequirement(
    personRequirement: PersonRequirement,
    steps: MutableList<CJFlowStep<PersonFlowStep>>,
  ) {
    when (personRequirement) {
      is FullNamePersonRequirement -> {
        // Stores the first and last name carried by the requirement in accountOwnerPersonFields
        // before the name step is reached.
        accountOwnerPersonFields = with(accountOwnerPersonFields)
          .firstName(personRequirement.firstName)
          .lastName(personRequirement.lastName)
          .build()
        steps += CJFlowStep(PersonFlowStep.NAME, personRequirement.state)
      }
      is BirthDatePersonRequirement ->
        steps += CJFlowStep(PersonFlowStep.BIRTHDAY, personRequirement.state)
      is HomeAddressPersonRequirement ->
        steps += CJFlowStep(PersonFlowStep.ADDRESS, personRequirement.state)
      is CitizenshipPersonRequirement -> {
        steps += CJFlowStep(PersonFlowStep.CITIZENSHIP, personRequirement.state)
        // The resident-alien form starts skipped; saveCitizenship makes it incomplete only for
        // RESIDENT_ALIEN.
        steps += CJFlowStep(PersonFlowStep.RESIDENT_ALIEN_FORM, CJFlowStepState.SKIP)
      }
      is SsnPersonRequirement ->
        steps += CJFlowStep(PersonFlowStep.SSN, personRequirement.state)
      is FilingStatusPersonRequirement -> {
        steps += CJFlowStep(PersonFlowStep.TAX_FILING, personRequirement.state)
        // The spouse steps stay skipped until saveFilingStatus enables them for married filers.
        steps += CJFlowStep(PersonFlowStep.SPOUSE_QUESTION, CJFlowStepState.SKIP)
        steps += CJFlowStep(PersonFlowStep.SPOUSE_LINK, CJFlowStepState.SKIP)
      }
      is PretaxIncomePersonRequirement ->
        steps += CJFlowStep(PersonFlowStep.INCOME, personRequirement.state)
      is LiquidNetWorthPersonRequirement ->
        steps += CJFlowStep(PersonFlowStep.NET_WORTH, personRequirement.state)
      is RegulatoryPersonPersonRequirement ->
        steps += CJFlowStep(PersonFlowStep.COMBO_QUESTION, personRequirement.state)
      is BrokerDealerPersonRequirement -> {
        steps += CJFlowStep(PersonFlowStep.AFFILIATED_QUESTION, personRequirement.state)
      }
      is AccreditedInvestorPersonRequirement -> {
        steps += CJFlowStep(PersonFlowStep.ACCREDITED_INVESTOR, personRequirement.state)
      }
      is ControlPersonPersonRequirement -> {
        steps += CJFlowStep(PersonFlowStep.CONTROL_PERSON_QUESTION, personRequirement.state)
      }
      is InstitutionalInvestorPersonRequirement -> {
        steps += CJFlowStep(PersonFlowStep.INSTITUTIONAL_INVESTOR_QUESTION, personRequirement.state)
      }
      is LargeTraderIdPersonRequirement -> {
        steps += CJFlowStep(PersonFlowStep.HAS_LARGE_TRADER_ID, personRequirement.state)
        // Skipped until the user says they have a large trader ID.
        steps += CJFlowStep(PersonFlowStep.LARGE_TRADER_ID_INPUT, CJFlowStepState.SKIP)
      }
      is EmploymentPersonRequirement -> {
        // Adds the status step only when it is still needed and no earlier income-source
        // requirement has added it; a satisfied employment requirement adds nothing.
        if (indexOfEmploymentStatus == null && personRequirement.state != PersonRequirementState.SATISFIED) {
          steps += CJFlowStep(PersonFlowStep.EMPLOYMENT_STATUS, personRequirement.state)

          // Recorded after STATUS is appended, so the value equals the status index plus one.
          indexOfEmploymentStatus = steps.size

          // Details start skipped; updateFlowForEmployed enables them for EMPLOYED and
          // SELFEMPLOYED answers.
          steps += CJFlowStep(PersonFlowStep.EMPLOYMENT_DETAILS, CJFlowStepState.SKIP)
        }
      }
      is IncomeSourcePersonRequirement -> {
        // A satisfied income-source requirement adds no steps at all.
        if (personRequirement.state != PersonRequirementState.SATISFIED) {
          if (indexOfEmploymentStatus == null) {
            // If no employment requirement has added the status step, it is added here as not
            // satisfied, because saveEmploymentType is what enables or skips the income steps
            // below.
            steps += CJFlowStep(
              PersonFlowStep.EMPLOYMENT_STATUS,
              PersonRequirementState.NOT_SATISFIED,
            )
            indexOfEmploymentStatus = steps.size
            steps += CJFlowStep(PersonFlowStep.EMPLOYMENT_DETAILS, CJFlowStepState.SKIP)
          } else {
            // The status step already sits at index minus one; forcing it to INCOMPLETE makes the
            // user answer it, which is what switches the income steps on or off.
            steps[indexOfEmploymentStatus!! - 1].state = CJFlowStepState.INCOMPLETE
          }

          // Only PRIMARY_INCOME_SOURCE starts out required. The employment-as-income question and
          // the free-text other-source step start skipped until saveEmploymentType or
          // saveIncomeSource enables them.
          val newSteps = listOf(
            CJFlowStep(
              PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME,
              CJFlowStepState.SKIP,
            ),
            CJFlowStep(
              PersonFlowStep.PRIMARY_INCOME_SOURCE,
              PersonRequirementState.NOT_SATISFIED,
            ),
            CJFlowStep(
              PersonFlowStep.OTHER_PRIMARY_INCOME_SOURCE,
              CJFlowStepState.SKIP,
            ),
          )

          // Inserts at the recorded index, which is the EMPLOYMENT_DETAILS slot, so the three
          // steps go between status and details. Example: [NAME, STATUS, DETAILS] with index 2
          // becomes [NAME, STATUS, EMPLOYMENT_PRIMARY_INCOME, PRIMARY_INCOME_SOURCE,
          // OTHER_PRIMARY_INCOME_SOURCE, DETAILS].
          steps.addAll(indexOfEmploymentStatus!!, newSteps)
        }
      }
      is CoworkerEmailVerificationPersonRequirement -> {
        steps += CJFlowStep(PersonFlowStep.EMPLOYER_EMAIL_VERIFICATION, personRequirement.state)
      }
      is TrustDatePersonRequirement -> {
        // Trust date and trust name requirements throw IllegalArgumentException, so start fails if
        // either appears in the chosen group.
        throw IllegalArgumentException("TrustDatePersonRequirement is not implemented yet")
      }
      is TrustNamePersonRequirement -> {
        throw IllegalArgumentException("TrustNamePersonRequirement is not implemented yet")
      }
      is ResponseToLossPersonRequirement,
      is InvestmentConcernRequirement,
      is RiskInputsChapterPersonRequirement,
      is PortfolioSelectionPersonRequirement,
      is RiskSelectionPersonRequirement,
      is LiquidityNeedsPersonRequirement,
      is RiskAppetitePersonRequirement,
      is BondLadderAutoReinvestingSettingPersonRequirement,
      -> {
        // These risk and portfolio requirements, and the group below, throw IllegalStateException;
        // any of them in the chosen group stops start before a screen is picked.
        throw IllegalStateException(
          "${personRequirement.javaClass.simpleName} not expected in NewAccountPeronFlow",
        )
      }
      is CapitalPreservationGoalPersonRequirement,
      is PortfolioFlavorSelectionPersonRequirement,
      is EmailPersonRequirement,
      is MinimumHoldingPeriodPersonRequirement,
      is StateOfResidencePersonRequirement,
      is AddPortfolioPersonRequirement,
      is TaxContextScreenPersonRequirement,
      is BondLadderAdditionalRecommendationPersonRequirement,
      is TrustGoverningStatePersonRequirement,
      is DefaultEmptyPersonRequirement,
      is TaxBracketCategoryPersonRequirement,
      is BondLadderSelectionPersonRequirement,
      is TaxBracketCategoryInputsConfirmationPersonRequirement,
      is PrincipalRiskPeriodPersonRequirement,
      is TaxInputsSummaryPersonRequirement,
      is BondLadderSuitabilityContextPersonRequirement,
      is BondLadderLengthGuidanceContextPersonRequirement,
      -> throw IllegalStateException(
        "${personRequirement.javaClass.simpleName} is not supported yet",
      )
    }
  }

  // Set to PRIMARY here and read when the SSN variant is chosen in continueNewAccountPersonFlow.
  override val personFlowVersion = PersonFlowVersion.PRIMARY
  // Passed as the metric name to the legal intro and SSN factories.
  override val metricName: String
    get() = "info-gathering"

  override fun isPrimaryOrSecondaryAccountHolder() = "primary"

  // Returns the employment type that saveEmploymentType last stored in accountOwnerPersonFields.
  override fun getEmploymentStatus(): EmploymentType? {
    return accountOwnerPersonFields.employmentStatus
  }

  // Every reset method forwards to the matching flowBackStack method; resetEmploymentTypeStep
  // forwards to the back stack's employment-status reset.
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

  override fun resetBirthdayStep() {
    flowBackStack.resetBirthdayStep()
  }

  override fun resetAddressStep() {
    flowBackStack.resetAddressStep()
  }

  override fun resetSsnStep() {
    flowBackStack.resetSsnStep()
  }

  override fun resetEmploymentTypeStep() {
    flowBackStack.resetEmploymentStatusStep()
  }

  override fun resetEmploymentDetailsStep() {
    flowBackStack.resetEmploymentDetailsStep()
  }

  override fun resetIsEmploymentPrimarySourceOfIncomeStep() {
    flowBackStack.resetIsEmploymentPrimarySourceOfIncomeStep()
  }

  override fun resetIncomeSourceStep() {
    flowBackStack.resetIncomeSourceStep()
  }

  override fun resetOtherIncomeSourceStep() {
    flowBackStack.resetOtherIncomeSourceStep()
  }

  override fun resetAccreditedInvestorStep() {
    flowBackStack.resetAccreditedInvestorStep()
  }

  // Like every save method, this marks its step before calling continueNewAccountPersonFlow,
  // because the next-step search reads the marks at the moment of that call.
  override suspend fun legalChapterContinue(): NewAccountPersonFlowResult {
    stepsList.markStepAsComplete(PersonFlowStep.LEGAL_CHAPTER)
    return continueNewAccountPersonFlow()
  }

  // All four name parts go to the builder, including a null middle name or suffix, and replace the
  // names seeded in start.
  override suspend fun saveName(
    firstName: String,
    middleName: String?,
    lastName: String,
    suffix: String?,
  ): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .firstName(firstName)
      .middleName(middleName)
      .lastName(lastName)
      .suffixName(suffix)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.NAME)
    return continueNewAccountPersonFlow()
  }

  override suspend fun saveBirthday(birthday: LocalDate): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields).birthDate(birthday).build()
    stepsList.markStepAsComplete(PersonFlowStep.BIRTHDAY)
    return continueNewAccountPersonFlow()
  }

  // All five address fields are set together, and street2 is passed even when it is null.
  override suspend fun saveAddress(
    street1: String,
    street2: String?,
    city: String,
    state: StateAbbreviation,
    zipCode: String,
  ): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .street1(street1)
      .street2(street2)
      .city(city)
      .state(state)
      .zipCode(zipCode)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.ADDRESS)
    return continueNewAccountPersonFlow()
  }

  // Years lived in the US and country of citizenship are set to null first, so values from an
  // earlier resident-alien answer are not kept when the user picks another status.
  override suspend fun saveCitizenship(citizenship: CitizenshipStatus): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .citizenshipStatus(citizenship)
      .yearsLivedInUnitedStates(null)
      .countryOfCitizenship(null)
      .build()
    // Citizens skip the resident-alien form, a resident alien must fill it in, the default enum
    // value throws, and any other status leaves the form step as it was.
    when (citizenship) {
      CitizenshipStatus.US_CITIZEN -> {
        stepsList.markStepAsSkip(PersonFlowStep.RESIDENT_ALIEN_FORM)
      }
      CitizenshipStatus.RESIDENT_ALIEN -> {
        stepsList.markStepAsIncomplete(PersonFlowStep.RESIDENT_ALIEN_FORM)
      }
      CitizenshipStatus.ENUM_DEFAULT_VALUE -> error("Should not be able to save unknown status")
      else -> { // Do nothing
      }
    }
    // Marked complete after the form step is updated, so the following next-step search sees both
    // changes.
    stepsList.markStepAsComplete(PersonFlowStep.CITIZENSHIP)
    return continueNewAccountPersonFlow()
  }

  // Fills in the two fields that saveCitizenship cleared and completes the form step it enabled.
  override suspend fun saveAlienInfo(
    yearsLivedInUnitedStates: RangeChoice,
    countryOfCitizenship: CountryCode,
  ): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .yearsLivedInUnitedStates(yearsLivedInUnitedStates)
      .countryOfCitizenship(countryOfCitizenship)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.RESIDENT_ALIEN_FORM)
    return continueNewAccountPersonFlow()
  }

  // The number is stored as given; a rejected number is reported by submit when the response
  // contains an InvalidSsnPersonError.
  override suspend fun saveSsn(ssn: String): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields).ssn(ssn).build()
    stepsList.markStepAsComplete(PersonFlowStep.SSN)
    return continueNewAccountPersonFlow()
  }

  // Both wash-sale answers clear the link email. No skips the link step; saveYesWashSaleLink
  // instead makes it incomplete, and saveWashSaleEmail then stores the email.
  suspend fun saveNoWashSaleLink(): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .washSaleLinkEmail(null)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.SPOUSE_QUESTION)
    stepsList.markStepAsSkip(PersonFlowStep.SPOUSE_LINK)
    return continueNewAccountPersonFlow()
  }

  suspend fun saveYesWashSaleLink(): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .washSaleLinkEmail(null)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.SPOUSE_QUESTION)
    stepsList.markStepAsIncomplete(PersonFlowStep.SPOUSE_LINK)
    return continueNewAccountPersonFlow()
  }

  suspend fun saveWashSaleEmail(washSaleLinkEmail: String?): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .washSaleLinkEmail(washSaleLinkEmail)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.SPOUSE_LINK)
    return continueNewAccountPersonFlow()
  }

  // Also clears the wash-sale email, because changing the filing status can reopen or remove the
  // spouse steps that set it.
  suspend fun saveFilingStatus(filingStatus: FilingStatus): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .filingStatus(filingStatus)
      .washSaleLinkEmail(null)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.TAX_FILING)
    // Spouse steps are required only for a married joint or married separate filer on an
    // investment account with no existing spousal link. Example: MARRIED_JOINT on an investment
    // account with hasSpousedLinked false enables both steps; a single filer, or any filer already
    // linked, skips both.
    if (
      filingStatus in setOf(FilingStatus.MARRIED_JOINT, FilingStatus.MARRIED_SEPARATE) &&
      newAccountContext.accountType.isInvestmentAccount() &&
      !hasSpousedLinked
    ) {
      stepsList.markStepAsIncomplete(PersonFlowStep.SPOUSE_QUESTION)
      stepsList.markStepAsIncomplete(PersonFlowStep.SPOUSE_LINK)
    } else {
      stepsList.markStepAsSkip(PersonFlowStep.SPOUSE_QUESTION)
      stepsList.markStepAsSkip(PersonFlowStep.SPOUSE_LINK)
    }
    return continueNewAccountPersonFlow()
  }

  // Stores pretax annual income; saveNetworth below does the same for liquid net worth.
  suspend fun saveIncome(income: BigDecimal): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields).pretaxAnnualIncome(income).build()
    stepsList.markStepAsComplete(PersonFlowStep.INCOME)
    return continueNewAccountPersonFlow()
  }

  suspend fun saveNetworth(networth: BigDecimal): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields).liquidNetWorth(networth).build()
    stepsList.markStepAsComplete(PersonFlowStep.NET_WORTH)
    return continueNewAccountPersonFlow()
  }

  // Occupation and employer are set to null so details from an earlier employed answer are dropped
  // when the status changes; the when block then decides which follow-up steps are required.
  override suspend fun saveEmploymentType(employmentType: EmploymentType): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .employmentStatus(employmentType)
      .occupation(null)
      .employerName(null)
      .build()
    // EMPLOYED and SELFEMPLOYED lead to the details and employment-as-income questions, the five
    // non-working types skip them, the default value throws, and other values change no steps.
    when (employmentType) {
      EmploymentType.EMPLOYED, EmploymentType.SELFEMPLOYED -> updateFlowForEmployed()
      EmploymentType.RETIRED,
      EmploymentType.NOT_EMPLOYED,
      EmploymentType.UNEMPLOYED,
      EmploymentType.STUDENT,
      EmploymentType.STAY_AT_HOME_PARENT,
      -> updateFlowForNotEmployed()

      EmploymentType.ENUM_DEFAULT_VALUE -> throw IllegalStateException("Should not save Enum Default")
      else -> {}
    }
    stepsList.markStepAsComplete(PersonFlowStep.EMPLOYMENT_STATUS)
    return continueNewAccountPersonFlow()
  }

  // Skips employment details, and when the income steps exist it sends the user straight to
  // choosing a primary income source, skipping the employment-as-income question.
  private fun updateFlowForNotEmployed() {
    stepsList.markStepAsSkip(PersonFlowStep.EMPLOYMENT_DETAILS)
    // EMPLOYMENT_PRIMARY_INCOME exists only when an unsatisfied income-source requirement inserted
    // the three income steps, so this check tells whether they are in the list.
    if (stepsList.containsStep(PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)) {
      stepsList.markStepAsIncomplete(PersonFlowStep.PRIMARY_INCOME_SOURCE)
      stepsList.markStepAsSkip(PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)
    }
  }

  // Requires details and the employment-as-primary-income question, and skips
  // PRIMARY_INCOME_SOURCE until that question is answered no.
  private fun updateFlowForEmployed() {
    stepsList.markStepAsIncomplete(PersonFlowStep.EMPLOYMENT_DETAILS)
    if (stepsList.containsStep(PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)) {
      stepsList.markStepAsIncomplete(PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)
      stepsList.markStepAsSkip(PersonFlowStep.PRIMARY_INCOME_SOURCE)
    }
  }

  // Yes leaves PRIMARY_INCOME_SOURCE as it was, which is skipped after updateFlowForEmployed; no
  // makes it incomplete so the user picks another source.
  override suspend fun saveIsEmploymentPrimarySourceOfIncome(
    isEmploymentPrimarySourceOfIncome: Boolean,
  ): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .isEmploymentPrimarySourceOfIncome(isEmploymentPrimarySourceOfIncome)
      .build()
    if (!isEmploymentPrimarySourceOfIncome) {
      stepsList.markStepAsIncomplete(PersonFlowStep.PRIMARY_INCOME_SOURCE)
    }
    stepsList.markStepAsComplete(PersonFlowStep.EMPLOYMENT_PRIMARY_INCOME)
    return continueNewAccountPersonFlow()
  }

  // A null source stores nothing and enables OTHER_PRIMARY_INCOME_SOURCE, whose save writes the
  // same primarySourceOfIncome field.
  override suspend fun saveIncomeSource(incomeSource: String?): NewAccountPersonFlowResult {
    if (incomeSource != null) {
      accountOwnerPersonFields = with(accountOwnerPersonFields)
        .primarySourceOfIncome(incomeSource)
        .build()
    } else {
      stepsList.markStepAsIncomplete(PersonFlowStep.OTHER_PRIMARY_INCOME_SOURCE)
    }

    // The source step is completed in both branches, so the next search moves on either to the
    // free-text step or past the income steps.
    stepsList.markStepAsComplete(PersonFlowStep.PRIMARY_INCOME_SOURCE)
    return continueNewAccountPersonFlow()
  }

  override suspend fun saveOtherIncomeSource(incomeSource: String): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .primarySourceOfIncome(incomeSource)
      .build()

    stepsList.markStepAsComplete(PersonFlowStep.OTHER_PRIMARY_INCOME_SOURCE)
    return continueNewAccountPersonFlow()
  }

  // The employer may be null, while the occupation is required by the signature.
  override suspend fun saveEmployementDetails(employer: String?, occupation: String): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .employerName(employer)
      .occupation(occupation)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.EMPLOYMENT_DETAILS)
    return continueNewAccountPersonFlow()
  }

  // Only marks the step; no value is stored.
  suspend fun employerEmailVerified(): NewAccountPersonFlowResult {
    stepsList.markStepAsComplete(PersonFlowStep.EMPLOYER_EMAIL_VERIFICATION)
    return continueNewAccountPersonFlow()
  }

  // The affiliation answer is written to both the owner fields and the regulatory inputs.
  suspend fun saveAffiliatedWithBrokerDealer(isAffiliated: Boolean): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .affiliatedWithBrokerDealer(isAffiliated)
      .build()
    regulatoryInputs = with(regulatoryInputs)
      .affiliatedWithBrokerDealer(isAffiliated)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.AFFILIATED_QUESTION)
    return continueNewAccountPersonFlow()
  }

  override suspend fun saveAccreditedInvestor(isAccreditedInvestor: Boolean): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .isAccreditedInvestor(isAccreditedInvestor)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.ACCREDITED_INVESTOR)
    return continueNewAccountPersonFlow()
  }

  // Yes leaves hasLargeTraderId unset here and enables the input step, whose save sets it to true
  // together with the ID; no stores false and skips the input step.
  suspend fun saveHasLargeTraderId(hasLargeTraderId: Boolean): NewAccountPersonFlowResult {
    if (hasLargeTraderId) {
      stepsList.markStepAsComplete(PersonFlowStep.HAS_LARGE_TRADER_ID)
      stepsList.markStepAsIncomplete(PersonFlowStep.LARGE_TRADER_ID_INPUT)
    } else {
      regulatoryInputs = with(regulatoryInputs)
        .hasLargeTraderId(hasLargeTraderId)
        .build()
      stepsList.markStepAsComplete(PersonFlowStep.HAS_LARGE_TRADER_ID)
      stepsList.markStepAsSkip(PersonFlowStep.LARGE_TRADER_ID_INPUT)
    }

    return continueNewAccountPersonFlow()
  }

  // ltid may be null, but hasLargeTraderId is still set to true.
  suspend fun saveLargeTraderIdInput(ltid: String?): NewAccountPersonFlowResult {
    regulatoryInputs = with(regulatoryInputs)
      .hasLargeTraderId(true)
      .largeTraderId(ltid)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.LARGE_TRADER_ID_INPUT)
    return continueNewAccountPersonFlow()
  }

  // Like the affiliation answer, this is saved to both models; saveIsInstitutionalInvestorPerson
  // below does the same.
  suspend fun saveIsControlPerson(isControlPerson: Boolean): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .controlPerson(isControlPerson)
      .build()
    regulatoryInputs = with(regulatoryInputs)
      .controlPerson(isControlPerson)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.CONTROL_PERSON_QUESTION)
    return continueNewAccountPersonFlow()
  }

  suspend fun saveIsInstitutionalInvestorPerson(isInstitutionalInvestor: Boolean): NewAccountPersonFlowResult {
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .isInstitutionalInvestor(isInstitutionalInvestor)
      .build()
    regulatoryInputs = with(regulatoryInputs)
      .isInstitutionalInvestor(isInstitutionalInvestor)
      .build()
    stepsList.markStepAsComplete(PersonFlowStep.INSTITUTIONAL_INVESTOR_QUESTION)
    return continueNewAccountPersonFlow()
  }

  // Stored as isRegulatoryPerson on the owner fields only. Marking the step before storing makes
  // no difference, because the next screen is chosen only after both have run.
  suspend fun saveIsComboQuestion(saveIsComboQuestion: Boolean): NewAccountPersonFlowResult {
    stepsList.markStepAsComplete(PersonFlowStep.COMBO_QUESTION)
    accountOwnerPersonFields = with(accountOwnerPersonFields)
      .isRegulatoryPerson(saveIsComboQuestion)
      .build()
    return continueNewAccountPersonFlow()
  }

  override fun shouldPrefillName(): Boolean = true

  // Both submissions start in createdScope before either is awaited, so they run concurrently. The
  // combined result is matched as one ApiResult whose success data splits into the two responses.
  // The return statements inside let leave submit itself, because let is inline.
  suspend fun submit(): NewAccountPersonFlowResult {
    val addOwnerPersonDeferred = createdScope.async { submitAddOwnerDeferred(this@NewAccountPersonJourney) }
    val regulatoryScreenDeferred = createdScope.async { submitRegulatoryInputsDeferred(this@NewAccountPersonJourney) }
    val (personResult, regulatoryInputsResponse) = combine(
      addOwnerPersonDeferred.await(),
      regulatoryScreenDeferred.await(),
    ).let { result ->
      when (result) {
        is ApiResult.Success -> result.data
        is ApiResult.Failure -> {
          // Failure and NetworkError show the same toast and both end the flow step with the error
          // result.
          networkErrorToaster.showErrorMessage(
            result.networkErrorThrowable,
            R.string.signup_unable_to_load_next_step,
          )
          return NewAccountPersonFlowResultError
        }
        is ApiResult.NetworkError -> {
          networkErrorToaster.showErrorMessage(
            result.networkErrorThrowable,
            R.string.signup_unable_to_load_next_step,
          )
          return NewAccountPersonFlowResultError
        }
      }
    }

    // Records both raw responses as a breadcrumb before they are checked, so a later crash report
    // shows what the server returned.
    crashReporter.recordBreadcrumb(
      Breadcrumb.Info(
        NewAccountPersonJourney::class.java.name,
        "Submit called on NewAccountPersonJourney\n" +
          "Api responses are:\n\n" +
          "addAccountOwnerPersonToAccountRequest --> $personResult\n" +
          "addRegulatoryInputsToAccountRequest --> $regulatoryInputsResponse",
      ),
    )

    // result is compared with true, so a null result counts as failure just like false. Errors are
    // reported in a fixed order: an invalid SSN comes first, then the first regulatory error
    // message, and otherwise a soft error is reported with a generic toast.
    if (personResult.result != true || !regulatoryInputsResponse.success) {
      val hasSsnError = personResult.errors.any { it is InvalidSsnPersonError }
      if (hasSsnError) {
        toaster.showShortErrorToast(R.string.signup_invalid_ssn)
      } else if (regulatoryInputsResponse.errors.isNotEmpty()) {
        toaster.showShortErrorToast(regulatoryInputsResponse.errors[0].message)
      } else {
        errorReporter.reportSoftError(
          IllegalStateException(
            "addAccountOwnerPersonToAccountRequest and addRegulatoryInputsToAccountRequest " +
              "experiencing non empty errors: ${personResult.errors}",
          ),
          "NewAccountPersonFlow",
        )
        toaster.showShortErrorToast(R.string.signup_unable_to_load_next_step)
      }
      return NewAccountPersonFlowResultError
    }

    // On success the flow hands over to the requirement-handling screen with the same context,
    // result callback and navigator, wrapped with false where step screens use true.
    val newAccountRequirementHandlingScreen = NewAccountRequirementHandlingScreen(
      newAccountContext,
      onResult = onResult,
      navigator = navigator,
    )

    return NewAccountPersonFlowResultNavigate(
      false,
      newAccountRequirementHandlingScreen,
    )
  }

  // Step keys for stepsList. The shown code does not rely on this declaration order; a step's
  // position is set by the order in which addStepFromRequirement adds it.
  enum class PersonFlowStep {
    LEGAL_CHAPTER,
    NAME,
    BIRTHDAY,
    ADDRESS,
    CITIZENSHIP,
    RESIDENT_ALIEN_FORM,
    SSN,
    TAX_FILING,
    SPOUSE_QUESTION,
    SPOUSE_LINK,
    INCOME,
    NET_WORTH,
    EMPLOYMENT_STATUS,
    EMPLOYMENT_DETAILS,
    EMPLOYER_EMAIL_VERIFICATION,
    COMBO_QUESTION,
    AFFILIATED_QUESTION,
    ACCREDITED_INVESTOR,
    HAS_LARGE_TRADER_ID,
    LARGE_TRADER_ID_INPUT,
    CONTROL_PERSON_QUESTION,
    INSTITUTIONAL_INVESTOR_QUESTION,
    EMPLOYMENT_PRIMARY_INCOME,
    PRIMARY_INCOME_SOURCE,
    OTHER_PRIMARY_INCOME_SOURCE,
  }
}
