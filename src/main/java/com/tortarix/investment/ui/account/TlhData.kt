/*
 * Builds a flat snapshot of realized gains and losses, savings, fees, returns, dividends and
 * tooltip sections from a TaxSavingsEstimates, chosen once in the constructor. With a period
 * range, the figures come from the per-range map keyed by the range's identifier. Without one, the
 * name is read as a year to pick a yearly estimate, falling back to the all-time totals. Both
 * paths assign every lateinit field before construction returns, so readers need no initialization
 * checks.
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TaxSavingsTooltipSection
import java.math.BigDecimal

class TlhData(
  val taxSavingsEstimates: TaxSavingsEstimates,
  periodRange: AbstractPeriodRange?,
  name: String?,
) {
  /**
   * Position of the chosen yearly estimate, or -1 when the all-time totals are shown; on the
   * period-range path it is never set and stays 0.
   */
  @JvmField var index = 0

  lateinit var realizedLoss: BigDecimal
  lateinit var realizedGain: BigDecimal
  lateinit var savingsEstimate: BigDecimal
  lateinit var feesPaid: BigDecimal
  lateinit var shortTermLoss: BigDecimal
  lateinit var longTermLoss: BigDecimal
  lateinit var shortTermGain: BigDecimal
  lateinit var longTermGain: BigDecimal
  lateinit var timeWeightedReturnPercentChange: BigDecimal
  lateinit var moneyWeightedReturnPercentChange: BigDecimal
  lateinit var dividendsAmount: BigDecimal
  lateinit var taxSavingsTooltip: List<TaxSavingsTooltipSection>
  /**
   * Not lateinit, so the init block must assign it; it is copied after the figures on either path.
   */
  var variant: TaxSavingsEstimates.VariantEnum

  init {
    if (periodRange != null) setValuesForSelectedPeriodRange(taxSavingsEstimates, periodRange)
    else setValuesForAccountHighlightsScreen(name, taxSavingsEstimates)
    variant = taxSavingsEstimates.variant
  }

  private fun setValuesForAccountHighlightsScreen(
    name: String?,
    taxSavingsEstimates: TaxSavingsEstimates
  ) {
    try {
      // checkNotNull throws on a null name and toInt throws on text such as "2023a". For example,
      // name "2023" with estimates for years [2022, 2023] ends with index 1.
      val year = checkNotNull(name).toInt()
      // Needed because index starts at 0; without this reset a year with no match would show the
      // first estimate instead of the all-time totals.
      index = -1
      for (i in taxSavingsEstimates.estimates.indices) {
        // No break, so the last estimate with that year wins. With no match, index stays -1 and the
        // all-time totals are used.
        if (taxSavingsEstimates.estimates[i].year == year) index = i
      }
    } catch (e: Exception) {
      // A null or non-numeric name lands here and selects the all-time totals.
      index = -1
    }
    // If we couldn't retrieve index, we set estimate for all time
    if (index != -1) {
      val estimate = taxSavingsEstimates.estimates[index]
      realizedLoss = estimate.realizedLoss
      realizedGain = estimate.realizedGain
      savingsEstimate = estimate.savingsEstimate
      feesPaid = estimate.feesPaid
      shortTermLoss = estimate.realizedShortTermLoss
      longTermLoss = estimate.realizedLongTermLoss
      shortTermGain = estimate.realizedShortTermGain
      longTermGain = estimate.realizedLongTermGain
      // The !! throws when the chosen estimate lacks this value, and the try above does not cover
      // it, so construction fails.
      timeWeightedReturnPercentChange = estimate.timeWeightedReturn!!
      moneyWeightedReturnPercentChange = estimate.moneyWeightedReturn!!
      dividendsAmount = estimate.dividendsEarned!!
      taxSavingsTooltip = estimate.taxSavingsTooltip
    } else {
      realizedLoss = taxSavingsEstimates.allTimeLoss
      realizedGain = taxSavingsEstimates.allTimeGain
      savingsEstimate = taxSavingsEstimates.allTimeSavingsEstimate
      feesPaid = taxSavingsEstimates.allTimeFeesPaid
      shortTermLoss = taxSavingsEstimates.allTimeShortTermLoss
      longTermLoss = taxSavingsEstimates.allTimeLongTermLoss
      shortTermGain = taxSavingsEstimates.allTimeShortTermGain
      longTermGain = taxSavingsEstimates.allTimeLongTermGain
      timeWeightedReturnPercentChange = taxSavingsEstimates.allTimeTimeWeightedReturn!!
      moneyWeightedReturnPercentChange = taxSavingsEstimates.allTimeMoneyWeightedReturn!!
      dividendsAmount = taxSavingsEstimates.allTimeDividendsEarned!!
      taxSavingsTooltip = taxSavingsEstimates.allTimeTaxSavingsTooltip
    }
  }

  private fun setValuesForSelectedPeriodRange(
    taxSavingsEstimates: TaxSavingsEstimates,
    periodRange: AbstractPeriodRange
  ) {
    // The cast throws when the map has no entry for this identifier, so callers may pass only
    // ranges present in the map.
    val estimate =
      taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[periodRange.identifier]
        as TaxSavingsEstimate
    realizedLoss = estimate.realizedLoss
    realizedGain = estimate.realizedGain
    savingsEstimate = estimate.savingsEstimate
    feesPaid = estimate.feesPaid
    shortTermLoss = estimate.realizedShortTermLoss
    longTermLoss = estimate.realizedLongTermLoss
    shortTermGain = estimate.realizedShortTermGain
    longTermGain = estimate.realizedLongTermGain
    timeWeightedReturnPercentChange = estimate.timeWeightedReturn!!
    moneyWeightedReturnPercentChange = estimate.moneyWeightedReturn!!
    dividendsAmount = estimate.dividendsEarned!!
    taxSavingsTooltip = estimate.taxSavingsTooltip
  }
}
