package com.tortarix.transfer.addfunds

import com.tortarix.model.DepositMessageTriggeringConditions
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit

/**
 * Every non-null condition must hold. Amount bounds also require a user-updated amount. The
 * minimum is inclusive and the maximum exclusive, so min 100 and max 500 accept 100 and 499.99 but
 * not 500.
 */
fun DepositMessageTriggeringConditions.isSatisfiedBy(currentDeposit: GuidedCurrentDeposit): Boolean {
  if (iraContributionType != null && currentDeposit.contributionType != iraContributionType) {
    return false
  } else if (
    iraContributionYear != null && !currentDeposit.contributionYear.isEqualToIgnoringScale(iraContributionYear)
  ) {
    return false
  } else if (
    minInclusive != null &&
    (
      !currentDeposit.hasUpdatedAmount ||
        currentDeposit.depositAmount < minInclusive
      )
  ) {
    return false
  } else if (
    maxExclusive != null &&
    (
      !currentDeposit.hasUpdatedAmount ||
        currentDeposit.depositAmount >= maxExclusive
      )
  ) {
    return false
  } else if (isRecurring != null && isRecurring != currentDeposit.depositFrequency.isRecurring) {
    return false
  }

  // An empty list allows any transfer type. A non-empty list fails when no source is chosen.
  if (transferTypes.isNotEmpty()) {
    val fundingSource = currentDeposit.fundingSource ?: return false
    if (!transferTypes.contains(fundingSource.transferType)) {
      return false
    }
  }

  return true
}
