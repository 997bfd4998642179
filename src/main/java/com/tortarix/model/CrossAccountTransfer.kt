/*
 * Holds one transfer between a source and a target account, with an optional amount, a
 * full-transfer flag and a creation time, and maps it to JSON keys of the same names through
 * Jackson annotations on the constructor. Instances come either from Jackson or from the nested
 * Builder, which is reached through the companion with() methods or copyToBuilder(). The builder
 * keeps every field nullable so values can be set in any order, and only build or buildForTesting
 * check that the required fields are present.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription("")
data class CrossAccountTransfer(
    @param:JsonProperty("crossAccountTransferId")
    val crossAccountTransferId: String,
    @param:JsonProperty("amount")
    val amount: BigDecimal? = null,
    @param:JsonProperty("fullTransfer")
    val fullTransfer: Boolean,
    @param:JsonProperty("sourceAccountId")
    val sourceAccountId: String,
    @param:JsonProperty("targetAccountId")
    val targetAccountId: String,
    @param:JsonProperty("createdAt")
    val createdAt: DateTime
) {

    /**
     * Returns a builder seeded with all six current values, so a changed copy can be made by
     * calling only the setters that differ before build().
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {

        private var crossAccountTransferId: String? = null
        private var amount: BigDecimal? = null
        /**
         * Nullable so that an unset flag can be told apart from false; validate rejects it only
         * when it was never set or was set to null.
         */
        private var fullTransfer: Boolean? = null
        private var sourceAccountId: String? = null
        private var targetAccountId: String? = null
        private var createdAt: DateTime? = null

        fun crossAccountTransferId(crossAccountTransferId: String?) = apply {
            this.crossAccountTransferId = crossAccountTransferId
        }

        fun amount(amount: BigDecimal?) = apply {
            this.amount = amount
        }

        fun fullTransfer(fullTransfer: Boolean?) = apply {
            this.fullTransfer = fullTransfer
        }

        fun sourceAccountId(sourceAccountId: String?) = apply {
            this.sourceAccountId = sourceAccountId
        }

        fun targetAccountId(targetAccountId: String?) = apply {
            this.targetAccountId = targetAccountId
        }

        fun createdAt(createdAt: DateTime?) = apply {
            this.createdAt = createdAt
        }

        /**
         * Checks the required fields in declaration order and throws IllegalArgumentException
         * naming the first missing one. Amount is not checked, so a transfer can be built with no
         * amount, for example with(t).amount(null).build().
         */
        private fun validate() {
            crossAccountTransferId ?: throw IllegalArgumentException("CrossAccountTransfer: Required property crossAccountTransferId is null")
            fullTransfer ?: throw IllegalArgumentException("CrossAccountTransfer: Required property fullTransfer is null")
            sourceAccountId ?: throw IllegalArgumentException("CrossAccountTransfer: Required property sourceAccountId is null")
            targetAccountId ?: throw IllegalArgumentException("CrossAccountTransfer: Required property targetAccountId is null")
            createdAt ?: throw IllegalArgumentException("CrossAccountTransfer: Required property createdAt is null")
        }

        fun build(): CrossAccountTransfer {
            validate()
            return CrossAccountTransfer(
                crossAccountTransferId = crossAccountTransferId!!,
                amount = amount,
                fullTransfer = fullTransfer!!,
                sourceAccountId = sourceAccountId!!,
                targetAccountId = targetAccountId!!,
                createdAt = createdAt!!
            )
        }

        fun buildForTesting(): CrossAccountTransfer {
            validate()
            return CrossAccountTransfer(
                crossAccountTransferId = crossAccountTransferId!!,
                amount = amount,
                fullTransfer = fullTransfer!!,
                sourceAccountId = sourceAccountId!!,
                targetAccountId = targetAccountId!!,
                createdAt = createdAt!!
            )
        }

    }

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies each field from that. When that is null every field stays null, which gives the
         * same empty builder as with(), and build() on it fails on crossAccountTransferId first.
         */
        @JvmStatic
        fun with(that: CrossAccountTransfer?): Builder = Builder()
            .crossAccountTransferId(that?.crossAccountTransferId)
            .amount(that?.amount)
            .fullTransfer(that?.fullTransfer)
            .sourceAccountId(that?.sourceAccountId)
            .targetAccountId(that?.targetAccountId)
            .createdAt(that?.createdAt)

    }

}
