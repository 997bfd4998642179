/*
 * Wraps a list of CountryView entries for JSON mapping, where a JSON null for countries is read as
 * an empty list. The builder copies any list it is given, lets entries be appended, and checks
 * that the list is present before building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class CountryPicker(
    @JsonProperty("countries") @JsonSetter(nulls = Nulls.AS_EMPTY) val countries: MutableList<CountryView> = mutableListOf()
) {
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CountryPicker?): Builder =
            Builder().countries(that?.countries)
    }

    class Builder {
        private var countries: MutableList<CountryView>? = mutableListOf()

        /**
         * Passing null clears the list, after which addCountries adds nothing and build throws
         * IllegalArgumentException.
         */
        fun countries(countries: List<CountryView>?) = apply { this.countries = countries?.toMutableList() }
        fun addCountries(vararg countries: CountryView) = apply { this.countries?.addAll(countries.toList()) }

        private fun validate() {
            require(countries != null) {
                "CountryPicker: Required property countries is null"
            }
        }

        fun build(): CountryPicker {
            validate()
            return CountryPicker(countries!!)
        }

        fun buildForTesting(): CountryPicker {
            validate()
            return CountryPicker(countries!!)
        }
    }
}
