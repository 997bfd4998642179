/*
 * Provides the shared base for a signup journey that collects one person's details step by step.
 * Subclasses implement each suspend save step, which returns a NewAccountPersonFlowResult, and the
 * base turns that result into navigation inside this journey's own container. The requirement
 * lookups read the validation result passed in at construction, and the account id and subtype
 * come from the new-account context. Cancelling, whether called directly or through the
 * confirmation dialog built for the watermark callbacks, reports failure through onResult and
 * leaves the next step to the caller.
 */
package com.tortarix.signup.ui.newaccount

import android.app.Activity
import android.app.Dialog
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.transition.StaggeredHorizontalSlideTransition
import com.tortarix.api.v1.SuspendApi
import com.tortarix.common.R.string.common_new_account_cancel_description
import com.tortarix.common.R.string.common_new_account_cancel_negative
import com.tortarix.common.R.string.common_new_account_cancel_positive
import com.tortarix.common.R.string.common_new_account_cancel_title
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CitizenshipStatus
import com.tortarix.model.CountryCode
import com.tortarix.model.EmploymentType
import com.tortarix.model.PersonRequirement
import com.tortarix.model.RangeChoice
import com.tortarix.model.StateAbbreviation
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupPersonJourneyBinding
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.Dialogs
import com.tortarix.views.flow.FlowWatermarkCallbacks
import org.joda.time.LocalDate

