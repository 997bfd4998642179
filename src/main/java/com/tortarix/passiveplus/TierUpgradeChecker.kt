/*
 * Declares a contract for looking up a passive-plus feature within a tier, matching a transfer
 * amount against a tier's thresholds, and building strategy metrics for a tier. The nested data
 * classes carry those metrics as BigDecimal values.
 */
package com.tortarix.passiveplus

import com.tortarix.model.PassivePlusFeature
import com.tortarix.model.PassivePlusFeatureId
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.PassivePlusTierInfo
import java.math.BigDecimal

interface TierUpgradeChecker {

  data class TortarixTierMetrics(
    val tlhMinimum: BigDecimal,
    val sltlhMinimum: BigDecimal,
  )

  data class TortarixRiskParityStrategyMetrics(
    val riskParityFundFeeRatio: BigDecimal,
    val approximateRiskParityAllocationRatio: BigDecimal,
    val weightedAverageFundFeeWithoutRiskParityRatio: BigDecimal,
    val weightedAverageFundFeeWithRiskParityRatio: BigDecimal,
    val riskParityFundFeeDiffRatio: BigDecimal,
  )

  /**
   * The risk-parity metrics and the recommended state are nullable, so callers must handle their
   * absence.
   */
  data class TortarixInvestmentStrategyMetrics(
    val wfTierMetrics: TortarixTierMetrics,
    val wfRiskParityStrategyMetrics: TortarixRiskParityStrategyMetrics?,
    val wfAdvisoryFeeRatio: BigDecimal,
    val recommendedState: PassivePlusFeatureState?,
  )

  fun getFeature(
    tier: PassivePlusTierInfo,
    featureId: PassivePlusFeatureId
  ): PassivePlusFeature

  /**
   * The nullable return means callers must handle the case where no feature is reported for the
   * amount.
   */
  fun getHighestThresholdPassed(
    tier: PassivePlusTierInfo,
    transferAmount: BigDecimal
  ): PassivePlusFeatureId?

  fun getHighestMinimumThresholdPassed(
    tier: PassivePlusTierInfo,
    transferAmount: BigDecimal
  ): BigDecimal?

  fun getTortarixStrategyMetrics(
    tier: PassivePlusTierInfo,
  ): TortarixInvestmentStrategyMetrics

}
