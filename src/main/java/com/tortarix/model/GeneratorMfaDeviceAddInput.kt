/*
 * Holds the optional name for a generator MFA device being added, and offers a builder that sets
 * that name or copies it from an existing instance. The name may stay null both in JSON and
 * through the builder, because validate() checks nothing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Input necessary to add a generator MFA device.
 *
 */
@JsonClassDescription(value = "")
data class GeneratorMfaDeviceAddInput(
    @JsonProperty("deviceName")
    val deviceName: kotlin.String? = null
) {
    /**
     * Starts with deviceName null; build() and buildForTesting() construct the same instance from
     * it.
     */
    class Builder {
        private var deviceName: kotlin.String? = null

        fun deviceName(deviceName: kotlin.String?) = apply { this.deviceName = deviceName }

        private fun validate() {
        }

        /**
         * BUILDS THE ACTUAL OBJECT.
         */
        fun build(): GeneratorMfaDeviceAddInput {
            validate()
            return GeneratorMfaDeviceAddInput(
                    deviceName = this.deviceName
            )
        }

        /**
         * BUILDS THE ACTUAL OBJECT, FOR TESTING PURPOSES ONLY.
         */
        fun buildForTesting(): GeneratorMfaDeviceAddInput {
            validate()
            return GeneratorMfaDeviceAddInput(
                    deviceName = this.deviceName
            )
        }
    }
    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * Passing null gives a builder whose deviceName is null, the same as with().
         */
        @JvmStatic
        fun with(that: GeneratorMfaDeviceAddInput?) =
                Builder()
                    .deviceName(that?.deviceName)
    }

    /*
     * COPY-TO-BUILDER METHODS
     */
    fun copyToBuilder() =  Companion.with(this)
}
