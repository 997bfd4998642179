/*
 * Holds one snapshot of an autopilot transfer for a source account: its state, the transfers and
 * their details, and the balance, threshold and pending amounts. The snapshot can be read from
 * JSON through its annotated constructor parameters, or assembled with the nested Builder. Builder
 * setters fill nullable fields in any order. build then checks the required ones and calls the
 * constructor. The companion's with(that) and copyToBuilder copy an existing instance into a
 * Builder so single fields can be changed and a new instance built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * The list properties default to empty lists, and Nulls.AS_EMPTY turns an explicit JSON null for
 * transfers or transferDetails into an empty list. Those two properties are therefore non-null,
 * while the optional scalar properties default to null.
 */
@JsonClassDescription("")
data class AutopilotTransfers(
    @param:JsonProperty("transferExternalId") val transferExternalId: String? = null,
    @param:JsonProperty("transferState") val transferState: AutopilotTransferState,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @param:JsonProperty("transfers") val transfers: List<AutopilotTransfer> = mutableListOf(),
    @param:JsonProperty("sourceAccountExternalId") val sourceAccountExternalId: String,
    @param:JsonProperty("balanceAsOf") val balanceAsOf: LocalDate? = null,
    @param:JsonProperty("sourceAccountBalanceAtTimeOfTransfer")
    val sourceAccountBalanceAtTimeOfTransfer: BigDecimal,
    @param:JsonProperty("cashThreshold") val cashThreshold: BigDecimal,
    @param:JsonProperty("availableToTransfer") val availableToTransfer: BigDecimal,
    @param:JsonProperty("pendingTransfers") val pendingTransfers: BigDecimal,
    @param:JsonProperty("sourceAccount") val sourceAccount: DepositPlanEligibleAccount,
    @param:JsonProperty("showTransferActions") val showTransferActions: Boolean,
    @param:JsonProperty("transferInfo") val transferInfo: AutopilotTransferInfo? = null,
    @param:JsonProperty("invokePendingTransfersApi") val invokePendingTransfersApi: Boolean? = null,
    @param:JsonProperty("showTransferExcessCashNow") val showTransferExcessCashNow: Boolean? = null,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @param:JsonProperty("transferDetails") val transferDetails: List<AutopilotTransferDetails> = mutableListOf(),
    @param:JsonProperty("unallocatedExcessCash") val unallocatedExcessCash: BigDecimal? = null
) {

    // Every field here is nullable, so a half-filled builder is legal. Whether a required value is
    // missing is checked only when validate runs inside build or buildForTesting. Each setter
    // returns the same builder through apply, so calls can be chained.
    class Builder {
        private var transferExternalId: String? = null
        private var transferState: AutopilotTransferState? = null
        /**
         * Starting as an empty mutable list lets addTransfers append without calling transfers
         * first. After transfers(null), the field is null, addTransfers does nothing and build
         * fails.
         */
        private var transfers: MutableList<AutopilotTransfer>? = mutableListOf()
        private var sourceAccountExternalId: String? = null
        private var balanceAsOf: LocalDate? = null
        private var sourceAccountBalanceAtTimeOfTransfer: BigDecimal? = null
        private var cashThreshold: BigDecimal? = null
        private var availableToTransfer: BigDecimal? = null
        private var pendingTransfers: BigDecimal? = null
        private var sourceAccount: DepositPlanEligibleAccount? = null
        private var showTransferActions: Boolean? = null
        private var transferInfo: AutopilotTransferInfo? = null
        private var invokePendingTransfersApi: Boolean? = null
        private var showTransferExcessCashNow: Boolean? = null
        private var transferDetails: MutableList<AutopilotTransferDetails>? = mutableListOf()
        private var unallocatedExcessCash: BigDecimal? = null
        fun transferExternalId(transferExternalId: String?) =
            apply { this.transferExternalId = transferExternalId }
        fun transferState(transferState: AutopilotTransferState?) =
            apply { this.transferState = transferState }
        /**
         * The list is copied into a new mutable list, so later addTransfers calls never change the
         * caller's list. Passing null stores null.
         */
        fun transfers(transfers: List<AutopilotTransfer>?) =
            apply { this.transfers = transfers?.toMutableList() }
        /**
         * Appends in argument order and keeps duplicates. For example, an empty list plus
         * addTransfers(a, b) then addTransfers(a) holds a, b, a.
         */
        fun addTransfers(vararg transfers: AutopilotTransfer) =
            apply { this.transfers?.addAll(transfers.toList()) }
        fun sourceAccountExternalId(sourceAccountExternalId: String?) =
            apply { this.sourceAccountExternalId = sourceAccountExternalId }
        fun balanceAsOf(balanceAsOf: LocalDate?) =
            apply { this.balanceAsOf = balanceAsOf }
        fun sourceAccountBalanceAtTimeOfTransfer(
            sourceAccountBalanceAtTimeOfTransfer: BigDecimal?
        ) =
            apply { this.sourceAccountBalanceAtTimeOfTransfer =
            sourceAccountBalanceAtTimeOfTransfer
        }

        fun cashThreshold(cashThreshold: BigDecimal?) = apply {
            this.cashThreshold = cashThreshold
        }

        fun availableToTransfer(availableToTransfer: BigDecimal?) = apply {
            this.availableToTransfer = availableToTransfer
        }

        fun pendingTransfers(pendingTransfers: BigDecimal?) = apply {
            this.pendingTransfers = pendingTransfers
        }

        fun sourceAccount(sourceAccount: DepositPlanEligibleAccount?) =
        apply { this.sourceAccount = sourceAccount }

        fun showTransferActions(showTransferActions: Boolean?) =
        apply { this.showTransferActions = showTransferActions }

        fun transferInfo(transferInfo: AutopilotTransferInfo?) =
        apply { this.transferInfo = transferInfo }

        fun invokePendingTransfersApi(invokePendingTransfersApi: Boolean?) =
        apply { this.invokePendingTransfersApi = invokePendingTransfersApi }

        fun showTransferExcessCashNow(showTransferExcessCashNow: Boolean?) =
        apply { this.showTransferExcessCashNow = showTransferExcessCashNow }

        /**
         * Works like transfers: the input is copied into a new mutable list, and null clears the
         * field so addTransferDetails then has no effect.
         */
        fun transferDetails(transferDetails: List<AutopilotTransferDetails>?) = apply {
            this.transferDetails = transferDetails?.toMutableList()
        }

        /**
         * Appends to the current details list in argument order. Nothing is added when the list
         * was set to null.
         */
        fun addTransferDetails(vararg transferDetails: AutopilotTransferDetails) = apply {
            this.transferDetails?.addAll(transferDetails.toList())
        }

        fun unallocatedExcessCash(unallocatedExcessCash: BigDecimal?) =
        apply { this.unallocatedExcessCash = unallocatedExcessCash }


        /**
         * Checks the ten non-null constructor properties in declaration order and throws
         * IllegalArgumentException naming the first one that is null. The six optional properties
         * are not checked. For example, a builder from with() with only sourceAccount set fails on
         * transferState, not on sourceAccount.
         */
        private fun validate() {
            requireNotNull(transferState) {
                "AutopilotTransfers: Required property transferState is null" }
            requireNotNull(transfers) {
                "AutopilotTransfers: Required property transfers is null" }
            requireNotNull(sourceAccountExternalId) {
                "AutopilotTransfers: Required property sourceAccountExternalId is null" }
            requireNotNull(sourceAccountBalanceAtTimeOfTransfer) {
                "AutopilotTransfers: Required property sourceAccountBalanceAtTimeOfTransfer is null" }
            requireNotNull(cashThreshold) {
                "AutopilotTransfers: Required property cashThreshold is null" }
            requireNotNull(availableToTransfer) {
                "AutopilotTransfers: Required property availableToTransfer is null" }
            requireNotNull(pendingTransfers) {
                "AutopilotTransfers: Required property pendingTransfers is null" }
            requireNotNull(sourceAccount) {
                "AutopilotTransfers: Required property sourceAccount is null" }
            requireNotNull(showTransferActions) {
                "AutopilotTransfers: Required property showTransferActions is null" }
            requireNotNull(transferDetails) {
                "AutopilotTransfers: Required property transferDetails is null" }
        }

        /**
         * validate runs first, so none of the !! operators below can throw. The builder's own list
         * objects are passed in without a copy. Items added through this builder after build
         * therefore also show up in the returned instance's lists.
         */
        fun build(): AutopilotTransfers {
            validate()
            return AutopilotTransfers(
                transferExternalId,
                transferState!!,
                transfers!!,
                sourceAccountExternalId!!,
                balanceAsOf,
                sourceAccountBalanceAtTimeOfTransfer!!,
                cashThreshold!!,
                availableToTransfer!!,
                pendingTransfers!!,
                sourceAccount!!,
                showTransferActions!!,
                transferInfo,
                invokePendingTransfersApi,
                showTransferExcessCashNow,
                transferDetails!!,
                unallocatedExcessCash
            )
        }

        /**
         * Runs the same validation and passes the same arguments as build, so both return equal
         * instances for the same builder state.
         */
        fun buildForTesting(): AutopilotTransfers {
            validate()
            return AutopilotTransfers(
                transferExternalId,
                transferState!!,
                transfers!!,
                sourceAccountExternalId!!,
                balanceAsOf,
                sourceAccountBalanceAtTimeOfTransfer!!,
                cashThreshold!!,
                availableToTransfer!!,
                pendingTransfers!!,
                sourceAccount!!,
                showTransferActions!!,
                transferInfo,
                invokePendingTransfersApi,
                showTransferExcessCashNow,
                transferDetails!!,
                unallocatedExcessCash
            )
        }
    }

    // Returns a fresh builder preloaded with every property of this instance. Its lists are new
    // copies, so adding to them leaves this instance unchanged.
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        @JvmStatic
        fun with(that: AutopilotTransfers?): Builder =
            with().transferExternalId(that?.transferExternalId)
            .transferState(that?.transferState)
            .transfers(that?.transfers)
            .sourceAccountExternalId(that?.sourceAccountExternalId)
            .balanceAsOf(that?.balanceAsOf)
            .sourceAccountBalanceAtTimeOfTransfer(that?.sourceAccountBalanceAtTimeOfTransfer)
            .cashThreshold(that?.cashThreshold)
            .availableToTransfer(that?.availableToTransfer)
            .pendingTransfers(that?.pendingTransfers)
            .sourceAccount(that?.sourceAccount)
            .showTransferActions(that?.showTransferActions)
            .transferInfo(that?.transferInfo)
            .invokePendingTransfersApi(that?.invokePendingTransfersApi)
            .showTransferExcessCashNow(that?.showTransferExcessCashNow)
            .transferDetails(that?.transferDetails)
            .unallocatedExcessCash(that?.unallocatedExcessCash)

    }
}
