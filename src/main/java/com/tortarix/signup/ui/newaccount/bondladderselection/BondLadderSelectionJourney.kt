/*
 * Walks the user through choosing a bond ladder during sign-up by keeping a local, mutable list of
 * person requirements and always acting on the first one still NOT_SATISFIED. Each requirement
 * type maps to a screen or to an automatic satisfy, and those screens call back into the journey's
 * satisfy/reset methods. A satisfy rebuilds the requirement as SATISFIED and re-enters
 * handleNextRequirement, which chains to the next step. A reset moves the requirement to the front
 * as NOT_SATISFIED without advancing. When nothing is unsatisfied, the chosen maturity length and
 * reinvestment option are posted to the API, then the satisfied requirement states, before sign-up
 * continues.
 */
package com.tortarix.signup.ui.newaccount.bondladderselection

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.transitions.ShowTransition
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.BondLadderFeeWavierNotice
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.SetPersonRequirementStateRequest
import com.tortarix.model.SupportedBondLadder
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldStepFactory
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationAnalytics
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationStepFactory
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderInvestmentHorizonAnalytics
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderInvestmentHorizonStepFactory
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceAnalytics
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceStep
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceStepFactory
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Built per flow through assisted injection: the new-account context and the incoming selection
 * requirement are supplied by the caller, and the step factories, API and navigation helpers come
 * from the graph.
 */
