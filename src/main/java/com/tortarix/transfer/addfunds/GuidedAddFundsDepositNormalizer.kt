/*
 * Rebuilds a GuidedCurrentDeposit from the builder state so that each field fits the current
 * deposit guidance: the target account, a funding source the target actually offers, an IRA
 * contribution type and year that are still among the offered choices, a frequency and a start
 * date. normalizeCurrentDeposit drives the work, and each private helper derives one field. Some
 * fields depend on earlier ones: the contribution type decides the frequency, and the frequency
 * then decides both the contribution-year input and the start date. When the builder has no
 * current deposit yet, the mutable targetTo, targetFrom and preferredDefaultFrom fields supply the
 * starting selections. In that case the amount, frequency and start date fall back to zero,
 * one-time and the clock's current time.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AccountFundingInfo
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDepositContributionInput
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.time.Clock
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit

import java.math.BigDecimal

import javax.inject.Inject

import org.joda.time.DateTime

@Mockable
open class GuidedAddFundsDepositNormalizer(
  val clock: Clock,
  val transferType: UserFundingInfoContext
) {

  @Inject
  lateinit var laboratory: Laboratory
  /**
   * Fallback target account, read only when the current deposit is absent or has no fundingTarget.
   */
  var targetTo: DepositCashTarget? = null
  /**
   * Fallback funding source, tried before preferredDefaultFrom when the current deposit has no
   * fundingSource.
   */
  var targetFrom: FundingSourceCompositeId? = null
  /**
   * Last-resort source, used only if the selected source cannot be resolved against the target's
   * funding info; it is itself resolved there, so a source the target does not offer yields a null
   * source.
   */
  var preferredDefaultFrom: FundingSourceCompositeId? = null
  val DEFAULT_DEPOSIT_FREQUENCY = DepositFrequency.ONE_TIME

  init {
    TransferComponentProvider.injector()?.inject(this)
  }

  fun normalizeCurrentDeposit(depositManager: GuidedDepositBuilderState): GuidedCurrentDeposit {
    val currentDeposit = depositManager.guidedCurrentDeposit
    // Throws if the guidance has not been loaded; the builder state must carry it before
    // normalizing.
    val depositGuidance = depositManager.depositGuidance!!

    val targetToId = currentDeposit?.fundingTarget ?: targetTo
    val fundingInfo = depositGuidance.getAccountFundingInfo(targetToId)
    val isTargetAccountIra = fundingInfo.accountDetails.isIra
    val depositTarget = DepositCashTarget.forAccountAchDetails(fundingInfo.accountDetails)
    val accountSubType = fundingInfo.accountDetails.subType
    val hasUpdatedAmount = getHasUpdatedAmount(currentDeposit)
    val depositAmount = getDepositAmount(currentDeposit)
    val fundingSourceId = currentDeposit?.fundingSource ?: targetFrom
    val targetFromId = getFundingSourceCompositeId(fundingInfo, fundingSourceId, preferredDefaultFrom)
    val fundingSource = depositGuidance.getFundingSource(targetFromId)
    val targetFromAccountType = fundingSource?.bankAccountType
    val isLoanPayment = currentDeposit?.isLoanPayment
    // Computed before the frequency because rollover contribution types force a one-time deposit.
    val contributionType = getContributionType(isTargetAccountIra, depositGuidance, depositTarget, currentDeposit)

    val frequency = getDepositFrequency(contributionType, currentDeposit)
    // Uses the already-normalized frequency and contribution type, so the year choices match what
    // the rebuilt deposit will hold.
    val contributionYearInput = depositGuidance.getIraContributionInput(depositTarget, frequency, contributionType)
    val contributionYear = getContributionYear(contributionYearInput, currentDeposit)
    val startDate = getStartDate(currentDeposit, frequency, clock)

    // Both the nullable accountSubType and a non-null subType!! are passed; the second throws when
    // the target account has no subtype.
    return GuidedCurrentDeposit(
      depositTarget,
      accountSubType,
      targetFromId,
      targetFromAccountType,
      depositAmount,
      isTargetAccountIra,
      contributionType,
      contributionYear,
      frequency,
      startDate,
      fundingInfo.accountDetails.subType!!,
      hasUpdatedAmount,
      isLoanPayment
    )
  }

  private fun getSelectedFundingSourceCompositeId(
    fundingInfo: AccountFundingInfo,
    selectedFundingId: FundingSourceCompositeId?
  ): FundingSourceCompositeId? {
    // When there is no current deposit and target is not selected
    if (selectedFundingId == null) {
      // Returning null lets getFundingSourceCompositeId fall through to the preferred default
      // source.
      return null
    }

    // Null when the target's funding info has no matching source, which also sends the caller on
    // to the preferred default.
    return fundingInfo.getFundingSourceCompositeId(selectedFundingId)
  }

  private fun getFundingSourceCompositeId(
    fundingInfo: AccountFundingInfo,
    selectedFundingSource: FundingSourceCompositeId?,
    preferredDefaultSource: FundingSourceCompositeId?,
  ): FundingSourceCompositeId? =
    getSelectedFundingSourceCompositeId(fundingInfo, selectedFundingSource)
      ?: preferredDefaultSource?.let { fundingInfo.getFundingSourceCompositeId(it) }

  /**
   * A deposit with no amount starts at DEFAULT_AMOUNT, which is zero with scale 0.
   */
  private fun getDepositAmount(currentDeposit: GuidedCurrentDeposit?): BigDecimal = currentDeposit?.depositAmount
    ?: DEFAULT_AMOUNT

  /**
   * True when the user flagged an amount change or the amount differs from zero under
   * isEqualToIgnoringScale. A null deposit counts as not updated, which later makes the validator
   * add its amount-not-selected error.
   */
  internal fun getHasUpdatedAmount(currentDeposit: GuidedCurrentDeposit?): Boolean =
    currentDeposit?.let { it.hasUpdatedAmount || !BigDecimal.ZERO.isEqualToIgnoringScale(it.depositAmount) } ?: false

  private fun getDepositFrequency(
    contributionType: IraContributionType?,
    currentDeposit: GuidedCurrentDeposit?
  ): DepositFrequency {
    // With no deposit yet, the frequency starts as one-time whatever the contribution type.
    if (currentDeposit == null) {
      return DEFAULT_DEPOSIT_FREQUENCY
    }

    // Every constant is listed with no else branch, so a new contribution type must be placed in a
    // branch before this compiles.
    return when (contributionType) {
      null,
      IraContributionType.TRADITIONAL,
      IraContributionType.EMPLOYER,
      IraContributionType.ROTH,
      IraContributionType.ENUM_DEFAULT_VALUE -> currentDeposit.depositFrequency
      // Rollovers are forced to one-time even if a recurring frequency was chosen.
      IraContributionType.ROLLOVER,
      IraContributionType.INDIRECT_ROLLOVER -> DEFAULT_DEPOSIT_FREQUENCY
    }
  }

  private fun getContributionType(
    isIra: Boolean,
    depositCashGuidance: DepositCashGuidance,
    depositTarget: DepositCashTarget,
    currentDeposit: GuidedCurrentDeposit?
  ): IraContributionType? {
    // Non-IRA targets, and deposits without a chosen type, get no contribution type.
    if (!isIra || currentDeposit?.contributionType == null) {
      return null
    }

    val validTypes = depositCashGuidance.getContributionTypeChoices(depositTarget)

    // Keeps the chosen type only if the guidance still offers it for this target; otherwise it is
    // cleared to null.
    for (contributionType in validTypes) {
      if (contributionType == currentDeposit.contributionType) {
        return contributionType
      }
    }

    return null
  }

  private fun getContributionYear(
    iraContributionInput: IraDepositContributionInput?,
    currentDeposit: GuidedCurrentDeposit?
  ): BigDecimal? {
    // No contribution-year input for this target, frequency and type means no year at all.
    if (iraContributionInput == null) {
      return null
    }

    // The user's chosen year wins over the guidance default.
    val defaultContributionYear = currentDeposit?.contributionYear
      ?: iraContributionInput.defaultContributionYear

    // Null when the chosen year is not among the displayable years, so a year that is no longer
    // offered is cleared.
    return iraContributionInput
      .displayableContributionYearInfos
      .find { it.contributionYearValue.isEqualToIgnoringScale(defaultContributionYear) }
      ?.contributionYearValue // gets instance of expected type
  }

  private fun getStartDate(
    currentDeposit: GuidedCurrentDeposit?,
    depositFrequency: DepositFrequency,
    clock: Clock
  ): DateTime = when {
    // One-time deposits and brand-new deposits start now; recurring ones keep the start date
    // already chosen.
    currentDeposit == null || depositFrequency == DepositFrequency.ONE_TIME -> clock.now()
    else -> currentDeposit.startDate
  }

  companion object Constants {
    val DEFAULT_AMOUNT: BigDecimal = BigDecimal.valueOf(0, 0)
  }
}
