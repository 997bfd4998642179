/*
 * Carries a transfer intent's id, status and ordered steps as an immutable value that Jackson
 * fills through the constructor. The nested `Builder` holds the same three properties as nullable
 * fields, and `build` checks them before calling the constructor. `with()` starts an empty
 * builder, while `with(that)` and `copyToBuilder` seed one from an existing view, so a caller can
 * change a field and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * An explicit JSON null for `steps` is read as an empty list because of `Nulls.AS_EMPTY`, rather
 * than being rejected.
 */
@JsonClassDescription("")
public data class TransferIntentView(
    @param:JsonProperty("id")
    public val id: String,
    @param:JsonProperty("status")
    public val status: TransferIntentStatus,
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    @param:JsonProperty("steps")
    public val steps: List<TransferIntentStep> = mutableListOf<TransferIntentStep>(),
) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var id: String? = null

        private var status: TransferIntentStatus? = null

        // This starts as an empty list rather than null, so a builder that never sets steps still
        // builds, with no steps.
        private var steps: MutableList<TransferIntentStep>? = mutableListOf<TransferIntentStep>()

        public fun id(id: String?): Builder = apply {
            this.id = id
        }

        public fun status(status: TransferIntentStatus?): Builder = apply {
            this.status = status
        }

        // The argument is copied, so later `addSteps` calls leave the caller's list unchanged;
        // passing null clears the field, and `build` then fails.
        public fun steps(steps: List<TransferIntentStep>?): Builder = apply {
            this.steps = steps?.toMutableList()
        }

        // Because of the safe call, this does nothing while `steps` is null, for example after
        // `with(null)` or `steps(null)`; call `steps` first in that case.
        public fun addSteps(vararg steps: TransferIntentStep): Builder = apply {
            this.steps?.addAll(steps.toList())
        }

        // Checks `id`, then `status`, then `steps`, and reports only the first one missing;
        // passing these checks is what keeps the `!!` in `build` and `buildForTesting` from
        // throwing.
        private fun validate() {
            if (id == null) {
                throw IllegalArgumentException("TransferIntentView: Required property id is null")
            }
            if (status == null) {
                throw IllegalArgumentException("TransferIntentView: Required property status is null")
            }
            if (steps == null) {
                throw IllegalArgumentException("TransferIntentView: Required property steps is null")
            }
        }

        public fun build(): TransferIntentView {
            validate()
            return TransferIntentView(id!!, status!!, steps!!)
        }

        public fun buildForTesting(): TransferIntentView {
            validate()
            return TransferIntentView(id!!, status!!, steps!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun `with`(): Builder = Builder()

        @JvmStatic
        public fun `with`(that: TransferIntentView?): Builder = with()
            .id(that?.id)
            .status(that?.status)
            .steps(that?.steps)
    }
}
