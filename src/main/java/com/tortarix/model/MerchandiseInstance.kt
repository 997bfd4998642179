/*
 * Holds one merchandise instance as an immutable data class that Jackson maps from the JSON
 * properties location, externalizedId and templateName. Its Builder collects the three values
 * through chained setters and rejects any that is null before constructing; with(that) and
 * copyToBuilder seed it from an existing instance so a copy can be changed one property at a time.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class MerchandiseInstance(
            @JsonProperty("location")
            val location: MerchandiseLocation,
            @JsonProperty("externalizedId")
            val externalizedId: String,
            @JsonProperty("templateName")
            val templateName: String) {
    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: MerchandiseInstance?) = Builder().location(that?.location).externalizedId(that?.externalizedId).templateName(that?.templateName)
    }

    class Builder {
        private var location: MerchandiseLocation? = null
        private var externalizedId: String? = null
        private var templateName: String? = null

        fun location(location: MerchandiseLocation?): Builder {
            this.location = location;
            return this;
        }

        fun externalizedId(externalizedId: String?): Builder {
            this.externalizedId = externalizedId;
            return this;
        }

        fun templateName(templateName: String?): Builder {
            this.templateName = templateName;
            return this;
        }

        /**
         * Checks run in declaration order and stop at the first null, throwing
         * IllegalArgumentException with that property's name; the !! below therefore never see
         * null.
         */
        private fun validate() {
            require(location != null) { "MerchandiseInstance: Required property location is null" }
            require(externalizedId != null) { "MerchandiseInstance: Required property externalizedId is null" }
            require(templateName != null) { "MerchandiseInstance: Required property templateName is null" }
        }

        fun build(): MerchandiseInstance {
            validate()
            return MerchandiseInstance(location!!, externalizedId!!, templateName!!);
        }

        /**
         * Runs the same checks and constructor call as build.
         */
        fun buildForTesting(): MerchandiseInstance {
            validate()
            return MerchandiseInstance(location!!, externalizedId!!, templateName!!);
        }
    }

    fun copyToBuilder(): Builder {
        return MerchandiseInstance.with(this);
    }
}
