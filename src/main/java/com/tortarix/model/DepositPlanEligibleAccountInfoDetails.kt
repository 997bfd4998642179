/*
 * Holds an account's eligibility details (a flag, a message and a subtype) mapped to JSON through
 * Jackson property names, with a fluent builder. All three fields are required. The builder holds
 * nullable values while chaining, and validate() inside build() rejects any left unset before the
 * non-null constructor runs. with(instance) or copyToBuilder() start from an existing object for
 * edits.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DepositPlanEligibleAccountInfoDetails(
  @JsonProperty("isAccountEligible")
  val isAccountEligible: kotlin.Boolean,
  @JsonProperty("accountMessage")
  val accountMessage: String,
  @JsonProperty("accountSubType")
  val accountSubType: AccountSubtype
) {

  /** Creates a new builder prepopulated with the values from the current instance. */
  fun copyToBuilder(): Builder {
    return Companion.with(this)
  }

  class Builder {
    /**
     * Boxed Boolean so that an unset value (null) can be told apart from false; setting false
     * passes validation.
     */
    private var isAccountEligible: Boolean? = null
    private var accountMessage: String? = null
    private var accountSubType: AccountSubtype? = null
    fun isAccountEligible(isAccountEligible: Boolean?):
        Builder {
      this.isAccountEligible = isAccountEligible
      return this
    }

    fun accountMessage(accountMessage: String?): Builder {
      this.accountMessage = accountMessage
      return this
    }

    fun accountSubType(accountSubType: AccountSubtype?):
        Builder {
      this.accountSubType = accountSubType
      return this
    }

    /**
     * Checks the fields in declaration order and throws IllegalArgumentException for the first
     * null, so an empty builder reports isAccountEligible.
     */
    private fun validate() {
      require(this.isAccountEligible != null) {
        "DepositPlanEligibleAccountInfoDetails: Required property isAccountEligible is null"
      }
      require(this.accountMessage != null) {
        "DepositPlanEligibleAccountInfoDetails: Required property accountMessage is null"
      }
      require(this.accountSubType != null) {
        "DepositPlanEligibleAccountInfoDetails: Required property accountSubType is null"
      }
    }

    fun build(): DepositPlanEligibleAccountInfoDetails {
      validate()
      return DepositPlanEligibleAccountInfoDetails(isAccountEligible!!,
          accountMessage!!,
          accountSubType!!)
    }

    fun buildForTesting(): DepositPlanEligibleAccountInfoDetails {
      validate()
      return DepositPlanEligibleAccountInfoDetails(isAccountEligible!!,
          accountMessage!!, accountSubType!!)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * Passing null yields an empty builder, and its build() throws for isAccountEligible.
     */
    @JvmStatic
    fun with(that: DepositPlanEligibleAccountInfoDetails?): Builder {
      val builder = with()

      builder.isAccountEligible(that?.isAccountEligible)
      builder.accountMessage(that?.accountMessage)
      builder.accountSubType(that?.accountSubType)
      return builder
    }
  }
}
