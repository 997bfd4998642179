/*
 * Wraps the single required transition type sent to update a portfolio, mapped by Jackson to the
 * JSON field newTransitionType. Instances are made either directly or through the nested Builder,
 * which holds a nullable value and checks it only when build or buildForTesting is called.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class UpdatePortfolioTransitionTypeRequest(
    @JsonProperty("newTransitionType")
    public val newTransitionType: PortfolioTransitionType
) {
    /**
     * Starts a builder preloaded with this instance's value, so a changed copy can be built
     * without setting the field again.
     */
    public fun copyToBuilder(): Builder = with(this)

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        // Accepts null and then returns an empty builder whose build fails until a transition type
        // is set.
        @JvmStatic
        public fun with(that: UpdatePortfolioTransitionTypeRequest?): Builder = Builder()
            .newTransitionType(that?.newTransitionType)
    }

    public class Builder {
        private var newTransitionType: PortfolioTransitionType? = null

        public fun newTransitionType(newTransitionType: PortfolioTransitionType?): Builder = apply {
            this.newTransitionType = newTransitionType
        }

        private fun validate() {
            require(this.newTransitionType != null) {
                "UpdatePortfolioTransitionTypeRequest: Required property newTransitionType is null"
            }
        }

        /**
         * Throws IllegalArgumentException from validate when no type was set, so the constructor
         * below always receives a non-null value.
         */
        public fun build(): UpdatePortfolioTransitionTypeRequest {
            validate()
            val newTransitionType_ = newTransitionType!!
            return UpdatePortfolioTransitionTypeRequest(
                newTransitionType = newTransitionType_,
            )
        }

        public fun buildForTesting(): UpdatePortfolioTransitionTypeRequest {
            validate()
            val newTransitionType_ = newTransitionType!!
            return UpdatePortfolioTransitionTypeRequest(
                newTransitionType = newTransitionType_,
            )
        }
    }
}
