/*
 * Carries an optional accrued interest balance for the current cash account as a Jackson-mapped
 * response, with a builder that creates or copies it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CurrentCashAccountAccruedInterestGetResponse(
    @JsonProperty("accruedInterest")
    val accruedInterest: CashAccountAccruedInterestBalance? = null
) {

  fun copyToBuilder(): Builder = Builder().also { copy ->
    copy.accruedInterest(this.accruedInterest)
  }

  class Builder {
    private var accruedInterest: CashAccountAccruedInterestBalance? = null

    fun accruedInterest(accruedInterest: CashAccountAccruedInterestBalance?): Builder = apply {
      this.accruedInterest = accruedInterest
    }

    /**
     * No property is required, so this checks nothing and build() accepts a null balance.
     */
    private fun validate() {
    }

    fun build(): CurrentCashAccountAccruedInterestGetResponse {
      validate()
      return CurrentCashAccountAccruedInterestGetResponse(
          this.accruedInterest)
    }

    fun buildForTesting(): CurrentCashAccountAccruedInterestGetResponse {
      validate()
      return CurrentCashAccountAccruedInterestGetResponse(
          this.accruedInterest)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CurrentCashAccountAccruedInterestGetResponse?): Builder = Builder().also { copy ->
      copy.accruedInterest(that?.accruedInterest)
    }
  }
}
