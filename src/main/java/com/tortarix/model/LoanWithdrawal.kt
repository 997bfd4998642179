/*
 * Describes a loan withdrawal in which every field is optional and defaults to null, along with a
 * Builder that assembles or copies instances. validate is empty, so build and buildForTesting
 * never reject input and can produce an instance whose fields are all null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import org.joda.time.DateTime

@JsonClassDescription("")
data class LoanWithdrawal(
  @JsonProperty("accountId")
  val accountId: String? = null,
  @JsonProperty("loanId")
  val loanId: String? = null,
  @JsonProperty("amount")
  val amount: BigDecimal? = null,
  @JsonProperty("bankNickname")
  val bankNickname: String? = null,
  @JsonProperty("toDisplayString")
  val toDisplayString: String? = null,
  @JsonProperty("createdAt")
  val createdAt: DateTime? = null,
  @JsonProperty("isCancelable")
  val isCancelable: Boolean? = null) {

  /**
   * Resolves to the companion's with(that), returning a Builder preloaded with all seven of this
   * instance's values.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var accountId: String? = null

    private var amount: BigDecimal? = null

    private var bankNickname: String? = null

    private var createdAt: DateTime? = null

    private var isCancelable: Boolean? = null

    private var loanId: String? = null

    private var toDisplayString: String? = null

    // Setters store null as readily as a value and return the Builder for chaining.
    fun accountId(accountId: String?): Builder {
      this.accountId = accountId
      return this
    }

    fun loanId(loanId: String?): Builder {
      this.loanId = loanId
      return this
    }

    fun amount(amount: BigDecimal?): Builder {
      this.amount = amount
      return this
    }

    fun bankNickname(bankNickname: String?): Builder {
      this.bankNickname = bankNickname
      return this
    }

    fun toDisplayString(toDisplayString: String?): Builder {
      this.toDisplayString = toDisplayString
      return this
    }

    fun createdAt(createdAt: DateTime?): Builder {
      this.createdAt = createdAt
      return this
    }

    fun isCancelable(isCancelable: Boolean?): Builder {
      this.isCancelable = isCancelable
      return this
    }

    // The Builder declares its fields in a different order from the constructor, so arguments are
    // passed by position in constructor order. accountId and loanId share type String?, as do
    // bankNickname and toDisplayString, so swapping either pair would still compile.
    fun build(): LoanWithdrawal {
      validate()
      return LoanWithdrawal(accountId, loanId, amount, bankNickname, toDisplayString, createdAt, isCancelable)
    }

    fun buildForTesting(): LoanWithdrawal {
      validate()
      return LoanWithdrawal(accountId, loanId, amount, bankNickname, toDisplayString, createdAt, isCancelable)
    }

    private fun validate() {
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: LoanWithdrawal?): Builder {
      return Builder()
        .accountId(that?.accountId)
        .loanId(that?.loanId)
        .amount(that?.amount)
        .bankNickname(that?.bankNickname)
        .toDisplayString(that?.toDisplayString)
        .createdAt(that?.createdAt)
        .isCancelable(that?.isCancelable)
    }
  }
}
