/*
 * Describes a group of bond ladder rungs bounded by a minimum and a maximum maturity in months,
 * with an optional average yield and optional earliest and latest maturity months. It is an
 * immutable value mapped to JSON by Jackson, paired with a mutable Builder. A Builder is filled
 * through its setters, through addBondLadderRungs, or from an existing group through with(that) or
 * copyToBuilder, and build validates the required fields before constructing. Neither the
 * constructor nor build checks that minMaturityMonths is at most maxMaturityMonths, or that the
 * rungs fall inside that range.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * Through Nulls.AS_EMPTY, a JSON null for bondLadderRungs is read as an empty list, so the
 * property is never null after deserialisation.
 */
@JsonClassDescription("")
data class BondLadderRungGroup(
  @JsonProperty("minMaturityMonths") val minMaturityMonths: Int,
  @JsonProperty("maxMaturityMonths") val maxMaturityMonths: Int,
  @JsonProperty("averageYield") val averageYield: BigDecimal? = null,
  @JsonProperty("bondLadderRungs") @JsonSetter(nulls = Nulls.AS_EMPTY) val bondLadderRungs:
      List<BondLadderRung> = mutableListOf(),
  @JsonProperty("earliestMaturityMonth") val earliestMaturityMonth: YearMonth? = null,
  @JsonProperty("latestMaturityMonth") val latestMaturityMonth: YearMonth? = null
) {
  fun copyToBuilder() = Companion.with(this)

  class Builder {
    private var minMaturityMonths: Int? = null
    private var maxMaturityMonths: Int? = null
    private var averageYield: BigDecimal? = null
    // Starts as an empty list so that addBondLadderRungs works on a fresh Builder; it becomes null
    // only when bondLadderRungs(null) is called.
    private var bondLadderRungs: MutableList<BondLadderRung>? = mutableListOf()
    private var earliestMaturityMonth: YearMonth? = null
    private var latestMaturityMonth: YearMonth? = null

    fun minMaturityMonths(minMaturityMonths: Int?) = apply { this.minMaturityMonths = minMaturityMonths }
    fun maxMaturityMonths(maxMaturityMonths: Int?) = apply { this.maxMaturityMonths = maxMaturityMonths }
    fun averageYield(averageYield: BigDecimal?) = apply { this.averageYield = averageYield }
    // Copies the given list into a new mutable list, so later adds do not alter the caller's list;
    // passing null clears the field and makes build fail.
    fun bondLadderRungs(bondLadderRungs: List<BondLadderRung>?) = apply {
      this.bondLadderRungs = bondLadderRungs?.toMutableList()
    }
    // Appends to the current list, but does nothing when the list is null: bondLadderRungs(null)
    // followed by addBondLadderRungs(r) still leaves null.
    fun addBondLadderRungs(vararg bondLadderRungs: BondLadderRung) = apply {
      this.bondLadderRungs?.addAll(bondLadderRungs.toList())
    }
    fun earliestMaturityMonth(earliestMaturityMonth: YearMonth?) = apply {
      this.earliestMaturityMonth = earliestMaturityMonth
    }
    fun latestMaturityMonth(latestMaturityMonth: YearMonth?) = apply {
      this.latestMaturityMonth = latestMaturityMonth
    }

    // Requires both month bounds and a non-null rung list; averageYield and the two YearMonth
    // fields may stay null.
    private fun validate() {
      require(minMaturityMonths != null) {
        "BondLadderRungGroup: Required property minMaturityMonths is null"
      }
      require(maxMaturityMonths != null) {
        "BondLadderRungGroup: Required property maxMaturityMonths is null"
      }
      require(bondLadderRungs != null) {
        "BondLadderRungGroup: Required property bondLadderRungs is null"
      }
    }

    fun build(): BondLadderRungGroup {
      validate()
      return BondLadderRungGroup(
          minMaturityMonths!!, maxMaturityMonths!!, averageYield, bondLadderRungs!!,
          earliestMaturityMonth, latestMaturityMonth)
    }

    // Runs the same checks and returns the same result as build.
    fun buildForTesting(): BondLadderRungGroup {
      validate()
      return BondLadderRungGroup(
          minMaturityMonths!!, maxMaturityMonths!!, averageYield, bondLadderRungs!!,
          earliestMaturityMonth, latestMaturityMonth)
    }
  }

  companion object {
    @JvmStatic fun with() = Builder()

    /**
     * Because the rungs pass through bondLadderRungs, the new Builder owns its own copy of the
     * list. A null argument leaves every field null, including the list, so the rungs must be set
     * again before build.
     */
    @JvmStatic fun with(that: BondLadderRungGroup?): Builder {
      val builder = Builder()
      builder.minMaturityMonths(that?.minMaturityMonths)
          .maxMaturityMonths(that?.maxMaturityMonths)
          .averageYield(that?.averageYield)
          .bondLadderRungs(that?.bondLadderRungs)
          .earliestMaturityMonth(that?.earliestMaturityMonth)
          .latestMaturityMonth(that?.latestMaturityMonth)
      return builder
    }
  }
}
