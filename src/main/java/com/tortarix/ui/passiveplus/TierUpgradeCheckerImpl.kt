/*
 * Answers tier-upgrade questions from a PassivePlusTierInfo: which features a transfer amount
 * would unlock, and which strategy metrics to show. Feature lookups flatten every tier's features
 * and match by feature id. A feature counts as passed when its deficit is positive and the
 * transfer covers it. Every method is stateless and reads only its arguments.
 */
package com.tortarix.ui.passiveplus

import com.tortarix.Mockable
import com.tortarix.model.PassivePlusFeature
import com.tortarix.model.PassivePlusFeatureId
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.PassivePlusTierInfo
import com.tortarix.passiveplus.TierUpgradeChecker
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
@Reusable
class TierUpgradeCheckerImpl @Inject constructor() : TierUpgradeChecker {
    override fun getHighestMinimumThresholdPassed(
        passivePlusTierInfo: PassivePlusTierInfo,
        transferAmount: BigDecimal,
    ): BigDecimal {
        // Example: features with deficits 500 and 2000 and minimums 1000 and 5000, and a transfer
        // of 800, pass only the first, so the result is 1000. If nothing passes, maxOrNull returns
        // null and `!!` throws NullPointerException, so callers need at least one passable
        // feature.
        val highestMinimumThresholdPassed =
            passivePlusTierInfo.tiers.flatMap { tier ->
                tier.features
                    .filter {
                        it.deficit.signum() > 0 &&
                            transferAmount.subtract(it.deficit).signum() >= 0
                    }
                    .map { it.minimum }
            }.maxOrNull()!!

        return highestMinimumThresholdPassed
    }

    override fun getHighestThresholdPassed(
        passivePlusTierInfo: PassivePlusTierInfo,
        transferAmount: BigDecimal,
    ): PassivePlusFeatureId {
        // Advanced indexing is tested first so it wins when the transfer covers both deficits. If
        // either feature id is absent, getFeature throws before OFF is reached.
        return when {
            isPassingFeature(
                passivePlusTierInfo,
                PassivePlusFeatureId.ADVANCED_INDEXING,
                transferAmount,
            ) -> PassivePlusFeatureId.ADVANCED_INDEXING
            isPassingFeature(
                passivePlusTierInfo,
                PassivePlusFeatureId.DIRECT_INDEXING,
                transferAmount,
            ) -> PassivePlusFeatureId.DIRECT_INDEXING
            else -> PassivePlusFeatureId.OFF
        }
    }

    override fun getTortarixStrategyMetrics(
        passivePlusTierInfo: PassivePlusTierInfo,
    ): TierUpgradeChecker.TortarixInvestmentStrategyMetrics {
        val averageFee = BigDecimal("0.0025")
        val directIndexing =
            getFeature(passivePlusTierInfo, PassivePlusFeatureId.DIRECT_INDEXING).minimum
        val advancedIndexing =
            getFeature(passivePlusTierInfo, PassivePlusFeatureId.ADVANCED_INDEXING).minimum
        val directAndAdvanceIndexMetrics =
            TierUpgradeChecker.TortarixTierMetrics(directIndexing, advancedIndexing)

        // Risk parity metrics are built only when some tier's intent is RISK_PARITY. The
        // RISK_PARITY feature must then exist with a non-null fee and expenseRatioIncrease, or
        // getFeature or `!!` throws.
        val riskParityMetrics: TierUpgradeChecker.TortarixRiskParityStrategyMetrics? =
            if (isRiskParityTierExist(passivePlusTierInfo)) {
                TierUpgradeChecker.TortarixRiskParityStrategyMetrics(
                    getFeature(passivePlusTierInfo, PassivePlusFeatureId.RISK_PARITY).fee!!,
                    BigDecimal(".2"),
                    passivePlusTierInfo.expenseRatioWithoutRiskParity,
                    passivePlusTierInfo.expenseRatioWithRiskParity,
                    getFeature(passivePlusTierInfo, PassivePlusFeatureId.RISK_PARITY)
                            .expenseRatioIncrease!!,
                )
            } else {
                null
            }

        return TierUpgradeChecker.TortarixInvestmentStrategyMetrics(
            directAndAdvanceIndexMetrics,
            riskParityMetrics,
            averageFee,
            getRecommendedState(passivePlusTierInfo),
        )
    }

    /**
     * Uses the same passing rule as the filter in getHighestMinimumThresholdPassed, but compares
     * the values directly instead of subtracting.
     */
    private fun isPassingFeature(
        passivePlusTierInfo: PassivePlusTierInfo,
        passivePlusFeatureId: PassivePlusFeatureId,
        transferAmount: BigDecimal,
    ): Boolean {
        val deficit = getFeature(passivePlusTierInfo, passivePlusFeatureId).deficit
        return deficit.signum() > 0 && transferAmount >= deficit
    }

    /**
     * Searches tiers in list order and returns the first feature with the id, so a duplicate in a
     * later tier is ignored. Throws NoSuchElementException when nothing matches.
     */
    override fun getFeature(passivePlusTierInfo: PassivePlusTierInfo, passivePlusFeatureId: PassivePlusFeatureId): PassivePlusFeature {
        return passivePlusTierInfo.tiers.flatMap {
            it.features
        }.first {
            it.featureId == passivePlusFeatureId
        }
    }

    fun isRiskParityTierExist(passivePlusTierInfo: PassivePlusTierInfo): Boolean {
        return passivePlusTierInfo.tiers.any {
            it.intent == PassivePlusFeatureState.RISK_PARITY
        }
    }

    fun getRecommendedState(passivePlusTierInfo: PassivePlusTierInfo):
            PassivePlusFeatureState? {
        // RISK_PARITY takes precedence over STOCK_LEVEL when tiers hold both intents; the result
        // is null when neither appears.
        return if (
            passivePlusTierInfo.tiers.any {
                it.intent == PassivePlusFeatureState.RISK_PARITY
            }
        ) {
            PassivePlusFeatureState.RISK_PARITY
        } else if (
            passivePlusTierInfo.tiers.any {
                it.intent == PassivePlusFeatureState.STOCK_LEVEL
            }
        ) {
            PassivePlusFeatureState.STOCK_LEVEL
        } else {
            null
        }
    }
}
