/*
 * Models a transfer result as an optional transfer id and an optional expected completion time,
 * both read by Jackson from same-named keys. A chainable Builder assembles instances, and
 * copyToBuilder or with(that) seed one from an existing value so a caller can change a single
 * field and build a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
data class AccountTransferResult
    constructor(
        @param:JsonProperty("accountTransferId") val accountTransferId: String? = null,
        @param:JsonProperty("expectedCompletionDate") val expectedCompletionDate: DateTime? = null,
    ) {
        fun copyToBuilder(): Builder = with(this)

        class Builder {
            private var accountTransferId: String? = null
            private var expectedCompletionDate: DateTime? = null

            fun accountTransferId(accountTransferId: String?): Builder = this.apply { this.accountTransferId = accountTransferId }

            fun expectedCompletionDate(expectedCompletionDate: DateTime?): Builder = this.apply { this.expectedCompletionDate = expectedCompletionDate }

            // No field is required, so this never throws and build accepts an untouched Builder,
            // giving a value with both fields null.
            private fun validate() {}

            fun build(): AccountTransferResult {
                validate()
                return AccountTransferResult(
                    accountTransferId = accountTransferId,
                    expectedCompletionDate = expectedCompletionDate,
                )
            }

            fun buildForTesting(): AccountTransferResult {
                validate()
                return AccountTransferResult(
                    accountTransferId = accountTransferId,
                    expectedCompletionDate = expectedCompletionDate,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * A null source passes null to both setters, giving the same state as a fresh Builder.
             */
            @JvmStatic
            fun with(that: AccountTransferResult?): Builder =
                with()
                    .accountTransferId(that?.accountTransferId)
                    .expectedCompletionDate(that?.expectedCompletionDate)
        }
    }
