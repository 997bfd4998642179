/*
 * Jackson model for a personal-to-joint conversion, carrying two nullable Boolean flags that stay
 * null when absent, so callers must tell null apart from false. The Builder, seeded empty or from
 * an existing instance, lets one flag change while the other is kept. build() returns a new
 * data-class instance whose equals compares both flags.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountTypeConversionPersonalToJoint(
    @param:JsonProperty("userIsOwnerOfPersonalAccount") val userIsOwnerOfPersonalAccount: Boolean? = null,
    @param:JsonProperty("userApprovesAdditionalOwnership") val userApprovesAdditionalOwnership: Boolean? = null,
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: AccountTypeConversionPersonalToJoint?): Builder {
            // For that = null both flags stay null. For an instance with (true, null), the Builder
            // starts with true and null.
            return Builder()
                .userIsOwnerOfPersonalAccount(that?.userIsOwnerOfPersonalAccount)
                .userApprovesAdditionalOwnership(that?.userApprovesAdditionalOwnership)
        }
    }

    class Builder {
        private var userIsOwnerOfPersonalAccount: Boolean? = null
        private var userApprovesAdditionalOwnership: Boolean? = null

        fun userIsOwnerOfPersonalAccount(userIsOwnerOfPersonalAccount: Boolean?): Builder {
            this.userIsOwnerOfPersonalAccount = userIsOwnerOfPersonalAccount
            return this
        }

        fun userApprovesAdditionalOwnership(userApprovesAdditionalOwnership: Boolean?): Builder {
            this.userApprovesAdditionalOwnership = userApprovesAdditionalOwnership
            return this
        }

        fun build(): AccountTypeConversionPersonalToJoint {
            validate()
            // The arguments are positional, and both have type Boolean?, so swapping them would
            // silently exchange the two flags.
            return AccountTypeConversionPersonalToJoint(userIsOwnerOfPersonalAccount, userApprovesAdditionalOwnership)
        }

        fun buildForTesting(): AccountTypeConversionPersonalToJoint {
            validate()
            return AccountTypeConversionPersonalToJoint(userIsOwnerOfPersonalAccount, userApprovesAdditionalOwnership)
        }

        /**
         * No rule ties the flags together. For example, userApprovesAdditionalOwnership = true
         * with userIsOwnerOfPersonalAccount = false builds without error.
         */
        private fun validate() {
        }
    }
}
