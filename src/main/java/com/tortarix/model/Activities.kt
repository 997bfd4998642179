/*
 * Models a JSON object whose activities field is a list of Activity, with a builder that collects
 * entries and checks them before construction.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class Activities(
  @param:JsonProperty("activities") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val activities: List<Activity> = listOf()
) {
  companion object {

    @JvmStatic
    fun with(): Activities.Builder = Activities.Builder()

    @JvmStatic
    fun with(that: Activities?): Activities.Builder = Activities.Builder()
      .activities(that?.activities)
  }

  class Builder {
    private var activities: MutableList<Activity>? = mutableListOf()

    fun activities(activities: List<Activity>?) =
            this.apply { this.activities = activities?.toMutableList() }

    fun addActivities(vararg activities: Activity) =
            this.apply { this.activities?.addAll(activities.toList()) }

    private fun validate() {
      require(activities != null) { "Activities: Required property activities is null" }
    }

    fun build() : Activities {
      validate()
      return Activities(
        activities = activities!!
      )
    }

    /**
     * Runs the same validation and construction as build.
     */
    fun buildForTesting() : Activities {
      validate()
      return Activities(
        activities = activities!!
      )
    }
  }

  /**
   * Edits on the returned builder work on a copy of activities and leave this instance unchanged.
   */
  fun copyToBuilder() : Builder = with(this)
}
