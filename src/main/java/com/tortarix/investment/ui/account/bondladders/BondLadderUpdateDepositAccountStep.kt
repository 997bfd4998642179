/*
 * Shows the accounts that one account may transfer into, and saves the tapped one as the
 * destination in that account's bond ladder reinvestment preferences. When the step is shown, it
 * tracks a page view, fetches the destination accounts, filters them by the account's eligible
 * cross-account transfers and publishes a Loaded state. Each list item carries a click callback
 * that builds an allocation update from the termination date in the incoming preferences, if there
 * is one. On success the step shows a toast and navigates back. On failure it shows an error
 * toast, and in both cases the list is restored.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.ui.account.bondladders.composable.BondLadderUpdateDepositAccount
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.IllustrationSize
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.DepositPlanEligibleAccount
import com.tortarix.model.DestinationAccountRule
import com.tortarix.model.link.getLogoRes
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.bondladder.BondLadderSelectDepositAccountSettingsAnalytics
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The assisted arguments are the journey used for back navigation, the account being edited and
 * its current reinvestment preferences, which may be null.
 */
@Mockable
open class BondLadderUpdateDepositAccountStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val moneyFormatter: MoneyFormatter,
  private val analytics: BondLadderSelectDepositAccountSettingsAnalytics,
  private val suspendApi: SuspendApi,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  @Assisted private val bondLadderDashboardJourney: BondLadderDashboardJourney,
  @Assisted private val accountId: String,
  @Assisted private val reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?
) : ComposeStep() {

  /**
   * This is the coroutine scope built from this step and the app-level parent scope and attached
   * to the step's lifecycle; both the fetch and the update are launched in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * The state starts as Loading, so the screen shows a loading state until the fetch in loadData
   * finishes; both loadData and updateDepositAccount write to this field.
   */
  private val uiState = mutableStateOf<Loadable<BondLadderUpdateDepositAccountUiState>>(Loadable.Loading())

  /**
   * The fetch is launched before the content is set, and the content follows uiState, so it
   * updates when the launched coroutine replaces the value.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.trackPageView()
    loadData(context)
    setLoadableContent(uiState) { state ->
      BondLadderUpdateDepositAccount(state)
    }
  }

  private fun loadData(context: Context) {
    // Only the until-terminated-date variant carries a date; null and every other variant give
    // null, which later selects the reinvestment-off update.
    val terminationDate = when (reinvestmentPreferences) {
      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse -> reinvestmentPreferences.terminatedDate
      null,
      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse,
      is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse,
      is AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse -> null
    }
    shown.launch {
      when (
        val result = suspendApi.getBondLadderDestinationAccounts(null)
      ) {
        is ApiResult.Success -> {
          // This is a map lookup by the edited account's id. If the account has no entry, the
          // lookup is null, the filter's == true check rejects every account and the list is
          // empty.
          val eligibleTransferAccountIds = result.data.destinationAccounts
            .eligibleCrossAccountTransfers[accountId]

          // Only accounts this account is allowed to transfer into are offered
          val eligibleAccounts = result.data.destinationAccounts.generalEligibleDestinationAccounts
            .filter { account ->
              eligibleTransferAccountIds?.contains(account.accountId) == true
            }

          // Every item's callback captures the same terminationDate, which is computed once per
          // load rather than once per tap.
          uiState.value = Loadable.Loaded(
            BondLadderUpdateDepositAccountUiState(
              eligibleAccounts.map { account ->
                account.toEligibleAccountModel(
                  context,
                  moneyFormatter
                ) { previousUiState ->
                  analytics.trackAccountDestinationSelection(account.accountNickname)
                  updateDepositAccount(
                    withdrawalAccountId = account.accountId,
                    terminationDate,
                    previousUiState
                  )
                }
              },
              navigateBack = bondLadderDashboardJourney::navigateBack
            )
          )
        }
        is ApiResult.Failure,
        is ApiResult.NetworkError -> {
          // Failure and network errors both end in an Error state built from the result's
          // throwable.
          uiState.value = Loadable.Error(result.networkErrorThrowable)
        }
      }
    }
  }

  internal fun updateDepositAccount(
    withdrawalAccountId: String,
    terminationDate: DateTime?,
    previousUiState: BondLadderUpdateDepositAccountUiState
  ) {
    // The tapped account becomes the single remainder destination rule.
    val destinationAccountRule =
      DestinationAccountRule.RemainderDestinationAccountRule.with()
        .accountId(withdrawalAccountId)
        .build()
    // For example, a terminated date from the preferences produces an until-date update that keeps
    // that date and the rule, while a null date produces a reinvestment-off update with the same
    // one-rule list.
    val reinvestmentPreferencesUpdate =
      terminationDate?.let {
        AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate(
            terminatedDate = terminationDate,
            destinationAccountRules = mutableListOf(destinationAccountRule)
          )
      }
        ?: AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOffUpdate(
          destinationAccountRules = mutableListOf(destinationAccountRule)
        )
    shown.launch {
      // Passing previousUiState keeps the current list available while the update request runs.
      uiState.value = Loadable.Loading(previousUiState)
      when (
        val result = suspendApi.updateAllocationConfigurationForAccount(
          accountId,
          AbstractAllocationUpdate.BondLadderReinvestmentPreferencesUpdate(
            reinvestmentPreferences = reinvestmentPreferencesUpdate
          )
        )
      ) {
        is ApiResult.Success -> {
          // Analytics for the edit are recorded only after the server accepts the update.
          analytics.trackEditReinvestmentPreferences(
            accountId,
            reinvestmentPreferencesUpdate,
            terminationDate?.toLocalDate(),
            withdrawalAccountId
          )
          toaster.showShortInfoToast(
            com.tortarix.investment.R.string.investment_bond_ladder_linked_account_updated
          )
          bondLadderDashboardJourney.navigateBack()
        }
        is ApiResult.Failure,
        is ApiResult.NetworkError -> {
          // The error toast uses the result's throwable and a screen-specific message.
          networkErrorToaster.showErrorMessage(
            throwable = result.networkErrorThrowable!!,
            customErrorMessageRes = com.tortarix.investment.R.string
              .investment_bond_ladder_linked_account_update_error
          )
        }
      }
      // This runs after either branch, so the list returns to Loaded even after a failure or after
      // navigating back.
      uiState.value = Loadable.Loaded(previousUiState)
    }
  }

  /**
   * The secondary line fills a string resource with the formatted balance, or an unknown
   * placeholder from moneyOrUnknown, followed by the institution's display name.
   */
  private fun DepositPlanEligibleAccount.toEligibleAccountModel(
    context: Context,
    moneyFormatter: MoneyFormatter,
    onClick: (BondLadderUpdateDepositAccountUiState) -> Unit
  ): EligibleAccountModel {
    return EligibleAccountModel(
      primaryContent = Content.Text(accountNickname),
      secondaryContent = Content.Text(
        context.getString(
          com.tortarix.common.R.string.common_bond_ladder_eligible_deposit_account_secondary_content
        ).format(
          moneyFormatter.moneyOrUnknown(balance),
          institutionDisplayName
        )
      ),
      leftAccessory = VisualAccessory.Image(institutionLogoIdentifier.getLogoRes(), IllustrationSize.Large),
      onClick = onClick
    )
  }

  /**
   * The Loaded state holds the items and the back action, and a click receives this state in order
   * to restore it.
   */
  data class BondLadderUpdateDepositAccountUiState(
    val eligibleAccounts: List<EligibleAccountModel>,
    val navigateBack: () -> Unit
  )

  data class EligibleAccountModel(
    val primaryContent: Content,
    val secondaryContent: Content,
    val leftAccessory: VisualAccessory,
    val onClick: (BondLadderUpdateDepositAccountUiState) -> Unit
  ) {
    /**
     * The stored callback is bound to the state passed in here, so a tap hands
     * updateDepositAccount the state that was shown when the item was built.
     */
    fun getListItemViewModel(currentUiState: BondLadderUpdateDepositAccountUiState) =
      ListItemViewModel(
        primaryContent = primaryContent,
        secondaryContent = secondaryContent,
        leftAccessory = leftAccessory,
        onClick = { onClick(currentUiState) }
      )
  }
}
