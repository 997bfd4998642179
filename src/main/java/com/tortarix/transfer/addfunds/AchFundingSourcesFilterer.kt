/*
 * Returns a copy of the user's ACH funding info in which every account at or over the user's
 * relationship limit keeps only the funding sources that already have an ACH relationship id.
 * Accounts under the limit pass through unchanged.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.Mockable
import com.tortarix.model.AccountAchFundingInfo
import com.tortarix.model.UserAchFundingInfo
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class AchFundingSourcesFilterer @Inject constructor() {

    fun excludeUnaddableFundingSources(userAchFundingInfo: UserAchFundingInfo): UserAchFundingInfo {
        val accountsAchFundingInfo = userAchFundingInfo.accountsAchFundingInfo.map { accountAchFundingInfo ->
            if (getActiveAchRelationships(accountAchFundingInfo) >= userAchFundingInfo.maxAchRelationships!!) {
                removeSourcesWithoutAchRelationship(accountAchFundingInfo)
            } else {
                accountAchFundingInfo
            }
        }
        // The builder starts from the input, so every other field is carried over unchanged.
        return UserAchFundingInfo.with(userAchFundingInfo)
            .accountsAchFundingInfo(accountsAchFundingInfo)
            .build()
    }

    private fun getActiveAchRelationships(fundingInfo: AccountAchFundingInfo): Int {
        return fundingInfo.achFundingSources.count { it.achRelationshipId != null }
    }

    private fun removeSourcesWithoutAchRelationship(
        accountAchFundingInfo: AccountAchFundingInfo
    ): AccountAchFundingInfo {
        val validAchFundingSources = accountAchFundingInfo.achFundingSources.filter { it.achRelationshipId != null }
        return AccountAchFundingInfo.with(accountAchFundingInfo)
            .achFundingSources(validAchFundingSources)
            .build()
    }
}
