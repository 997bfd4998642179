/*
 * Describes a windfall: an external id, display name, type, amount, year available and a required
 * state. Every property but state defaults to null. The Builder collects properties in any order
 * and build checks only that state is set before calling the constructor. with(that) and
 * copyToBuilder copy an existing windfall into a fresh builder, so one property can be changed
 * without touching the others.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class Windfall(
    @JsonProperty("windfallExternalId") val windfallExternalId: String? = null,
    @JsonProperty("displayName") val displayName: String? = null,
    @JsonProperty("type") val type: WindfallType? = null,
    @JsonProperty("amount") val amount: RetirementMoney? = null,
    @JsonProperty("yearAvailable") val yearAvailable: Int? = null,
    @JsonProperty("state") val state: WindfallState
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var windfallExternalId: String? = null
        private var displayName: String? = null
        private var type: WindfallType? = null
        private var amount: RetirementMoney? = null
        private var yearAvailable: Int? = null
        // Nullable in the builder although required on the built object, so fields can be set in
        // any order; build enforces it.
        private var state: WindfallState? = null

        fun windfallExternalId(windfallExternalId: String?): Builder {
            this.windfallExternalId = windfallExternalId
            return this
        }

        fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        fun type(type: WindfallType?): Builder {
            this.type = type
            return this
        }

        fun amount(amount: RetirementMoney?): Builder {
            this.amount = amount
            return this
        }

        fun yearAvailable(yearAvailable: Int?): Builder {
            this.yearAvailable = yearAvailable
            return this
        }

        fun state(state: WindfallState?): Builder {
            this.state = state
            return this
        }

        private fun validate() {
            // Only state is checked; every other property may stay null and is passed through
            // unchanged.
            require(this.state != null) { "Windfall: Required property state is null" }
        }

        fun build(): Windfall {
            validate()
            // Arguments are positional and must follow the constructor's declared property order.
            return Windfall(
                this.windfallExternalId,
                this.displayName,
                this.type,
                this.amount,
                this.yearAvailable,
                this.state!!
            )
        }

        fun buildForTesting(): Windfall {
            validate()
            // Applies the same check as build and returns an equal windfall.
            return Windfall(
                this.windfallExternalId,
                this.displayName,
                this.type,
                this.amount,
                this.yearAvailable,
                this.state!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: Windfall?): Builder {
            // A null argument produces an empty builder, so build then fails on state until
            // state() is called.
            return Builder()
                .windfallExternalId(that?.windfallExternalId)
                .displayName(that?.displayName)
                .type(that?.type)
                .amount(that?.amount)
                .yearAvailable(that?.yearAvailable)
                .state(that?.state)
        }
    }
}
