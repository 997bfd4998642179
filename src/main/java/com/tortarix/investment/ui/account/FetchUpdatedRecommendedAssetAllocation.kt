/*
 * Fetches the updated recommended allocation for this account, passing null as the second
 * argument.
 */
package com.tortarix.investment.ui.account

internal suspend fun InvestmentAccountSettingStep.fetchUpdatedRecommendedAssetAllocation() =
    suspendApi.getUpdatedRecommendedAssetAllocation(accountOverview.accountId, null)
