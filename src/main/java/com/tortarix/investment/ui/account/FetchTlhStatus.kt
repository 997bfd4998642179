/*
 * Suspends while fetching the Tlh status for this step's account.
 */
package com.tortarix.investment.ui.account

internal suspend fun InvestmentAccountSettingStep.fetchTlhStatus() =
    suspendApi.getTlhStatusForAccount(accountOverview.accountId)
