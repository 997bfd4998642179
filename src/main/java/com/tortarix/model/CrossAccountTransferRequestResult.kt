/*
 * Carries the response to a cross-account transfer request as an optional success payload and an
 * optional error collection, and lets it be deserialized from JSON under the keys "result" and
 * "errors". Both properties are nullable, so any combination, including neither, is representable.
 * Instances are built through Builder, which starts empty from with() or pre-filled from an
 * existing instance via with(that) or copyToBuilder(). The setters can be chained in any order
 * before build().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class CrossAccountTransferRequestResult(
    @JsonProperty("result")
    public val result: CrossAccountTransferRequestSuccessResult? = null,
    @JsonProperty("errors")
    public val errors: DefaultMultipleErrorResponse? = null
) {
    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * A null argument gives a builder with both fields null, the same state as with().
         */
        @JvmStatic
        public fun with(that: CrossAccountTransferRequestResult?): Builder =
            with().result(that?.result).errors(that?.errors)
    }

    /**
     * Produces a builder holding this instance's values, so one field can be replaced and a new
     * instance built while this one stays unchanged.
     */
    public fun copyToBuilder(): Builder = Companion.with(this)

    public class Builder {
        private var result: CrossAccountTransferRequestSuccessResult? = null

        private var errors: DefaultMultipleErrorResponse? = null

        public fun result(result: CrossAccountTransferRequestSuccessResult?): Builder = apply {
            this.result = result
        }

        public fun errors(errors: DefaultMultipleErrorResponse?): Builder = apply {
            this.errors = errors
        }

        private fun validate() {
        }

        // Neither field is required, so this never rejects input and can return an instance with
        // both result and errors null.
        public fun build(): CrossAccountTransferRequestResult {
            validate()

            return CrossAccountTransferRequestResult(
                result,
                errors
            )
        }

        public fun buildForTesting(): CrossAccountTransferRequestResult {
            validate()

            return CrossAccountTransferRequestResult(
                result,
                errors
            )
        }
    }
}
