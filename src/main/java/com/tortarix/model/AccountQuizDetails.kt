/*
 * An immutable value holding two six-month ladder gross yields, a current cash APY and an
 * eligibility flag, which Jackson can build from JSON through the annotated constructor
 * parameters. A mutable Builder gathers each value as nullable, and build or buildForTesting check
 * that all four are set before calling the constructor. with(that) seeds a builder from an
 * existing instance, so copyToBuilder lets a caller change some fields and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class AccountQuizDetails(
  @param:JsonProperty("minGrossYieldForSixMonthLadder")
  val minGrossYieldForSixMonthLadder: BigDecimal,
  @param:JsonProperty("maxGrossYieldForSixMonthLadder")
  val maxGrossYieldForSixMonthLadder: BigDecimal,
  @param:JsonProperty("currentCashApy")
  val currentCashApy: BigDecimal,
  @param:JsonProperty("isEligible")
  val isEligible: Boolean
) {
  /**
   * Setting values on the returned builder leaves this instance unchanged, since every property is
   * a val.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Every field starts null, so a builder from with() fails to build until all four setters get
    // non-null values.
    private var minGrossYieldForSixMonthLadder: BigDecimal? = null

    private var maxGrossYieldForSixMonthLadder: BigDecimal? = null

    private var currentCashApy: BigDecimal? = null

    private var isEligible: Boolean? = null

    // Passing null clears the value; the error appears only later, when build runs.
    fun minGrossYieldForSixMonthLadder(minGrossYieldForSixMonthLadder: BigDecimal?)
        :
        Builder {
      this.minGrossYieldForSixMonthLadder = minGrossYieldForSixMonthLadder
      return this
    }

    fun maxGrossYieldForSixMonthLadder(maxGrossYieldForSixMonthLadder: BigDecimal?)
        :
        Builder {
      this.maxGrossYieldForSixMonthLadder = maxGrossYieldForSixMonthLadder
      return this
    }

    fun currentCashApy(currentCashApy: BigDecimal?): Builder {
      this.currentCashApy = currentCashApy
      return this
    }

    fun isEligible(isEligible: Boolean?): Builder {
      this.isEligible = isEligible
      return this
    }

    // Checks run in declaration order and throw IllegalArgumentException naming the first null
    // property, so with both yields missing the message names minGrossYieldForSixMonthLadder.
    private fun validate() {
      requireNotNull(minGrossYieldForSixMonthLadder) {
        "AccountQuizDetails: Required property minGrossYieldForSixMonthLadder is null"
      }

      requireNotNull(maxGrossYieldForSixMonthLadder) {
        "AccountQuizDetails: Required property maxGrossYieldForSixMonthLadder is null"
      }

      requireNotNull(currentCashApy) {
        "AccountQuizDetails: Required property currentCashApy is null"
      }

      requireNotNull(isEligible) {
        "AccountQuizDetails: Required property isEligible is null"
      }
    }

    fun build(): AccountQuizDetails {
      // Runs before the !! below so a missing field gives the named IllegalArgumentException
      // rather than a bare NullPointerException.
      validate()

      return AccountQuizDetails(
        minGrossYieldForSixMonthLadder = minGrossYieldForSixMonthLadder!!,
        maxGrossYieldForSixMonthLadder = maxGrossYieldForSixMonthLadder!!,
        currentCashApy = currentCashApy!!,
        isEligible = isEligible!!
      )
    }

    // Runs the same checks and constructor call as build.
    fun buildForTesting(): AccountQuizDetails {
      validate()

      return AccountQuizDetails(
        minGrossYieldForSixMonthLadder = minGrossYieldForSixMonthLadder!!,
        maxGrossYieldForSixMonthLadder = maxGrossYieldForSixMonthLadder!!,
        currentCashApy = currentCashApy!!,
        isEligible = isEligible!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountQuizDetails?): Builder = with().apply {
      this.minGrossYieldForSixMonthLadder(that?.minGrossYieldForSixMonthLadder)
      this.maxGrossYieldForSixMonthLadder(that?.maxGrossYieldForSixMonthLadder)
      this.currentCashApy(that?.currentCashApy)
      this.isEligible(that?.isEligible)
    }
  }
}
