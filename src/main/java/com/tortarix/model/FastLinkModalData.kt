/*
 * Holds the fields for a link modal as an immutable Jackson-mapped value, with a builder for
 * assembling or changing one in code. Callers get a Builder from with(), with(existing) or
 * copyToBuilder(), set fields through chained setters, and call build() to get the value back. The
 * builder keeps every field nullable until build(), where validate() checks that the five required
 * fields are set before the constructor runs. The built object shares no state with its builder,
 * because every field is an immutable String.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

/**
 * userId, providerId, linkId, fastLinkUrl and configName have no default and must be present,
 * while the other four default to null when omitted.
 */
@JsonClassDescription("")
data class FastLinkModalData(

    @JsonProperty("userId")
    val userId: String,

    @JsonProperty("providerId")
    val providerId: String,

    @JsonProperty("linkId")
    val linkId: String,

    @JsonProperty("fastLinkUrl")
    val fastLinkUrl: String,

    @JsonProperty("accessToken")
    val accessToken: String? = null,

    @JsonProperty("jsonWebToken")
    val jsonWebToken: String? = null,

    @JsonProperty("configName")
    val configName: String,

    @JsonProperty("flow")
    val flow: String? = null,

    @JsonProperty("providerAccountId")
    val providerAccountId: String? = null
) {

    /**
     * Mutable staging area whose fields are all nullable, so a partly filled builder is legal and
     * only build() enforces completeness.
     */
    class Builder {
        private var userId: String? = null
        private var providerId: String? = null
        private var linkId: String? = null
        private var fastLinkUrl: String? = null
        private var accessToken: String? = null
        private var jsonWebToken: String? = null
        private var configName: String? = null
        private var flow: String? = null
        private var providerAccountId: String? = null

        /**
         * Each setter accepts null and returns this same builder via apply, so passing null clears
         * a field and calls can be chained in any order.
         */
        fun userId(userId: String?) = apply { this.userId = userId }
        fun providerId(providerId: String?) = apply { this.providerId = providerId }
        fun linkId(linkId: String?) = apply { this.linkId = linkId }
        fun fastLinkUrl(fastLinkUrl: String?) = apply { this.fastLinkUrl = fastLinkUrl }
        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun jsonWebToken(jsonWebToken: String?) = apply { this.jsonWebToken = jsonWebToken }
        fun configName(configName: String?) = apply { this.configName = configName }
        fun flow(flow: String?) = apply { this.flow = flow }
        fun providerAccountId(providerAccountId: String?) = apply { this.providerAccountId = providerAccountId }

        /**
         * Throws IllegalArgumentException from require, naming the first missing field in
         * declaration order; if only linkId and configName are null, the message names linkId.
         */
        private fun validate() {
            require(userId != null) { "FastLinkModalData: Required property userId is null" }
            require(providerId != null) { "FastLinkModalData: Required property providerId is null" }
            require(linkId != null) { "FastLinkModalData: Required property linkId is null" }
            require(fastLinkUrl != null) { "FastLinkModalData: Required property fastLinkUrl is null" }
            require(configName != null) { "FastLinkModalData: Required property configName is null" }
        }

        /**
         * The !! assertions cannot fail here because validate() has already rejected a null in
         * each of those five fields.
         */
        fun build(): FastLinkModalData {
            validate()
            return FastLinkModalData(
                userId = userId!!,
                providerId = providerId!!,
                linkId = linkId!!,
                fastLinkUrl = fastLinkUrl!!,
                accessToken = accessToken,
                jsonWebToken = jsonWebToken,
                configName = configName!!,
                flow = flow,
                providerAccountId = providerAccountId)
        }

        /**
         * Runs the same validation and builds the same object as build().
         */
        fun buildForTesting(): FastLinkModalData {
            validate()
            return FastLinkModalData(
                userId = userId!!,
                providerId = providerId!!,
                linkId = linkId!!,
                fastLinkUrl = fastLinkUrl!!,
                accessToken = accessToken,
                jsonWebToken = jsonWebToken,
                configName = configName!!,
                flow = flow,
                providerAccountId = providerAccountId)
        }
    }

    /**
     * Loads every current field into a new builder, so a caller can change one value, for example
     * flow, and build a new instance while this one stays unchanged.
     */
    fun copyToBuilder() = Builder().userId(userId)
        .providerId(providerId)
        .linkId(linkId)
        .fastLinkUrl(fastLinkUrl)
        .accessToken(accessToken)
        .jsonWebToken(jsonWebToken)
        .configName(configName)
        .flow(flow)
        .providerAccountId(providerAccountId)

    companion object {

        // @JvmStatic lets Java code call FastLinkModalData.with() without going through Companion.
        @JvmStatic
        fun with(): Builder = Builder()

        // A null argument gives a builder with every field null, and build() then fails until the
        // five required fields are set.
        @JvmStatic
        fun with(that: FastLinkModalData?) = Builder().userId(that?.userId)
            .providerId(that?.providerId)
            .linkId(that?.linkId)
            .fastLinkUrl(that?.fastLinkUrl)
            .accessToken(that?.accessToken)
            .jsonWebToken(that?.jsonWebToken)
            .configName(that?.configName)
            .flow(that?.flow)
            .providerAccountId(that?.providerAccountId)
    }
}
