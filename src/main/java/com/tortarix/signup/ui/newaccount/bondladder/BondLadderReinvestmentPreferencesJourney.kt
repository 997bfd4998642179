/*
 * Runs the bond ladder reinvestment preferences flow. It starts on the preferences step, then
 * turns each step's result into a back navigation, a keep-reinvested update, or a move to picking
 * a deposit account for withdrawn funds. Both update paths end in updateReinvestingPreferences.
 * During onboarding that method hands the update straight to onComplete; in settings it first
 * saves the update through the API for the settings account. When no eligible deposit account
 * exists, onboarding shows a cash-account upsell bottom sheet, while settings pushes a step that
 * offers to open one.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOffUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOnUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate
import com.tortarix.model.DepositPlanEligibleAccount
import com.tortarix.model.DestinationAccountRule
import com.tortarix.navigation.GlobalBackNavigator
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.bondladder.BondLadderSelectDepositAccountSettingsAnalytics
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The entry context decides almost every branch. Onboarding only returns choices and shows bottom
 * sheets. Settings saves through the API and uses full steps. Any other context makes the
 * no-account and update branches do nothing.
 */
@Mockable
open class BondLadderReinvestmentPreferencesJourney @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  @Assisted private val reinvestmentEntryContext: ReinvestmentEntryContext,
  @Assisted("onComplete") private val onComplete: (AbstractBondLadderReinvestmentPreferencesUpdate) -> Unit,
  private val bondLadderReinvestingPreferencesStepFactory: BondLadderReinvestingPreferencesStepFactory,
  private val bondLadderSelectDepositAccountStepFactory: BondLadderSelectDepositAccountStepFactory,
  private val bondLadderNoEligibleDepositAccountsStepFactory: BondLadderNoEligibleDepositAccountsStepFactory,
  private val selectDepositAccountOnboardingAnalytics: BondLadderSelectDepositAccountOnboardingAnalytics,
  private val selectDepositAccountSettingsAnalytics: BondLadderSelectDepositAccountSettingsAnalytics,
  private val suspendApi: SuspendApi,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val globalBackNavigator: GlobalBackNavigator,
  private val signUpPortal: SignUpPortal
) : SimpleLegacyJourney() {

  /**
   * Coroutine scope derived from the app scope and tied to this journey's shown lifecycle. The
   * save request runs here, so it is bound to that lifecycle rather than living as long as the app
   * scope.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))
  /**
   * Holds the bottom sheet currently shown, so button actions can dismiss it through
   * dialogComponent.dialog.
   */
  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Exit here leaves the whole journey through the global back navigator. Later steps instead go
   * back on this journey's own navigator.
   */
  override fun onCreate(context: Context) {
    navigator.goTo(
      bondLadderReinvestingPreferencesStepFactory.create(reinvestmentEntryContext) { result ->
        when (result) {
          is BondLadderReinvestingPreferencesResult.Exit -> globalBackNavigator.goBack()
          is BondLadderReinvestingPreferencesResult.KeepInvested -> updateReinvestingPreferences(KeepReinvestmentOnUpdate())
          is BondLadderReinvestingPreferencesResult.WithdrawInterestAndPrincipal ->
            navigateToSelectDepositAccount(
              result.eligibleDepositAccounts, result.terminationDate, result.currentRate
            )
        }
      }
    )
  }

  /**
   * terminatedDate and currentRate come from the preferences step result. They are captured in the
   * callbacks below for later use.
   */
  private fun navigateToSelectDepositAccount(
    accounts: List<DepositPlanEligibleAccount>,
    terminatedDate: DateTime?,
    currentRate: String?
  ) {
    if (accounts.isNotEmpty()) {
      navigator.goTo(
        bondLadderSelectDepositAccountStepFactory.create(reinvestmentEntryContext, accounts) { result ->
          when (result) {
            // Returns to the preferences step without saving anything.
            BondLadderSelectDepositAccountResult.Exit -> navigator.goBack()
            is BondLadderSelectDepositAccountResult.SetWithdrawalAccount -> {
              // A single remainder rule that sends withdrawn funds to the chosen account.
              val destinationAccounts = mutableListOf(
                DestinationAccountRule.RemainderDestinationAccountRule.with()
                  .accountId(result.withdrawalAccountId)
                  .build()
              )
              // A termination date means reinvesting continues until that date and then pays out
              // to the account. With no date, reinvestment is turned off immediately with the same
              // destination.
              val reinvestmentPreferencesUpdate = if (terminatedDate != null) {
                KeepReinvestmentUntilTerminatedDateUpdate(terminatedDate, destinationAccounts)
              } else {
                KeepReinvestmentOffUpdate(destinationAccounts)
              }
              // The account id and the date, converted to a LocalDate, are passed only for the
              // settings analytics event after a successful save.
              updateReinvestingPreferences(
                reinvestingPreferences = reinvestmentPreferencesUpdate,
                destinationAccountId = result.withdrawalAccountId,
                terminationDate = terminatedDate?.toLocalDate()
              )
            }
          }
        }
      )
    } else {
      // The impression is tracked before the view check below, so it is recorded even if no sheet
      // can be shown. currentRate must be non-null here; otherwise the !! in the description
      // throws.
      if (reinvestmentEntryContext is Onboarding) {
        selectDepositAccountOnboardingAnalytics.trackReinvestingPreferencesCashUpsellModalImpression()
        // With no attached view, no context is available and the upsell sheet is silently skipped.
        view?.context?.let { context ->
          dialogComponent.showDialog(
            sheet = BottomSheet.with()
              .title(R.string.signup_bond_ladder_no_eligible_accounts_onboarding_bottom_sheet_title)
              .description(R.string.signup_bond_ladder_no_eligible_accounts_onboarding_bottom_sheet_body, currentRate!!)
              .actions(
                ToolkitAction(
                  text = context.getString(R.string.signup_bond_ladder_no_eligible_accounts_onboarding_bottom_sheet_affirmative_button),
                  emphasis = ButtonEmphasis.PRIMARY,
                  action = {
                    selectDepositAccountOnboardingAnalytics.trackClickOpenCashAccountInCashUpsell()
                    displayCashOpeningConfirmationBottomSheet(context)
                  }
                ),
                ToolkitAction(
                  text = context.getString(R.string.signup_bond_ladder_no_eligible_accounts_onboarding_bottom_sheet_negative_button),
                  emphasis = ButtonEmphasis.DEFAULT,
                  action = {
                    selectDepositAccountOnboardingAnalytics.trackClickKeepFundsReinvestedInCashUpsell()
                    dialogComponent.dialog?.dismiss()
                  }
                )
              )
              .build()
          )
        }
      } else if (reinvestmentEntryContext is Settings) {
        // Settings uses a full step instead of a bottom sheet. Its Exit pops back to the
        // preferences step.
        navigator.goTo(
          bondLadderNoEligibleDepositAccountsStepFactory.create { result ->
            when (result) {
              BondLadderNoEligibleDepositAccountsResult.Exit -> navigator.goBack()
              // Pushes the cash account sign-up flow onto this journey's navigator, so the bond
              // ladder flow stays underneath it.
              BondLadderNoEligibleDepositAccountsResult.OpenCashAccount -> navigator.goTo(signUpPortal.getAccountTypeSelectionFlowForCash())
            }
          }
        )
      }
    }
  }

  /**
   * Second stage of the onboarding upsell. It replaces the first sheet through the same
   * dialogComponent and asks the user to confirm opening a cash account.
   */
  private fun displayCashOpeningConfirmationBottomSheet(context: Context) {
    selectDepositAccountOnboardingAnalytics.trackReinvestingPreferencesCashUpsellConfirmation()
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.signup_bond_ladder_open_cash_account_confirmation_bottom_sheet_title)
        .description(R.string.signup_bond_ladder_open_cash_account_confirmation_bottom_sheet_description)
        .actions(
          ToolkitAction(
            text = context.getString(R.string.signup_bond_ladder_open_cash_account_confirmation_bottom_sheet_affirmative_button),
            emphasis = ButtonEmphasis.PRIMARY,
            action = {
              selectDepositAccountOnboardingAnalytics.trackClickYesOpenCashAccountInCashUpsell()
              navigator.goTo(signUpPortal.getAccountTypeSelectionFlowForCash())
            }
          ),
          ToolkitAction(
            text = context.getString(R.string.signup_bond_ladder_open_cash_account_confirmation_bottom_sheet_negative_button),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              selectDepositAccountOnboardingAnalytics.trackClickNoOpenCashAccountInCashUpsell()
              dialogComponent.dialog?.dismiss()
            }
          )
        )
        .build()
    )
  }
  /**
   * destinationAccountId and terminationDate default to null for the keep-invested path, which has
   * neither.
   */
  private fun updateReinvestingPreferences(
    reinvestingPreferences: AbstractBondLadderReinvestmentPreferencesUpdate,
    destinationAccountId: String? = null,
    terminationDate: LocalDate? = null
  ) {
    // Onboarding makes no API call: the update is returned to the caller, which is responsible for
    // applying it.
    if (reinvestmentEntryContext is Onboarding) {
      onComplete(reinvestingPreferences)
    } else if (reinvestmentEntryContext is Settings) {
      // reinvestmentEntryContext is smart-cast to Settings, which supplies accountId both for the
      // request and for the analytics event.
      shown.launch {
        val result = suspendApi.updateAllocationConfigurationForAccount(
          accountId = reinvestmentEntryContext.accountId,
          request = AbstractAllocationUpdate.BondLadderReinvestmentPreferencesUpdate(reinvestmentPreferences = reinvestingPreferences)
        )
        // Only on success are the analytics event, the confirmation toast and onComplete fired.
        // That order ensures the caller only sees updates that were saved.
        if (result is ApiResult.Success) {
          selectDepositAccountSettingsAnalytics.trackEditReinvestmentPreferences(
            accountId = reinvestmentEntryContext.accountId,
            selectedReinvestmentPreference = reinvestingPreferences,
            terminationDate = terminationDate,
            destinationAccount = destinationAccountId
          )
          toaster.showShortInfoToast(R.string.signup_reinvesting_preferences_updated)
          onComplete(reinvestingPreferences)
        } else if (result is ApiResult.Failure || result is ApiResult.NetworkError) {
          // Failure and NetworkError both show the save-error message, and onComplete is not
          // called, so the user stays on the current step and can retry. The !! assumes those two
          // result types always carry a throwable.
          networkErrorToaster.showErrorMessage(
            throwable = result.networkErrorThrowable!!,
            customErrorMessageRes = R.string.signup_bond_ladder_reinvesting_preferences_save_error
          )
        }
      }
    }
  }
}
