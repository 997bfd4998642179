/*
 * Wraps a map from string keys to lists of IncomeAndTaxRates as a Jackson-mapped value. A nested
 * Builder copies the map in, checks that it is not null and constructs the object. copyToBuilder
 * and with(that) seed a Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Because of Nulls.AS_EMPTY on the property, a JSON null is read as an empty map, so the map is
 * never null.
 */
@JsonClassDescription("")
data class TaxBracketCombinationsByFilingStatus(
        @JsonProperty("taxBracketCombinations")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val taxBracketCombinations: Map<String, List<IncomeAndTaxRates>> = mutableMapOf()
) {
    fun copyToBuilder(): Builder = with(this)
    class Builder {
        // Starts empty, so building without calling the setter yields an empty map. Only passing
        // null to the setter makes validate throw. toMutableMap copies the entries but shares the
        // lists themselves.
        private var taxBracketCombinations: MutableMap<String, List<IncomeAndTaxRates>>? = mutableMapOf()
        
        fun taxBracketCombinations(taxBracketCombinations: Map<String, List<IncomeAndTaxRates>>?) =
                apply { this.taxBracketCombinations = taxBracketCombinations?.toMutableMap() }
        fun buildForTesting(): TaxBracketCombinationsByFilingStatus {
            validate()
            return TaxBracketCombinationsByFilingStatus(
                    taxBracketCombinations = taxBracketCombinations!!)
        }
        
        fun build(): TaxBracketCombinationsByFilingStatus {
            validate()
            return TaxBracketCombinationsByFilingStatus(
                    taxBracketCombinations = taxBracketCombinations!!)
        }
        
        private fun validate() {
            requireNotNull(taxBracketCombinations) { "TaxBracketCombinationsByFilingStatus: Required property taxBracketCombinations is null" }
        }
    }
    
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        
        @JvmStatic
        fun with(that: TaxBracketCombinationsByFilingStatus?) = Builder()
                .taxBracketCombinations(that?.taxBracketCombinations)
    }
}
