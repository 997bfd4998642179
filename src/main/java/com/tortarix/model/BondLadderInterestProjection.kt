/*
 * Carries an interest projection with two required BigDecimal amounts and an optional Joda
 * LocalDate, using JSON keys that match the property names. The nested Builder collects values in
 * nullable vars, and build checks through validate that both amounts were set before calling the
 * non-null constructor. copyToBuilder and with(that) seed a Builder from an existing instance so a
 * modified copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import org.joda.time.LocalDate

@Suppress("EqualsOrHashCode", "Unused")
@JsonClassDescription("")
public data class BondLadderInterestProjection(
  @JsonProperty("interestEarnedToDate")
  public val interestEarnedToDate: BigDecimal,

  @JsonProperty("lastHeldBondMaturityDate")
  public val lastHeldBondMaturityDate: LocalDate? = null,

  @JsonProperty("totalInterest")
  public val totalInterest: BigDecimal
) {

  public fun copyToBuilder(): BondLadderInterestProjection.Builder {
    return BondLadderInterestProjection.with(this)
  }

  @SuppressWarnings(value = ["all"])
  public class Builder {
    /**
     * Nullable here although the constructor parameter is not, so a partly filled builder can
     * exist until validate checks it.
     */
    private var interestEarnedToDate: BigDecimal? = null

    private var lastHeldBondMaturityDate: LocalDate? = null

    private var totalInterest: BigDecimal? = null

    public fun interestEarnedToDate(interestEarnedToDate: BigDecimal?): Builder {
      this.interestEarnedToDate = interestEarnedToDate
      return this
    }

    public fun lastHeldBondMaturityDate(lastHeldBondMaturityDate: LocalDate?): Builder {
      this.lastHeldBondMaturityDate = lastHeldBondMaturityDate
      return this
    }

    public fun totalInterest(totalInterest: BigDecimal?): Builder {
      this.totalInterest = totalInterest
      return this
    }

    /**
     * Throws IllegalArgumentException through require, naming the first missing property;
     * interestEarnedToDate is checked first, so when both are null the message mentions only it.
     * lastHeldBondMaturityDate is not checked and may stay null.
     */
    private fun validate() {
      require(interestEarnedToDate != null) { "BondLadderInterestProjection: Required property interestEarnedToDate is null" }
      require(totalInterest != null) { "BondLadderInterestProjection: Required property totalInterest is null" }
    }

    /**
     * The !! assertions cannot fail once validate has passed, because require already rejected a
     * null in either amount.
     */
    public fun build(): BondLadderInterestProjection {
      validate()
      return BondLadderInterestProjection(interestEarnedToDate!!,
          lastHeldBondMaturityDate, totalInterest!!)
    }

    public fun buildForTesting(): BondLadderInterestProjection {
      validate()
      return BondLadderInterestProjection(interestEarnedToDate!!, lastHeldBondMaturityDate,
          totalInterest!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): BondLadderInterestProjection.Builder = Builder()

    /**
     * Given null, this returns an empty Builder, and calling build on it fails validation on
     * interestEarnedToDate.
     */
    @JvmStatic
    public fun with(that: BondLadderInterestProjection?): BondLadderInterestProjection.Builder {
      val builder = BondLadderInterestProjection.Builder()
      builder.interestEarnedToDate(that?.interestEarnedToDate)
          .lastHeldBondMaturityDate(that?.lastHeldBondMaturityDate)
          .totalInterest(that?.totalInterest)
      return builder
    }
  }
}
