/*
 * Suspends while loading this step's account details through suspendApi.
 */
package com.tortarix.investment.ui.account

internal suspend fun InvestmentAccountSettingStep.fetchAccountDetails() =
    suspendApi.getAccountDetails2(accountOverview.accountId)
