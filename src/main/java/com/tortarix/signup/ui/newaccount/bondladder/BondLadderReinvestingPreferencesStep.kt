/*
 * Drives a screen where the user picks what happens to bond ladder proceeds: keep reinvesting,
 * reinvest until a chosen withdrawal date, or stop reinvesting. onShow builds the starting UI
 * state from the entry context's saved preference, logs a page view, and wires the callbacks.
 * Saving ends the step with KeepInvested, opens a date bottom sheet, or starts a load. The load
 * fetches destination accounts (plus the latest rate during onboarding) in parallel and reports
 * WithdrawInterestAndPrincipal through onResult. onShow and the loader share the uiState holder,
 * which shows Loading with the last state while requests run.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.combine
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventCustomProperties.SelectedReinvestmentPreferenceEnum
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.DepositPlanEligibleAccount
import com.tortarix.repository.RepositoryManager
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.composable.BondLadderReinvestingPreferences
import com.tortarix.signup.ui.newaccount.bondladder.composable.BondLadderTargetWithdrawalDateBottomSheet
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.bondladder.BondLadderReinvestingPreferencesSettingsAnalytics
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The assisted reinvestmentEntryContext is either Onboarding or Settings, and the when blocks on
 * it choose the analytics tracker, the starting date, the request id, the rate fetch and the
 * account filtering.
 */
