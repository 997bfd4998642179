/*
 * Carries two optional user flags serialized under the JSON names in the annotations, each
 * defaulting to null, so a missing property reads as null rather than false. A Builder from with()
 * or copyToBuilder() sets either flag, and both build methods construct the object without
 * requiring any value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class GoalUserPreferences (
  @JsonProperty(value = "hasClosedHomeGoalForTheFirstTime") val hasClosedHomeGoalForTheFirstTime: Boolean? = null,
  @JsonProperty(value = "hasSeenSteadyStateForTheFirstTime") val hasSeenSteadyStateForTheFirstTime: Boolean? = null
) {
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument yields a builder with both flags null, the same as with().
     */
    @JvmStatic
    fun with(that: GoalUserPreferences?): Builder =
      Builder()
        .hasClosedHomeGoalForTheFirstTime(that?.hasClosedHomeGoalForTheFirstTime)
        .hasSeenSteadyStateForTheFirstTime(that?.hasSeenSteadyStateForTheFirstTime)
  }

  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var hasClosedHomeGoalForTheFirstTime: Boolean? = null
    private var hasSeenSteadyStateForTheFirstTime: Boolean? = null

    fun hasClosedHomeGoalForTheFirstTime(hasClosedHomeGoalForTheFirstTime: Boolean?): Builder =
      apply { this.hasClosedHomeGoalForTheFirstTime = hasClosedHomeGoalForTheFirstTime }

    fun hasSeenSteadyStateForTheFirstTime(hasSeenSteadyStateForTheFirstTime: Boolean?): Builder =
      apply { this.hasSeenSteadyStateForTheFirstTime = hasSeenSteadyStateForTheFirstTime }

    fun build(): GoalUserPreferences {
      validate()
      return GoalUserPreferences(hasClosedHomeGoalForTheFirstTime, hasSeenSteadyStateForTheFirstTime)
    }

    fun buildForTesting(): GoalUserPreferences {
      validate()
      return GoalUserPreferences(hasClosedHomeGoalForTheFirstTime, hasSeenSteadyStateForTheFirstTime)
    }

    // Empty because neither property is required, so any mix of null, true and false builds
    // successfully.
    private fun validate() {
    }
  }
}
