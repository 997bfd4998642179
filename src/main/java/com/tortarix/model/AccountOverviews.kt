/*
 * Wraps a list of AccountOverview entries for JSON exchange, following the same builder pattern:
 * setters accept null, build checks only that the list is non-null, and with(that) seeds a builder
 * from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountOverviews(
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("overviews")
        val overviews: MutableList<AccountOverview> = mutableListOf()) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var overviews: MutableList<AccountOverview>? = mutableListOf()

        fun overviews(overviews: List<AccountOverview>?) = apply { this.overviews = overviews?.toMutableList() }

        /**
         * Does nothing if overviews(null) set the list to null, and build then fails validation.
         */
        fun addOverviews(vararg overviews: AccountOverview) = apply { this.overviews?.addAll(overviews.toList()) }

        private fun validate() {
            require(this.overviews != null) { "AccountOverviews: Required property overviews is null" }
        }

        fun build(): AccountOverviews {
            validate()
            // The built instance shares the builder's list, so later additions through this
            // builder also appear in it.
            return AccountOverviews(overviews!!)
        }

        fun buildForTesting(): AccountOverviews {
            validate()
            return AccountOverviews(overviews!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }


        @JvmStatic
        fun with(that: AccountOverviews?): Builder {
            return Builder().overviews(that?.overviews)
        }

    }
}
