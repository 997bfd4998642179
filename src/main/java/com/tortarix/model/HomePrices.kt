/*
 * Holds one region's home price figures as an immutable value that Jackson reads and writes, with
 * a Builder for making new instances or altered copies. Jackson fills the constructor through the
 * parameter annotations and reads the fields through the field annotations, both under the same
 * JSON names. The Builder keeps a nullable copy of every property. The companion's with(that) or
 * copyToBuilder() loads those copies from an existing instance, the setters change them, and
 * build() checks the required ones before it calls the constructor. Build fails with
 * IllegalArgumentException unless regionId, regionName, city, state and displayAddress have been
 * set and the map is non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * Five properties have no default and a non-null type: regionId, regionName, city, state and
 * displayAddress. All price, search address and variance properties default to null. Because of
 * JsonSetter with Nulls.AS_EMPTY, an explicit JSON null for homeAffordabilityPrices is read as an
 * empty map rather than null.
 */
@JsonClassDescription("")
data class HomePrices(
    @param:JsonProperty("regionId")
    @field:JsonProperty("regionId")
    val regionId: String,

    @param:JsonProperty("regionName")
    @field:JsonProperty("regionName")
    val regionName: String,

    @param:JsonProperty("city")
    @field:JsonProperty("city")
    val city: String,

    @param:JsonProperty("state")
    @field:JsonProperty("state")
    val state: StateAbbreviation,

    @param:JsonProperty("displayAddress")
    @field:JsonProperty("displayAddress")
    val displayAddress: String,

    @param:JsonProperty("searchAddress")
    @field:JsonProperty("searchAddress")
    val searchAddress: String? = null,

    @param:JsonProperty("oneBedroomPrice")
    @field:JsonProperty("oneBedroomPrice")
    val oneBedroomPrice: BigDecimal? = null,

    @param:JsonProperty("twoBedroomPrice")
    @field:JsonProperty("twoBedroomPrice")
    val twoBedroomPrice: BigDecimal? = null,

    @param:JsonProperty("threeBedroomPrice")
    @field:JsonProperty("threeBedroomPrice")
    val threeBedroomPrice: BigDecimal? = null,

    @param:JsonProperty("fourBedroomPrice")
    @field:JsonProperty("fourBedroomPrice")
    val fourBedroomPrice: BigDecimal? = null,

    @param:JsonProperty("fivePlusBedroomPrice")
    @field:JsonProperty("fivePlusBedroomPrice")
    val fivePlusBedroomPrice: BigDecimal? = null,

    @param:JsonProperty("minPrice")
    @field:JsonProperty("minPrice")
    val minPrice: BigDecimal? = null,

    @param:JsonProperty("maxPrice")
    @field:JsonProperty("maxPrice")
    val maxPrice: BigDecimal? = null,

    @param:JsonProperty("isHighVariance")
    @field:JsonProperty("isHighVariance")
    val isHighVariance: Boolean? = null,

    @param:JsonProperty("homeAffordabilityPrices")
    @field:JsonProperty("homeAffordabilityPrices")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val homeAffordabilityPrices: Map<String, HomeAffordabilityPrice> = mutableMapOf(),
) {
    /**
     * Provides a [Builder] for building a copy of the [HomePrices].
     *
     * @return the [HomePrices.Builder]
     */
    fun copyToBuilder(): Builder {
        // Delegates to the companion's with(this), so the builder starts from this instance's
        // values. The map is re-copied by the builder's setter, so the builder does not hold the
        // same map object as this instance.
        return with(this)
    }

    // Every slot is nullable so that a half-filled builder can exist. Each setter returns the same
    // builder for chaining, and the required slots are only checked in validate().
    class Builder {

        /**
         * Required slots start as null and stay null until their setter is called, so build() on a
         * new builder fails at regionId.
         */
        private var regionId: String? = null
        private var regionName: String? = null
        private var city: String? = null
        private var state: StateAbbreviation? = null
        private var displayAddress: String? = null
        /**
         * Optional slots are passed to the constructor as they are, so null here means null in the
         * built object.
         */
        private var searchAddress: String? = null
        private var oneBedroomPrice: BigDecimal? = null
        private var twoBedroomPrice: BigDecimal? = null
        private var threeBedroomPrice: BigDecimal? = null
        private var fourBedroomPrice: BigDecimal? = null
        private var fivePlusBedroomPrice: BigDecimal? = null
        private var minPrice: BigDecimal? = null
        private var maxPrice: BigDecimal? = null
        private var isHighVariance: Boolean? = null
        /**
         * Starts as an empty map, so build() passes without the homeAffordabilityPrices setter
         * ever being called. Passing null to that setter clears it, and validate() then rejects
         * it.
         */
        private var homeAffordabilityPrices: Map<String, HomeAffordabilityPrice>? = mutableMapOf()

        fun regionId(regionId: String?): Builder = apply {
            this.regionId = regionId
        }

        fun regionName(regionName: String?): Builder = apply {
            this.regionName = regionName
        }

        fun city(city: String?): Builder = apply {
            this.city = city
        }

        fun state(state: StateAbbreviation?): Builder = apply {
            this.state = state
        }

        fun displayAddress(displayAddress: String?): Builder = apply {
            this.displayAddress = displayAddress
        }

        fun searchAddress(searchAddress: String?): Builder = apply {
            this.searchAddress = searchAddress
        }

        fun oneBedroomPrice(oneBedroomPrice: BigDecimal?): Builder = apply {
            this.oneBedroomPrice = oneBedroomPrice
        }

        fun twoBedroomPrice(twoBedroomPrice: BigDecimal?): Builder = apply {
            this.twoBedroomPrice = twoBedroomPrice
        }

        fun threeBedroomPrice(threeBedroomPrice: BigDecimal?): Builder = apply {
            this.threeBedroomPrice = threeBedroomPrice
        }

        fun fourBedroomPrice(fourBedroomPrice: BigDecimal?): Builder = apply {
            this.fourBedroomPrice = fourBedroomPrice
        }

        fun fivePlusBedroomPrice(fivePlusBedroomPrice: BigDecimal?): Builder = apply {
            this.fivePlusBedroomPrice = fivePlusBedroomPrice
        }

        fun minPrice(minPrice: BigDecimal?): Builder = apply {
            this.minPrice = minPrice
        }

        fun maxPrice(maxPrice: BigDecimal?): Builder = apply {
            this.maxPrice = maxPrice
        }

        fun isHighVariance(isHighVariance: Boolean?): Builder = apply {
            this.isHighVariance = isHighVariance
        }

        fun homeAffordabilityPrices(homeAffordabilityPrices: Map<String, HomeAffordabilityPrice>?): Builder = apply {
            // The safe call keeps null as null. A non-null argument is copied into a new mutable
            // map, so later changes to the caller's map do not reach the builder.
            this.homeAffordabilityPrices = homeAffordabilityPrices?.toMutableMap()
        }

        @Throws(IllegalArgumentException::class)
        private fun validate() {
            require(regionId != null) {
                "HomePrices: Required property regionId is null"
            }
            require(regionName != null) {
                "HomePrices: Required property regionName is null"
            }
            require(city != null) {
                "HomePrices: Required property city is null"
            }
            require(state != null) {
                "HomePrices: Required property state is null"
            }
            require(displayAddress != null) {
                "HomePrices: Required property displayAddress is null"
            }
            require(homeAffordabilityPrices != null) {
                "HomePrices: Required property homeAffordabilityPrices is null"
            }
        }

        /**
         * Builds and returns a [HomePrices].
         *
         * @return the built [HomePrices]
         */
        @Throws(IllegalArgumentException::class)
        fun build(): HomePrices {
            // Runs before construction so that the non-null assertions below cannot throw
            // NullPointerException; a missing value surfaces as IllegalArgumentException with the
            // message from validate() instead.
            validate()
            return HomePrices(
                regionId = regionId!!,
                regionName = regionName!!,
                city = city!!,
                state = state!!,
                displayAddress = displayAddress!!,
                searchAddress = searchAddress,
                oneBedroomPrice = oneBedroomPrice,
                twoBedroomPrice = twoBedroomPrice,
                threeBedroomPrice = threeBedroomPrice,
                fourBedroomPrice = fourBedroomPrice,
                fivePlusBedroomPrice = fivePlusBedroomPrice,
                minPrice = minPrice,
                maxPrice = maxPrice,
                isHighVariance = isHighVariance,
                homeAffordabilityPrices = homeAffordabilityPrices!!
            )
        }

        /**
         * Builds and returns a [HomePrices].
         *
         * This is intended to be used in test cases.
         *
         * @return the built [HomePrices]
         */
        @Throws(IllegalArgumentException::class)
        fun buildForTesting(): HomePrices {
            // Performs the same validation and the same constructor call as build(), so both
            // return equal objects from the same builder state.
            validate()
            return HomePrices(
                regionId = regionId!!,
                regionName = regionName!!,
                city = city!!,
                state = state!!,
                displayAddress = displayAddress!!,
                searchAddress = searchAddress,
                oneBedroomPrice = oneBedroomPrice,
                twoBedroomPrice = twoBedroomPrice,
                threeBedroomPrice = threeBedroomPrice,
                fourBedroomPrice = fourBedroomPrice,
                fivePlusBedroomPrice = fivePlusBedroomPrice,
                minPrice = minPrice,
                maxPrice = maxPrice,
                isHighVariance = isHighVariance,
                homeAffordabilityPrices = homeAffordabilityPrices!!
            )
        }
    }

    companion object {
        /**
         * Returns a new, empty [Builder].
         *
         * @return the [HomePrices.Builder]
         */
        @JvmStatic
        fun with(): Builder {
            // All slots are null except the map, which is empty, so the required setters must be
            // called before build().
            return Builder()
        }

        /**
         * Makes a copy of a model class object that you can then modify using the Builder.
         *
         * @return the [HomePrices.Builder] object with the contents of the that object.
         */
        @JvmStatic
        fun with(that: HomePrices?): Builder {
            // With a null argument every safe call yields null, including the map. The result is a
            // builder whose map is null as well as its required fields, unlike with(), so build()
            // on it fails at regionId. With a non-null argument, build() without other changes
            // returns an object equal to that argument.
            return Builder()
                .regionId(that?.regionId)
                .regionName(that?.regionName)
                .city(that?.city)
                .state(that?.state)
                .displayAddress(that?.displayAddress)
                .searchAddress(that?.searchAddress)
                .oneBedroomPrice(that?.oneBedroomPrice)
                .twoBedroomPrice(that?.twoBedroomPrice)
                .threeBedroomPrice(that?.threeBedroomPrice)
                .fourBedroomPrice(that?.fourBedroomPrice)
                .fivePlusBedroomPrice(that?.fivePlusBedroomPrice)
                .minPrice(that?.minPrice)
                .maxPrice(that?.maxPrice)
                .isHighVariance(that?.isHighVariance)
                .homeAffordabilityPrices(that?.homeAffordabilityPrices)
        }
    }

}
