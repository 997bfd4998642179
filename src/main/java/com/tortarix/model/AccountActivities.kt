package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A collection of an account's activity.
 */
@JsonClassDescription("")
data class AccountActivities(
  @JsonProperty("activities")
  @JsonSetter(nulls = Nulls.AS_EMPTY) val activities: List<AccountActivity> = listOf(),
  @JsonProperty("hasMoreActivities")
  val hasMoreActivities: Boolean? = null) {

  /**
   * Builder for AccountActivities.
   */
  class Builder {
    /**
     * Starts as an empty list, so build() succeeds even if activities are never set.
     */
    private var activities: MutableList<AccountActivity>? = mutableListOf()
    /**
     * Optional; stays null in the built object unless set.
     */
    private var hasMoreActivities: Boolean? = null

    /**
     * Copies into a new mutable list, so later add calls never change the caller's list. Passing
     * null leaves the list null.
     */
    fun activities(activities: List<AccountActivity>?) = apply { this.activities = activities?.toMutableList() }
    /**
     * Does nothing while the list is null, as after activities(null).
     */
    fun addActivities(vararg activities: AccountActivity) = apply { this.activities?.addAll(activities.toList()) }
    fun hasMoreActivities(hasMoreActivities: Boolean?) = apply { this.hasMoreActivities = hasMoreActivities }

    private fun validate() {
      // Throws IllegalArgumentException if activities was set to null.
      require(activities != null) { "AccountActivities: Required property activities is null" }
    }

    /**
     * Build the immutable AccountActivities with all the desired fields.
     */
    fun build(): AccountActivities {
      validate()
      return AccountActivities(
          activities = requireNotNull(activities),
          hasMoreActivities = hasMoreActivities
      )
    }

    /**
     * Build the immutable AccountActivities for tests, validated like [build].  Do not use in
     * production code.
     */
    fun buildForTesting(): AccountActivities {
      validate()
      return AccountActivities(
          activities = requireNotNull(activities),
          hasMoreActivities = hasMoreActivities
      )
    }
  }

  /**
   * Copy the current immutable object's state into a new Builder.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  companion object {
    /**
     * Create a builder for this immutable type.
     */
    @JvmStatic fun with(): Builder = Builder()

    /**
     * Copy the current immutable object's state into a new Builder.
     */
    @JvmStatic fun with(that: AccountActivities?) = Builder()
        .activities(that?.activities)
        .hasMoreActivities(that?.hasMoreActivities)
  }
}
