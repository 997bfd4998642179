/*
 * Maps a deposit plan creation response: a success flag plus an optional plan view and an optional
 * error list, each read from JSON by property name. The Builder mirrors the fields as nullable,
 * validate checks only success, and with(that) or copyToBuilder copies every field into a fresh
 * Builder for editing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CreateDepositPlanResponse(
    @JsonProperty(value = "success") val success: Boolean = false,
    @JsonProperty(value = "depositPlanView") val depositPlanView: DepositPlanView? = null,
    @JsonProperty(value = "errors") val errors: CreateDepositPlanResponseErrors? = null
) {
    class Builder {
        /**
         * Starts as false, so a builder that never calls success still builds, matching the
         * constructor default.
         */
        private var success: Boolean? = false
        private var depositPlanView: DepositPlanView? = null
        private var errors: CreateDepositPlanResponseErrors? = null

        fun success(success: Boolean?) = apply { this.success = success }

        fun depositPlanView(depositPlanView: DepositPlanView?) = apply { this.depositPlanView = depositPlanView }

        fun errors(errors: CreateDepositPlanResponseErrors?) = apply { this.errors = errors }

        private fun validate() {
            requireNotNull(success) { "CreateDepositPlanResponse: Required property success is null" }
        }

        fun build(): CreateDepositPlanResponse {
            validate()
            return CreateDepositPlanResponse(success!!, depositPlanView, errors)
        }

        fun buildForTesting(): CreateDepositPlanResponse {
            validate()
            return CreateDepositPlanResponse(success!!, depositPlanView, errors)
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: CreateDepositPlanResponse?) = Builder().apply {
            // With that null, success becomes null, so build fails until success is given again;
            // the other two fields stay null, which build accepts.
            this.success(that?.success)
            this.depositPlanView(that?.depositPlanView)
            this.errors(that?.errors)
        }
    }
}
