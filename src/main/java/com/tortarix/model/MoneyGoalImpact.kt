/*
 * Holds three optional BigDecimal amounts that Jackson reads and writes under JSON keys of the
 * same names. The nested Builder collects the same three values through chained setters, and
 * build() passes them to the constructor in declaration order. copyToBuilder and the companion
 * with(that) seed a Builder from an existing instance, so a caller can change one amount and build
 * a new object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class MoneyGoalImpact
/**
 * MoneyGoalImpact([deltaValue]=null, [valueWithGoal]=null, [valueWithoutGoal]=null)
 */
constructor(
  @JsonProperty("deltaValue")
  val deltaValue: BigDecimal? = null,
  @JsonProperty("valueWithGoal")
  val valueWithGoal: BigDecimal? = null,
  @JsonProperty("valueWithoutGoal")
  val valueWithoutGoal: BigDecimal? = null
) {

  // Calls the one-argument companion with(that), not the no-argument with(), so the returned
  // builder already holds this object's three values.
  fun copyToBuilder() = with(this)

  class Builder {

    private var deltaValue: java.math.BigDecimal? = null
    private var valueWithGoal: java.math.BigDecimal? = null
    private var valueWithoutGoal: java.math.BigDecimal? = null

    fun deltaValue(deltaValue: java.math.BigDecimal?): Builder {
      this.deltaValue = deltaValue
      return this
    }

    fun valueWithGoal(valueWithGoal: java.math.BigDecimal?): Builder {
      this.valueWithGoal = valueWithGoal
      return this
    }

    fun valueWithoutGoal(valueWithoutGoal: java.math.BigDecimal?): Builder {
      this.valueWithoutGoal = valueWithoutGoal
      return this
    }

    // Performs no checks, so build() accepts any combination of null amounts, including all three
    // null.
    private fun validate() {}

    fun build(): MoneyGoalImpact {
      validate()
      return MoneyGoalImpact(deltaValue, valueWithGoal, valueWithoutGoal)
    }

    fun buildForTesting(): MoneyGoalImpact {
      validate()
      return MoneyGoalImpact(deltaValue, valueWithGoal, valueWithoutGoal)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: MoneyGoalImpact?) =
        Builder()
            .deltaValue(that?.deltaValue)
            .valueWithGoal(that?.valueWithGoal)
            .valueWithoutGoal(that?.valueWithoutGoal)
  }
}
