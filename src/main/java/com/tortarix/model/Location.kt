/*
 * Defines Location, a record of nine required fields (address, city, state, zip, country, distance
 * in miles, latitude, longitude and name), and maps each one to a JSON key through its
 * @JsonProperty name. Location.Builder collects the fields as nullable values, in any order. Its
 * build checks that every field is set before it creates the immutable instance. copyToBuilder and
 * the companion's with(that) fill a builder from an existing Location, so a caller can change a
 * few fields and build a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * All nine properties are non-null, and BigDecimal keeps distance and coordinates as exact decimal
 * values rather than binary floating point.
 */
@JsonClassDescription(value = "")
data class Location(
    @JsonProperty(value = "address")
    val address: String,
    @JsonProperty(value = "city")
    val city: String,
    @JsonProperty(value = "state")
    val state: StateAbbreviation,
    @JsonProperty(value = "zip")
    val zip: String,
    @JsonProperty(value = "country")
    val country: String,
    @JsonProperty(value = "distanceMiles")
    val distanceMiles: BigDecimal,
    @JsonProperty(value = "latitude")
    val latitude: BigDecimal,
    @JsonProperty(value = "longitude")
    val longitude: BigDecimal,
    @JsonProperty(value = "name")
    val name: String
) {
    /**
     * Delegates to the companion's with(this), so the builder starts with every current value;
     * calling build on it without changes produces a Location equal to this one.
     */
    fun copyToBuilder(): Location.Builder = with(this)

    /**
     * Each setter stores its argument and returns this same builder, so calls chain; a later call
     * to a setter overwrites the earlier value, and passing null clears the field again.
     */
    class Builder {
        // Every field starts as null, so build fails until each of the nine has been given a
        // non-null value.
        private var address: String? = null
        private var city: String? = null
        private var state: StateAbbreviation? = null
        private var zip: String? = null
        private var country: String? = null
        private var distanceMiles: BigDecimal? = null
        private var latitude: BigDecimal? = null
        private var longitude: BigDecimal? = null
        private var name: String? = null

        fun address(address: String?): Location.Builder {
            this.address = address
            return this
        }

        fun city(city: String?): Location.Builder {
            this.city = city
            return this
        }

        fun state(state: StateAbbreviation?): Location.Builder {
            this.state = state
            return this
        }

        fun zip(zip: String?): Location.Builder {
            this.zip = zip
            return this
        }

        fun country(country: String?): Location.Builder {
            this.country = country
            return this
        }

        fun distanceMiles(distanceMiles: BigDecimal?): Location.Builder {
            this.distanceMiles = distanceMiles
            return this
        }

        fun latitude(latitude: BigDecimal?): Location.Builder {
            this.latitude = latitude
            return this
        }

        fun longitude(longitude: BigDecimal?): Location.Builder {
            this.longitude = longitude
            return this
        }

        fun name(name: String?): Location.Builder {
            this.name = name
            return this
        }

        // Checks the fields in declaration order, and require throws IllegalArgumentException for
        // the first null one it meets; for example, if only city is unset, the message reads
        // "Location: Required property city is null".
        private fun validate() {
            val validateTarget = "Location"
            require(address != null) {
                "$validateTarget: Required property address is null"
            }
            require(city != null) {
                "$validateTarget: Required property city is null"
            }
            require(state != null) {
                "$validateTarget: Required property state is null"
            }
            require(zip != null) {
                "$validateTarget: Required property zip is null"
            }
            require(country != null) {
                "$validateTarget: Required property country is null"
            }
            require(distanceMiles != null) {
                "$validateTarget: Required property distanceMiles is null"
            }
            require(latitude != null) {
                "$validateTarget: Required property latitude is null"
            }
            require(longitude != null) {
                "$validateTarget: Required property longitude is null"
            }
            require(name != null) {
                "$validateTarget: Required property name is null"
            }
        }

        // Runs validate first, so the !! operators below cannot throw NullPointerException; a
        // missing field surfaces as the require error instead. The builder keeps its values, so it
        // can build again.
        fun build(): Location {
            validate()
            return Location(
                address = address!!,
                city = city!!,
                state = state!!,
                zip = zip!!,
                country = country!!,
                distanceMiles = distanceMiles!!,
                latitude = latitude!!,
                longitude = longitude!!,
                name = name!!
            )
        }

        // Performs the same validation and construction as build.
        fun buildForTesting(): Location {
            validate()
            return Location(
                address = address!!,
                city = city!!,
                state = state!!,
                zip = zip!!,
                country = country!!,
                distanceMiles = distanceMiles!!,
                latitude = latitude!!,
                longitude = longitude!!,
                name = name!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Location.Builder = Location.Builder()

        @JvmStatic
        fun with(that: Location?): Location.Builder =
            with().address(that?.address).city(that?.city).state(that?.state).zip(that?.zip)
                    .country(that?.country).distanceMiles(that?.distanceMiles)
                    .latitude(that?.latitude).longitude(that?.longitude).name(that?.name)
    }
}
