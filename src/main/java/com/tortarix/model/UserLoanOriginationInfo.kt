/*
 * Wraps the list of accounts eligible for a loan in a JSON data class with a Builder. Jackson
 * turns an explicit null list into an empty one. The builder can replace the list or append to it
 * before build checks that it is present.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Loan origination information for the user: the accounts eligible for a loan.
 */
@JsonClassDescription("")
data class UserLoanOriginationInfo(
  @get:JsonProperty("eligibleAccounts")
  @param:JsonProperty("eligibleAccounts")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val eligibleAccounts: MutableList<AccountLoanOriginationInfo> = ArrayList()
) {

  companion object {

    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: UserLoanOriginationInfo?): Builder {
      return Builder()
          .eligibleAccounts(that?.eligibleAccounts)
    }
  }

  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var eligibleAccounts: MutableList<AccountLoanOriginationInfo>? = ArrayList()
    // Stores a new mutable copy, so later changes to the caller's list do not reach the builder;
    // passing null clears it and makes build fail.
    fun eligibleAccounts(eligibleAccounts: List<AccountLoanOriginationInfo>?) = apply {
        this.eligibleAccounts = eligibleAccounts?.toMutableList() }
    // Appends in the given order; if the list was set to null, the safe call skips the append and
    // the accounts are not kept.
    fun addEligibleAccounts(vararg eligibleAccounts: AccountLoanOriginationInfo) =
        apply { this.eligibleAccounts?.addAll(eligibleAccounts.toList()) }

    private fun validate() {
      require(eligibleAccounts != null) {
        "UserLoanOriginationInfo: Required property eligibleAccounts is null"
      }
    }

    fun build(): UserLoanOriginationInfo {
      validate()

      return UserLoanOriginationInfo(eligibleAccounts!!)
    }

    fun buildForTesting(): UserLoanOriginationInfo {
      validate()

      return UserLoanOriginationInfo(eligibleAccounts!!)
    }
  }
}
