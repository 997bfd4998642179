/*
 * Holds a deposit plan view paired with a password string as a JSON-mapped result, plus a builder
 * for assembling or copying it. Both builder fields start null and must be set before build. Build
 * rejects a missing value with IllegalArgumentException, so a null never reaches the non-null
 * constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SetupAutopilotInStateResult(
    @JsonProperty("depositPlanView")
    val depositPlanView: DepositPlanView,

    @JsonProperty("password")
    val password: String
) {
    /**
     * Returns a builder preloaded with this result's two values, so one value can be changed and a
     * new result built.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() {
        private var depositPlanView: DepositPlanView? = null

        private var password: String? = null

        fun depositPlanView(depositPlanView: DepositPlanView?): Builder {
            this.depositPlanView = depositPlanView
            return this
        }

        fun password(password: String?): Builder {
            this.password = password
            return this
        }

        // Checks both fields so that the !! assertions in build and buildForTesting cannot throw.
        private fun validate() {
            require(depositPlanView != null) { "SetupAutopilotInStateResult: Required property depositPlanView is null" }
            require(password != null) { "SetupAutopilotInStateResult: Required property password is null" }
        }

        fun build(): SetupAutopilotInStateResult {
            validate()
            return SetupAutopilotInStateResult(
                depositPlanView = depositPlanView!!,
                password = password!!
            )
        }

        fun buildForTesting(): SetupAutopilotInStateResult {
            validate()
            return SetupAutopilotInStateResult(
                depositPlanView = depositPlanView!!,
                password = password!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument yields a builder with both fields null, which behaves the same as one
         * from with().
         */
        @JvmStatic
        fun with(that: SetupAutopilotInStateResult?) = Builder()
            .depositPlanView(that?.depositPlanView)
            .password(that?.password)
    }
}
