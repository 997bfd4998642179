/*
 * Holds the explanation of a transfer as an immutable, Jackson-bound value and offers a fluent
 * Builder to create or change it. The companion with() functions return a Builder that is either
 * empty or seeded from an existing instance, and copyToBuilder starts the same seeding from the
 * instance itself. Each Builder setter overwrites one field and returns the same Builder. build()
 * checks that orderedActions is set before creating a new instance. Only orderedActions is
 * required; every other field is nullable and stays null unless set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * The AS_EMPTY setter rule turns a JSON null for orderedActions into an empty list, and a Kotlin
 * caller who omits it gets an empty mutable list; every other field defaults to null.
 */
@JsonClassDescription("")
data class TransferExplanation(
    @JsonProperty("orderedActions") @JsonSetter(nulls = Nulls.AS_EMPTY) val orderedActions: List<com.tortarix.model.TransferAction> = mutableListOf(),
    @JsonProperty("positionType") val positionType: com.tortarix.model.TransferPositionType? = null,
    @JsonProperty("taxable") val taxable: Boolean? = null,
    @JsonProperty("gainLoss") val gainLoss: com.tortarix.model.TransferGainLoss? = null,
    @JsonProperty("expectedOutcome") val expectedOutcome: com.tortarix.model.TransferExpectedOutcome? = null,
    @JsonProperty("gainType") val gainType: com.tortarix.model.TransferGainType? = null,
    @JsonProperty("gainAmount") val gainAmount: java.math.BigDecimal? = null,
    @JsonProperty("estimatedTaxImpact") val estimatedTaxImpact: java.math.BigDecimal? = null,
    @JsonProperty("liquidationReasoning") val liquidationReasoning: com.tortarix.model.TransferLiquidationReasoning? = null,
    @JsonProperty("incorporateQuantity") val incorporateQuantity: java.math.BigDecimal? = null
) {
    /**
     * Returns a new Builder holding this instance's values, so a changed copy can be built without
     * touching this one; the orderedActions setter copies the list into the Builder.
     */
    fun copyToBuilder() : TransferExplanation.Builder {
        return TransferExplanation.with(this)
    }

    companion object {
        @JvmStatic
        fun with() : Builder {
            return Builder()
        }

        /**
         * Passes each property of that through its matching setter. When that is null, every
         * setter receives null, including orderedActions, so build() throws
         * IllegalArgumentException until orderedActions(...) is given a list, and
         * addOrderedActions has no effect in the meantime.
         */
        @JvmStatic
        fun with(that: TransferExplanation?) : Builder {
            return Builder()
                .orderedActions(that?.orderedActions)
                .positionType(that?.positionType)
                .taxable(that?.taxable)
                .gainLoss(that?.gainLoss)
                .expectedOutcome(that?.expectedOutcome)
                .gainType(that?.gainType)
                .gainAmount(that?.gainAmount)
                .estimatedTaxImpact(that?.estimatedTaxImpact)
                .liquidationReasoning(that?.liquidationReasoning)
                .incorporateQuantity(that?.incorporateQuantity)
        }
    }

    class Builder {
        /**
         * Starts as an empty list so a fresh Builder passes validation; it becomes null only when
         * orderedActions(null) is called.
         */
        private var orderedActions: MutableList<com.tortarix.model.TransferAction>? = mutableListOf()
        private var positionType: com.tortarix.model.TransferPositionType? = null
        private var taxable: Boolean? = null
        private var gainLoss: com.tortarix.model.TransferGainLoss? = null
        private var expectedOutcome: com.tortarix.model.TransferExpectedOutcome? = null
        private var gainType: com.tortarix.model.TransferGainType? = null
        private var gainAmount: java.math.BigDecimal? = null
        private var estimatedTaxImpact: java.math.BigDecimal? = null
        private var liquidationReasoning: com.tortarix.model.TransferLiquidationReasoning? = null
        private var incorporateQuantity: java.math.BigDecimal? = null

        fun orderedActions(orderedActions: List<com.tortarix.model.TransferAction>?) : Builder {
            // toMutableList copies the caller's list, so later addOrderedActions calls leave that
            // list unchanged; passing null clears the field, and validate() then rejects it.
            this.orderedActions = orderedActions?.toMutableList()
            return this
        }

        fun addOrderedActions(vararg orderedActions: com.tortarix.model.TransferAction) : Builder {
            // Appends the actions in argument order to the current list; the safe call makes this
            // a no-op while the list is null, for example after orderedActions(null).
            this.orderedActions?.addAll(orderedActions.toList())
            return this
        }

        fun positionType(positionType: com.tortarix.model.TransferPositionType?) : Builder {
            this.positionType = positionType
            return this
        }

        fun taxable(taxable: Boolean?) : Builder {
            this.taxable = taxable
            return this
        }

        fun gainLoss(gainLoss: com.tortarix.model.TransferGainLoss?) : Builder {
            this.gainLoss = gainLoss
            return this
        }

        fun expectedOutcome(expectedOutcome: com.tortarix.model.TransferExpectedOutcome?) : Builder {
            this.expectedOutcome = expectedOutcome
            return this
        }

        fun gainType(gainType: com.tortarix.model.TransferGainType?) : Builder {
            this.gainType = gainType
            return this
        }

        fun gainAmount(gainAmount: java.math.BigDecimal?) : Builder {
            this.gainAmount = gainAmount
            return this
        }

        fun estimatedTaxImpact(estimatedTaxImpact: java.math.BigDecimal?) : Builder {
            this.estimatedTaxImpact = estimatedTaxImpact
            return this
        }

        fun liquidationReasoning(liquidationReasoning: com.tortarix.model.TransferLiquidationReasoning?) : Builder {
            this.liquidationReasoning = liquidationReasoning
            return this
        }

        fun incorporateQuantity(incorporateQuantity: java.math.BigDecimal?) : Builder {
            this.incorporateQuantity = incorporateQuantity
            return this
        }

        private fun validate() : Unit {
            // orderedActions is the only required property; this check is what lets build() use !!
            // below without a NullPointerException.
            if (orderedActions == null) {
                throw IllegalArgumentException("TransferExplanation: Required property orderedActions is null")
            }
        }

        fun build() : TransferExplanation {
            validate()
            return TransferExplanation(
                orderedActions = orderedActions!!,
                positionType = positionType,
                taxable = taxable,
                gainLoss = gainLoss,
                expectedOutcome = expectedOutcome,
                gainType = gainType,
                gainAmount = gainAmount,
                estimatedTaxImpact = estimatedTaxImpact,
                liquidationReasoning = liquidationReasoning,
                incorporateQuantity = incorporateQuantity
            )
        }

        /**
         * Runs the same validation and constructs the instance the same way as build().
         */
        fun buildForTesting() : TransferExplanation {
            validate()
            return TransferExplanation(
                orderedActions = orderedActions!!,
                positionType = positionType,
                taxable = taxable,
                gainLoss = gainLoss,
                expectedOutcome = expectedOutcome,
                gainType = gainType,
                gainAmount = gainAmount,
                estimatedTaxImpact = estimatedTaxImpact,
                liquidationReasoning = liquidationReasoning,
                incorporateQuantity = incorporateQuantity
            )
        }
    }
}
