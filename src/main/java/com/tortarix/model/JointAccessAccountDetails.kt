/*
 * Holds a joint-access account's state together with the account owner's first name, both required
 * and serialized under the keys state and accountOwnerFirstName. The Builder collects the two
 * values as nullable fields, validate rejects either missing value, and build passes them to the
 * constructor. copyToBuilder round-trips an instance through with(that).
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class JointAccessAccountDetails(@JsonProperty("state") val state: JointAccessAccountState,
        @JsonProperty("accountOwnerFirstName") val accountOwnerFirstName: String) {
    fun copyToBuilder() : Builder = with(this)

    /**
     * =====================================================
     * ================== Java Builder  ====================
     * =====================================================
     */
    class Builder {
        private var state: JointAccessAccountState? = null
        private var accountOwnerFirstName: String? = null

        fun state(state: JointAccessAccountState?) : Builder {
            this.state = state
            return this
        }

        fun accountOwnerFirstName(accountOwnerFirstName: String?) : Builder {
            this.accountOwnerFirstName = accountOwnerFirstName
            return this
        }

        // state is checked before accountOwnerFirstName, so when both are missing the exception
        // message names state.
        private fun validate() {
            requireNotNull(state) { "JointAccessAccountDetails: Required property state is null" }
            requireNotNull(accountOwnerFirstName) {
                "JointAccessAccountDetails: Required property accountOwnerFirstName is null" }
        }

        fun build() : JointAccessAccountDetails {
            validate()
            return JointAccessAccountDetails(state = state!!, accountOwnerFirstName = accountOwnerFirstName!!)
        }

        // Runs the same validation as build, so it cannot produce an instance with a missing
        // field.
        fun buildForTesting() : JointAccessAccountDetails {
            validate()
            return JointAccessAccountDetails(state = state!!, accountOwnerFirstName = accountOwnerFirstName!!)
        }
    }

    companion object {
        @JvmStatic
        fun with() : Builder = Builder()

        @JvmStatic
        fun with(that: JointAccessAccountDetails?) : Builder = with().state(that?.state)
                .accountOwnerFirstName(that?.accountOwnerFirstName)
    }
}
