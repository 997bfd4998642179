/*
 * Lookup helpers over a DepositCashGuidance that answer questions a deposit screen asks: which
 * account funding info applies to a target, which funding source has a given composite id, and
 * which IRA contribution inputs, types and years fit a target and frequency. Target matching is
 * delegated to the isApplicableToTransferTarget extensions in DepositTargetMatcher.
 * getContributionYearChoices is built on getIraContributionInput, so both apply the same match
 * rules.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.AccountFundingInfo
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.ContributionYearInfo
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDepositContributionInput
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId

/**
 * @return A [AccountFundingInfo] object associated with the given transfer target, if any is
 * returned. Otherwise, the default [AccountFundingInfo] is returned.
 */
fun DepositCashGuidance.getAccountFundingInfo(targetTo: DepositCashTarget?): AccountFundingInfo =
  targetTo?.let { target ->
    getTargetAccountFundingInfo(target)
  } ?: getDefaultAccountFundingInfo()!!

/**
 * Returns the first funding info whose account details match the target, or null when none do.
 */
fun DepositCashGuidance.getTargetAccountFundingInfo(targetTo: DepositCashTarget): AccountFundingInfo? =
  fundingInfo.accountFundingInfos.find { it.accountDetails.isApplicableToTransferTarget(targetTo) }

/**
 * Takes the first entry flagged as default; isDefault is force-unwrapped, so a null flag throws
 * NullPointerException.
 */
fun DepositCashGuidance.getDefaultAccountFundingInfo(): AccountFundingInfo? =
  fundingInfo.accountFundingInfos.find { it.accountDetails.isDefault!! }

fun DepositCashGuidance.getIraContributionInput(
  depositTarget: DepositCashTarget,
  depositFrequency: DepositFrequency,
  contributionType: IraContributionType? = null
): IraDepositContributionInput? {
  // A null contributionType returns null without searching. Otherwise all three must hold. For
  // example, a recurring frequency only matches inputs whose isRecurring is true.
  return contributionType?.let { type ->
    iraDepositContributionInputs.find { input ->
      input.isApplicableToTransferTarget(depositTarget) && input.contributionType == type && depositFrequency.isRecurring == input.isRecurring
    }
  }
}

/**
 * @return all the recurring [IraDepositContributionInput] for a specific accountId
 */
fun DepositCashGuidance.getApplicableRecurringContributionTypes(targetAcctId: String): List<IraDepositContributionInput> {
  // Matches only on forAccount, so inputs tied to an account request or application are never
  // returned.
  return iraDepositContributionInputs.filter { it.isRecurring && it.forAccount?.accountId == targetAcctId }
}

/**
 * Finds the funding source matching the [FundingSourceCompositeId].
 */
fun DepositCashGuidance.getFundingSource(compositeId: FundingSourceCompositeId?): AchSchedulableFundingSource2? =
  fundingInfo.accountFundingInfos.flatMap { it.fundingSources }
    .find { FundingSourceCompositeId.fromFundingSource2(it) == compositeId }

/**
 * @return all the [IraContributionType] for the given target
 */
fun DepositCashGuidance.getContributionTypeChoices(
  depositTarget: DepositCashTarget
): List<IraContributionType> {
  // Frequency is ignored here, so a type offered both one-time and recurring appears once;
  // distinct keeps first-seen order.
  return iraDepositContributionInputs.filter { input -> input.isApplicableToTransferTarget(depositTarget) }
    .map { it.contributionType }
    .distinct()
}

/**
 * @return all the available [ContributionYearInfo] for the given target
 */
fun DepositCashGuidance.getContributionYearChoices(
  depositTarget: DepositCashTarget,
  depositFrequency: DepositFrequency,
  contributionType: IraContributionType? = null
): List<ContributionYearInfo>? {
  // Null when contributionType is null or no input matches; otherwise that input's displayable
  // years.
  return getIraContributionInput(depositTarget, depositFrequency, contributionType)
    ?.displayableContributionYearInfos
}
