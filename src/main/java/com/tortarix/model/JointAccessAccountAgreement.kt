/*
 * Describes an agreement on a joint-access account: agreementType is required, while revision and
 * stringType are optional and default to null. Values go into a Builder, either field by field or
 * copied from an instance through with(that), then pass through validate into the constructor.
 * Only agreementType is checked, so unset optional fields arrive as null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class JointAccessAccountAgreement(@JsonProperty("agreementType") val agreementType: AgreementType,
        @JsonProperty("revision") val revision: String? = null,
        @JsonProperty("stringType") val stringType: String? = null) {
    fun copyToBuilder() : Builder = with(this)

    /**
     * =====================================================
     * ================== Java Builder  ====================
     * =====================================================
     */
    class Builder {
        private var agreementType: AgreementType? = null
        private var revision: String? = null
        private var stringType: String? = null

        fun agreementType(agreementType: AgreementType?) : Builder {
            this.agreementType = agreementType
            return this
        }

        fun revision(revision: String?) : Builder {
            this.revision = revision
            return this
        }

        fun stringType(stringType: String?) : Builder {
            this.stringType = stringType
            return this
        }

        // For example, with().revision("x").build() throws IllegalArgumentException naming
        // agreementType, whereas with().agreementType(t).build() succeeds with both strings null.
        private fun validate() {
            requireNotNull(agreementType) { "JointAccessAccountAgreement: Required property agreementType is null" }
        }

        fun build() : JointAccessAccountAgreement {
            validate()
            return JointAccessAccountAgreement(agreementType = agreementType!!, revision = revision, stringType =
                    stringType)
        }

        fun buildForTesting() : JointAccessAccountAgreement {
            validate()
            return JointAccessAccountAgreement(agreementType = agreementType!!, revision = revision, stringType =
                    stringType)
        }
    }

    companion object {
        @JvmStatic
        fun with() : Builder = Builder()

        @JvmStatic
        fun with(that: JointAccessAccountAgreement?) : Builder = with().agreementType(that?.agreementType)
                .revision(that?.revision).stringType(that?.stringType)
    }
}
