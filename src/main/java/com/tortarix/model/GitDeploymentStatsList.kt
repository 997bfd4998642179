/*
 * Wraps a list of GitDeploymentStats for Jackson mapping, with a Builder that can either replace
 * the list or append to it. Values flow from an instance through copyToBuilder or with(that) into
 * the builder, which copies the list. They flow back out through build or buildForTesting after
 * validate confirms the list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class GitDeploymentStatsList(
    @JsonProperty("gitDeploymentStatsList", required = false)
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val gitDeploymentStatsList: MutableList<GitDeploymentStats> = mutableListOf(),
) {
    fun copyToBuilder(): Builder = Builder().also { builder: Builder ->
        builder.gitDeploymentStatsList(gitDeploymentStatsList)
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        @JvmStatic
        fun with(that: GitDeploymentStatsList?): Builder = Builder().also { builder: Builder ->
            builder.gitDeploymentStatsList(that?.gitDeploymentStatsList)
        }
    }

    class Builder {
        /**
         * Starts empty, so addGitDeploymentStatsList can append without a prior set. After
         * with(null) or gitDeploymentStatsList(null) it is null: appends then do nothing because
         * of the safe call, and build throws.
         */
        private var gitDeploymentStatsList: MutableList<GitDeploymentStats>? = mutableListOf()

        fun gitDeploymentStatsList(gitDeploymentStatsList: List<GitDeploymentStats>?): Builder =
            apply {
                this.gitDeploymentStatsList = gitDeploymentStatsList?.toMutableList()
            }

        /**
         * Appends after any entries already set, in argument order; for example, a set list of two
         * followed by this call with two arguments gives four entries.
         */
        fun addGitDeploymentStatsList(vararg gitDeploymentStatsList: GitDeploymentStats): Builder =
            apply { this.gitDeploymentStatsList?.addAll(gitDeploymentStatsList.toList()) }

        fun buildForTesting(): GitDeploymentStatsList {
            validate()
            return GitDeploymentStatsList(
                gitDeploymentStatsList = gitDeploymentStatsList!!,
            )
        }

        fun build(): GitDeploymentStatsList {
            validate()
            // The builder's own list is handed to the instance, so further appends on this builder
            // also change the built object's list.
            return GitDeploymentStatsList(
                gitDeploymentStatsList = gitDeploymentStatsList!!,
            )
        }

        private fun validate() {
            require(gitDeploymentStatsList != null) { "GitDeploymentStatsList: Required property gitDeploymentStatsList is null" }
        }
    }
}