@Mockable
open class BondLadderReinvestingPreferencesStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val suspendApi: SuspendApi,
  private val onboardingAnalytics: BondLadderReinvestingPreferencesOnboardingAnalytics,
  private val settingsAnalytics: BondLadderReinvestingPreferencesSettingsAnalytics,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val moneyFormatter: MoneyFormatter,
  private val repositoryManager: RepositoryManager,
  @Assisted private val reinvestmentEntryContext: ReinvestmentEntryContext,
  @Assisted private val onResult: (BondLadderReinvestingPreferencesResult) -> Unit,
) : ComposeStep() {
  /**
   * Child scope built from parentScope and attached to this step's lifecycle;
   * getEligibleDepositAccountsAndContinue launches its requests in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * Starts as Loading with no payload; onShow sets Loaded before it installs the content, so the
   * composable first renders with data.
   */
  private val uiState =
    mutableStateOf<Loadable<BondLadderReinvestingPreferencesUiState>>(Loadable.Loading())

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Both null and the default empty response map to REINVESTING_ON, so a missing saved
    // preference shows "on" as selected.
    val reinvestingPreferenceSelection =
      getReinvestingPreferenceSelection(reinvestmentEntryContext.reinvestmentPreferences)
    // The same enum value goes to whichever tracker matches the entry context.
    val selectedReinvestmentPreference = reinvestingPreferenceSelection.toSelectedReinvestmentPreferenceEnum()
    when (reinvestmentEntryContext) {
      is Onboarding ->
        onboardingAnalytics.trackPageView(selectedReinvestmentPreference)

      is Settings ->
        settingsAnalytics.trackPageView(selectedReinvestmentPreference)
    }

    // Non-null only in Settings when the saved preference already carries a terminated date;
    // onboarding always starts with no date.
    val targetDate = getWithdrawalDate(reinvestmentEntryContext)
    // onEditTargetWithdrawalDateClicked and the date sheet need minimumTerminatedDate to be
    // non-null, because of the !! on it.
    val reinvestingPreferencesUiState = BondLadderReinvestingPreferencesUiState(
      reinvestingPreferenceSelection = reinvestingPreferenceSelection,
      reinvestingPreferenceSelectionIndex = getReinvestingPreferenceSelectionIndex(reinvestmentEntryContext.reinvestmentPreferences),
      withdrawalDate = targetDate?.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT),
      onReinvestingPreferenceSelected = {
        when (reinvestmentEntryContext) {
          is Onboarding ->
            onboardingAnalytics.trackReinvestingPreferenceOptionSelected(it)

          is Settings ->
            settingsAnalytics.trackReinvestingPreferenceOptionSelected(it)
        }
      },
      onEditTargetWithdrawalDateClicked = {
        showSetTargetWithdrawalDateBottomSheet(
          previousUiState = it,
          initialDate = targetDate ?: reinvestmentEntryContext.minimumTerminatedDate!!,
          minimumTerminatedDate = reinvestmentEntryContext.minimumTerminatedDate!!,
        )
      },
      onSaveClicked = { selection: BondLadderReinvestingPreferencesSelection, uiState ->
        when (selection) {
          // Ends the step with no network call; only Settings logs a save event, and the same
          // holds for the other two branches.
          BondLadderReinvestingPreferencesSelection.REINVESTING_ON -> {
            if (reinvestmentEntryContext is Settings) {
              settingsAnalytics.trackReinvestingPreferenceSelectionSaved(SelectedReinvestmentPreferenceEnum.ON)
            }
            onResult(BondLadderReinvestingPreferencesResult.KeepInvested)
          }

          // With no saved date this opens the date sheet; with a saved date it goes straight to
          // loading accounts using that date.
          BondLadderReinvestingPreferencesSelection.KEEP_REINVESTED_UNTIL_TERMINATED_DATE -> {
            if (reinvestmentEntryContext is Settings) {
              settingsAnalytics.trackReinvestingPreferenceSelectionSaved(SelectedReinvestmentPreferenceEnum.ON_UNTIL_TERMINATION_DATE)
            }
            onSetTargetWithdrawalDateSelected(uiState, targetDate)
          }

          BondLadderReinvestingPreferencesSelection.REINVESTING_OFF -> {
            if (reinvestmentEntryContext is Settings) {
              settingsAnalytics.trackReinvestingPreferenceSelectionSaved(SelectedReinvestmentPreferenceEnum.OFF)
            }
            // A KeepReinvestmentOffResponse is built only to get index 2, so the loading state
            // shows "off" as selected; the load then runs with a null termination date.
            val offPreferenceUiState =
              uiState.copy(reinvestingPreferenceSelectionIndex = getReinvestingPreferenceSelectionIndex(AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse()))
            getEligibleDepositAccountsAndContinue(offPreferenceUiState, null)
          }
        }
      },
      goBack = { onResult(BondLadderReinvestingPreferencesResult.Exit) },
    )
    // Setting Loaded before setLoadableContent means the first frame already shows the selection.
    uiState.value = Loadable.Loaded(reinvestingPreferencesUiState)
    // The composable reads uiState, so the later Loading and Loaded writes in the loader redraw
    // this same content.
    setLoadableContent(uiState) { BondLadderReinvestingPreferences(it) }
  }

  /**
   * Maps a saved preference response to the screen's selection; any shape other than "off" or
   * "until date" falls back to REINVESTING_ON.
   */
  private fun getReinvestingPreferenceSelection(reinvestmentSelection: AbstractBondLadderReinvestmentPreferencesResponse?): BondLadderReinvestingPreferencesSelection =
    when (reinvestmentSelection) {
      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse ->
        BondLadderReinvestingPreferencesSelection.REINVESTING_OFF

      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse ->
        BondLadderReinvestingPreferencesSelection.KEEP_REINVESTED_UNTIL_TERMINATED_DATE

      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse,
      is AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse,
      null,
      -> BondLadderReinvestingPreferencesSelection.REINVESTING_ON
    }

  /**
   * Gives the selected position: 0 for on, default or null; 1 for until date; 2 for off. Callers
   * build a throwaway response just to reach this mapping.
   */
  private fun getReinvestingPreferenceSelectionIndex(reinvestmentSelection: AbstractBondLadderReinvestmentPreferencesResponse?): Int =
    when (reinvestmentSelection) {
      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse ->
        1

      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse ->
        2

      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse,
      is AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse,
      null,
      -> 0
    }

  /**
   * Example: in Settings with KeepReinvestmentUntilTerminatedDateResponse(terminatedDate = D) this
   * returns D; every other case returns null.
   */
  private fun getWithdrawalDate(reinvestmentEntryContext: ReinvestmentEntryContext) =
    when (reinvestmentEntryContext) {
      is Onboarding -> {
        null
      }

      is Settings -> {
        when (val preferences = reinvestmentEntryContext.reinvestmentPreferences) {
          is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse ->
            preferences.terminatedDate

          is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse,
          is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse,
          is AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse,
          null,
          -> null
        }
      }
    }

  /**
   * Opens the date picker bounded by minimumTerminatedDate and ten years after it; confirming sets
   * index 1 and loads accounts with the picked date.
   */
  private fun showSetTargetWithdrawalDateBottomSheet(
    previousUiState: BondLadderReinvestingPreferencesUiState,
    initialDate: DateTime,
    minimumTerminatedDate: DateTime,
  ) {
    // The modal impression is logged before the sheet is shown.
    when (reinvestmentEntryContext) {
      is Onboarding ->
        onboardingAnalytics.trackTerminationDateModalImpression()

      is Settings ->
        settingsAnalytics.trackTerminationDateModalImpression()
    }

    // Example: a minimum of 15 Jun 2030 gives a picker range of 15 Jun 2030 to 15 Jun 2040, and
    // the label uses the long month-name format.
    showBottomSheet(
      ToolkitBottomSheetParams.BottomSheet(
        content = {
          BondLadderTargetWithdrawalDateBottomSheet(
            BondLadderTargetWithdrawalDateBottomSheetUiState(
              initialDate = initialDate,
              minimumTerminatedDate = minimumTerminatedDate,
              minimumTerminatedDateLabel = minimumTerminatedDate.toString(
                DateFormat.MONTH_NAME_DAY_YEAR_FORMAT,
              ),
              maximumTerminatedDate = minimumTerminatedDate.plusYears(10),
              onConfirm = { terminationDate ->
                clearDialogs()

                val date = terminationDate.toLocalDate()
                when (reinvestmentEntryContext) {
                  is Onboarding ->
                    onboardingAnalytics.trackTerminationDateModalConfirmation(date)

                  is Settings ->
                    settingsAnalytics.trackTerminationDateModalConfirmation(date)
                }

                val currentSelectionIndex =
                  getReinvestingPreferenceSelectionIndex(
                    AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse(
                      terminationDate,
                    ),
                  )

                val uiStateWithTerminationResponse =
                  previousUiState.copy(
                    reinvestingPreferenceSelectionIndex = currentSelectionIndex,
                  )
                getEligibleDepositAccountsAndContinue(
                  loadingUiState = uiStateWithTerminationResponse,
                  withdrawalDate = terminationDate,
                )
              },
            ),
          )
        },
      ),
    )
  }

  /**
   * Chooses between asking for a date and loading at once, depending on whether a target date is
   * already known.
   */
  private fun onSetTargetWithdrawalDateSelected(previousUiState: BondLadderReinvestingPreferencesUiState, withdrawalDate: DateTime?) {
    // No known date, so the sheet opens with both the start and the lower bound at
    // minimumTerminatedDate.
    if (withdrawalDate == null) {
      // If either maxMaturityMonths or minimumTerminatedDate is null, no sheet opens and no load
      // starts, so the save tap has no visible effect.
      if (reinvestmentEntryContext.maxMaturityMonths != null && reinvestmentEntryContext.minimumTerminatedDate != null) {
        showSetTargetWithdrawalDateBottomSheet(
          previousUiState,
          reinvestmentEntryContext.minimumTerminatedDate!!,
          reinvestmentEntryContext.minimumTerminatedDate!!,
        )
      }
    } else {
      // getReinvestingPreferenceSelectionIndex takes a preferences response, so one is built for the selected date
      val currentSelectionIndex =
        getReinvestingPreferenceSelectionIndex(
          AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse(
            withdrawalDate,
          ),
        )
      // Sets index 1 on a copy of the current state so the loading screen keeps "until date"
      // selected.
      val uiStateWithSelectedWithdrawalDate =
        previousUiState.copy(reinvestingPreferenceSelectionIndex = currentSelectionIndex)
      // The existing date is passed through unchanged and becomes the result's terminationDate.
      getEligibleDepositAccountsAndContinue(
        loadingUiState = uiStateWithSelectedWithdrawalDate,
        withdrawalDate = withdrawalDate,
      )
    }
  }

  /**
   * Loads destination accounts, and the rate during onboarding, then either finishes the step with
   * WithdrawInterestAndPrincipal or shows an error toast and stays on the screen.
   */
  private fun getEligibleDepositAccountsAndContinue(
    loadingUiState: BondLadderReinvestingPreferencesUiState,
    withdrawalDate: DateTime?,
  ) {
    shown.launch {
      // Loading keeps loadingUiState, so the screen keeps the chosen selection while requests run.
      uiState.value = Loadable.Loading(loadingUiState)

      // Only onboarding has an account request id; Settings asks for destination accounts with
      // null.
      val requestId = when (reinvestmentEntryContext) {
        is Onboarding ->
          reinvestmentEntryContext.accountRequestId

        is Settings -> null
      }

      // Both requests start before either is awaited, so they run at the same time.
      val getEligibleAccountsDeferred = async {
        suspendApi.getBondLadderDestinationAccounts(requestId)
      }

      val getCurrentRateDeferred = when (reinvestmentEntryContext) {
        is Onboarding -> {
          async {
            repositoryManager
              .getRepositoryForEndpoint(SuspendApi::getLatestInterestRate, null)
              .execute()
          }
        }

        is Settings -> {
          // Settings needs no rate, so an immediately successful null keeps the combine step the
          // same for both flows.
          async { ApiResult.Success(null) }
        }
      }

      // Both results are awaited before combining, so a slow rate call also delays the account
      // list.
      val eligibleAccountsResult = getEligibleAccountsDeferred.await()
      val currentRateResult = getCurrentRateDeferred.await()
      val combinedResult = combine(
        eligibleAccountsResult,
        currentRateResult,
      )

      when (combinedResult) {
        is ApiResult.Success -> {
          val (eligibleDepositDestinationAccounts, currentRateResponse) = combinedResult.data
          val eligibleAccounts = eligibleDepositDestinationAccounts.destinationAccounts
          val currentRate = currentRateResponse?.currentRate
          // In onboarding all general eligible accounts pass; in Settings only those reachable
          // from the current account pass.
          val filteredEligibleAccounts = eligibleAccounts.generalEligibleDestinationAccounts
            .filterForCrossAccountTransfer(
              reinvestmentEntryContext,
              eligibleAccounts.eligibleCrossAccountTransfers,
            )
          val formattedCurrentRate =
            currentRate?.let { moneyFormatter.percentWithForcedTwoDecimal(it) }

          // onResult is called before the state returns to Loaded below.
          onResult(
            BondLadderReinvestingPreferencesResult.WithdrawInterestAndPrincipal(
              terminationDate = withdrawalDate,
              eligibleDepositAccounts = filteredEligibleAccounts,
              currentRate = formattedCurrentRate,
            ),
          )
        }

        is ApiResult.Failure -> toaster.showShortErrorToast(combinedResult.message)
        is ApiResult.NetworkError -> networkErrorToaster.showErrorMessage(
          combinedResult.throwable,
          R.string.signup_bond_ladder_reinvesting_preferences_destination_accounts_error,
        )
      }

      // Runs after success and after both error branches, clearing the loading state so the user
      // can try again.
      uiState.value = Loadable.Loaded(loadingUiState)
    }
  }

  /**
   * Example: in Settings with accountId "A" and transfers {"A": ["B", "C"]}, only accounts B and C
   * stay; if "A" is not a key, the list is empty.
   */
  private fun Iterable<DepositPlanEligibleAccount>.filterForCrossAccountTransfer(
    reinvestmentEntryContext: ReinvestmentEntryContext,
    eligibleCrossAccountTransferAccounts: Map<String, List<String>>,
  ): List<DepositPlanEligibleAccount> =
    when (reinvestmentEntryContext) {
      is Onboarding -> toList()
      is Settings -> {
        val transferPaths = eligibleCrossAccountTransferAccounts[reinvestmentEntryContext.accountId]

        filter { account ->
          transferPaths != null && transferPaths.contains(account.accountId)
        }
      }
    }

  /**
   * Converts the screen selection into the analytics enum used for page-view tracking.
   */
  private fun BondLadderReinvestingPreferencesSelection.toSelectedReinvestmentPreferenceEnum() =
    when (this) {
      BondLadderReinvestingPreferencesSelection.REINVESTING_ON -> SelectedReinvestmentPreferenceEnum.ON
      BondLadderReinvestingPreferencesSelection.REINVESTING_OFF -> SelectedReinvestmentPreferenceEnum.OFF
      BondLadderReinvestingPreferencesSelection.KEEP_REINVESTED_UNTIL_TERMINATED_DATE -> SelectedReinvestmentPreferenceEnum.ON_UNTIL_TERMINATION_DATE
    }
}
