/*
 * Pairs an account details object with its list of funding sources for JSON exchange, and both
 * must be non-null. Jackson binds the constructor and maps a JSON null for the list to an empty
 * list. Code builds instances through the nested Builder via with() or with(existing). The
 * builder's list starts empty, so addFundingSources works without first calling fundingSources().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountFundingInfo
constructor(
    @JsonProperty("accountDetails")
    val accountDetails: AccountAchDetails2,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("fundingSources")
    val fundingSources: List<AchSchedulableFundingSource2> = ArrayList()
) {

  class Builder() {
    /**
     * Has no default, so build() fails unless accountDetails() is given a non-null value.
     */
    private var accountDetails: AccountAchDetails2? = null

    private var fundingSources: MutableList<AchSchedulableFundingSource2>? = ArrayList()

    fun accountDetails(accountDetails: AccountAchDetails2?): Builder {
      this.accountDetails = accountDetails
      return this
    }

    fun fundingSources(fundingSources: List<AchSchedulableFundingSource2>?): Builder {
      this.fundingSources = fundingSources?.toMutableList()
      return this
    }

    /**
     * Appends in argument order; after fundingSources(null) the safe call skips the add.
     */
    fun addFundingSources(vararg fundingSources: AchSchedulableFundingSource2): Builder {
      this.fundingSources?.addAll(fundingSources.toList())
      return this
    }

    /**
     * Checks accountDetails first, so when both are missing the error names accountDetails.
     */
    private fun validate() {
      if (accountDetails == null) {
        throw IllegalArgumentException("AccountFundingInfo: Required property accountDetails is null")
      }
      if (fundingSources == null) {
        throw IllegalArgumentException("AccountFundingInfo: Required property fundingSources is null")
      }
    }

    fun build(): AccountFundingInfo {
      validate()
      return AccountFundingInfo(accountDetails!!, fundingSources!!)
    }

    fun buildForTesting(): AccountFundingInfo {
      validate()
      return AccountFundingInfo(accountDetails!!, fundingSources!!)
    }
  }

  fun copyToBuilder(): Builder {
    return with(this)
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: AccountFundingInfo?): Builder {
      return Builder()
          .accountDetails(that?.accountDetails)
          .fundingSources(that?.fundingSources)
    }
  }
}
