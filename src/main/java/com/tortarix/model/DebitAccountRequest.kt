/*
 * Models a debit account request as an immutable data class mapped to JSON by Jackson. The id and
 * state are required, the two other ids are optional, and the agreement and requirement lists
 * default to empty, even when JSON gives null for them. A nested mutable Builder collects values
 * one setter at a time, and build checks the required fields before calling the constructor. The
 * companion's with(that) seeds a Builder from an existing instance, which lets copyToBuilder
 * change some fields and build a new copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A debit account request allows the creation of a debit account
 */
@JsonClassDescription("")
public data class DebitAccountRequest(
    /**
     * the ID of this request. identifies the request and resource
     */
    @JsonProperty("id")
    public val id: String,
    /**
     * the state of this request
     */
    @JsonProperty("state")
    public val state: DebitAccountRequestState,
    /**
     * the ID of the debit account
     */
    @JsonProperty("accountId")
    public val accountId: String? = null,
    /**
     * the ID of the account request in this submitted request
     */
    @JsonProperty("accountRequestId")
    public val accountRequestId: String? = null,
    @JsonProperty("agreements")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val agreements: List<CashAccountAgreement> = kotlin.collections.ArrayList(),
    @JsonProperty("requirements")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val requirements: List<DebitAccountRequestRequirement> = kotlin.collections.ArrayList()
) {
    /**
     * Delegates to with(this), and the builder keeps mutable copies of the lists made by
     * toMutableList, so adding to them leaves this instance's lists unchanged.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder() {
        private var id: String? = null

        private var state: DebitAccountRequestState? = null

        private var accountId: String? = null

        private var accountRequestId: String? = null

        // Starts empty rather than null so addAgreements works on a fresh builder; after
        // agreements(null), addAgreements calls are skipped by the safe call and build fails
        // validation.
        private var agreements: MutableList<CashAccountAgreement>? = kotlin.collections.ArrayList()

        private var requirements: MutableList<DebitAccountRequestRequirement>? =
                kotlin.collections.ArrayList()

        public fun id(id: String?): Builder = apply {
            this.id = id
        }

        public fun state(state: DebitAccountRequestState?): Builder = apply {
            this.state = state
        }

        public fun accountId(accountId: String?): Builder = apply {
            this.accountId = accountId
        }

        public fun accountRequestId(accountRequestId: String?): Builder = apply {
            this.accountRequestId = accountRequestId
        }

        public fun agreements(agreements: List<CashAccountAgreement>?): Builder = apply {
            // Copies the caller's list, so the caller's later changes to it don't reach the
            // builder; null clears the field.
            this.agreements = agreements?.toMutableList()
        }

        public fun addAgreements(vararg agreements: CashAccountAgreement): Builder = apply {
            // Appends to the current list, e.g. agreements(listOf(a)) then addAgreements(b, c)
            // leaves [a, b, c].
            this.agreements?.addAll(agreements.toList())
        }

        public fun requirements(requirements: List<DebitAccountRequestRequirement>?): Builder =
                apply {
                    this.requirements = requirements?.toMutableList()
                }

        public fun addRequirements(vararg requirements: DebitAccountRequestRequirement): Builder =
                apply {
                    this.requirements?.addAll(requirements.toList())
                }

        // Checks run in the order id, state, agreements, requirements, and the first null throws
        // IllegalArgumentException naming that property; accountId and accountRequestId may stay
        // null.
        private fun validate() {
            require(this.id != null) {
                "DebitAccountRequest: Required property id is null"
            }
            require(this.state != null) {
                "DebitAccountRequest: Required property state is null"
            }
            require(this.agreements != null) {
                "DebitAccountRequest: Required property agreements is null"
            }
            require(this.requirements != null) {
                "DebitAccountRequest: Required property requirements is null"
            }
        }

        public fun build(): DebitAccountRequest {
            validate()
            return DebitAccountRequest(
                    id!!, state!!, accountId, accountRequestId, agreements!!, requirements!!)
        }

        public fun buildForTesting(): DebitAccountRequest {
            validate()
            return DebitAccountRequest(
                    id!!, state!!, accountId, accountRequestId, agreements!!, requirements!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: DebitAccountRequest?): Builder {
            // A null argument gives a builder whose fields are all null, including both lists,
            // unlike with(), whose lists start empty, so building it fails unless id, state and
            // both lists are set.
            return Builder()
                    .id(that?.id)
                    .state(that?.state)
                    .accountId(that?.accountId)
                    .accountRequestId(that?.accountRequestId)
                    .agreements(that?.agreements)
                    .requirements(that?.requirements)
        }
    }
}
