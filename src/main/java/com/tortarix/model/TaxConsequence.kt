/*
 * Describes a tax consequence as a Jackson-mapped value made of a description, a tax rate ratio,
 * gains, taxes due and a list of display field pairs. A nested Builder gathers nullable values and
 * lets display fields be replaced or appended. validate then requires all five to be non-null
 * before build or buildForTesting constructs the instance. copyToBuilder and with(that) seed a
 * Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Because of Nulls.AS_EMPTY on displayFields, a JSON null there is read as an empty list, so
 * deserialized input also meets the non-null list type.
 */
@JsonClassDescription("")
data class TaxConsequence(
        @JsonProperty("description")
        val description: String,
        @JsonProperty("taxRateRatio")
        val taxRateRatio: BigDecimal,
        @JsonProperty("gains")
        val gains: BigDecimal,
        @JsonProperty("taxesDue")
        val taxesDue: BigDecimal,
        @JsonProperty("displayFields")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val displayFields: List<StringPair> = mutableListOf()
) {
    fun copyToBuilder(): Builder = with(this)
    class Builder {
        private var description: String? = null
        private var taxRateRatio: BigDecimal? = null
        private var gains: BigDecimal? = null
        private var taxesDue: BigDecimal? = null
        // Starts empty so addDisplayFields can append without a prior displayFields call, and
        // building with no fields added passes an empty list.
        private var displayFields: MutableList<StringPair>? = mutableListOf()
        
        fun description(description: String?) = apply { this.description = description }
        fun taxRateRatio(taxRateRatio: BigDecimal?) = apply { this.taxRateRatio = taxRateRatio }
        fun gains(gains: BigDecimal?) = apply { this.gains = gains }
        fun taxesDue(taxesDue: BigDecimal?) = apply { this.taxesDue = taxesDue }
        // Replaces the whole list with a copy of the argument and discards anything added earlier,
        // so call it before addDisplayFields. Null sets the list to null, which validate rejects.
        fun displayFields(displayFields: List<StringPair>?) =
                apply { this.displayFields = displayFields?.toMutableList() }
        // Appends to the current list. After displayFields(null), the safe call skips the append
        // and the list stays null. Example: with(tc).addDisplayFields(p).build() gives tc's pairs
        // followed by p, and tc's own list is unchanged because with copied it.
        fun addDisplayFields(vararg displayFields: StringPair) =
                apply { this.displayFields?.addAll(displayFields.toList()) }
        fun buildForTesting(): TaxConsequence {
            validate()
            return TaxConsequence(
                    description = description!!,
                    taxRateRatio = taxRateRatio!!,
                    gains = gains!!,
                    taxesDue = taxesDue!!,
                    displayFields = displayFields!!)
        }
        
        fun build(): TaxConsequence {
            validate()
            return TaxConsequence(
                    description = description!!,
                    taxRateRatio = taxRateRatio!!,
                    gains = gains!!,
                    taxesDue = taxesDue!!,
                    displayFields = displayFields!!)
        }
        
        // Checks in field order and throws IllegalArgumentException for the first null one, so the
        // !! in both build methods cannot fail.
        private fun validate() {
            requireNotNull(description) { "TaxConsequence: Required property description is null" }
            requireNotNull(taxRateRatio) { "TaxConsequence: Required property taxRateRatio is null" }
            requireNotNull(gains) { "TaxConsequence: Required property gains is null" }
            requireNotNull(taxesDue) { "TaxConsequence: Required property taxesDue is null" }
            requireNotNull(displayFields) { "TaxConsequence: Required property displayFields is null" }
        }
    }
    
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        
        @JvmStatic
        fun with(that: TaxConsequence?) = Builder()
                .description(that?.description)
                .taxRateRatio(that?.taxRateRatio)
                .gains(that?.gains)
                .taxesDue(that?.taxesDue)
                .displayFields(that?.displayFields)
    }
}
