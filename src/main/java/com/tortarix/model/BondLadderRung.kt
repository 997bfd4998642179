/*
 * Holds one rung of a bond ladder as an immutable value mapped to JSON by Jackson, paired with a
 * mutable Builder. A Builder is started empty with with() or filled from an existing rung through
 * with(that) or copyToBuilder. It is then adjusted through its setters, and build checks that
 * maturityDate and name were set before it constructs the rung.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class BondLadderRung(
  @JsonProperty("maturityDate") val maturityDate: LocalDate,
  @JsonProperty("targetMaturityDate") val targetMaturityDate: LocalDate? = null,
  @JsonProperty("yieldToMaturity") val yieldToMaturity: BigDecimal? = null,
  @JsonProperty("name") val name: String
) {
  /**
   * Returns a Builder already filled with every field of this rung, so one field can be changed
   * and a new rung built without touching this one.
   */
  fun copyToBuilder() = Companion.with(this)

  class Builder {
    private var maturityDate: LocalDate? = null
    private var targetMaturityDate: LocalDate? = null
    private var yieldToMaturity: BigDecimal? = null
    private var name: String? = null

    fun maturityDate(maturityDate: LocalDate?) = apply { this.maturityDate = maturityDate }
    fun targetMaturityDate(targetMaturityDate: LocalDate?) = apply { this.targetMaturityDate = targetMaturityDate }
    fun yieldToMaturity(yieldToMaturity: BigDecimal?) = apply { this.yieldToMaturity = yieldToMaturity }
    fun name(name: String?) = apply { this.name = name }

    // Throws IllegalArgumentException through require when a non-null constructor argument was
    // never set, which is why the !! in build cannot fail after this call.
    private fun validate() {
      require(maturityDate != null) { "BondLadderRung: Required property maturityDate is null" }
      require(name != null) { "BondLadderRung: Required property name is null" }
    }

    fun build(): BondLadderRung {
      validate()
      return BondLadderRung(maturityDate!!, targetMaturityDate, yieldToMaturity, name!!)
    }

    // Runs the same checks and returns the same result as build.
    fun buildForTesting(): BondLadderRung {
      validate()
      return BondLadderRung(maturityDate!!, targetMaturityDate, yieldToMaturity, name!!)
    }
  }

  companion object {
    @JvmStatic fun with() = Builder()

    /**
     * Passing null gives a Builder with every field null, so build keeps failing until
     * maturityDate and name are set.
     */
    @JvmStatic fun with(that: BondLadderRung?): Builder {
      val builder = Builder()
      builder.maturityDate(that?.maturityDate)
          .targetMaturityDate(that?.targetMaturityDate)
          .yieldToMaturity(that?.yieldToMaturity)
          .name(that?.name)
      return builder
    }
  }
}
