package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * ACH funding info for a single account.
 */
@JsonClassDescription("")
data class AccountAchFundingInfo(

  /**
   * The account details used for ACH funding.
   */
  @JsonProperty("accountDetails")
  val accountDetails: AccountAchDetails,
  @JsonProperty("achFundingSources")
  @JsonSetter(nulls = Nulls.AS_EMPTY) val achFundingSources: List<AchSchedulableFundingSource> = listOf()) {

  /**
   * Builder for AccountAchFundingInfo.
   */
  class Builder {
    private var accountDetails: AccountAchDetails? = null
    /**
     * Starts as an empty list rather than null, so build() succeeds even if no funding sources are
     * ever set.
     */
    private var achFundingSources: MutableList<AchSchedulableFundingSource>? = mutableListOf()

    fun accountDetails(accountDetails: AccountAchDetails?) = apply { this.accountDetails = accountDetails }
    /**
     * Copies into a new mutable list, so later add calls never change the caller's list. Passing
     * null leaves the builder with a null list.
     */
    fun achFundingSources(achFundingSources: List<AchSchedulableFundingSource>?) = apply { this.achFundingSources = achFundingSources?.toMutableList() }
    /**
     * Does nothing while the list is null, as after achFundingSources(null); build() then throws
     * on the null list.
     */
    fun addAchFundingSources(vararg achFundingSources: AchSchedulableFundingSource) = apply { this.achFundingSources?.addAll(achFundingSources.toList()) }

    private fun validate() {
      // Both checks throw IllegalArgumentException naming the missing property.
      require(accountDetails != null) { "AccountAchFundingInfo: Required property accountDetails is null" }
      require(achFundingSources != null) { "AccountAchFundingInfo: Required property achFundingSources is null" }
    }

    /**
     * Build the immutable AccountAchFundingInfo with all the desired fields.
     */
    fun build(): AccountAchFundingInfo {
      validate()
      return AccountAchFundingInfo(
          accountDetails = requireNotNull(accountDetails),
          achFundingSources = requireNotNull(achFundingSources)
      )
    }

    /**
     * Build the immutable AccountAchFundingInfo for tests, validated like [build].  Do not use in
     * production code.
     */
    fun buildForTesting(): AccountAchFundingInfo {
      validate()
      return AccountAchFundingInfo(
          accountDetails = requireNotNull(accountDetails),
          achFundingSources = requireNotNull(achFundingSources)
      )
    }
  }

  /**
   * Copy the current immutable object's state into a new Builder.
   */
  fun copyToBuilder(): Builder {
    // A null accountDetails cannot occur here, so the copy builds again without error.
    return with(this)
  }

  companion object {
    /**
     * Create a builder for this immutable type.
     */
    @JvmStatic fun with(): Builder = Builder()

    /**
     * Copy the current immutable object's state into a new Builder.
     */
    @JvmStatic fun with(that: AccountAchFundingInfo?) = Builder()
        .accountDetails(that?.accountDetails)
        .achFundingSources(that?.achFundingSources)
  }
}
