/*
 * Represents a mortgage debt that carries an id plus four alternative variants (fixed, adjustable,
 * HELOC and generic), each a nullable field mapped to its own JSON key. The two visit methods
 * dispatch to a single variant by checking the fields in a fixed order, and fall back to
 * visitDefault when none is set. Visitor callbacks return nothing, while ResultVisitor callbacks
 * return a value. Nothing stops several variants from being set at once; in that case the
 * precedence order decides which one a visitor sees. Building and copying follow the same builder
 * pattern as LinkedGenericDebt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class LinkedMortgageDebt(
      @JsonProperty("id") val id: String? = null,
      @JsonProperty("fixedMortgage") val fixedMortgage: LinkedMortgageFixedDebt? = null,
      @JsonProperty("adjustableMortgage") val adjustableMortgage: LinkedMortgageAdjustableDebt? = null,
      @JsonProperty("helocMortgage") val helocMortgage: LinkedMortgageHelocDebt? = null,
      @JsonProperty("genericDebt") val genericDebt: LinkedGenericDebt? = null
) {

    fun copyToBuilder(): Builder = with(this)

    /**
     * Has one overload per variant plus visitDefault; the overload to call is chosen at compile
     * time from the smart-cast argument type in visit.
     */
    interface Visitor {
        fun visit(genericDebt: LinkedGenericDebt)
        fun visit(adjustableMortgage: LinkedMortgageAdjustableDebt)
        fun visit(fixedMortgage: LinkedMortgageFixedDebt)
        fun visit(helocMortgage: LinkedMortgageHelocDebt)
        fun visitDefault()
    }

    /**
     * Calls only the first non-null variant, in the order fixed, adjustable, HELOC, generic. For
     * example, with adjustableMortgage and genericDebt both set, only visit(adjustableMortgage)
     * runs and genericDebt is ignored. The smart casts depend on these properties being vals.
     */
    fun visit(visitor: Visitor) =
            when {
                fixedMortgage != null -> visitor.visit(fixedMortgage)
                adjustableMortgage != null -> visitor.visit(adjustableMortgage)
                helocMortgage != null -> visitor.visit(helocMortgage)
                genericDebt != null -> visitor.visit(genericDebt)
                else -> visitor.visitDefault()
            }

    /**
     * Mirrors Visitor, but each callback returns T, so callers can compute a value from whichever
     * variant is present.
     */
    interface ResultVisitor<T> {
        fun visit(genericDebt: LinkedGenericDebt): T
        fun visit(adjustableMortgage: LinkedMortgageAdjustableDebt): T
        fun visit(fixedMortgage: LinkedMortgageFixedDebt): T
        fun visit(helocMortgage: LinkedMortgageHelocDebt): T
        fun visitDefault(): T
    }

    /**
     * Must keep the same precedence as visit(Visitor); otherwise the two visitor styles would
     * select different variants for the same record.
     */
    fun <T> visit(visitor: ResultVisitor<T>): T =
            when {
                fixedMortgage != null -> visitor.visit(fixedMortgage)
                adjustableMortgage != null -> visitor.visit(adjustableMortgage)
                helocMortgage != null -> visitor.visit(helocMortgage)
                genericDebt != null -> visitor.visit(genericDebt)
                else -> visitor.visitDefault()
            }

    companion object {

        @JvmStatic fun with(): Builder = Builder()

        /**
         * Passing null yields an empty builder; otherwise all five current values are carried into
         * the builder.
         */
        @JvmStatic fun with(that: LinkedMortgageDebt?): Builder =
                Builder()
                        .id(that?.id)
                        .fixedMortgage(that?.fixedMortgage)
                        .adjustableMortgage(that?.adjustableMortgage)
                        .helocMortgage(that?.helocMortgage)
                        .genericDebt(that?.genericDebt)
    }

    /**
     * Setting one variant does not clear the others. A builder seeded from a HELOC record that
     * then gets fixedMortgage keeps both, and visit dispatches to the fixed one.
     */
    class Builder {

        private var id: String? = null
        private var fixedMortgage: LinkedMortgageFixedDebt? = null
        private var adjustableMortgage: LinkedMortgageAdjustableDebt? = null
        private var helocMortgage: LinkedMortgageHelocDebt? = null
        private var genericDebt: LinkedGenericDebt? = null

        fun id(id: String?): Builder { this.id = id; return this }
        fun fixedMortgage(fixedMortgage: LinkedMortgageFixedDebt?): Builder { this.fixedMortgage = fixedMortgage; return this }
        fun adjustableMortgage(adjustableMortgage: LinkedMortgageAdjustableDebt?): Builder { this.adjustableMortgage = adjustableMortgage; return this }
        fun helocMortgage(helocMortgage: LinkedMortgageHelocDebt?): Builder { this.helocMortgage = helocMortgage; return this }
        fun genericDebt(genericDebt: LinkedGenericDebt?): Builder { this.genericDebt = genericDebt; return this }

        /**
         * The arguments must stay in constructor order, since they are passed by position.
         */
        fun build(): LinkedMortgageDebt {
            validate()
            return LinkedMortgageDebt(id, fixedMortgage, adjustableMortgage, helocMortgage, genericDebt)
        }

        fun buildForTesting(): LinkedMortgageDebt {
            validate()
            return LinkedMortgageDebt(id, fixedMortgage, adjustableMortgage, helocMortgage, genericDebt)
        }

        private fun validate() { /* no-op */ }
    }
}
