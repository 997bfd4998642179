/*
 * Describes the migration state of a position as an immutable Jackson-mapped record: a
 * MigrationStatusType, two permission flags and an optional quantity. It uses the same Builder
 * scheme as MigrationPosition. Setters fill nullable slots, build() validates them, and
 * copyToBuilder or with(that) pre-fill a builder from an existing record.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class MigrationStatus(
    @JsonProperty("type") val type: MigrationStatusType,
    @JsonProperty("canLiquidate") val canLiquidate: Boolean,
    @JsonProperty("canCancel") val canCancel: Boolean,
    @JsonProperty("quantity") val quantity: BigDecimal? = null
) {

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var type: MigrationStatusType? = null
        private var canLiquidate: Boolean? = null
        private var canCancel: Boolean? = null
        // quantity is the one optional slot: validate() ignores it, so build() passes null through
        // and the record's quantity stays null.
        private var quantity: BigDecimal? = null

        fun type(type: MigrationStatusType?) = apply { this.type = type }
        fun canLiquidate(canLiquidate: Boolean?) = apply { this.canLiquidate = canLiquidate }
        fun canCancel(canCancel: Boolean?) = apply { this.canCancel = canCancel }
        fun quantity(quantity: BigDecimal?) = apply { this.quantity = quantity }

        // Only type, canLiquidate and canCancel must be set. A Boolean slot left null fails even
        // though false would be a valid value, so callers must set both flags explicitly.
        private fun validate() {
            require(type != null) { "MigrationStatus: Required property type is null" }
            require(canLiquidate != null) { "MigrationStatus: Required property canLiquidate is null" }
            require(canCancel != null) { "MigrationStatus: Required property canCancel is null" }
        }

        fun build(): MigrationStatus {
            validate()
            return MigrationStatus(
                type = type!!,
                canLiquidate = canLiquidate!!,
                canCancel = canCancel!!,
                quantity = quantity
            )
        }

        fun buildForTesting() = build()
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: MigrationStatus?): Builder = Builder().apply {
            type(that?.type)
            canLiquidate(that?.canLiquidate)
            canCancel(that?.canCancel)
            quantity(that?.quantity)
        }
    }
}
