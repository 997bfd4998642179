/*
 * Bundles the list of ladder length options with the selected minimum terminated date, and
 * provides a Builder to assemble or edit it. When JSON is read, a null list becomes an empty list,
 * and a missing key falls back to the empty default. The Builder fills its own mutable list either
 * all at once through the list setter or a few entries at a time through the vararg add method.
 * Build requires only a non-null list, so zero options is valid.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime

@JsonClassDescription("")
data class BondLadderLengthConfigurationResponse constructor(

    @JsonProperty("bondLadderLengthConfigurations")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val bondLadderLengthConfigurations: List<BondLadderLengthConfiguration> = mutableListOf(),

    @JsonProperty("selectedMinimumTerminatedDate")
    val selectedMinimumTerminatedDate: DateTime? = null
    ) {

    fun copyToBuilder(): Builder {
        return with(this);
    }

    class Builder () {
        /**
         * Starts empty rather than null, so add calls work right away and build succeeds even if
         * no list was ever set.
         */
        private var bondLadderLengthConfigurations : MutableList<BondLadderLengthConfiguration>? = mutableListOf()
        private var selectedMinimumTerminatedDate : DateTime? = null

        /** property required */
        fun bondLadderLengthConfigurations(bondLadderLengthConfigurations: List<BondLadderLengthConfiguration>?): Builder {
            // toMutableList copies the given list, so later adds leave the caller's list
            // unchanged. Passing null stores null, after which add calls do nothing and build
            // throws.
            this.bondLadderLengthConfigurations = bondLadderLengthConfigurations?.toMutableList()
            return this
        }

        fun addBondLadderLengthConfigurations(vararg bondLadderLengthConfigurations: BondLadderLengthConfiguration): Builder {
            // Appends entries in argument order after any existing ones.
            this.bondLadderLengthConfigurations?.addAll(bondLadderLengthConfigurations.toList())
            return this
        }

        fun selectedMinimumTerminatedDate(selectedMinimumTerminatedDate: DateTime?): Builder {
            this.selectedMinimumTerminatedDate = selectedMinimumTerminatedDate
            return this
        }

        private fun validate() {
            require(bondLadderLengthConfigurations != null) {"BondLadderLengthConfigurationResponse: Required property bondLadderLengthConfigurations is null"}
        }

        fun build
        (): BondLadderLengthConfigurationResponse {
            validate()
            return BondLadderLengthConfigurationResponse(
                bondLadderLengthConfigurations!!,
                selectedMinimumTerminatedDate
                )
        }

        fun buildForTesting
        (): BondLadderLengthConfigurationResponse {
            validate()
            return BondLadderLengthConfigurationResponse(
                bondLadderLengthConfigurations!!,
                selectedMinimumTerminatedDate
                )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: BondLadderLengthConfigurationResponse?): Builder {
            val builder = Builder()
            // Unlike with(), a null argument leaves the list null here, so build throws until a
            // list is set. A non-null argument's list is copied, so builder edits leave that
            // response unchanged.
            builder.bondLadderLengthConfigurations(that?.bondLadderLengthConfigurations)
                .selectedMinimumTerminatedDate(that?.selectedMinimumTerminatedDate);
            return builder;
        }
    }
}
