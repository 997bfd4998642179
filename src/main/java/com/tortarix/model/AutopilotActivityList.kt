/*
 * Holds a list of autopilot activities with a since timestamp and a showDetails flag for JSON
 * binding, plus a builder that gathers the three fields and checks that all are set before
 * constructing. copyToBuilder and with(that) seed the builder from an existing instance, copying
 * the activity list so builder edits leave that instance untouched.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

@JsonClassDescription
data class AutopilotActivityList(
    @JsonProperty("activities")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY,
    )
    val activities: List<AutopilotActivity> = ArrayList(),
    @JsonProperty("since")
    val since: DateTime,
    @JsonProperty("showDetails")
    val showDetails: Boolean,
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Starts empty so addActivities works without a prior activities call, whereas since and
        // showDetails start null and must be set explicitly.
        private var activities: MutableList<AutopilotActivity>? = ArrayList()

        private var since: DateTime? = null

        private var showDetails: Boolean? = null

        fun activities(activities: List<AutopilotActivity>?): Builder {
            this.activities = activities?.toMutableList()
            return this
        }

        // Appends to the current list; after activities(null) the list is null and these additions
        // are silently dropped.
        fun addActivities(vararg activities: AutopilotActivity): Builder {
            this.activities?.addAll(activities.toList())
            return this
        }

        fun since(since: DateTime?): Builder {
            this.since = since
            return this
        }

        fun showDetails(showDetails: Boolean?): Builder {
            this.showDetails = showDetails
            return this
        }

        // Checks run in field order and the first null stops with an IllegalArgumentException, so
        // a builder missing both since and showDetails reports only since.
        private fun validate() {
            require(activities != null) { "AutopilotActivityList: Required property activities is null" }
            require(since != null) { "AutopilotActivityList: Required property since is null" }
            require(showDetails != null) { "AutopilotActivityList: Required property showDetails is null" }
        }

        fun build(): AutopilotActivityList {
            validate()
            return AutopilotActivityList(activities = activities!!,since = since!!,showDetails = showDetails!!)
        }

        fun buildForTesting(): AutopilotActivityList {
            validate()
            return AutopilotActivityList(activities = activities!!,since = since!!,showDetails = showDetails!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AutopilotActivityList?): Builder =
            Builder()
                .activities(that?.activities)
                .since(that?.since)
                .showDetails(that?.showDetails)
    }
}
