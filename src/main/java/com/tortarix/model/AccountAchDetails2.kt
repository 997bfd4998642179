/*
 * Holds optional ACH details for an account, with each value read from and written to JSON under
 * the key given in its @JsonProperty. A mutable Builder makes new instances or altered copies:
 * setters store values in private fields, and build passes those fields to the constructor in
 * order. with(that) and copyToBuilder fill a builder from an existing instance, so a copy can
 * change a few fields and keep the rest.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks any of these keys
 * still maps. Data class equality compares all eight values, and BigDecimal equality counts scale,
 * so two instances whose balances are 1.0 and 1.00 are unequal.
 */
@JsonClassDescription("")
data class AccountAchDetails2(
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("subType") val subType: AccountSubtype? = null,
    @JsonProperty("hasLoan") val hasLoan: Boolean? = null,
    @JsonProperty("outstandingLoanBalance") val outstandingLoanBalance: BigDecimal? = null,
    @JsonProperty("isDefault") val isDefault: Boolean? = null,
    @JsonProperty("forAccount") val forAccount: AccountAchDetailsForAccount? = null,
    @JsonProperty("forAccountApplication") val forAccountApplication:
        AccountAchDetailsForAccountApplication? = null,
    @JsonProperty("forAccountRequest") val forAccountRequest: AccountAchDetailsForAccountRequest? =
        null
) {
    /**
     * Returns a builder prefilled with this instance's values.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Holds pending values until build. Each setter stores its argument, null included, and
     * returns the same builder for chaining, so a later call to a setter overwrites an earlier
     * one. Building does not reset the fields, so one builder can produce several instances.
     */
    class Builder {
        private var name: String? = null

        private var subType: AccountSubtype? = null

        private var hasLoan: Boolean? = null

        private var outstandingLoanBalance: BigDecimal? = null

        private var isDefault: Boolean? = null

        private var forAccount: AccountAchDetailsForAccount? = null

        private var forAccountApplication: AccountAchDetailsForAccountApplication? = null

        private var forAccountRequest: AccountAchDetailsForAccountRequest? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun subType(subType: AccountSubtype?): Builder {
            this.subType = subType
            return this
        }

        fun hasLoan(hasLoan: Boolean?): Builder {
            this.hasLoan = hasLoan
            return this
        }

        fun outstandingLoanBalance(outstandingLoanBalance: BigDecimal?): Builder {
            this.outstandingLoanBalance = outstandingLoanBalance
            return this
        }

        fun isDefault(isDefault: Boolean?): Builder {
            this.isDefault = isDefault
            return this
        }

        fun forAccount(forAccount: AccountAchDetailsForAccount?): Builder {
            this.forAccount = forAccount
            return this
        }

        fun forAccountApplication(
            forAccountApplication: AccountAchDetailsForAccountApplication?
        ): Builder {
            this.forAccountApplication = forAccountApplication
            return this
        }

        fun forAccountRequest(
            forAccountRequest: AccountAchDetailsForAccountRequest?
        ): Builder {
            this.forAccountRequest = forAccountRequest
            return this
        }

        // Performs no checks, so build accepts any mix of values, including all null.
        private fun validate() {
        }

        // Because validate never throws, this always returns an instance; a builder with only name
        // set yields one whose other seven fields are null.
        fun build(): AccountAchDetails2 {
            validate()
            return AccountAchDetails2(
                        name,
                        subType,
                        hasLoan,
                        outstandingLoanBalance,
                        isDefault,
                        forAccount,
                        forAccountApplication,
                        forAccountRequest
    )}

        // Runs the same steps as build, so the same builder state gives an equal instance.
        fun buildForTesting(): AccountAchDetails2 {
            validate()
            return AccountAchDetails2(
                        name,
                        subType,
                        hasLoan,
                        outstandingLoanBalance,
                        isDefault,
                        forAccount,
                        forAccountApplication,
                        forAccountRequest
    )}
    }

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        /**
         * Copies each field of that into a fresh builder. When that is null, every safe call
         * yields null and the result matches with(). Later setter calls change only the builder,
         * never that, because its properties are vals.
         */
        @JvmStatic fun with(that: AccountAchDetails2?): Builder = with()
                    .name(that?.name)
                .subType(that?.subType)
                .hasLoan(that?.hasLoan)
                .outstandingLoanBalance(that?.outstandingLoanBalance)
                .isDefault(that?.isDefault)
                .forAccount(that?.forAccount)
                .forAccountApplication(that?.forAccountApplication)
                .forAccountRequest(that?.forAccountRequest)
    }
}
