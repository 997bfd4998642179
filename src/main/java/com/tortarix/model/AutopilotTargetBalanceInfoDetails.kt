/*
 * Holds two required BigDecimal balances, which Jackson reads and writes under the names given in
 * JsonProperty, and pairs them with a mutable Builder. Callers start a Builder with with() or from
 * an existing instance through copyToBuilder, set fields with chainable setters, and then call
 * build. build checks that both balances are non-null before it constructs the immutable value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class AutopilotTargetBalanceInfoDetails(
  @JsonProperty("targetBalance")
  public val targetBalance: BigDecimal,
  @JsonProperty("expectedBalanceAfterTransferIsComplete")
  public val expectedBalanceAfterTransferIsComplete: BigDecimal,
) {
  public fun copyToBuilder(): Builder = with(this)

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(`that`: AutopilotTargetBalanceInfoDetails?): Builder {
      val builder = Builder()
      builder.targetBalance(`that`?.targetBalance)
      builder.expectedBalanceAfterTransferIsComplete(`that`?.expectedBalanceAfterTransferIsComplete)
      return builder
    }
  }

  public class Builder {
    private var targetBalance: BigDecimal? = null

    private var expectedBalanceAfterTransferIsComplete: BigDecimal? = null

    public fun targetBalance(targetBalance: BigDecimal?): Builder = apply {
      this.targetBalance = targetBalance
    }

    public fun
        expectedBalanceAfterTransferIsComplete(expectedBalanceAfterTransferIsComplete: BigDecimal?):
        Builder = apply {
      this.expectedBalanceAfterTransferIsComplete = expectedBalanceAfterTransferIsComplete
    }

    /**
     * Throws IllegalArgumentException for the first missing property, checking targetBalance
     * before expectedBalanceAfterTransferIsComplete. build relies on this check so that its !!
     * conversions cannot throw.
     */
    private fun validate() {
      require(targetBalance != null) { "AutopilotTargetBalanceInfoDetails: Required property targetBalance is null" }
      require(expectedBalanceAfterTransferIsComplete != null) { "AutopilotTargetBalanceInfoDetails: Required property expectedBalanceAfterTransferIsComplete is null" }
    }

    public fun build(): AutopilotTargetBalanceInfoDetails {
      validate()
      return AutopilotTargetBalanceInfoDetails(
          targetBalance = targetBalance!!,
          expectedBalanceAfterTransferIsComplete = expectedBalanceAfterTransferIsComplete!!
      )
    }

    /**
     * Runs the same validation and construction as build.
     */
    public fun buildForTesting(): AutopilotTargetBalanceInfoDetails {
      validate()
      return AutopilotTargetBalanceInfoDetails(
          targetBalance = targetBalance!!,
          expectedBalanceAfterTransferIsComplete = expectedBalanceAfterTransferIsComplete!!
      )
    }
  }
}
