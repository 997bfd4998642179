/*
 * Holds one message with the conditions that trigger it, and builds or copies it through a mutable
 * Builder. with(that) seeds a builder from an existing value, or leaves it empty for null; the
 * setters change fields; build checks that both fields are set before it creates the immutable
 * object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
public data class WithdrawalMessageTrigger(
    @JsonProperty("triggeringConditions")
    public val triggeringConditions: WithdrawalMessageTriggeringConditions,
    @JsonProperty("message")
    public val message: FormattedString
) {
    public fun copyToBuilder(): Builder = with(this)

    @JvmSuppressWildcards
    public class Builder {
        private var triggeringConditions: WithdrawalMessageTriggeringConditions? = null

        private var message: FormattedString? = null

        public fun triggeringConditions(triggeringConditions: WithdrawalMessageTriggeringConditions?):
                Builder = apply { this.triggeringConditions = triggeringConditions }

        public fun message(message: FormattedString?): Builder = apply { this.message = message }

        // require throws IllegalArgumentException with the given text, so validation stops at the
        // first missing field, checking triggering conditions before message.
        private fun validate() {
            require(triggeringConditions != null) {
                "WithdrawalMessageTrigger: Required property triggeringConditions is null"
            }
            require(message != null) {
                "WithdrawalMessageTrigger: Required property message is null"
            }
        }

        public fun build(): WithdrawalMessageTrigger {
            validate()
            // These non-null assertions cannot fail because validate has already rejected nulls.
            return WithdrawalMessageTrigger(triggeringConditions!!, message!!)
        }

        // Runs the same checks and construction as build.
        public fun buildForTesting(): WithdrawalMessageTrigger {
            validate()
            return WithdrawalMessageTrigger(triggeringConditions!!, message!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: WithdrawalMessageTrigger?): Builder = with().apply {
            triggeringConditions(that?.triggeringConditions)
            message(that?.message)
        }
    }
}
