/*
 * Loads a bond ladder account's allocation configuration and account details when the screen is
 * shown, and turns them into a Loadable UI state for the account management screen. Navigation and
 * nickname saving are passed in as callbacks and wired into that state as click handlers. A
 * joint-access section is built only when an experiment flag is on and the account has owners.
 * Pending invites open a bottom sheet whose resend and cancel actions call the API, close the
 * sheet and re-fetch account details to rebuild just that section. Every coroutine here runs in
 * shownScope.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.tortarix.Mockable
import com.tortarix.api.ApiResult.Failure
import com.tortarix.api.ApiResult.NetworkError
import com.tortarix.api.ApiResult.Success
import com.tortarix.api.combine
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.throwable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.Loadable.Error
import com.tortarix.composeui.Loadable.Loaded
import com.tortarix.composeui.Loadable.Loading
import com.tortarix.investment.R
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.coroutines.ShownLifecycleScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.AbstractAccountDetails.InvestmentAccountDetails
import com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
import com.tortarix.model.AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration
import com.tortarix.model.JointAccessAccountOwnerType
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.AccountManagementJointAccessManageInviteBottomSheet
import com.tortarix.ui.account.composable.AccountManagementJointAccessUiState
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString
import com.tortarix.views.BottomSheet

import dagger.Reusable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import com.tortarix.common.R as CommonR

@Mockable
@Reusable
class BondLadderAccountManagementViewModel(
  private val suspendApi: SuspendApi,
  private val toaster: Toaster,
  private val dispatcher: CoroutineDispatcher,
  private val laboratory: Laboratory,
  private val bondLadderAccountManagementAnalytics: BondLadderAccountManagementAnalytics,
  private val accountOverview: BondLadderAccountOverview,
  private val onSaveAccountNickname: (String) -> Unit,
  private val onNavigateToReinvestingPreferences: (BondLadderAllocationConfiguration) -> Unit,
  private val onNavigateToUpdateDepositAccount: (BondLadderAllocationConfiguration) -> Unit,
  private val navigateToJointAccessInvite: (
    List<AbstractJointAccessAccountOwner>,
    JointAccessPendingAccountOwner,
  ) -> Unit,
  private val onEditLadderLengthClick: (BondLadderAllocationConfiguration) -> Unit,
  private val navigateBack: () -> Unit,
  private var showDialog: (DialogCreator) -> Unit,
  private var dismissDialog: () -> Unit,
) : LifecycleAwareComponent() {

  /**
   * Scope bound to this component's lifecycle through attachFieldToLifecycle; all loads, refreshes
   * and invite calls below are launched in it.
   */
  val shownScope: CoroutineScope by attachFieldToLifecycle(ShownLifecycleScope())
  /**
   * Starts as Loading; onShow replaces it with Loaded or Error, and later refreshes only patch the
   * joint-access part of a Loaded value.
   */
  val uiState: MutableState<Loadable<BondLadderAccountManagementUiState>> =
    mutableStateOf(Loading())

  /**
   * Runs on every show and does not reset uiState to Loading, so a previous Loaded value stays on
   * screen until the new combined result arrives.
   */
  override fun onShow(context: Context) {
    shownScope.launch(dispatcher) {
      // Both requests are started with async before either is awaited, so they run concurrently
      // rather than one after the other.
      val deferredAccountConfigurationResult =
        async { suspendApi.getAllocationConfigurationForAccount(accountOverview.accountId) }
      val deferredAccountDetailsResult =
        async { suspendApi.getAccountDetails2(accountOverview.accountId) }

      // combine merges the two results; on Success its data is a pair of (configuration, details),
      // and any other outcome becomes an Error carrying the matching throwable.
      when (
        val accountConfigurationAndAccountDetailsCombinedApiResult =
          combine(
            deferredAccountConfigurationResult.await(),
            deferredAccountDetailsResult.await()
          )
      ) {
        is Success -> {
          // Expects the configuration to be a bond ladder configuration and the details to be
          // investment account details; any other subtype makes the cast throw inside this
          // coroutine.
          val accountConfiguration =
            accountConfigurationAndAccountDetailsCombinedApiResult.data.first
              as BondLadderAllocationConfiguration
          val investmentAccountDetails =
            accountConfigurationAndAccountDetailsCombinedApiResult.data.second
              as InvestmentAccountDetails
          // Arguments are positional. The ladder length falls back to the dash-dash string when
          // maxMaturityMonths is null. The deposit account name is null when there are no selected
          // destination accounts. The three click lambdas capture this specific configuration
          // instance.
          uiState.value =
            Loaded(
              BondLadderAccountManagementUiState(
                accountOverview.accountDisplayName,
                accountConfiguration.maxMaturityMonths?.let {
                  // The month count is formatted with pluralised units and "," as the delimiter.
                  it.longestRungMonthsToFormattedString(
                    context = context,
                    delimiter = ",",
                    usePlurals = true
                  )
                }
                  ?: context.getString(CommonR.string.common_dash_dash),
                getReinvestingPreferencesLabel(
                  context = context,
                  reinvestingPreferencesResponse =
                    accountConfiguration.reinvestmentPreferences,
                ),
                accountConfiguration.selectedDestinationAccounts.firstOrNull()?.accountNickname,
                { onNavigateToReinvestingPreferences(accountConfiguration) },
                { onNavigateToUpdateDepositAccount(accountConfiguration) },
                { onEditLadderLengthClick(accountConfiguration) },
                navigateBack,
                onSaveAccountNickname,
                buildAccountManagementJointAccessUiState(investmentAccountDetails),
              )
            )
        }
        is NetworkError ->
          uiState.value = Error(accountConfigurationAndAccountDetailsCombinedApiResult.networkErrorThrowable)
        is Failure ->
          uiState.value = Error(accountConfigurationAndAccountDetailsCombinedApiResult.throwable)
      }
    }
  }

  /**
   * Re-fetches only account details and swaps jointAccessUiState into the current Loaded state via
   * copy, leaving every other field as it was. A failed request replaces the whole screen state
   * with Error, even when it was Loaded.
   */
  private fun refreshAccountManagementJointAccess() {
    shownScope.launch(dispatcher) {
      when (
        val accountDetailsApiResult = suspendApi.getAccountDetails2(accountOverview.accountId)
      ) {
        is Success -> {
          val accountDetails = accountDetailsApiResult.data as InvestmentAccountDetails
          val uiStateValue = uiState.value
          when {
            uiStateValue is Loaded -> {
              uiState.value =
                Loaded(
                  data =
                    uiStateValue.data.copy(
                      jointAccessUiState =
                        buildAccountManagementJointAccessUiState(
                          investmentAccountDetails = accountDetails
                        )
                    )
                )
            }
            // A successful refresh arriving while the state is Loading or Error is dropped; the
            // loaded data is not rebuilt here.
            uiStateValue is Loading -> {}
            uiStateValue is Error -> {}
          }
        }
        is NetworkError ->
          uiState.value = Error(accountDetailsApiResult.networkErrorThrowable)
        is Failure ->
          uiState.value = Error(accountDetailsApiResult.throwable)
      }
    }
  }

  /**
   * Returns null, which hides the section, when the experiment is off or the owner list is empty.
   * Confirmed owners are split into PRIMARY and all others; pending invites are collected
   * separately. A non-empty list must contain at least one confirmed PRIMARY owner, otherwise
   * first() throws NoSuchElementException.
   */
  private fun buildAccountManagementJointAccessUiState(
    investmentAccountDetails: InvestmentAccountDetails
  ): AccountManagementJointAccessUiState? {
    return if (
      laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVITATION) &&
        investmentAccountDetails.jointAccessAccountOwners.isNotEmpty()
    ) {
      val (primaryJointAccessAccountOwners, secondaryJointAccessAccountOwners) =
        investmentAccountDetails.jointAccessAccountOwners
          .filterIsInstance<JointAccessAccountOwner>()
          .partition { it.accountOwnerType === JointAccessAccountOwnerType.PRIMARY }
      val jointAccessPendingAccountOwners =
        investmentAccountDetails.jointAccessAccountOwners.filterIsInstance<
          JointAccessPendingAccountOwner
        >()
      // The callbacks capture this fetch's owner list. The send-invite callback receives the full
      // list, pending invites included, together with the selected co-owner. Each refresh builds
      // new callbacks from the newer details.
      AccountManagementJointAccessUiState(
        primaryOwner = primaryJointAccessAccountOwners.first(),
        secondaryOwners = secondaryJointAccessAccountOwners,
        pendingSecondaryOwners = jointAccessPendingAccountOwners,
        onSendInviteClicked = { selectedCoOwner ->
          navigateToJointAccessInvite(
            investmentAccountDetails.jointAccessAccountOwners,
            selectedCoOwner,
          )
        },
        onManageInviteClicked = { pendingInvite ->
          showManageInviteBottomSheet(
            email = pendingInvite.inviteeEmail,
            invitationId = pendingInvite.invitationId,
          )
        },
      )
    } else null
  }

  /**
   * Maps the reinvestment preference to a label string. A null preference and the default empty
   * response both yield null. The terminated-date variant inserts the date, formatted as short
   * month name, day and year, into its string.
   */
  private fun getReinvestingPreferencesLabel(
    context: Context,
    reinvestingPreferencesResponse: AbstractBondLadderReinvestmentPreferencesResponse?,
  ): String? {
    return reinvestingPreferencesResponse?.let { response ->
      when (response) {
        is KeepReinvestmentOnResponse ->
          context.getString(
            R.string.investment_bond_ladder_account_settings_keep_reinvesting_on
          )
        is KeepReinvestmentUntilTerminatedDateResponse ->
          context.getString(
            R.string
              .investment_bond_ladder_account_settings_keep_reinvested_until_terminated_date,
            response.terminatedDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
          )
        is KeepReinvestmentOffResponse ->
          context.getString(
            R.string.investment_bond_ladder_account_settings_keep_reinvesting_off
          )
        is DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse -> null
      }
    }
  }

  /**
   * Closes any open dialog first so only one sheet is shown. Each button logs analytics and
   * disables both buttons to block repeat taps. Buttons are re-enabled only on NetworkError or
   * Failure; on Success the sheet itself is dismissed.
   */
  fun showManageInviteBottomSheet(email: String, invitationId: String) {
    dismissDialog()
    showDialog(
      BottomSheet.with()
        .title(CommonR.string.common_account_management_joint_access_account_manage_bottom_sheet_title)
        .customViewBelowDescription { context ->
          AccountManagementJointAccessManageInviteBottomSheet(context).also { jointAccessView ->
            jointAccessView.setupView(
              email = email,
              onResendInviteClicked = {
                bondLadderAccountManagementAnalytics.trackJointAccessInviteResendClicked(it)
                jointAccessView.disableButtons()
                resendInvite(invitationId = invitationId) { jointAccessView.enableButtons() }
              },
              onCancelInviteClicked = {
                bondLadderAccountManagementAnalytics.trackJointAccessInviteCancelClicked(it)
                jointAccessView.disableButtons()
                cancelInvite(invitationId = invitationId) { jointAccessView.enableButtons() }
              },
            )
          }
        }
        .build()
    )
  }

  /**
   * Uses the scope's own context, not the injected dispatcher used by the loads.
   */
  private fun resendInvite(invitationId: String, reEnableButton: () -> Unit) {
    shownScope.launch() {
      when (
        val jointAccessResendApiResponse = suspendApi.jointAccessInviteResend(invitationId)
      ) {
        is Success -> {
          // Any Success closes the sheet and refreshes the section, even when the body reports
          // success = false.
          dismissDialog()
          // The refresh is a separate coroutine that is not awaited, so the toast can appear
          // before the section updates.
          refreshAccountManagementJointAccess()
          if (jointAccessResendApiResponse.data.success) {
            toaster.showShortInfoToast(
              CommonR.string.common_account_management_joint_access_account_manage_bottom_sheet_invite_sent
            )
          } else {
            // Messages are joined with no space, e.g. errors "A" and "B" become "A,B"; an empty
            // error list produces an empty toast text.
            val errorMessage =
              jointAccessResendApiResponse.data.errors
                .map { it.message }
                .joinToString(separator = ",")
            toaster.showShortErrorToast(errorMessage)
          }
        }
        is NetworkError -> reEnableButton()
        is Failure -> reEnableButton()
      }
    }
  }

  /**
   * Same flow as resendInvite, but calls the cancel endpoint and shows the cancel confirmation
   * toast.
   */
  private fun cancelInvite(invitationId: String, reEnableButton: () -> Unit) {
    shownScope.launch() {
      when (val jointAccessCancelApiResponse = suspendApi.jointAccessInviteCancel(invitationId)) {
        is Success -> {
          dismissDialog()
          refreshAccountManagementJointAccess()
          // A Success response can still carry success = false, so the body's flag decides between
          // the info and error toast.
          if (jointAccessCancelApiResponse.data.success) {
            toaster.showShortInfoToast(
              CommonR.string.common_account_management_joint_access_account_manage_bottom_sheet_invite_cancel
            )
          } else {
            val errorMessage =
              jointAccessCancelApiResponse.data.errors
                .map { it.message }
                .joinToString(separator = ",")
            toaster.showShortErrorToast(errorMessage)
          }
        }
        is NetworkError -> reEnableButton()
        is Failure -> reEnableButton()
      }
    }
  }
}
