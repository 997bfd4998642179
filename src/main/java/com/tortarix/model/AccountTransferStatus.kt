/*
 * Holds the status of one account transfer and lets it be read from JSON or assembled in code.
 * Jackson fills the constructor from the JSON key named on each parameter. In code, a Builder
 * comes from with(), with(that) or copyToBuilder() and collects values through chained setters.
 * build() then checks the required fields and creates the object. The builder keeps its own steps
 * list, so step changes made through it never reach the list of the object it was copied from.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * The class carries an empty description. The required non-null properties are accountId,
 * accountTransferId, cancelable, clientFacingTitle, state, steps and taxable. Because of
 * Nulls.AS_EMPTY on steps, a JSON null for steps becomes an empty list instead of null.
 */
@JsonClassDescription("")
data class AccountTransferStatus(
        @param:JsonProperty("accountId")
        val accountId: String,
        @param:JsonProperty("accountTransferId")
        val accountTransferId: String,
        @param:JsonProperty("externalizedAccountTransferId")
        val externalizedAccountTransferId: String? = null,
        @param:JsonProperty("externalizedExternalAccountId")
        val externalizedExternalAccountId: String? = null,
        @param:JsonProperty("assetStatus")
        val assetStatus: AccountTransferAssetStatus? = null,
        @param:JsonProperty("cancelable")
        val cancelable: Boolean,
        @param:JsonProperty("capitalGainsCap")
        val capitalGainsCap: java.math.BigDecimal? = null,
        @param:JsonProperty("clientFacingTitle")
        val clientFacingTitle: String,
        @param:JsonProperty("costBasisStatus")
        val costBasisStatus: CostBasisStatus? = null,
        @param:JsonProperty("institutionDisplayName")
        val institutionDisplayName: String? = null,
        @param:JsonProperty("institutionSymbol")
        val institutionSymbol: String? = null,
        @param:JsonProperty("portfolio")
        val portfolio: AccountTransferPortfolio? = null,
        @param:JsonProperty("state")
        val state: AccountTransferStatusState,
        @param:JsonProperty("steps")
        @JsonSetter(nulls = Nulls.AS_EMPTY) val steps: MutableList<AccountTransferStep> = ArrayList<AccountTransferStep>(),
        @param:JsonProperty("taxable")
        val taxable: Boolean,
        @param:JsonProperty("requestedDate")
        val requestedDate: org.joda.time.LocalDate? = null,
        @param:JsonProperty("expectedCompletionDate")
        val expectedCompletionDate: org.joda.time.LocalDate? = null,
        @param:JsonProperty("institutionLogoIdentifier")
        val institutionLogoIdentifier: InstitutionLogoIdentifier? = null

) {

    // Both factories are @JvmStatic, so Java callers can write AccountTransferStatus.with()
    // without going through Companion.
    companion object {

        @JvmStatic
        fun with(): Builder {
            // The new builder starts with every field null except steps, which starts as an empty
            // list, so addSteps can be called straight away.
            return Builder()
        }

        /**
         * Copies every property of that into a new builder. If that is null, each setter receives
         * null, including steps(null). That leaves the steps list null, so later addSteps calls do
         * nothing and build() throws for steps until steps(...) is given a list.
         */
        @JvmStatic
        fun with( that: AccountTransferStatus?): Builder {
            return Builder()
                    .accountId(that?.accountId)
                    .accountTransferId(that?.accountTransferId)
                    .externalizedAccountTransferId(that?.externalizedAccountTransferId)
                    .externalizedExternalAccountId(that?.externalizedExternalAccountId)
                    .assetStatus(that?.assetStatus)
                    .cancelable(that?.cancelable)
                    .capitalGainsCap(that?.capitalGainsCap)
                    .clientFacingTitle(that?.clientFacingTitle)
                    .costBasisStatus(that?.costBasisStatus)
                    .institutionDisplayName(that?.institutionDisplayName)
                    .institutionSymbol(that?.institutionSymbol)
                    .portfolio(that?.portfolio)
                    .state(that?.state)
                    .steps(that?.steps)
                    .taxable(that?.taxable)
                    .requestedDate(that?.requestedDate)
                    .expectedCompletionDate(that?.expectedCompletionDate)
                    .institutionLogoIdentifier(that?.institutionLogoIdentifier)
        }
    }


    // Every field is nullable so the builder can hold an incomplete object between calls. Required
    // values are checked only when validate() runs inside build() or buildForTesting().
    class Builder {
        private var accountId: String? = null
        private var accountTransferId: String? = null
        private var externalizedAccountTransferId: String? = null
        private var externalizedExternalAccountId: String? = null
        private var assetStatus: AccountTransferAssetStatus? = null
        private var cancelable: Boolean? = null
        private var capitalGainsCap: java.math.BigDecimal? = null
        private var clientFacingTitle: String? = null
        private var costBasisStatus: CostBasisStatus? = null
        private var institutionDisplayName: String? = null
        private var institutionSymbol: String? = null
        private var portfolio: AccountTransferPortfolio? = null
        private var state: AccountTransferStatusState? = null
        /**
         * The initial empty list lets a caller use addSteps without first calling steps.
         * steps(null) replaces it with null.
         */
        private var steps: MutableList<AccountTransferStep>? = ArrayList<AccountTransferStep>()
        private var taxable: Boolean? = null
        private var requestedDate: org.joda.time.LocalDate? = null
        private var expectedCompletionDate: org.joda.time.LocalDate? = null
        private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null


        fun accountId( accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        fun accountTransferId( accountTransferId: String?): Builder {
            this.accountTransferId = accountTransferId
            return this
        }

        fun externalizedAccountTransferId( externalizedAccountTransferId: String?): Builder {
            this.externalizedAccountTransferId = externalizedAccountTransferId
            return this
        }

        fun externalizedExternalAccountId( externalizedExternalAccountId: String?): Builder {
            this.externalizedExternalAccountId = externalizedExternalAccountId
            return this
        }

        fun assetStatus( assetStatus: AccountTransferAssetStatus?): Builder {
            this.assetStatus = assetStatus
            return this
        }

        fun cancelable( cancelable: Boolean?): Builder {
            this.cancelable = cancelable
            return this
        }

        fun capitalGainsCap( capitalGainsCap: java.math.BigDecimal?): Builder {
            this.capitalGainsCap = capitalGainsCap
            return this
        }

        fun clientFacingTitle( clientFacingTitle: String?): Builder {
            this.clientFacingTitle = clientFacingTitle
            return this
        }

        fun costBasisStatus( costBasisStatus: CostBasisStatus?): Builder {
            this.costBasisStatus = costBasisStatus
            return this
        }

        fun institutionDisplayName( institutionDisplayName: String?): Builder {
            this.institutionDisplayName = institutionDisplayName
            return this
        }

        fun institutionSymbol( institutionSymbol: String?): Builder {
            this.institutionSymbol = institutionSymbol
            return this
        }

        fun portfolio( portfolio: AccountTransferPortfolio?): Builder {
            this.portfolio = portfolio
            return this
        }

        fun state( state: AccountTransferStatusState?): Builder {
            this.state = state
            return this
        }

        /**
         * toMutableList copies the given list, so later changes to the caller's list do not reach
         * the builder. For example, with().steps(listOf(a)).addSteps(b) holds [a, b] while the
         * caller's list stays [a].
         */
        fun steps( steps: List<AccountTransferStep>?): Builder {
            this.steps = steps?.toMutableList()
            return this
        }

        /**
         * Appends to the current list in argument order: addSteps(a).addSteps(b, c) gives [a, b,
         * c]. A later steps(...) call replaces everything added. If steps was set to null, the
         * safe call makes this do nothing.
         */
        fun addSteps( vararg steps: AccountTransferStep) : Builder {
            this.steps?.addAll(steps.toList())
            return this
        }

        fun taxable( taxable: Boolean?): Builder {
            this.taxable = taxable
            return this
        }

        fun requestedDate( requestedDate: org.joda.time.LocalDate?): Builder {
            this.requestedDate = requestedDate
            return this
        }

        fun expectedCompletionDate( expectedCompletionDate: org.joda.time.LocalDate?): Builder {
            this.expectedCompletionDate = expectedCompletionDate
            return this
        }

        fun institutionLogoIdentifier( institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
            this.institutionLogoIdentifier = institutionLogoIdentifier
            return this
        }


        /**
         * Checks the required fields in declaration order and throws on the first null, so only
         * one missing name is reported per call. If both accountId and state are null, the message
         * names accountId. Optional fields such as portfolio or requestedDate may stay null.
         */
        private fun validate() {
            if (accountId == null) {
                throw IllegalArgumentException("AccountTransferStatus: Required property accountId is null")
            }
            if (accountTransferId == null) {
                throw IllegalArgumentException("AccountTransferStatus: Required property accountTransferId is null")
            }
            if (cancelable == null) {
                throw IllegalArgumentException("AccountTransferStatus: Required property cancelable is null")
            }
            if (clientFacingTitle == null) {
                throw IllegalArgumentException("AccountTransferStatus: Required property clientFacingTitle is null")
            }
            if (state == null) {
                throw IllegalArgumentException("AccountTransferStatus: Required property state is null")
            }
            if (steps == null) {
                throw IllegalArgumentException("AccountTransferStatus: Required property steps is null")
            }
            if (taxable == null) {
                throw IllegalArgumentException("AccountTransferStatus: Required property taxable is null")
            }
        }

        /**
         * validate() runs first, so the !! operators below cannot fail. A missing value therefore
         * shows up as an IllegalArgumentException naming the property rather than as a
         * NullPointerException. The new object receives the very list the builder holds in steps,
         * not a copy of it.
         */
        fun build(): AccountTransferStatus {
            validate()
            return AccountTransferStatus(
                    accountId!!,
                    accountTransferId!!,
                    externalizedAccountTransferId,
                    externalizedExternalAccountId,
                    assetStatus,
                    cancelable!!,
                    capitalGainsCap,
                    clientFacingTitle!!,
                    costBasisStatus,
                    institutionDisplayName,
                    institutionSymbol,
                    portfolio,
                    state!!,
                    steps!!,
                    taxable!!,
                    requestedDate,
                    expectedCompletionDate,
                    institutionLogoIdentifier
            )
        }

        /**
         * Runs the same validation and constructor call as build(), with the same arguments, so
         * its result is built the same way.
         */
        fun buildForTesting(): AccountTransferStatus {
            validate()
            return AccountTransferStatus(
                    accountId!!,
                    accountTransferId!!,
                    externalizedAccountTransferId,
                    externalizedExternalAccountId,
                    assetStatus,
                    cancelable!!,
                    capitalGainsCap,
                    clientFacingTitle!!,
                    costBasisStatus,
                    institutionDisplayName,
                    institutionSymbol,
                    portfolio,
                    state!!,
                    steps!!,
                    taxable!!,
                    requestedDate,
                    expectedCompletionDate,
                    institutionLogoIdentifier
            )
        }
    }



    // Gives a builder seeded with this object's values. Its steps list is a separate copy, so
    // copyToBuilder().addSteps(x).build() returns a new object with x appended and leaves this
    // object's steps unchanged.
    fun copyToBuilder(): Builder {
        return with(this)
    }
}
