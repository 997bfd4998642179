/*
 * Holds a real-estate request made of an address, a property type and a manually supplied value,
 * mapped to JSON by Jackson under the names shown. Every field is nullable and defaults to null.
 * The nested Builder's fluent setters each return the same builder, and copyToBuilder or
 * with(that) seed one from an existing request so a single field can be changed and a new copy
 * built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class RealEstateRequest(

    @JsonProperty("address")
    val address: DomesticAddress? = null,

    @JsonProperty("propertyType")
    val propertyType: PropertyType? = null,

    @JsonProperty("manualValue")
    val manualValue: BigDecimal? = null
) {
    /**
     * The let block returns the value of its last call, and every setter hands back the builder
     * through apply, so the result is the builder holding all three fields.
     */
    fun copyToBuilder(): Builder = Builder().let {
        it.address(address)
        it.propertyType(propertyType)
        it.manualValue(manualValue)
    }

    companion object {

        @JvmStatic fun with(): Builder = Builder()

        /**
         * A null argument makes every safe call yield null, which gives the same empty builder as
         * with().
         */
        @JvmStatic fun with(that: RealEstateRequest?): Builder = Builder().apply {
            address(that?.address)
            propertyType(that?.propertyType)
            manualValue(that?.manualValue)
        }
    }

    class Builder {

        private var address: DomesticAddress? = null

        private var propertyType: PropertyType? = null

        private var manualValue: BigDecimal? = null

        fun address(address: DomesticAddress?) = apply {
            this.address = address
        }
        fun propertyType(propertyType: PropertyType?) = apply {
            this.propertyType = propertyType
        }
        fun manualValue(manualValue: BigDecimal?) = apply {
            this.manualValue = manualValue
        }

        private fun validate() {

        }

        fun build(): RealEstateRequest {
            validate()
            return RealEstateRequest(
                address,
                propertyType,
                manualValue
                )
        }

        fun buildForTesting(): RealEstateRequest {
            validate()
            return RealEstateRequest(
                address,
                propertyType,
                manualValue
                )
        }
    }

}