@Mockable
abstract class NewAccountAbstractPersonJourney(
  val rootNavigator: Navigator,
  val suspendApi: SuspendApi,
  val errorReporter: ErrorReporter,
  val networkErrorToaster: NetworkErrorToaster,
  val toaster: Toaster,
  val animator: JavaBlend,
  val newAccountContext: NewAccountContext,
  val accountRequestValidationResult: AccountRequestValidationResult,
  val onResult: (isSuccessful: Boolean) -> Unit
) : LegacyJourney<SignupPersonJourneyBinding>(
  SignupPersonJourneyBinding::inflate,
  SignupPersonJourneyBinding::magellanContainer
), LoadableView<LoadingLayout> {

  /**
   * Returns the first employment requirement inside the first account-owner requirement. It
   * returns null when there is no account-owner requirement, when that requirement's list is null,
   * or when the list holds no entry of this type. Later account-owner entries are never searched,
   * and the value is recomputed on every read.
   */
  val employmentPersonRequirement: PersonRequirement.EmploymentPersonRequirement?
    get() = accountRequestValidationResult.requirements
      .filterIsInstance<AccountRequestRequirement.AccountOwnerAccountRequestRequirement>()
      .firstOrNull()
      ?.requirements
      ?.filterIsInstance<PersonRequirement.EmploymentPersonRequirement>()
      ?.firstOrNull()

  /**
   * Uses the same lookup as employmentPersonRequirement, but for the coworker email verification
   * requirement. Only the first account-owner entry is checked, and null means the requirement is
   * absent.
   */
  val coworkerEmailVerificationPersonRequirement: PersonRequirement.CoworkerEmailVerificationPersonRequirement?
    get() = accountRequestValidationResult.requirements
      .filterIsInstance<AccountRequestRequirement.AccountOwnerAccountRequestRequirement>()
      .firstOrNull()
      ?.requirements
      ?.filterIsInstance<PersonRequirement.CoworkerEmailVerificationPersonRequirement>()
      ?.firstOrNull()

  abstract suspend fun legalChapterContinue(): NewAccountPersonFlowResult

  /**
   * Every save step suspends and reports its outcome as a NewAccountPersonFlowResult, which
   * handleSlideTransitionPersonFlowResult either turns into navigation or ignores on error.
   */
  abstract suspend fun saveName(
    firstName: String,
    middleName: String?,
    lastName: String,
    suffix: String?
  ): NewAccountPersonFlowResult

  abstract suspend fun saveBirthday(birthday: LocalDate): NewAccountPersonFlowResult

  abstract suspend fun saveCitizenship(citizenship: CitizenshipStatus): NewAccountPersonFlowResult

  abstract suspend fun saveAddress(
    street1: String,
    street2: String?,
    city: String,
    state: StateAbbreviation,
    zipCode: String
  ): NewAccountPersonFlowResult

  abstract suspend fun saveSsn(ssn: String): NewAccountPersonFlowResult

  abstract suspend fun saveEmploymentType(employmentType: EmploymentType): NewAccountPersonFlowResult

  abstract suspend fun saveEmployementDetails(
    employer: String?,
    occupation: String
  ): NewAccountPersonFlowResult

  abstract suspend fun saveIsEmploymentPrimarySourceOfIncome(
    isEmploymentPrimarySourceOfIncome: Boolean
  ): NewAccountPersonFlowResult

  abstract suspend fun saveIncomeSource(incomeSource: String?): NewAccountPersonFlowResult

  abstract suspend fun saveOtherIncomeSource(incomeSource: String): NewAccountPersonFlowResult

  abstract suspend fun saveAccreditedInvestor(isAccreditedInvestor: Boolean): NewAccountPersonFlowResult

  abstract suspend fun saveAlienInfo(
    yearsLivedInUnitedStates: RangeChoice,
    countryOfCitizenship: CountryCode
  ): NewAccountPersonFlowResult

  abstract fun resetSsnStep()

  abstract fun resetLegalChapter()

  /**
   * The !! throws when viewBinding is null, so call this only while the journey's view exists.
   */
  override fun getLoadingLayout(): LoadingLayout = viewBinding!!.loadingLayout

  abstract fun shouldPrefillName(): Boolean

  /**
   * This value and accountSubtype are read from newAccountContext on every access, so later
   * changes to the context show through.
   */
  val accountRequestId: String? get() = newAccountContext.accountRequestId

  val accountSubtype: AccountSubtype get() = newAccountContext.accountType

  abstract fun getEmploymentStatus(): EmploymentType?

  abstract fun isPrimaryOrSecondaryAccountHolder(): String

  abstract val signupOwnerDetail: EventCustomProperties.SignupOwnerDetailEnum

  abstract val metricName: String

  abstract val personFlowVersion: PersonFlowVersion

  abstract fun resetNameStep()
  abstract fun resetBirthdayStep()
  abstract fun resetCitizenshipStep()
  abstract fun resetAddressStep()
  abstract fun resetEmploymentTypeStep()
  abstract fun resetEmploymentDetailsStep()
  abstract fun resetIsEmploymentPrimarySourceOfIncomeStep()
  abstract fun resetIncomeSourceStep()
  abstract fun resetOtherIncomeSourceStep()
  abstract fun resetAccreditedInvestorStep()
  abstract fun resetResidentAlienStep()

  /**
   * Reports an unsuccessful result to the caller and performs no navigation itself.
   */
  fun cancel() {
    onResult(false)
  }

  /**
   * Back presses go to rootNavigator. Cancel hands dialogCallback a factory that builds a
   * confirmation dialog from an Activity and ignores its two other lambda arguments. Only the
   * positive button calls cancel(); the negative button's handler is empty.
   */
  fun navCalbacksWithApi(
    dialogCallback: ((Activity, () -> Unit, () -> Unit) -> Dialog) -> Unit,
  ) = FlowWatermarkCallbacks(
    navBackCallback = { rootNavigator.backPressed() },
    navCancelCallback = {
      dialogCallback { activity, _, _ ->
        Dialogs
          .okDialogWith(activity)
          .setTitle(common_new_account_cancel_title)
          .setMessage(common_new_account_cancel_description)
          .setPositiveButton(common_new_account_cancel_positive) { _, _ ->
            cancel()
          }
          .setNegativeButton(common_new_account_cancel_negative) { _, _ -> }
          .create()
      }
    }
  )

  /**
   * An error result leaves the current screen in place. A navigate result goes to targetScreen
   * through the inherited navigator rather than rootNavigator. The staggered slide on the
   * scrollContainer view is used only when enableTransition is true.
   */
  fun handleSlideTransitionPersonFlowResult(result: NewAccountPersonFlowResult) {
    when (result) {
      is NewAccountPersonFlowResult.NewAccountPersonFlowResultError -> {
        // Do nothing on error.
      }

      is NewAccountPersonFlowResult.NewAccountPersonFlowResultNavigate -> {
        // The transition object is built for every navigate result, even when the plain goTo path
        // does not use it.
        val transition = StaggeredHorizontalSlideTransition(
          animator,
          R.id.scrollContainer
        )
        if (result.enableTransition) {
          navigator.goTo(result.targetScreen, transition)
        } else {
          navigator.goTo(result.targetScreen)
        }
      }
    }
  }
}
