/*
 * Holds one repayment record for an account. Every field is nullable, and Jackson maps each one
 * through its named JSON property. Builder gathers fields through chained setters, each of which
 * returns the same builder, and build turns them into an immutable instance. The companion's with
 * methods start a builder, either empty or seeded from an existing instance. copyToBuilder uses
 * the seeded form, so a caller can change a few fields and build a new object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import java.math.BigDecimal

@JsonClassDescription("")
data class LoanLiquidationRepayment(
  @JsonProperty("accountId") val accountId: String? = null,
  @JsonProperty("liquidationLoanRepaymentId") val liquidationLoanRepaymentId: String? = null,
  @JsonProperty("amount") val amount: BigDecimal? = null,
  @JsonProperty("isFullRepayment") val isFullRepayment: Boolean? = null,
  @JsonProperty("createdAt") val createdAt: DateTime? = null,
  @JsonProperty("isCancelable") val isCancelable: Boolean? = null
) {
  /**
   * Seeds a fresh builder with every field of this instance. The original stays as it is, since
   * the data class has only vals.
   */
  fun copyToBuilder(): LoanLiquidationRepayment.Builder {
    return with(this)
  }

  /**
   * Each setter overwrites its field, so the last call for a field wins.
   */
  class Builder {
    private var accountId: String? = null
    private var liquidationLoanRepaymentId: String? = null
    private var amount: BigDecimal? = null
    private var isFullRepayment: Boolean? = null
    private var createdAt: DateTime? = null
    private var isCancelable: Boolean? = null
    fun accountId(accountId: String?): LoanLiquidationRepayment.Builder {
      this.accountId = accountId
      return this
    }

    fun liquidationLoanRepaymentId(liquidationLoanRepaymentId: String?): LoanLiquidationRepayment.Builder
        {
      this.liquidationLoanRepaymentId = liquidationLoanRepaymentId
      return this
    }

    fun amount(amount: BigDecimal?): LoanLiquidationRepayment.Builder {
      this.amount = amount
      return this
    }

    fun isFullRepayment(isFullRepayment: Boolean?): LoanLiquidationRepayment.Builder {
      this.isFullRepayment = isFullRepayment
      return this
    }

    fun createdAt(createdAt: DateTime?): LoanLiquidationRepayment.Builder {
      this.createdAt = createdAt
      return this
    }

    fun isCancelable(isCancelable: Boolean?): LoanLiquidationRepayment.Builder {
      this.isCancelable = isCancelable
      return this
    }

    /**
     * Checks nothing, so build accepts any mix of nulls, including a builder where every field is
     * null.
     */
    private fun validate() {}
    fun build(): LoanLiquidationRepayment {
      validate()
      return LoanLiquidationRepayment(
          accountId,
          liquidationLoanRepaymentId,
          amount,
          isFullRepayment,
          createdAt,
          isCancelable
          )
    }

    /**
     * Follows the same steps as build and yields an equal object.
     */
    fun buildForTesting(): LoanLiquidationRepayment {
      validate()
      return LoanLiquidationRepayment(
          accountId,
          liquidationLoanRepaymentId,
          amount,
          isFullRepayment,
          createdAt,
          isCancelable
          )
    }
  }

  companion object {
    @JvmStatic
    fun with(): LoanLiquidationRepayment.Builder {
      return Builder()
    }

    /**
     * A null argument yields a builder with every field null, the same as with().
     */
    @JvmStatic
    fun with(that: LoanLiquidationRepayment?): LoanLiquidationRepayment.Builder {
      return with()
          .accountId(that?.accountId)
          .liquidationLoanRepaymentId(that?.liquidationLoanRepaymentId)
          .amount(that?.amount)
          .isFullRepayment(that?.isFullRepayment)
          .createdAt(that?.createdAt)
          .isCancelable(that?.isCancelable)
    }
  }
}
