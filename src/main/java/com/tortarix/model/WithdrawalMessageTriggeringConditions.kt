/*
 * Holds an optional lower and upper BigDecimal bound for a withdrawal message trigger, with a
 * Builder that sets or copies them. Neither bound is required.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * The generated equals compares the bounds with BigDecimal.equals, which counts scale, so a bound
 * of 1.0 and one of 1.00 make two unequal objects.
 */
@JsonClassDescription
public data class WithdrawalMessageTriggeringConditions(
    @JsonProperty("minInclusive")
    public val minInclusive: BigDecimal? = null,
    @JsonProperty("maxExclusive")
    public val maxExclusive: BigDecimal? = null
) {
    public fun copyToBuilder(): Builder = with(this)

    @JvmSuppressWildcards
    public class Builder {
        private var minInclusive: BigDecimal? = null

        private var maxExclusive: BigDecimal? = null

        public fun minInclusive(minInclusive: BigDecimal?): Builder = apply { this.minInclusive =
                minInclusive }

        public fun maxExclusive(maxExclusive: BigDecimal?): Builder = apply { this.maxExclusive =
                maxExclusive }

        // No rules are checked, so build accepts any pair of bounds, including both null.
        private fun validate() {}

        public fun build(): WithdrawalMessageTriggeringConditions {
            validate()
            return WithdrawalMessageTriggeringConditions(minInclusive, maxExclusive)
        }

        public fun buildForTesting(): WithdrawalMessageTriggeringConditions {
            validate()
            return WithdrawalMessageTriggeringConditions(minInclusive, maxExclusive)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: WithdrawalMessageTriggeringConditions?): Builder = with().apply {
            minInclusive(that?.minInclusive)
            maxExclusive(that?.maxExclusive)
        }
    }
}
