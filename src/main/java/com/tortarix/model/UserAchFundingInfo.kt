/*
 * Describes a user's ACH funding setup: an optional maximum relationship count and a list of
 * per-account funding entries. Jackson turns a JSON null for accountsAchFundingInfo into an empty
 * list. The nested Builder also starts from an empty list, so the list is present unless a caller
 * sets it to null on the builder. build and buildForTesting require only that list;
 * maxAchRelationships may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class UserAchFundingInfo(
    @JsonProperty("maxAchRelationships")
    public val maxAchRelationships: Int? = null,
    @JsonProperty("accountsAchFundingInfo")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val accountsAchFundingInfo: List<AccountAchFundingInfo> = ArrayList()
) {
    public fun copyToBuilder(): Builder = with(this)

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: UserAchFundingInfo?): Builder = Builder()
            .maxAchRelationships(that?.maxAchRelationships)
            .accountsAchFundingInfo(that?.accountsAchFundingInfo)
    }

    public class Builder {
        private var maxAchRelationships: Int? = null

        /**
         * Starts empty rather than null, so a builder that never sets the list still passes
         * validate and builds with no entries.
         */
        private var accountsAchFundingInfo: MutableList<AccountAchFundingInfo>? = ArrayList()

        public fun maxAchRelationships(maxAchRelationships: Int?): Builder = apply {
            this.maxAchRelationships = maxAchRelationships
        }

        public fun accountsAchFundingInfo(accountsAchFundingInfo: List<AccountAchFundingInfo>?): Builder = apply {
            // toMutableList makes a new list, so later adds do not touch the caller's list;
            // passing null clears the field and makes build fail.
            this.accountsAchFundingInfo = accountsAchFundingInfo?.toMutableList()
        }

        public fun addAccountsAchFundingInfo(vararg accountsAchFundingInfo: AccountAchFundingInfo): Builder = apply {
            // The ?. call does nothing once the list was set to null. Example:
            // with().addAccountsAchFundingInfo(a, b).build() yields entries [a, b] and a null
            // maxAchRelationships.
            this.accountsAchFundingInfo?.addAll(accountsAchFundingInfo.toList())
        }

        private fun validate() {
            require(this.accountsAchFundingInfo != null) {
                "UserAchFundingInfo: Required property accountsAchFundingInfo is null"
            }
        }

        public fun build(): UserAchFundingInfo {
            validate()
            val maxAchRelationships_ = maxAchRelationships
            val accountsAchFundingInfo_ = accountsAchFundingInfo!!
            return UserAchFundingInfo(
                maxAchRelationships = maxAchRelationships_,
                accountsAchFundingInfo = accountsAchFundingInfo_,
            )
        }

        public fun buildForTesting(): UserAchFundingInfo {
            validate()
            val maxAchRelationships_ = maxAchRelationships
            val accountsAchFundingInfo_ = accountsAchFundingInfo!!
            return UserAchFundingInfo(
                maxAchRelationships = maxAchRelationships_,
                accountsAchFundingInfo = accountsAchFundingInfo_,
            )
        }
    }
}
