/*
 * Holds contribution limits as a Jackson-bound data class, grouping lists of ContributionLimit
 * under string keys. Instances come from JSON or from the nested Builder, reached through with()
 * or copyToBuilder(). A JSON null becomes an empty map, but the builder rejects a null map when it
 * builds.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ContributionLimits(
    @JsonProperty("contributionLimitsByType") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val contributionLimitsByType: kotlin.collections.Map<kotlin.String, kotlin.collections.List<com.tortarix.model.ContributionLimit>> = mutableMapOf(),
) {
    class Builder {
        /**
         * Starts as an empty map, so build() on a fresh builder succeeds. It becomes null only
         * when the setter receives null.
         */
        private var contributionLimitsByType: MutableMap<String, List<ContributionLimit>>? = mutableMapOf()

        fun contributionLimitsByType(contributionLimitsByType: Map<String, List<ContributionLimit>>?) = apply {
            this.contributionLimitsByType = contributionLimitsByType?.toMutableMap()
        }

        private fun validate() {
            if (contributionLimitsByType == null) throw IllegalArgumentException("ContributionLimits: Required property contributionLimitsByType is null")
        }

        fun build(): ContributionLimits {
            this.validate()
            return ContributionLimits(contributionLimitsByType = contributionLimitsByType!!)
        }

        fun buildForTesting(): ContributionLimits {
            this.validate()
            return ContributionLimits(contributionLimitsByType = contributionLimitsByType!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ContributionLimits?) = Builder().apply {
            this.contributionLimitsByType(that?.contributionLimitsByType)
        }
    }

    fun copyToBuilder() = with(this)
}
