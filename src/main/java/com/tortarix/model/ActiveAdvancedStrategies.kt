/*
 * Holds the list of active PassivePlusFeatureId values read from JSON and supplies a builder for
 * making or editing instances. copyToBuilder goes through with(this), which hands the current list
 * to the builder as a fresh mutable copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ActiveAdvancedStrategies(
  @param:JsonProperty("activeStrategies") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val activeStrategies: List<PassivePlusFeatureId> = listOf()
) {
  companion object {

    @JvmStatic
    fun with(): ActiveAdvancedStrategies.Builder = ActiveAdvancedStrategies.Builder()

    @JvmStatic
    fun with(that: ActiveAdvancedStrategies?): ActiveAdvancedStrategies.Builder = ActiveAdvancedStrategies.Builder()
      .activeStrategies(that?.activeStrategies)
  }

  class Builder {
    /**
     * Starts as an empty list so build succeeds with no setters called; only
     * activeStrategies(null) can make it null.
     */
    private var activeStrategies: MutableList<PassivePlusFeatureId>? = mutableListOf()

    fun activeStrategies(activeStrategies: List<PassivePlusFeatureId>?) =
            this.apply { this.activeStrategies = activeStrategies?.toMutableList() }

    fun addActiveStrategies(vararg activeStrategies: PassivePlusFeatureId) =
            this.apply { this.activeStrategies?.addAll(activeStrategies.toList()) }

    private fun validate() {
      // require throws IllegalArgumentException with this message when the list is null.
      require(activeStrategies != null) { "ActiveAdvancedStrategies: Required property activeStrategies is null" }
    }

    fun build() : ActiveAdvancedStrategies {
      validate()
      return ActiveAdvancedStrategies(
        activeStrategies = activeStrategies!!
      )
    }

    fun buildForTesting() : ActiveAdvancedStrategies {
      validate()
      return ActiveAdvancedStrategies(
        activeStrategies = activeStrategies!!
      )
    }
  }

  fun copyToBuilder() : Builder = with(this)
}
