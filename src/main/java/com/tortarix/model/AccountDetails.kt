/*
 * Describes one account as an immutable JSON-mapped value with four required parts, a list of
 * agreement statuses and an optional activated plan summary, plus a fluent builder to assemble or
 * copy it. with(that) seeds a builder from an existing instance, the setters replace fields,
 * addAgreementStatuses appends, and build or buildForTesting calls validate before constructing.
 * Required fields are held as nullable in the builder, so a missing one surfaces as an
 * IllegalArgumentException naming the property rather than as a null pointer failure.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A JSON null for agreementStatuses is read as an empty list through Nulls.AS_EMPTY;
 * activatedSsdsPlanSummary is the only property that may hold null.
 */
@JsonClassDescription("")
data class AccountDetails constructor(
    @JsonProperty("accountId")
    val accountId: String,
    @JsonProperty("accountValueSummary")
    val accountValueSummary: AccountValueSummary,
    @JsonProperty("passivePlusTierInfo")
    val passivePlusTierInfo: PassivePlusTierInfo,
    @JsonProperty("accountReturns")
    val accountReturns: AccountReturns,
    @JsonProperty("agreementStatuses")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val agreementStatuses: List<AgreementStatus> = mutableListOf(),
    @JsonProperty("activatedSsdsPlanSummary")
    val activatedSsdsPlanSummary: SsdsPlanSummary? = null
) {

    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var accountId: String? = null
        private var accountValueSummary: AccountValueSummary? = null
        private var passivePlusTierInfo: PassivePlusTierInfo? = null
        private var accountReturns: AccountReturns? = null
        // Starts as an empty list so addAgreementStatuses works on a fresh builder; once this is
        // set to null, additions are skipped by the safe call and validate rejects the builder.
        private var agreementStatuses: MutableList<AgreementStatus>? = mutableListOf()
        private var activatedSsdsPlanSummary: SsdsPlanSummary? = null

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        fun accountValueSummary(accountValueSummary: AccountValueSummary?): Builder {
            this.accountValueSummary = accountValueSummary
            return this
        }

        fun passivePlusTierInfo(passivePlusTierInfo: PassivePlusTierInfo?): Builder {
            this.passivePlusTierInfo = passivePlusTierInfo
            return this
        }

        fun accountReturns(accountReturns: AccountReturns?): Builder {
            this.accountReturns = accountReturns
            return this
        }

        fun agreementStatuses(agreementStatuses: List<AgreementStatus>?): Builder {
            // Copies the argument, so later appends leave the caller's list unchanged; for
            // example, with(details).addAgreementStatuses(s) does not alter
            // details.agreementStatuses.
            this.agreementStatuses = agreementStatuses?.toMutableList()
            return this
        }

        fun addAgreementStatuses(vararg agreementStatuses: AgreementStatus): Builder {
            // Qualified with this@Builder because the vararg parameter shadows the field of the
            // same name.
            this@Builder.agreementStatuses?.addAll(agreementStatuses.toList())
            return this
        }

        fun activatedSsdsPlanSummary(activatedSsdsPlanSummary: SsdsPlanSummary?): Builder {
            this.activatedSsdsPlanSummary = activatedSsdsPlanSummary
            return this
        }

        // activatedSsdsPlanSummary is optional and is not checked; when several fields are
        // missing, the first failing check in the order below supplies the message.
        private fun validate() {
            require(accountId != null) {
                "AccountDetails: Required property accountId is null"
            }
            require(accountValueSummary != null) {
                "AccountDetails: Required property accountValueSummary is null"
            }
            require(passivePlusTierInfo != null) {
                "AccountDetails: Required property passivePlusTierInfo is null"
            }
            require(accountReturns != null) {
                "AccountDetails: Required property accountReturns is null"
            }
            require(agreementStatuses != null) {
                "AccountDetails: Required property agreementStatuses is null"
            }
        }

        fun build(): AccountDetails {
            validate()
            return AccountDetails(
                accountId = this.accountId!!,
                accountValueSummary = this.accountValueSummary!!,
                passivePlusTierInfo = this.passivePlusTierInfo!!,
                accountReturns = this.accountReturns!!,
                agreementStatuses = this.agreementStatuses!!,
                activatedSsdsPlanSummary = this.activatedSsdsPlanSummary
            )
        }

        fun buildForTesting(): AccountDetails {
            validate()
            return AccountDetails(
                accountId = this.accountId!!,
                accountValueSummary = this.accountValueSummary!!,
                passivePlusTierInfo = this.passivePlusTierInfo!!,
                accountReturns = this.accountReturns!!,
                agreementStatuses = this.agreementStatuses!!,
                activatedSsdsPlanSummary = this.activatedSsdsPlanSummary
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Passing null yields a builder whose agreementStatuses is null rather than empty, so
         * build fails until agreementStatuses is given a non-null list.
         */
        @JvmStatic
        fun with(that: AccountDetails?): Builder = Builder()
            .accountId(that?.accountId)
            .accountValueSummary(that?.accountValueSummary)
            .passivePlusTierInfo(that?.passivePlusTierInfo)
            .accountReturns(that?.accountReturns)
            .agreementStatuses(that?.agreementStatuses)
            .activatedSsdsPlanSummary(that?.activatedSsdsPlanSummary)
    }
}
