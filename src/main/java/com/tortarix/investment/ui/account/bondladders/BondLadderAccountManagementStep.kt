/*
 * Shows the bond ladder account management screen as a Compose step and connects its view model to
 * navigation, dialogs, analytics and the nickname API. The view model gets one callback per user
 * action. Most callbacks forward to the dashboard journey, but saving a nickname calls back into
 * this step, which sends the request and shows a toast for the result. One analytics instance,
 * keyed by the account type's joint-access properties, is shared by the step and the view model.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.ui.account.bondladders.composable.BondLadderAccountManagement
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.common.R
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.toaster.Toaster
import com.tortarix.toaster.ToasterConfig
import com.tortarix.ui.jointaccess.getCustomPropertiesForJointAccessMetrics
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.hideKeyboard
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Mockable
public class BondLadderAccountManagementStep @AssistedInject constructor(
  @Assisted private val bondLadderDashboardJourney: BondLadderDashboardJourney,
  @Assisted private val accountOverview: AbstractAccountOverview.BondLadderAccountOverview,
  private val suspendApi: SuspendApi,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val inputMethodManager: InputMethodManager,
  private val bondLadderAccountManagementAnalyticsFactory: BondLadderAccountManagementAnalyticsFactory,
  laboratory: Laboratory
) : ComposeStep() {

  /**
   * Built on first access from the account type's joint-access metric properties. The viewModel
   * initializer below reads it during construction, so this declaration must stay above viewModel.
   */
  private val bondLadderAccountManagementAnalytics: BondLadderAccountManagementAnalytics by lazy {
    bondLadderAccountManagementAnalyticsFactory.create(getCustomPropertiesForJointAccessMetrics(accountOverview.accountType))
  }

  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * The callbacks are lambdas, so journey and dialog calls resolve when the user acts, not at
   * construction. Editing ladder length tracks the current maxMaturityMonths before navigating,
   * and dismissDialog does nothing when no dialog is showing.
   */
  val viewModel by attachFieldToLifecycle(
    BondLadderAccountManagementViewModel(
      suspendApi = suspendApi,
      toaster = toaster,
      dispatcher = Dispatchers.Main,
      laboratory = laboratory,
      bondLadderAccountManagementAnalytics = bondLadderAccountManagementAnalytics,
      accountOverview = accountOverview,
      onSaveAccountNickname = { nickname -> updateAccountNickname(nickname) },
      onNavigateToReinvestingPreferences = { bondLadderDashboardJourney.navigateToReinvestingPreferences(it) },
      onNavigateToUpdateDepositAccount = { bondLadderDashboardJourney.navigateToUpdateDepositAccount(it) },
      navigateToJointAccessInvite = { accountOwners, selectedCoOwner ->
        bondLadderDashboardJourney.navigateToJointAccessCoOwnerInvite(accountOwners, selectedCoOwner)
      },
      onEditLadderLengthClick = { configuration ->
        bondLadderAccountManagementAnalytics.trackClickEditLadderLength(
          accountId = accountOverview.accountId,
          currentLadderLength = configuration.maxMaturityMonths
        )
        bondLadderDashboardJourney.navigateToEditLadderLength()
      },
      navigateBack = { bondLadderDashboardJourney.navigateBack() },
      showDialog = { dialogComponent.showDialog(it) },
      dismissDialog = { dialogComponent.dialog?.dismiss() }
    )
  )

  /**
   * Logs a page view each time the step is shown, then renders the view model's uiState through
   * the composable.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    bondLadderAccountManagementAnalytics.trackPageView()
    setLoadableContent(viewModel.uiState) { uiState ->
      BondLadderAccountManagement(uiState)
    }
  }

  private fun updateAccountNickname(nickname: String) {
    // There are four possible outcomes. Success with success=true shows a confirmation toast, and
    // Success with success=false shows the returned error's message. Failure shows its own
    // message, and NetworkError goes to the network error toaster.
    shownScope.launch {
      val response = suspendApi.setAccountNickname(accountId = accountOverview.accountId, nickname = nickname)
      if (response is ApiResult.Success) {
        val booleanResponse = response.data
        if (booleanResponse.success) {
          toaster.showToast(
            ToasterConfig(content = view!!.context.getString(R.string.common_account_nickname_change_success))
          )
        } else {
          // When success is false, the response must carry an error, or this line throws.
          val error = booleanResponse.error!!
          toaster.showShortErrorToast(error.message)
        }
      } else if (response is ApiResult.Failure) {
        toaster.showShortErrorToast(response.message)
      } else if (response is ApiResult.NetworkError) {
        networkErrorToaster.showErrorMessage(response.throwable, R.string.common_account_nickname_change_error)
      }
      // Runs after every outcome, including result types not matched above, and requires view to
      // be non-null by then.
      inputMethodManager.hideKeyboard(view!!)
    }
  }
}
