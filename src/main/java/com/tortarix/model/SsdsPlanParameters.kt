/*
 * Carries a plan's optional state and withholding settings as an immutable Jackson-mapped value,
 * with a chainable Builder for creating or copying one. The companion's with(that) and
 * copyToBuilder seed a Builder from an existing value, and the setters replace single fields.
 * build then runs an empty validate before constructing, so every field may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SsdsPlanParameters(
    @JsonProperty("state")
    val state: StateAbbreviation? = null,
    @JsonProperty("withholding")
    val withholding: SsdsWithholding? = null
) {
    /**
     * Resolves to the companion's with(that), so the returned builder starts from this instance's
     * fields and later setter calls leave this object unchanged.
     */
    fun copyToBuilder() = with(this)

    class Builder {
        private var state: StateAbbreviation? = null
        private var withholding: SsdsWithholding? = null

        fun state(state: StateAbbreviation?) = apply { this.state = state }

        fun withholding(withholding: SsdsWithholding?) = apply { this.withholding = withholding }

        fun build(): SsdsPlanParameters {
            validate()
            return SsdsPlanParameters(state, withholding)
        }

        fun buildForTesting(): SsdsPlanParameters {
            validate()
            return SsdsPlanParameters(state, withholding)
        }

        private fun validate() {
        }
    }

    companion object {
        @JvmStatic
        fun with() = SsdsPlanParameters.Builder()

        @JvmStatic
        fun with(that: SsdsPlanParameters?) =
            SsdsPlanParameters.Builder()
                .state(that?.state)
                .withholding(that?.withholding)
    }
}
