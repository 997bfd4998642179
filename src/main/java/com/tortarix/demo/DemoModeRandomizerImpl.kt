/*
 * Multiplies numbers by one shared random factor while demo mode is enabled, and rewrites dollar
 * amounts inside strings the same way; with demo mode off, every value is returned unchanged. The
 * factor is chosen in reseedRandom, which init calls once, so all values stay proportional to one
 * another until the next reseed. Demo mode is read from the settings on every call.
 */
package com.tortarix.demo

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.random.Random
import com.tortarix.text.MoneyFormat
import java.math.BigDecimal
import javax.inject.Inject

@SingleIn(AppScope::class)
class DemoModeRandomizerImpl @Inject constructor(
  private val random: Random,
  private val demoModeConfig: DemoModeSettings,
) : DemoModeRandomizer {
  var randomMultiplier = 0.0
  lateinit var randomMultiplierBigDecimal: BigDecimal
  /**
   * Matches amounts such as $1,234.56, -$5 or $1000; comma grouping is optional and any number of
   * decimal digits is accepted.
   */
  val moneyRegex = "-?\\$(?:0|[1-9]\\d{0,2}(?:,?\\d{3})*)(?:\\.\\d+)?".toRegex()

  init {
    // The lateinit BigDecimal multiplier must be set here, before any BigDecimal or string
    // randomization can read it.
    reseedRandom()
  }

  override fun reseedRandom() {
    // If nextDouble yields 0.5, the factor is 0.5 * 10.0 + 0.2 = 5.2.
    randomMultiplier = random.nextDouble() * RANDOM_MULTIPLIER_SPAN + RANDOM_MULTIPLIER_MIN
    // BigDecimal(Double) keeps the double's exact binary value, so 5.2 becomes a long decimal
    // expansion and BigDecimal results carry many digits.
    randomMultiplierBigDecimal = BigDecimal(randomMultiplier)
  }

  override fun randomizeIfShakeToShareEnabled(value: Double): Double =
      if (demoModeConfig.isDemoModeEnabled) {
        randomize(value)
      } else {
        value
      }

  override fun randomizeIfShakeToShareEnabled(value: Int): Int =
      if (demoModeConfig.isDemoModeEnabled) {
        randomize(value)
      } else {
        value
      }

  override fun randomizeIfShakeToShareEnabled(value: BigDecimal): BigDecimal =
      if (demoModeConfig.isDemoModeEnabled) {
        randomize(value)
      } else {
        value
      }

  override fun randomizeIfShakeToShareEnabled(value: String): String =
      if (demoModeConfig.isDemoModeEnabled) {
        value.randomFormattedString()
      } else {
        value
      }

  private fun randomize(value: Double): Double = value * randomMultiplier

  /**
   * toInt truncates toward zero: 7 * 5.2 = 36.4 becomes 36.
   */
  private fun randomize(value: Int): Int = (value * randomMultiplier).toInt()

  private fun randomize(value: BigDecimal): BigDecimal = value.multiply(randomMultiplierBigDecimal)

  private fun String.randomFormattedString(): String = this.replace(moneyRegex) { matchResult ->
    matchResult.value.formatValue()
  }.toString()

  private fun String.formatValue() =
      if (this.contains(".")) {
        // Amounts with a decimal point stay in BigDecimal, so fractional cents survive the
        // multiplication before moneyWithCents formats them.
        MoneyFormat.moneyWithCents(randomize(MoneyFormat.parseMoney(this)))
      } else {
        // Whole-dollar amounts take the Int path and are truncated: $7 with factor 5.2 yields 36
        // before formatting.
        val moneyValue: BigDecimal =
            randomize(MoneyFormat.parseMoney(this).toInt()).toBigDecimal()
        MoneyFormat.money(moneyValue)
      }

  companion object {
    /**
     * The factor therefore starts at 0.2, and the span between minimum and maximum is 10.0.
     */
    private const val RANDOM_MULTIPLIER_MIN = 0.2
    private const val RANDOM_MULTIPLIER_MAX = 10.2
    private const val RANDOM_MULTIPLIER_SPAN = RANDOM_MULTIPLIER_MAX - RANDOM_MULTIPLIER_MIN
  }
}
