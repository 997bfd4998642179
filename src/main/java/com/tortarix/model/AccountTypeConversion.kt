/*
 * Jackson model holding three optional conversion variants, each null unless set, and any
 * combination, including all null, is accepted. with(that) copies all three references from an
 * existing instance into a Builder, and the setters chain. build() assembles a new instance, so
 * copyToBuilder() followed by setter calls yields a modified copy while the original stays
 * unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountTypeConversion(
    @param:JsonProperty("personalToJoint") val personalToJoint: AccountTypeConversionPersonalToJoint? = null,
    @param:JsonProperty("personalToTrust") val personalToTrust: AccountTypeConversionPersonalToTrust? = null,
    @param:JsonProperty("trustToTrust") val trustToTrust: AccountTypeConversionTrustToTrust? = null,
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
        fun with(that: AccountTypeConversion?): Builder {
            // A null that yields an empty Builder. Otherwise the nested objects are passed by
            // reference, not deep-copied, so the copy and the original share them.
            return Builder()
                .personalToJoint(that?.personalToJoint)
                .personalToTrust(that?.personalToTrust)
                .trustToTrust(that?.trustToTrust)
        }
    }

    class Builder {
        private var personalToJoint: AccountTypeConversionPersonalToJoint? = null
        private var personalToTrust: AccountTypeConversionPersonalToTrust? = null
        private var trustToTrust: AccountTypeConversionTrustToTrust? = null

        fun personalToJoint(personalToJoint: AccountTypeConversionPersonalToJoint?): Builder {
            this.personalToJoint = personalToJoint
            return this
        }

        fun personalToTrust(personalToTrust: AccountTypeConversionPersonalToTrust?): Builder {
            this.personalToTrust = personalToTrust
            return this
        }

        fun trustToTrust(trustToTrust: AccountTypeConversionTrustToTrust?): Builder {
            this.trustToTrust = trustToTrust
            return this
        }

        fun build(): AccountTypeConversion {
            validate()
            // Arguments are positional, so their order must match the constructor's parameter
            // order: personalToJoint, personalToTrust, trustToTrust.
            return AccountTypeConversion(personalToJoint, personalToTrust, trustToTrust)
        }

        fun buildForTesting(): AccountTypeConversion {
            validate()
            return AccountTypeConversion(personalToJoint, personalToTrust, trustToTrust)
        }

        /**
         * Empty, so build() and buildForTesting() return equal objects for the same builder state.
         */
        private fun validate() {
        }
    }
}
