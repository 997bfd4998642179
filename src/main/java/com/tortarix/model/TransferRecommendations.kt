/*
 * Holds a list of transfer recommendations together with account-level tax and eligibility values.
 * Instances are read from JSON by Jackson or assembled in code through a fluent builder. A builder
 * starts either empty from with() or prefilled from an existing instance via with(that) or
 * copyToBuilder(). Each setter stores its value and returns the same builder for chaining. build()
 * checks that the recommendation list is not null, then passes every stored value to the
 * constructor in declaration order; only the list is required, and every other property may stay
 * null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class TransferRecommendations(
    @param:JsonProperty(value = "transferRecommendations") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
        val transferRecommendations: List<com.tortarix.model.TransferRecommendation> = ArrayList(),
    @param:JsonProperty(value = "externalAccountId")
        val externalAccountId: String? = null,
    @param:JsonProperty(value = "recommendedMigrationCap")
        val recommendedMigrationCap: java.math.BigDecimal? = null,
    @param:JsonProperty(value = "longTermTaxRate")
        val longTermTaxRate: java.math.BigDecimal? = null,
    @param:JsonProperty(value = "totalGains")
        val totalGains: java.math.BigDecimal? = null,
    @param:JsonProperty(value = "taxImpact")
        val taxImpact: java.math.BigDecimal? = null,
    @param:JsonProperty(value = "estimatedFullAccountNetGain")
        val estimatedFullAccountNetGain: java.math.BigDecimal? = null,
    @param:JsonProperty(value = "taxable")
        val taxable: Boolean? = null,
    @param:JsonProperty(value = "accountTypeConversion")
        val accountTypeConversion: com.tortarix.model.AccountTypeConversion? = null,
    @param:JsonProperty(value = "eligibleForAutoConfirmation")
        val eligibleForAutoConfirmation: Boolean? = null,
    @param:JsonProperty(value = "recommendedRequestValid")
        val recommendedRequestValid: Boolean? = null,
    @param:JsonProperty(value = "validTransferPossible")
        val validTransferPossible: Boolean? = null,
    @param:JsonProperty(value = "impossibleTransferReason")
        val impossibleTransferReason: String? = null
) {
    // Returns a builder prefilled with this object's values. The list is copied in with(that), so
    // adding to the builder leaves this instance's list unchanged.
    fun copyToBuilder(): TransferRecommendations.Builder = with(this)
    companion object {
        // Gives a fresh builder whose list starts empty, so calling build() at once succeeds with
        // every other property null.
        @JvmStatic
        fun with(): Builder = Builder()

        // Copies each property of that into a new builder. If that is null, every property becomes
        // null, including the list, so build() then throws unless transferRecommendations is set
        // again.
        @JvmStatic
        fun with(that: com.tortarix.model.TransferRecommendations?): Builder {
            val builder: Builder = Builder()
            // The setters return the same builder, so this chain keeps filling one object.
            builder.transferRecommendations(that?.transferRecommendations)
                .externalAccountId(that?.externalAccountId)
                .recommendedMigrationCap(that?.recommendedMigrationCap)
                .longTermTaxRate(that?.longTermTaxRate)
                .totalGains(that?.totalGains)
                .taxImpact(that?.taxImpact)
                .estimatedFullAccountNetGain(that?.estimatedFullAccountNetGain)
                .taxable(that?.taxable)
                .accountTypeConversion(that?.accountTypeConversion)
                .eligibleForAutoConfirmation(that?.eligibleForAutoConfirmation)
                .recommendedRequestValid(that?.recommendedRequestValid)
                .validTransferPossible(that?.validTransferPossible)
                .impossibleTransferReason(that?.impossibleTransferReason)
            return builder
        }
    }

    class Builder() {
        /**
         * Starts as an empty list rather than null so a new builder passes validate() without any
         * setter being called.
         */
        private var transferRecommendations: MutableList<com.tortarix.model.TransferRecommendation>? =
            ArrayList<com.tortarix.model.TransferRecommendation>()

        private var externalAccountId: String? = null

        private var recommendedMigrationCap: java.math.BigDecimal? = null

        private var longTermTaxRate: java.math.BigDecimal? = null

        private var totalGains: java.math.BigDecimal? = null

        private var taxImpact: java.math.BigDecimal? = null

        private var estimatedFullAccountNetGain: java.math.BigDecimal? = null

        private var taxable: Boolean? = null

        private var accountTypeConversion: com.tortarix.model.AccountTypeConversion? = null

        private var eligibleForAutoConfirmation: Boolean? = null

        private var recommendedRequestValid: Boolean? = null

        private var validTransferPossible: Boolean? = null

        private var impossibleTransferReason: String? = null

        /**
         * Replaces the whole list rather than appending to it. Passing null clears it, which makes
         * a later build() fail.
         */
        fun transferRecommendations(value: List<com.tortarix.model.TransferRecommendation>?):
                com.tortarix.model.TransferRecommendations.Builder = apply {
            // toMutableList makes a separate mutable copy, so later addTransferRecommendations
            // calls never change the caller's list, and an immutable input list can still be
            // appended to.
            this.transferRecommendations = value?.toMutableList()
        }

        /**
         * Appends to the current list in argument order. For example, a list holding [a] followed
         * by addTransferRecommendations(b, c) gives [a, b, c].
         */
        fun addTransferRecommendations(vararg value: com.tortarix.model.TransferRecommendation):
                com.tortarix.model.TransferRecommendations.Builder = apply {
            // The safe call skips the append silently when the list was set to null; the error
            // only surfaces later in build().
            this.transferRecommendations?.addAll(value.toList())
        }

        fun externalAccountId(value: String?): com.tortarix.model.TransferRecommendations.Builder = apply {
            this.externalAccountId = value
        }

        fun recommendedMigrationCap(value: java.math.BigDecimal?):
                com.tortarix.model.TransferRecommendations.Builder = apply {
            this.recommendedMigrationCap = value
        }

        fun longTermTaxRate(value: java.math.BigDecimal?): com.tortarix.model.TransferRecommendations.Builder = apply {
            this.longTermTaxRate = value
        }

        fun totalGains(value: java.math.BigDecimal?): com.tortarix.model.TransferRecommendations.Builder = apply {
            this.totalGains = value
        }

        fun taxImpact(value: java.math.BigDecimal?): com.tortarix.model.TransferRecommendations.Builder = apply {
            this.taxImpact = value
        }

        fun estimatedFullAccountNetGain(value: java.math.BigDecimal?):
                com.tortarix.model.TransferRecommendations.Builder = apply {
            this.estimatedFullAccountNetGain = value
        }

        fun taxable(value: Boolean?): com.tortarix.model.TransferRecommendations.Builder = apply {
            this.taxable = value
        }

        fun accountTypeConversion(value: com.tortarix.model.AccountTypeConversion?):
                com.tortarix.model.TransferRecommendations.Builder = apply {
            this.accountTypeConversion = value
        }

        fun eligibleForAutoConfirmation(value: Boolean?):
                com.tortarix.model.TransferRecommendations.Builder = apply {
            this.eligibleForAutoConfirmation = value
        }

        fun recommendedRequestValid(value: Boolean?): com.tortarix.model.TransferRecommendations.Builder = apply {
            this.recommendedRequestValid = value
        }

        fun validTransferPossible(value: Boolean?): com.tortarix.model.TransferRecommendations.Builder = apply {
            this.validTransferPossible = value
        }

        fun impossibleTransferReason(value: String?): com.tortarix.model.TransferRecommendations.Builder = apply {
            this.impossibleTransferReason = value
        }

        /**
         * The recommendation list is the only property checked here. Every other value may be null
         * in the built object.
         */
        private fun validate() {
            // requireNotNull throws IllegalArgumentException with this message, so callers see the
            // failure at build time instead of a later NullPointerException.
            requireNotNull(transferRecommendations) {
                "TransferRecommendations: Required property transferRecommendations is null"
            }
        }

        /**
         * Validates first, then calls the constructor with arguments in the same order as the data
         * class declares its properties. A change to that order must be mirrored here and in
         * buildForTesting.
         */
        fun build(): com.tortarix.model.TransferRecommendations {
            validate()
            // The !! cannot fail here because validate() has already rejected a null list.
            return com.tortarix.model.TransferRecommendations(transferRecommendations!!, externalAccountId,
                    recommendedMigrationCap, longTermTaxRate, totalGains, taxImpact, estimatedFullAccountNetGain,
                    taxable, accountTypeConversion, eligibleForAutoConfirmation, recommendedRequestValid,
                    validTransferPossible, impossibleTransferReason)
        }

        /**
         * Runs the same validation and builds the object exactly as build() does, with the same
         * argument order.
         */
        fun buildForTesting(): com.tortarix.model.TransferRecommendations {
            validate()
            // The !! relies on the validate() call just before it, as in build().
            return com.tortarix.model.TransferRecommendations(transferRecommendations!!, externalAccountId,
                    recommendedMigrationCap, longTermTaxRate, totalGains, taxImpact, estimatedFullAccountNetGain,
                    taxable, accountTypeConversion, eligibleForAutoConfirmation, recommendedRequestValid,
                    validTransferPossible, impossibleTransferReason)
        }
    }
}
