/*
 * Wraps a user's list of account funding records for Jackson, where a JSON null for the list is
 * read as an empty list. Its Builder starts from an empty list that can be replaced or appended to
 * before build checks that it is non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class UserFundingInfo(
  @JsonProperty("accountFundingInfos")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val accountFundingInfos: List<AccountFundingInfo> = ArrayList()
) {
    class Builder {
        private var accountFundingInfos: MutableList<AccountFundingInfo>? = ArrayList()

        fun accountFundingInfos(accountFundingInfos: List<AccountFundingInfo>?): Builder {
            // Copies into a new mutable list, so later appends leave the caller's list untouched.
            // Passing null makes later appends do nothing and makes build throw.
            this.accountFundingInfos = accountFundingInfos?.toMutableList()
            return this
        }

        fun addAccountFundingInfos(vararg accountFundingInfos: AccountFundingInfo): Builder {
            this.accountFundingInfos?.addAll(accountFundingInfos.toList())
            return this
        }

        private fun validate() {
            if (accountFundingInfos == null) {
              throw IllegalArgumentException("UserFundingInfo: Required property accountFundingInfos is null")
            }
        }

        fun build(): UserFundingInfo {
            validate()
            return UserFundingInfo(accountFundingInfos!!)
        }

        fun buildForTesting(): UserFundingInfo {
            validate()
            return UserFundingInfo(accountFundingInfos!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Prefills from that record's list, or sets null when that is null, which build then
         * rejects.
         */
        @JvmStatic
        fun with(that: UserFundingInfo?): Builder {
            return Builder()
            .accountFundingInfos(that?.accountFundingInfos)
        }
    }

    fun copyToBuilder(): Builder = with(this)
}
