/*
 * Describes a successful cross-account transfer, mapped to JSON by the property names on each
 * constructor parameter. Only sourceAccountName and targetAccountName are non-null in the
 * constructor. Builder keeps every field nullable so values can be set in any order. It defers the
 * required-name check to validate(), which build() and buildForTesting() call before constructing.
 * A missing name therefore surfaces as IllegalArgumentException from require at build time, not
 * when a setter is called.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class CrossAccountTransferRequestSuccessResult(
    @JsonProperty("crossAccountTransferId")
    public val crossAccountTransferId: String? = null,
    @JsonProperty("amount")
    public val amount: BigDecimal? = null,
    @JsonProperty("sourceAccountName")
    public val sourceAccountName: String,
    @JsonProperty("targetAccountName")
    public val targetAccountName: String,
    @JsonProperty("transferTiming")
    public val transferTiming: TransferTiming? = null,
    @JsonProperty("recurringTransferId")
    public val recurringTransferId: String? = null
) {
    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * Passing null leaves every field null, so build() then fails until both names are set.
         * Passing an instance always carries non-null names, so build() succeeds with no further
         * calls.
         */
        @JvmStatic
        public fun with(that: CrossAccountTransferRequestSuccessResult?): Builder = with()
                .crossAccountTransferId(that?.crossAccountTransferId)
                .amount(that?.amount)
                .sourceAccountName(that?.sourceAccountName)
                .targetAccountName(that?.targetAccountName)
                .transferTiming(that?.transferTiming)
                .recurringTransferId(that?.recurringTransferId)
    }

    /**
     * Round-trips this instance into a builder, so a single field can be changed and a new
     * instance built.
     */
    public fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Required properties are held as nullable here so a partially filled builder can exist;
     * repeated calls to a setter keep only the last value.
     */
    public class Builder {
        private var crossAccountTransferId: String? = null

        private var amount: BigDecimal? = null

        private var sourceAccountName: String? = null

        private var targetAccountName: String? = null

        private var transferTiming: TransferTiming? = null

        private var recurringTransferId: String? = null

        public fun crossAccountTransferId(crossAccountTransferId: String?): Builder = apply {
            this.crossAccountTransferId = crossAccountTransferId
        }

        public fun amount(amount: BigDecimal?): Builder = apply {
            this.amount = amount
        }

        // Accepts null even though the property is required; rejection happens only in validate().
        public fun sourceAccountName(sourceAccountName: String?): Builder = apply {
            this.sourceAccountName = sourceAccountName
        }

        public fun targetAccountName(targetAccountName: String?): Builder = apply {
            this.targetAccountName = targetAccountName
        }

        public fun transferTiming(transferTiming: TransferTiming?): Builder = apply {
            this.transferTiming = transferTiming
        }

        public fun recurringTransferId(recurringTransferId: String?): Builder = apply {
            this.recurringTransferId = recurringTransferId
        }

        // The checks run in declaration order, so if both names are missing the exception message
        // mentions only sourceAccountName.
        private fun validate() {
            require(sourceAccountName != null) { "CrossAccountTransferRequestSuccessResult: Required property sourceAccountName is null" }

            require(targetAccountName != null) { "CrossAccountTransferRequestSuccessResult: Required property targetAccountName is null" }
        }

        // Example: with().sourceAccountName("A").build() throws about targetAccountName; adding
        // .targetAccountName("B") returns an instance whose other four properties are null. The !!
        // operators cannot fail because validate() already rejected null names.
        public fun build(): CrossAccountTransferRequestSuccessResult {
            validate()

            return CrossAccountTransferRequestSuccessResult(
                crossAccountTransferId,
                amount,
                sourceAccountName!!,
                targetAccountName!!,
                transferTiming,
                recurringTransferId
            )
        }

        // Runs the same validation and construction as build(), so the same required names are
        // enforced.
        public fun buildForTesting(): CrossAccountTransferRequestSuccessResult {
            validate()

            return CrossAccountTransferRequestSuccessResult(
                crossAccountTransferId,
                amount,
                sourceAccountName!!,
                targetAccountName!!,
                transferTiming,
                recurringTransferId
            )
        }
    }
}
