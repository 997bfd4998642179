/*
 * Shows the account-not-open card for cash or personal stock accounts that are pending or opened.
 * It fetches each candidate's prefunded status and populates the step's view only when some task
 * is actionable.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.PrefundedAccountStatusGetResponse

internal class ActionableTasksCallout(
  private val tortarixAccounts: AbstractAccountOverviews,
  private val step: DashboardStep,
) {
  suspend fun run() {
    // A pending or opened cash account takes precedence; stock accounts are only checked without one.
    val cashAccountNotOpened = tortarixAccounts.overviews.firstOrNull {
      (it.accountType in listOf(
        AccountSubtype.PERSONAL_CASH,
        AccountSubtype.JOINT_CASH,
        AccountSubtype.TRUST_CASH,
      )) && (it.state == CustomerAccountState.PENDING || it.state == CustomerAccountState.OPENED)
    }
    if (cashAccountNotOpened != null) {
      val status = fetchStatus(cashAccountNotOpened.accountId)
      if (hasActionableTask(status)) {
        populate(cashAccountNotOpened)
      }
      // Returning here skips stock accounts even when the cash account has no actionable task.
      return
    }

    tortarixAccounts.overviews
      .filter {
        it.accountType == AccountSubtype.PERSONAL_STOCK &&
          (it.state == CustomerAccountState.PENDING || it.state == CustomerAccountState.OPENED)
      }
      .forEach {
        // Stock accounts are fetched one by one, so one card may be populated per account with an
        // actionable task.
        val status = fetchStatus(it.accountId)
        if (hasActionableTask(status)) {
          populate(it)
        }
      }
  }

  /**
   * Failure and network errors become null, which hasActionableTask reads as false, so a failed
   * call shows no card.
   */
  private suspend fun fetchStatus(accountId: String) =
    when (val result = step.suspendApi.getPrefundedAccountStatus(accountId)) {
      is ApiResult.Success -> result.data
      is ApiResult.Failure, is ApiResult.NetworkError -> null
    }

  /**
   * A null response, null tasks or null actionable all count as false; tasks with actionable
   * values [null, false] give false.
   */
  private fun hasActionableTask(response: PrefundedAccountStatusGetResponse?): Boolean =
    response?.tasks?.any { it.actionable == true } ?: false

  private fun populate(overview: AbstractAccountOverview) {
    step.view!!.populateAccountNotOpenCard(
      step.navigator,
      overview,
    )
  }
}
