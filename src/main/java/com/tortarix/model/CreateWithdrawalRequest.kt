/*
 * Carries the fields of a withdrawal request as an immutable value that Jackson binds from JSON by
 * the names in each @JsonProperty, and offers a fluent Builder as a second way to assemble it.
 * Every field is nullable and defaults to null, so any subset may be supplied. The companion's
 * with functions seed a Builder, copyToBuilder sends an existing instance back through with(that),
 * and build turns the Builder's current fields into a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CreateWithdrawalRequest(
        @JsonProperty("accountId") val accountId: String? = null,
        @JsonProperty("achRelationshipId") val achRelationshipId: String? = null,
        @JsonProperty("targetAccountId") val targetAccountId: String? = null,
        @JsonProperty("amount") val amount: BigDecimal? = null,
        @JsonProperty("educationalInstitution") val educationalInstitution: EducationalInstitution? = null,
        @JsonProperty("isFullAccountWithdrawal") val isFullAccountWithdrawal: Boolean? = null,
        @JsonProperty("reason") val reason: String? = null,
        @JsonProperty("reasonDescription") val reasonDescription: String? = null,
        @JsonProperty("recipient") val recipient: String? = null
) {
    companion object {
        /**
         * Starts from an empty Builder, so building with no setter calls yields an instance whose
         * nine fields are all null.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies each field of that into a fresh Builder; the safe calls mean a null argument
         * produces the same all-null Builder as with().
         */
        @JvmStatic
        fun with(that: CreateWithdrawalRequest?): Builder = Builder()
                .accountId(that?.accountId)
                .achRelationshipId(that?.achRelationshipId)
                .targetAccountId(that?.targetAccountId)
                .amount(that?.amount)
                .educationalInstitution(that?.educationalInstitution)
                .isFullAccountWithdrawal(that?.isFullAccountWithdrawal)
                .reason(that?.reason)
                .reasonDescription(that?.reasonDescription)
                .recipient(that?.recipient)
    }

    /**
     * Returns a Builder holding this instance's values; changing the Builder never alters this
     * instance, since its properties are vals and build creates a new object.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Holds mutable working copies of the fields; one Builder can build repeatedly, and each
     * result reflects the values set at that moment.
     */
    class Builder {
        private var accountId: String? = null
        private var achRelationshipId: String? = null
        private var targetAccountId: String? = null
        private var amount: BigDecimal? = null
        private var educationalInstitution: EducationalInstitution? = null
        private var isFullAccountWithdrawal: Boolean? = null
        private var reason: String? = null
        private var reasonDescription: String? = null
        private var recipient: String? = null

        // Each setter stores its argument, null included, and returns the same Builder through
        // apply so calls can be chained; setting a field twice keeps the last value.
        fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
        fun achRelationshipId(achRelationshipId: String?): Builder = apply { this.achRelationshipId = achRelationshipId }
        fun targetAccountId(targetAccountId: String?): Builder = apply { this.targetAccountId = targetAccountId }
        fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
        fun educationalInstitution(educationalInstitution: EducationalInstitution?): Builder = apply { this.educationalInstitution = educationalInstitution }
        fun isFullAccountWithdrawal(isFullAccountWithdrawal: Boolean?): Builder = apply { this.isFullAccountWithdrawal = isFullAccountWithdrawal }
        fun reason(reason: String?): Builder = apply { this.reason = reason }
        fun reasonDescription(reasonDescription: String?): Builder = apply { this.reasonDescription = reasonDescription }
        fun recipient(recipient: String?): Builder = apply { this.recipient = recipient }

        // Has no checks, so build accepts every combination of null and non-null fields.
        private fun validate() {
        }

        fun build(): CreateWithdrawalRequest {
            validate()
            return CreateWithdrawalRequest(
                    accountId = accountId,
                    achRelationshipId = achRelationshipId,
                    targetAccountId = targetAccountId,
                    amount = amount,
                    educationalInstitution = educationalInstitution,
                    isFullAccountWithdrawal = isFullAccountWithdrawal,
                    reason = reason,
                    reasonDescription = reasonDescription,
                    recipient = recipient
            )
        }

        // Produces the same result as build, passing through the same validate step.
        fun buildForTesting(): CreateWithdrawalRequest {
            validate()
            return CreateWithdrawalRequest(
                    accountId = accountId,
                    achRelationshipId = achRelationshipId,
                    targetAccountId = targetAccountId,
                    amount = amount,
                    educationalInstitution = educationalInstitution,
                    isFullAccountWithdrawal = isFullAccountWithdrawal,
                    reason = reason,
                    reasonDescription = reasonDescription,
                    recipient = recipient
            )
        }
    }
}