@Mockable
open class BondLadderSelectionJourney @AssistedInject constructor(
  @Assisted val newAccountContext: NewAccountContext,
  @Assisted val bondLadderSelectionAccountRequestRequirement: AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement,
  val bondLadderLongestRungGuidanceStepFactory: BondLadderLongestRungGuidanceStepFactory,
  val bondLadderConfigurationStepFactory: BondLadderConfigurationStepFactory,
  val bondLadderAverageYieldStepFactory: BondLadderAverageYieldStepFactory,
  val bondLadderInvestmentHorizonStepFactory: BondLadderInvestmentHorizonStepFactory,
  val toaster: Toaster,
  val networkErrorToaster: NetworkErrorToaster,
  val api: SuspendApi,
  val signUpPortal: SignUpPortal,
  val activityAccess: ActivityAccess,
  val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val navigatorWrapper: NavigatorWrapper,
) : SimpleLegacyJourney() {

  /**
   * Copied into a new mutable list so the journey can replace entries freely; list order matters
   * because handleNextRequirement and every find take the first match.
   */
  val requirements: MutableList<PersonRequirement> =
    bondLadderSelectionAccountRequestRequirement.requirements.toMutableList()
  /**
   * Set by saveBondLadderSelection and cleared by resetBondLadderSelection; it gates the
   * investment horizon step and must be non-null when the updates are submitted.
   */
  var maxMaturityMonths: Int? = null
  /**
   * Assigned only in the onComplete callback of the reinvestment preferences flow;
   * submitBondLadderSelectionUpdates dereferences it with !!, so it must be chosen before all
   * requirements are satisfied.
   */
  var reinvestmentOption: AbstractBondLadderReinvestmentPreferencesUpdate? = null

  override fun onCreate(context: Context) {
    handleNextRequirement()
  }

  /**
   * Scans in list order for the first NOT_SATISFIED requirement and dispatches on its type; a
   * requirement of a type not matched below falls through the when and nothing is shown.
   */
  open fun handleNextRequirement() {
    val requirement = requirements.find { it.state == PersonRequirementState.NOT_SATISFIED }

    when {
      requirement == null -> submitBondLadderSelectionUpdates()

      requirement is PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement -> {
        navigator.goTo(bondLadderLongestRungGuidanceStepFactory.create(
          bondLadderLongestRungGuidanceAnalytics = BondLadderLongestRungGuidanceAnalytics(
            productMetricsPublisherFactory = productMetricsPublisherFactory,
            baseCustomerProperties = customPropertiesForMifuEventPublishing
          )
        ) { result ->
          when (result) {
            // Leaves the whole flow for the dashboard root rather than popping a single screen.
            BondLadderLongestRungGuidanceStep.Result.ExitToGlobalDash ->
              navigatorWrapper.goBackToDashboardRoot()

            BondLadderLongestRungGuidanceStep.Result.GoBack -> navigateBack()
            // A reset only reorders and marks the requirement; it does not advance, so the
            // guidance screen stays in control.
            BondLadderLongestRungGuidanceStep.Result.ResetRequirement -> resetLengthGuidanceContextRequirement()
            BondLadderLongestRungGuidanceStep.Result.SatisfyRequirement -> satisfyLengthGuidanceContextRequirement()
          }
        })
      }

      requirement is PersonRequirement.BondLadderSelectionPersonRequirement -> {
        // The configuration step gets this journey so it can call saveBondLadderSelection and
        // navigateToAverageYieldStep, plus a way to reopen the horizon requirement when the ladder
        // changes.
        navigator.goTo(bondLadderConfigurationStepFactory.createBondLadderConfigurationStep(
          bondLadderSelectionJourney = this,
          bondLadderConfigurationAnalytics = BondLadderConfigurationAnalytics(
            productMetricsPublisherFactory = productMetricsPublisherFactory,
            baseCustomProperties = customPropertiesForMifuEventPublishing
          ),
          resetInvestmentHorizonRequirement = { resetInvestmentHorizonRequirement() },
        ))
      }

      // The horizon step is shown only for a satisfied selection with a length above six months;
      // e.g. 12 months shows the step, while 6 months or no saved length satisfies the requirement
      // silently.
      requirement is PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement -> {
        val bondLadderSelectionRequirement = requirements.find {
          it.state == PersonRequirementState.SATISFIED &&
            it is PersonRequirement.BondLadderSelectionPersonRequirement
        }

        // Copied to a local val so the nullable var can be smart-cast to Int for the comparison
        // and the factory argument.
        val maturityMonths = maxMaturityMonths
        if (bondLadderSelectionRequirement != null && maturityMonths != null && maturityMonths > 6) {
          navigator.goTo(bondLadderInvestmentHorizonStepFactory.create(
            newAccountContext = newAccountContext,
            satisfyRequirement = { satisfyInvestmentHorizonRequirement() },
            goBack = { navigateBack() },
            unsatisfyConfigurationRequirement = { resetBondLadderSelection() },
            bondLadderLengthMonths = maturityMonths,
            bondLadderInvestmentHorizonAnalytics = BondLadderInvestmentHorizonAnalytics(
              productEventPublisherFactory = productMetricsPublisherFactory,
              baseCustomProperties = customPropertiesForMifuEventPublishing
            )
          ))
        } else {
          // Satisfying here re-enters handleNextRequirement, so skipping the screen still moves
          // straight on to the next requirement.
          satisfyInvestmentHorizonRequirement()
        }
      }

      requirement is PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement -> {
        // No screen is shown for this requirement; reinvestmentOption must already have been set
        // through navigateToReinvestmentSettingsJourney.
        satisfyReinvestmentSettingsRequirement()
      }
    }
  }

  /**
   * Finds the current entry, removes every entry of that type so only one remains, then appends a
   * copy marked SATISFIED; appending at the end is harmless because lookups search by state, not
   * position.
   */
  open fun satisfyLengthGuidanceContextRequirement() {
    val lengthGuidanceRequirement = requirements.find {
      it is PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement
    } as PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement?

    requirements.removeIf { it is PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement }
    requirements.add(
      element = PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement.with(
        lengthGuidanceRequirement
      ).state(PersonRequirementState.SATISFIED).build()
    )

    // Advances to the next unsatisfied requirement, or submits when none remain.
    handleNextRequirement()
  }

  /**
   * Reinserts the entry at index 0 as NOT_SATISFIED so it becomes the first candidate the next
   * time handleNextRequirement runs; it does not call it itself.
   */
  open fun resetLengthGuidanceContextRequirement() {
    val lengthGuidanceRequirement = requirements.find {
      it is PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement
    } as PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement?

    requirements.removeIf { it is PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement }
    requirements.add(
      index = 0,
      element = PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement.with(
        lengthGuidanceRequirement
      ).state(PersonRequirementState.NOT_SATISFIED).build()
    )
  }

  /**
   * Records the length before satisfying, so the horizon branch in handleNextRequirement can read
   * it during the same chained call.
   */
  open fun saveBondLadderSelection(maxMaturityMonths: Int) {
    this.maxMaturityMonths = maxMaturityMonths

    val configurationRequirement = requirements.find {
      it is PersonRequirement.BondLadderSelectionPersonRequirement
    } as PersonRequirement.BondLadderSelectionPersonRequirement?

    requirements.removeIf { it is PersonRequirement.BondLadderSelectionPersonRequirement }
    requirements.add(
      element = PersonRequirement.BondLadderSelectionPersonRequirement.with(
        configurationRequirement
      ).state(PersonRequirementState.SATISFIED).build()
    )

    handleNextRequirement()
  }

  open fun resetBondLadderSelection() {
    // Cleared so a later horizon check cannot use the length of a ladder the user backed out of.
    maxMaturityMonths = null
    val configurationRequirement = requirements.find {
      it is PersonRequirement.BondLadderSelectionPersonRequirement
    } as PersonRequirement.BondLadderSelectionPersonRequirement?

    requirements.removeIf { it is PersonRequirement.BondLadderSelectionPersonRequirement }
    requirements.add(
      index = 0,
      element = PersonRequirement.BondLadderSelectionPersonRequirement.with(
        configurationRequirement
      ).state(PersonRequirementState.NOT_SATISFIED).build()
    )
  }

  /**
   * Same replace-and-append pattern as the other satisfy methods, applied to the additional
   * recommendation requirement.
   */
  open fun satisfyInvestmentHorizonRequirement() {
    val investmentHorizonRequirement = requirements.find {
      it is PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement
    } as PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement?

    requirements.removeIf { it is PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement }
    requirements.add(
      element = PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement.with(
        investmentHorizonRequirement
      ).state(PersonRequirementState.SATISFIED).build()
    )

    handleNextRequirement()
  }

  /**
   * Puts the horizon requirement back in front as NOT_SATISFIED so it is asked again after the
   * ladder is reconfigured.
   */
  open fun resetInvestmentHorizonRequirement() {
    val investmentHorizonRequirement = requirements.find {
      it is PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement
    } as PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement?

    requirements.removeIf { it is PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement }
    requirements.add(
      index = 0,
      element = PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement.with(
        investmentHorizonRequirement
      ).state(PersonRequirementState.NOT_SATISFIED).build()
    )
  }

  /**
   * Marks the auto-reinvesting requirement satisfied and advances; when it is the last open
   * requirement this leads to submission.
   */
  open fun satisfyReinvestmentSettingsRequirement() {
    val reinvestmentOptionsRequirement = requirements.find {
      it is PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement
    } as PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement?

    requirements.removeIf { it is PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement }
    requirements.add(
      element = PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement.with(
        reinvestmentOptionsRequirement
      ).state(PersonRequirementState.SATISFIED).build()
    )

    handleNextRequirement()
  }

  /**
   * Reopens the auto-reinvesting requirement at the front of the list without advancing.
   */
  open fun resetReinvestmentSettingsRequirement() {
    val reinvestmentOptionsRequirement = requirements.find {
      it is PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement
    } as PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement?

    requirements.removeIf { it is PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement }
    requirements.add(
      index = 0,
      element = PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement.with(
        reinvestmentOptionsRequirement
      ).state(PersonRequirementState.NOT_SATISFIED).build()
    )
  }

  /**
   * Runs in shownScope and makes two calls in sequence: the allocation update first, and the
   * requirement-state update only if that succeeded. A failure at either call shows a network
   * error and stays on the current screen.
   */
  open fun submitBondLadderSelectionUpdates() {
    shownScope.launch {
      // Both values are force-unwrapped, so reaching here with either unset throws inside the
      // coroutine.
      val update = AbstractAllocationUpdate.BondLadderLengthAndReinvestmentUpdate(
        maxMaturityMonths = maxMaturityMonths!!,
        reinvestmentPreferences = reinvestmentOption!!
      )
      val accountRequestID = newAccountContext.accountRequestId!!

      when (val result = api.updateAllocationConfigurationForAccountRequest(
        accountRequestId = accountRequestID,
        request = update
      )) {
        is ApiResult.Success -> {
          // Only SATISFIED requirements are reported; any reset ones are left out of the request.
          val satisfiedRequirements = requirements.filter {
            it.state == PersonRequirementState.SATISFIED
          }
          val requirementUpdate = SetPersonRequirementStateRequest.with()
            .personRequirements(satisfiedRequirements)
            .build()

          when (val apiResult = api.setPersonRequirementStateForAccountRequest(
            accountRequestId = accountRequestID,
            request = requirementUpdate
          )) {
            is ApiResult.Success -> {
              // A successful response can still carry errors; any error toasts and returns to the
              // dashboard instead of continuing sign-up.
              if (apiResult.data.errors.isEmpty()) {
                // Passes a copy of the context that carries the chosen maturity length to the next
                // sign-up stage.
                signUpPortal.handleNewAccountOpeningRequirement(
                  newAccountContext.copy(maxMaturityMonths = maxMaturityMonths),
                )
              } else {
                toaster.showShortErrorToast(R.string.signup_non_editable_account_request_error_toast)
                navigatorWrapper.goBackToDashboardRoot()
              }
            }
            else -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable!!)
          }
        }

        else -> networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
      }
    }
  }

  open fun navigateToAverageYieldStep(
    bondLadder: SupportedBondLadder,
    bondLadderFeeWavierNotice: BondLadderFeeWavierNotice?
  ) {
    // Opens the yield screen for the chosen ladder with a show transition, handing over this
    // journey so that screen can call back into it.
    navigator.goTo(
      bondLadderAverageYieldStepFactory.create(
        bondLadderSelectionJourney = this@BondLadderSelectionJourney,
        bondLadder = bondLadder,
        feeWavierNotice = bondLadderFeeWavierNotice
      ),
      transition = ShowTransition()
    )
  }

  /**
   * Opens the shared reinvestment preferences flow, prefilled with the option already chosen. On
   * completion it notifies the caller, stores the new option for submission, and pops the flow.
   */
  open fun navigateToReinvestmentSettingsJourney(
    maxMaturityMonths: Int?,
    minimumTerminationDate: DateTime?,
    onReinvestmentSelectionChanged: (AbstractBondLadderReinvestmentPreferencesUpdate) -> Unit
  ) {
    // Converts the stored update into the matching response type the flow expects; the
    // default-empty update and null both mean no prefill.
    val onboardingAbstractBondLadderReinvestmentPreferencesResponse = when (val option = reinvestmentOption) {
      is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOffUpdate ->
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse()

      is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOnUpdate ->
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse()

      is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate ->
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse(
          option.terminatedDate
        )

      is AbstractBondLadderReinvestmentPreferencesUpdate.DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate -> null
      null -> null
    }

    // Force-unwrapped, so this flow needs an account request id already in the context.
    val accountRequestId = newAccountContext.accountRequestId!!

    navigator.goTo(
      signUpPortal.getBondLadderReinvestmentPreferencesFlowForOnboarding(
        maxMaturityMonths = maxMaturityMonths,
        minimumTerminatedDate = minimumTerminationDate,
        accountRequestId = accountRequestId,
        reinvestmentPreferences = onboardingAbstractBondLadderReinvestmentPreferencesResponse,
        onComplete = { reinvestmentPreferencesUpdate ->
          onReinvestmentSelectionChanged(reinvestmentPreferencesUpdate)
          this@BondLadderSelectionJourney.reinvestmentOption = reinvestmentPreferencesUpdate
          navigator.goBack()
        }
      )
    )
  }

  /**
   * Delegates to the activity's back press instead of the navigator, so normal back handling
   * applies.
   */
  open fun navigateBack() {
    activityAccess.onActivity {
      onBackPressed()
    }
  }

  /**
   * A getter, so the properties are rebuilt from the current context each time they are read.
   */
  val customPropertiesForMifuEventPublishing: EventCustomProperties get() = EventCustomProperties.with()
    .accountRequestId(id)
    .accountSubtype(accountSubtype)
    .addonFlag(addonFlag)
    .build()

  val id: String? get() = newAccountContext.accountRequestId

  /**
   * Always reports the fixed value "new".
   */
  val addonFlag: String get() = "new"

  val accountSubtype: EventCustomProperties.AccountSubtypeEnum get() = newAccountContext.accountType.toAccountSubtypeAvroEnum()
}
