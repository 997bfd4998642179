/*
 * Holds a transfer asset's status as two optional markers, one for more than expected and one for
 * fewer, and offers a fluent builder to create or copy it. with(that) seeds a builder from an
 * existing instance, and copyToBuilder does the same from this one. build then turns the builder's
 * current fields into a new immutable value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountTransferAssetStatus(
    @JsonProperty("moreThanExpected") val moreThanExpected: AccountTransferAssetStatusMoreThanExpected? = null,
    @JsonProperty("fewerThanExpected") val fewerThanExpected: AccountTransferAssetStatusFewerThanExpected? = null
 ) {
    companion object {
        @JvmStatic fun with(): AccountTransferAssetStatus.Builder { return AccountTransferAssetStatus.Builder() }

        /**
         * A null argument gives a builder with both fields null, the same as with().
         */
        @JvmStatic fun with(that: AccountTransferAssetStatus?): AccountTransferAssetStatus.Builder {
            val builder: AccountTransferAssetStatus.Builder = AccountTransferAssetStatus.with()
            builder.moreThanExpected(that?.moreThanExpected)
            builder.fewerThanExpected(that?.fewerThanExpected)
            return builder
        }
    }

    fun copyToBuilder(): AccountTransferAssetStatus.Builder {
        return AccountTransferAssetStatus.with(this)
    }

    /**
     * Each setter returns the same builder so calls chain. A field that is never set stays null,
     * and null is accepted for both fields.
     */
    class Builder {
        private var moreThanExpected: AccountTransferAssetStatusMoreThanExpected?
                = null
        private var fewerThanExpected: AccountTransferAssetStatusFewerThanExpected?
                = null
        fun moreThanExpected(moreThanExpected: AccountTransferAssetStatusMoreThanExpected?): AccountTransferAssetStatus.Builder {
            this.moreThanExpected = moreThanExpected
            return this
        }
        fun fewerThanExpected(fewerThanExpected: AccountTransferAssetStatusFewerThanExpected?): AccountTransferAssetStatus.Builder {
            this.fewerThanExpected = fewerThanExpected
            return this
        }
        private fun validate() {
        }
        fun build(): AccountTransferAssetStatus { 
            validate()
            return AccountTransferAssetStatus(moreThanExpected, fewerThanExpected)
        }
        /**
         * Takes the same steps as build.
         */
        fun buildForTesting(): AccountTransferAssetStatus { 
            validate()
            return AccountTransferAssetStatus(moreThanExpected, fewerThanExpected)
        }
    }
}
