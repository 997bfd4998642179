/*
 * Describes one named step of a pending transfer as an immutable value bound to JSON by Jackson: a
 * name, an optional description, a state and a completion time. The nested Builder gathers the
 * fields through chainable setters, and build checks that name, state and completionTime are set
 * before constructing the step. The companion's with methods start a builder, either blank or
 * copied from an existing step.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class PendingTransferStep (
    @JsonProperty("name")
    val name: String,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("state")
    val state: PendingTransferStepState,

    @JsonProperty("completionTime")
    val completionTime: PendingTransferStepCompletionTime
) {

    fun copyToBuilder() = with(this)

    class Builder {
        private var name: String? = null
        private var description: String? = null
        private var state: PendingTransferStepState? = null
        private var completionTime: PendingTransferStepCompletionTime? = null

        fun name(name: String?) = apply { this.name = name }
        fun description(description: String?) = apply { this.description = description }
        fun state(state: PendingTransferStepState?) = apply { this.state = state }
        fun completionTime(completionTime: PendingTransferStepCompletionTime?) = apply { this.completionTime = completionTime }

        // Checks name, state and completionTime in that order and throws on the first null;
        // description is optional and may stay null.
        private fun validate() {
            name ?: throw IllegalArgumentException("PendingTransferStep: Required property name is null")
            state ?: throw IllegalArgumentException("PendingTransferStep: Required property state is null")
            completionTime ?: throw IllegalArgumentException("PendingTransferStep: Required property completionTime is null")
        }

        fun build(): PendingTransferStep {
            validate()
            return PendingTransferStep(
                name = name!!,
                description = description,
                state = state!!,
                completionTime = completionTime!!
            )
        }

        // Runs the same validation and construction as build.
        fun buildForTesting(): PendingTransferStep {
            validate()
            return PendingTransferStep(
                name = name!!,
                description = description,
                state = state!!,
                completionTime = completionTime!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: PendingTransferStep?) = with()
            .name(that?.name)
            .description(that?.description)
            .state(that?.state)
            .completionTime(that?.completionTime)
    }
}
