/*
 * Holds the extra display details of a portfolio activity (headlines, transfer source and target,
 * residual cash, transfer steps) and builds them through a mutable Builder. Jackson maps each JSON
 * property to the constructor parameter of the same name. The Builder is filled by chained setters
 * and checked by validate when build or buildForTesting runs. The companion's with functions
 * create a Builder, either empty or seeded from an existing instance, which copyToBuilder uses.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * Only detailedHeadline is required; because of the AS_EMPTY setting, a JSON null for
 * transferSteps is read as an empty list.
 */
@JsonClassDescription("")
data class StockPortfolioActivityMetadata(
    /**
     * A second headline with additional details
     */
    @JsonProperty("detailedHeadline")
    val detailedHeadline: String,

    /**
     * Source for portfolio transfers
     */
    @JsonProperty("sourceDisplayName")
    val sourceDisplayName: String? = null,

    /**
     * Target for portfolio transfers
     */
    @JsonProperty("targetDisplayName")
    val targetDisplayName: String? = null,

    /**
     * The residual cash amount at the end of the portfolio
     * transfer.
     */
    @JsonProperty("residualCash")
    val residualCash: BigDecimal? = null,

    /**
     * describe the transferSteps details.
     */
    @JsonProperty("transferStepsSupportingMessage")
    val transferStepsSupportingMessage: String? = null,

    /**
     * A list of Portfolio transfer steps.
     */
    @JsonProperty("transferSteps")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val transferSteps: List<PendingTransferStep> = ArrayList()
) {
    /**
     * The steps are copied into a new mutable list, so adding steps on the returned Builder leaves
     * this instance's list unchanged.
     */
    fun copyToBuilder(): Builder = with(this)
    class Builder {
        private var detailedHeadline: String? = null
        private var sourceDisplayName: String? = null
        private var targetDisplayName: String? = null
        private var residualCash: BigDecimal? = null
        private var transferStepsSupportingMessage: String? = null
        // This starts as an empty list, so a fresh Builder builds with no steps; only an explicit
        // null makes validation fail.
        private var transferSteps: MutableList<PendingTransferStep>? = ArrayList<PendingTransferStep>()
        fun detailedHeadline(detailedHeadline: String?): Builder = apply {
            this.detailedHeadline = detailedHeadline
        }
        fun sourceDisplayName(sourceDisplayName: String?): Builder = apply {
            this.sourceDisplayName = sourceDisplayName
        }
        fun targetDisplayName(targetDisplayName: String?): Builder = apply {
            this.targetDisplayName = targetDisplayName
        }
        fun residualCash(residualCash: BigDecimal?): Builder = apply {
            this.residualCash = residualCash
        }
        fun transferStepsSupportingMessage(transferStepsSupportingMessage: String?): Builder = apply {
            this.transferStepsSupportingMessage = transferStepsSupportingMessage
        }
        // Replaces any steps added so far with a copy of the argument; passing null clears the
        // list and makes build fail.
        fun transferSteps(transferSteps: List<PendingTransferStep>?): Builder = apply {
            this.transferSteps = transferSteps?.toMutableList()
        }
        // Appends in argument order, e.g. adding a, then b and c gives [a, b, c]; if the list was
        // set to null it stays null and nothing is added.
        fun addTransferSteps(vararg transferSteps: PendingTransferStep): Builder = apply {
            this.transferSteps = this.transferSteps?.apply { addAll(transferSteps.toList()) }
        }
        fun build(): StockPortfolioActivityMetadata {
            // Validation runs before the non-null assertions, so a missing value fails with
            // IllegalArgumentException and a named message instead of a NullPointerException.
            validate()
            return StockPortfolioActivityMetadata(
                detailedHeadline = detailedHeadline!!,
                sourceDisplayName = sourceDisplayName,
                targetDisplayName = targetDisplayName,
                residualCash = residualCash,
                transferStepsSupportingMessage = transferStepsSupportingMessage,
                transferSteps = transferSteps!!
            )
        }
        fun buildForTesting(): StockPortfolioActivityMetadata {
            validate()
            return StockPortfolioActivityMetadata(
                detailedHeadline = detailedHeadline!!,
                sourceDisplayName = sourceDisplayName,
                targetDisplayName = targetDisplayName,
                residualCash = residualCash,
                transferStepsSupportingMessage = transferStepsSupportingMessage,
                transferSteps = transferSteps!!
            )
        }
        private fun validate() {
            requireNotNull(detailedHeadline) {
                "StockPortfolioActivityMetadata: Required property detailedHeadline is null"
            }
            requireNotNull(transferSteps) {
                "StockPortfolioActivityMetadata: Required property transferSteps is null"
            }
        }
    }
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * With a null argument every field, transferSteps included, is set to null, unlike with();
         * detailedHeadline and transferSteps must then be set before building.
         */
        @JvmStatic
        fun with(that: StockPortfolioActivityMetadata?): Builder = Builder()
            .detailedHeadline(that?.detailedHeadline)
            .sourceDisplayName(that?.sourceDisplayName)
            .targetDisplayName(that?.targetDisplayName)
            .residualCash(that?.residualCash)
            .transferStepsSupportingMessage(that?.transferStepsSupportingMessage)
            .transferSteps(that?.transferSteps)
    }
}
