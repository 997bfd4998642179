/*
 * Holds an account id, an amount and a full-repayment flag as an immutable value that Jackson maps
 * to and from JSON, with every field optional. A mutable Builder from with() or copyToBuilder()
 * collects the values through chained setters, and build() hands them to the constructor.
 * validate() checks nothing, so every combination of values, nulls included, builds.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CreateLiquidationLoanRepaymentRequest(
  @JsonProperty(value = "accountId")
  val accountId: String? = null,
  @JsonProperty(value = "amount")
  val amount: BigDecimal? = null,
  @JsonProperty(value = "isFullRepayment")
  val isFullRepayment: Boolean? = null,
) {
  /**
   * Seeds a new Builder with this instance's three values, so changing the builder leaves this
   * object as it was.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var accountId: String? = null

    private var amount: BigDecimal? = null

    private var isFullRepayment: Boolean? = null

    fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }

    fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }

    fun isFullRepayment(isFullRepayment: Boolean?): Builder = apply { this.isFullRepayment = isFullRepayment }

    fun build(): CreateLiquidationLoanRepaymentRequest {
      validate()
      return CreateLiquidationLoanRepaymentRequest(accountId, amount, isFullRepayment)
    }

    fun buildForTesting(): CreateLiquidationLoanRepaymentRequest {
      validate()
      return CreateLiquidationLoanRepaymentRequest(accountId, amount, isFullRepayment)
    }

    private fun validate() {}
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument sets every field to null, giving the same state as with().
     */
    @JvmStatic
    fun with(that: CreateLiquidationLoanRepaymentRequest?): Builder = Builder()
        .accountId(that?.accountId)
        .amount(that?.amount)
        .isFullRepayment(that?.isFullRepayment)
  }
}
