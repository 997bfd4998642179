/*
 * Carries an ACH funding source whose five fields are all optional and map to JSON through Jackson
 * under the listed property names. The Builder collects values in any order, and with(that) or
 * copyToBuilder copies an existing instance into a builder. validate has no checks, so build
 * succeeds even when every field is null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AchSchedulableFundingSource(
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String? = null,

    @JsonProperty("externalAccountId")
    val externalAccountId: String? = null,

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("bankName")
    val bankName: String? = null,

    @JsonProperty("fundingAccountType")
    val fundingAccountType: FundingAccountType? = null
) {
    /**
     * Any combination of setter calls, including none, builds successfully; a field that is never
     * set stays null.
     */
    class Builder {
        private var achRelationshipId: String? = null
        private var externalAccountId: String? = null
        private var name: String? = null
        private var bankName: String? = null
        private var fundingAccountType: FundingAccountType? = null

        fun achRelationshipId(achRelationshipId: String?): Builder = apply { this.achRelationshipId = achRelationshipId }
        fun externalAccountId(externalAccountId: String?): Builder = apply { this.externalAccountId = externalAccountId }
        fun name(name: String?): Builder = apply { this.name = name }
        fun bankName(bankName: String?): Builder = apply { this.bankName = bankName }
        fun fundingAccountType(fundingAccountType: FundingAccountType?): Builder = apply { this.fundingAccountType = fundingAccountType }

        /**
         * Constructs positionally, so the argument order must match the primary constructor's
         * parameter order.
         */
        fun build(): AchSchedulableFundingSource {
            validate()
            return AchSchedulableFundingSource(
                  achRelationshipId, externalAccountId, name, bankName, fundingAccountType)
        }

        fun buildForTesting(): AchSchedulableFundingSource {
            validate()
            return AchSchedulableFundingSource(
                  achRelationshipId, externalAccountId, name, bankName, fundingAccountType)
        }

        /**
         * Empty because there are no required properties, so every builder state is accepted.
         */
        private fun validate() {
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        @JvmStatic
        fun with(that: AchSchedulableFundingSource?): Builder = Builder().apply {
                achRelationshipId(that?.achRelationshipId)
                externalAccountId(that?.externalAccountId)
                name(that?.name)
                bankName(that?.bankName)
                fundingAccountType(that?.fundingAccountType)
            }
    }
}
