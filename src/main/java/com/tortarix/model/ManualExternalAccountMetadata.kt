/*
 * Holds market-value and rate-of-return bounds plus a list of subtype metadata, as a
 * Jackson-mapped immutable data class with a mutable Builder. Callers fill a Builder through its
 * chained setters. They start it empty via with(), or seed it from an existing instance via
 * with(that) or copyToBuilder(). Then they call build(), which runs validate() before constructing
 * the object. The subtype list and both market-value bounds are required, while the rate-of-return
 * bounds may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("""""")
public data class ManualExternalAccountMetadata(
    @JsonProperty("subtypeMetadatas") @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val subtypeMetadatas: List<ExternalAccountSubtypeMetadata> = ArrayList(),
    @JsonProperty("minMarketValue") public val minMarketValue: BigDecimal,
    @JsonProperty("maxMarketValue") public val maxMarketValue: BigDecimal,
    @JsonProperty("minRateOfReturn") public val minRateOfReturn: BigDecimal? = null,
    @JsonProperty("maxRateOfReturn") public val maxRateOfReturn: BigDecimal? = null,
) {
    /**
     * Goes through with(this), so the new builder gets its own mutable copy of the subtype list
     * rather than the instance's list.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        // Starts as an empty list so build() passes with no subtypes added. It becomes null only
        // when subtypeMetadatas(null) is called, as with(null) does.
        private var subtypeMetadatas: MutableList<ExternalAccountSubtypeMetadata>? = ArrayList()

        private var minMarketValue: BigDecimal? = null

        private var maxMarketValue: BigDecimal? = null

        private var minRateOfReturn: BigDecimal? = null

        private var maxRateOfReturn: BigDecimal? = null

        public fun subtypeMetadatas(subtypeMetadatas: List<ExternalAccountSubtypeMetadata>?): Builder = apply {
            // toMutableList copies the caller's list, so later addSubtypeMetadatas calls leave the
            // caller's list unchanged. A null argument stores null.
            this.subtypeMetadatas = subtypeMetadatas?.toMutableList()
        }

        public fun addSubtypeMetadatas(vararg subtypeMetadatas: ExternalAccountSubtypeMetadata): Builder {
            // Because of the safe call, nothing is added while the list is null, and validate()
            // then rejects the build.
            this.subtypeMetadatas?.addAll(subtypeMetadatas.toList())
            return this
        }

        public fun minMarketValue(minMarketValue: BigDecimal?): Builder = apply {
            this.minMarketValue = minMarketValue
        }

        public fun maxMarketValue(maxMarketValue: BigDecimal?): Builder = apply {
            this.maxMarketValue = maxMarketValue
        }

        public fun minRateOfReturn(minRateOfReturn: BigDecimal?): Builder = apply {
            this.minRateOfReturn = minRateOfReturn
        }

        public fun maxRateOfReturn(maxRateOfReturn: BigDecimal?): Builder = apply {
            this.maxRateOfReturn = maxRateOfReturn
        }

        private fun validate() {
          // require throws IllegalArgumentException with the given message, stopping at the first
          // failing check.
          require(this.subtypeMetadatas != null) { "ManualExternalAccountMetadata: Required property subtypeMetadatas is null" }
          // The rate-of-return bounds are optional and are not checked here.
          require(this.minMarketValue != null) { "ManualExternalAccountMetadata: Required property minMarketValue is null" }
          require(this.maxMarketValue != null) { "ManualExternalAccountMetadata: Required property maxMarketValue is null" }
        }

        // The !! casts below cannot throw, because validate() has already rejected nulls in these
        // fields.
        public fun build(): ManualExternalAccountMetadata {
            validate()
            return ManualExternalAccountMetadata(
                subtypeMetadatas = this.subtypeMetadatas!!,
                minMarketValue = this.minMarketValue!!,
                maxMarketValue = this.maxMarketValue!!,
                minRateOfReturn = this.minRateOfReturn,
                maxRateOfReturn = this.maxRateOfReturn
            )
        }

        // Runs the same checks and construction as build().
        public fun buildForTesting(): ManualExternalAccountMetadata {
            validate()
            return ManualExternalAccountMetadata(
                subtypeMetadatas = this.subtypeMetadatas!!,
                minMarketValue = this.minMarketValue!!,
                maxMarketValue = this.maxMarketValue!!,
                minRateOfReturn = this.minRateOfReturn,
                maxRateOfReturn = this.maxRateOfReturn
            )
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: ManualExternalAccountMetadata?): Builder {
            val builder = Builder()
            builder.subtypeMetadatas(that?.subtypeMetadatas)
            builder.minMarketValue(that?.minMarketValue)
            builder.maxMarketValue(that?.maxMarketValue)
            builder.minRateOfReturn(that?.minRateOfReturn)
            builder.maxRateOfReturn(that?.maxRateOfReturn)
            return builder
        }
    }
}
