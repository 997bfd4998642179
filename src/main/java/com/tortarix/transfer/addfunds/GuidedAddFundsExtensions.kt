/*
 * Helpers for matching accounts and funding sources inside AccountFundingInfo.
 * getFundingSourceCompositeId resolves a possibly partial id, such as one carrying only an
 * external account id, to the full id of the matching source. The normalizer relies on it to keep
 * its selections tied to sources the target actually offers.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.AccountAchDetails2
import com.tortarix.model.AccountFundingInfo
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.utils.TortarixAccountUtil
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId

/**
 * Throws if subType is null; an account counts as IRA when its account type group is IRA.
 */
val AccountAchDetails2.isIra: Boolean
  get() = TortarixAccountUtil.getAccountTypeGroup(subType!!) == TortarixAccountUtil.AccountTypeGroup.IRA

/**
 * Returns the id rebuilt from the first matching source, so a caller holding a partial id gets the
 * complete one; returns null when nothing matches.
 */
fun AccountFundingInfo.getFundingSourceCompositeId(targetFromId: FundingSourceCompositeId): FundingSourceCompositeId? {
  val fundingSource = fundingSources.find { source ->
    val potentialTargetFromId = FundingSourceCompositeId.fromFundingSource2(source)
    // Extra external ids come from the existing relationship when present, and otherwise from the
    // external account source.
    val additionalExternalAccountIds = source.existingRelationshipAchSchedulableFundingSource?.externalAccountIds
      ?: source.externalAccountAchSchedulableFundingSource?.externalAccountIds

    potentialTargetFromId == targetFromId || potentialTargetFromId.visit(
      object : FundingSourceCompositeId.FundingSourceCompositeIdVisitor<Boolean> {
        override fun visitInternalAccount(tortarixAccountId: String) =
          targetFromId.internalAccountId == tortarixAccountId

        // Matches by external id, then by ACH relationship id, then by the requested external id
        // appearing among the source's extra external ids; a null id on the requested side never
        // matches.
        override fun visitExternalAccount(achRelationshipId: String?, externalAccountId: String?): Boolean {
          if ((targetFromId.externalAccountId != null && targetFromId.externalAccountId == externalAccountId) ||
            (targetFromId.achRelationshipId != null && targetFromId.achRelationshipId == achRelationshipId)
          ) {
            return true
          } else if (targetFromId.externalAccountId != null &&
            additionalExternalAccountIds?.contains(targetFromId.externalAccountId) == true
          ) {
            return true
          }
          return false
        }
      }
    )
  }
  return fundingSource?.let { FundingSourceCompositeId.fromFundingSource2(it) }
}

/**
 * Only existing-relationship sources are searched, and the !! throws when none has this
 * relationship id.
 */
fun AccountFundingInfo.getFundingSource(achRelationshipId: String): AchSchedulableFundingSource2 {
  return fundingSources.find { source ->
    source.existingRelationshipAchSchedulableFundingSource?.achRelationshipId == achRelationshipId
  }!!
}
